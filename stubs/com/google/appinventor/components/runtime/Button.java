// Stands in for App Inventor's Button: a Label whose click fires Click.
package com.google.appinventor.components.runtime;

public class Button extends Label
{
    public Button(Form container)
    {
        super(container, new android.widget.Button(container));
        view.setOnClickListener(v -> EventDispatcher.dispatchEvent(this, "Click"));
    }
}
