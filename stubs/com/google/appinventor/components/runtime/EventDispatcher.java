// Stands in for App Inventor's EventDispatcher: hands a component's event to the forms that registered it.
package com.google.appinventor.components.runtime;

import java.util.ArrayList;
import java.util.List;

public final class EventDispatcher
{
    // Each registration: the form, the component name it registered, the event name.
    private static final List<Object[]> registrations = new ArrayList<>();

    public static void registerEventForDelegation(Form form, String componentName, String eventName)
    {
        registrations.add(new Object[] {form, componentName, eventName});
    }

    // True when a form handled the event.
    public static boolean dispatchEvent(Component component, String eventName, Object... args)
    {
        boolean handled = false;
        for (Object[] registration : new ArrayList<>(registrations))
            if (registration[2].equals(eventName)
                && ((Form) registration[0]).dispatchEvent(component, (String) registration[1], eventName, args))
                handled = true;
        return handled;
    }
}
