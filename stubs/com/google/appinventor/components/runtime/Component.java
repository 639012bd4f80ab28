// Stands in for App Inventor's Component: what a screen's parts, the form among them, have in common.
package com.google.appinventor.components.runtime;

/**
 * Empty, unlike App Inventor's Component, which declares members.
 */
public interface Component
{
}
