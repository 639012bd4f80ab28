/*
 * Builds and runs the "Contents" screen: a form with a clock, two ad banners, two labels, a back
 * button and eight item buttons. $define first records components, event names and property thunks
 * in lists. It then creates each component by reflection, binds it by name in formEnvironment,
 * registers its events and runs the thunks in order. Events come back through dispatchEvent, which
 * checks that the reporting component is the one bound under the registered name and then calls
 * the handler bound as component$event. Initialize starts the clock, whose first tick stops it and
 * loads both banners; each banner shows itself once its ad loads.
 */
package com.lanvilio.android.sofarofa75.onsa;

import android.util.Log;
import android.widget.Toast;

import com.google.appinventor.components.runtime.AdMobBanner;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Clock;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.Label;

import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.Values;

import java.util.ArrayList;
import java.util.HashMap;

public class content1 extends Form
{
    /**
     * Every ModuleMethod below is built on this one static frame, so applyN on any of them is
     * matched and applied through it, for every instance of the form.
     */
    static final content1$frame frame = new content1$frame();
    // The running form, for the static lambdas; $define sets it.
    static content1 $instance;

    // The form's procedures, by the frame's selectors.
    public static final ModuleMethod
        android$Mnlog$Mnform = new ModuleMethod(frame, 1, "android-log-form"),
        add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 2, "add-to-form-environment"),
        lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 3, "lookup-in-form-environment"),
        is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 5, "is-bound-in-form-environment"),
        add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 6, "add-to-global-var-environment"),
        add$Mnto$Mnevents = new ModuleMethod(frame, 7, "add-to-events"),
        add$Mnto$Mncomponents = new ModuleMethod(frame, 8, "add-to-components"),
        add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 9, "add-to-global-vars"),
        add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 10, "add-to-form-do-after-creation"),
        send$Mnerror = new ModuleMethod(frame, 11, "send-error"),
        process$Mnexception = new ModuleMethod(frame, 12, "process-exception"),
        dispatchEvent = new ModuleMethod(frame, 13, "dispatchEvent"),
        lookup$Mnhandler = new ModuleMethod(frame, 14, "lookup-handler"),
        $define = new ModuleMethod(frame, 16, "$define");

    // The thunks and the event handlers.
    public static final ModuleMethod
        lambda2 = new ModuleMethod(frame, 15, "lambda2"),
        lambda3 = new ModuleMethod(frame, 17, "lambda3"),
        lambda4 = new ModuleMethod(frame, 18, "lambda4"),
        lambda5 = new ModuleMethod(frame, 19, "lambda5"),
        content1$Initialize = new ModuleMethod(frame, 20, "content1$Initialize"),
        lambda6 = new ModuleMethod(frame, 21, "lambda6"),
        lambda7 = new ModuleMethod(frame, 22, "lambda7"),
        AdMob_Banner2$AdLoaded = new ModuleMethod(frame, 23, "AdMob_Banner2$AdLoaded"),
        lambda8 = new ModuleMethod(frame, 24, "lambda8"),
        lambda9 = new ModuleMethod(frame, 25, "lambda9"),
        lambda10 = new ModuleMethod(frame, 26, "lambda10"),
        lambda11 = new ModuleMethod(frame, 27, "lambda11"),
        Button12$Click = new ModuleMethod(frame, 28, "Button12$Click"),
        lambda12 = new ModuleMethod(frame, 29, "lambda12"),
        lambda13 = new ModuleMethod(frame, 30, "lambda13"),
        lambda14 = new ModuleMethod(frame, 31, "lambda14"),
        lambda15 = new ModuleMethod(frame, 32, "lambda15"),
        Button1$Click = new ModuleMethod(frame, 33, "Button1$Click"),
        lambda16 = new ModuleMethod(frame, 34, "lambda16"),
        lambda17 = new ModuleMethod(frame, 35, "lambda17"),
        Button2$Click = new ModuleMethod(frame, 36, "Button2$Click"),
        lambda18 = new ModuleMethod(frame, 37, "lambda18"),
        lambda19 = new ModuleMethod(frame, 38, "lambda19"),
        Button3$Click = new ModuleMethod(frame, 39, "Button3$Click"),
        lambda20 = new ModuleMethod(frame, 40, "lambda20"),
        lambda21 = new ModuleMethod(frame, 41, "lambda21"),
        Button4$Click = new ModuleMethod(frame, 42, "Button4$Click"),
        lambda22 = new ModuleMethod(frame, 43, "lambda22"),
        lambda23 = new ModuleMethod(frame, 44, "lambda23"),
        Button5$Click = new ModuleMethod(frame, 45, "Button5$Click"),
        lambda24 = new ModuleMethod(frame, 46, "lambda24"),
        lambda25 = new ModuleMethod(frame, 47, "lambda25"),
        Button6$Click = new ModuleMethod(frame, 48, "Button6$Click"),
        lambda26 = new ModuleMethod(frame, 49, "lambda26"),
        lambda27 = new ModuleMethod(frame, 50, "lambda27"),
        Button7$Click = new ModuleMethod(frame, 51, "Button7$Click"),
        lambda28 = new ModuleMethod(frame, 52, "lambda28"),
        lambda29 = new ModuleMethod(frame, 53, "lambda29"),
        Button8$Click = new ModuleMethod(frame, 54, "Button8$Click"),
        lambda30 = new ModuleMethod(frame, 55, "lambda30"),
        lambda31 = new ModuleMethod(frame, 56, "lambda31"),
        AdMob_Banner1$AdLoaded = new ModuleMethod(frame, 57, "AdMob_Banner1$AdLoaded"),
        Clock1$Timer = new ModuleMethod(frame, 58, "Clock1$Timer");

    /**
     * These fields are public and named exactly as in $define's table, because $define finds each
     * one with getField by the component's name. Renaming a field without changing the table makes
     * the build fail.
     */
    public Clock Clock1;
    public AdMobBanner AdMob_Banner2, AdMob_Banner1;
    public Label Label1, Label2;
    public Button Button12, Button1, Button2, Button3, Button4, Button5, Button6, Button7, Button8;

    /**
     * formEnvironment binds the form itself (under content1), each component and each handler
     * (under component$event); dispatchEvent and lookupHandler read it. globalVarEnvironment only
     * receives values and is not read back here.
     */
    final HashMap<Symbol, Object> formEnvironment = new HashMap<>(), globalVarEnvironment = new HashMap<>();
    // What $define records and then works through, in order.
    final ArrayList<Object[]> components = new ArrayList<>(), events = new ArrayList<>(), globalVars = new ArrayList<>();
    /**
     * These thunks run last in $define, in insertion order: title, then alignment, then each
     * component's second table thunk.
     */
    final ArrayList<Object> formDoAfterCreation = new ArrayList<>();

    /**
     * Logs at info level under the tag content1; any object, null included, becomes text through
     * String.valueOf.
     */
    public void androidLogForm(Object message)
    {
        Log.i("content1", String.valueOf(message));
    }

    /**
     * Rebinding a name replaces the old value, and dispatchEvent then compares events against the
     * new object.
     */
    public void addToFormEnvironment(Symbol name, Object object)
    {
        formEnvironment.put(name, object);
    }

    // An unbound name answers false.
    public Object lookupInFormEnvironment(Symbol name)
    {
        return lookupInFormEnvironment(name, Boolean.FALSE);
    }

    /**
     * A name bound to null gives null, not the default, because getOrDefault falls back only when
     * there is no mapping at all.
     */
    public Object lookupInFormEnvironment(Symbol name, Object defaultValue)
    {
        return formEnvironment.getOrDefault(name, defaultValue);
    }

    public boolean isBoundInFormEnvironment(Symbol name)
    {
        return formEnvironment.containsKey(name);
    }

    public void addToGlobalVarEnvironment(Symbol name, Object object)
    {
        globalVarEnvironment.put(name, object);
    }

    /**
     * This only records the pair; $define hands each pair to EventDispatcher after every component
     * exists.
     */
    public void addToEvents(Object componentName, Object eventName)
    {
        events.add(new Object[] {componentName, eventName});
    }

    /**
     * $define's build loop reads each row by index: 0 is the container symbol, 1 the runtime class
     * name, 2 the field and binding name, 3 the init thunk.
     */
    public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk)
    {
        components.add(new Object[] {containerName, componentType, componentName, initThunk});
    }

    public void addToGlobalVars(Object varName, Object valueThunk)
    {
        globalVars.add(new Object[] {varName, valueThunk});
    }

    public void addToFormDoAfterCreation(Object thunk)
    {
        formDoAfterCreation.add(thunk);
    }

    // The message goes to the user.
    public void sendError(Object message)
    {
        // A null message shows as the text null, since String.valueOf on a null object gives that.
        // The toast uses the long duration.
        Toast.makeText(this, String.valueOf(message), Toast.LENGTH_LONG).show();
    }

    public void processException(Object exception)
    {
        // Anything that is not a Throwable fails here with ClassCastException; dispatchEvent
        // passes the Throwable it caught.
        Throwable ex = (Throwable) exception;
        Log.e("content1", "Unexpected exception", ex);
        // Only the message reaches the user, while the stack trace goes to the error log above. An
        // exception with no message shows as null.
        sendError(ex.getMessage());
    }

    // The handler is the procedure bound under component$event.
    public Object lookupHandler(Object componentName, Object eventName)
    {
        // Example: Button1 and Click give the symbol Button1$Click. An unbound pair gives
        // Boolean.FALSE from the one-argument lookup, not null.
        return lookupInFormEnvironment(Symbol.valueOf(componentName + "$" + eventName));
    }

    /**
     * EventDispatcher calls this once for each registration whose event name matches, passing the
     * registration's component name. The result says whether this form ran a handler for it.
     */
    public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args)
    {
        // A click on Button1 is also offered under the registration Button2/Click. Button2 is
        // bound to a different object, so only Button1$Click runs; forms from earlier activities
        // refuse in the same way.
        Symbol name = Symbol.valueOf(componentName);
        // Refused: a name that is not bound, or another object than the one bound under it.
        if (!isBoundInFormEnvironment(name) || lookupInFormEnvironment(name) != component)
            return false;
        // If no handler is bound, lookupHandler gives Boolean.FALSE and the cast throws
        // ClassCastException, which the catch turns into a toast. args is passed on as the varargs
        // array itself, so its length picks the arity that is matched.
        try
        {
            ((ModuleMethod) lookupHandler(componentName, eventName)).applyN(args);
            return true;
        }
        catch (Throwable ex)
        {
            // Any failure in a handler, errors included, is logged and shown to the user instead
            // of being thrown back to the component that fired the event.
            processException(ex);
            return false;
        }
    }

    /**
     * Everything is recorded first. Components are then built in table order, which is also the
     * order their views join the layout; after that come event registration, global values and the
     * after-creation thunks.
     */
    public void $define()
    {
        // Both are set before any procedure runs, because every procedure below is applied through
        // frame and the static thunks act on $instance. With several forms, the thunks act on the
        // one defined most recently.
        frame.$main = this;
        $instance = this;
        try
        {
            // The form binds itself under its own name. The build loop looks up each component's
            // container under this symbol, and Initialize is accepted for the form through this
            // binding.
            Symbol form = Symbol.valueOf("content1");
            add$Mnto$Mnform$Mnenvironment.applyN(form, this);
            // Title and alignment are queued first, so they run before any component's
            // after-creation thunk.
            add$Mnto$Mnform$Mndo$Mnafter$Mncreation.applyN(lambda2);
            add$Mnto$Mnform$Mndo$Mnafter$Mncreation.applyN(lambda3);
            // Each component: its type, its name, its init thunk, its after-creation thunk.
            Object[][] table = {
                {"Clock", "Clock1", lambda4, lambda5},
                {"AdMobBanner", "AdMob_Banner2", lambda6, lambda7},
                {"Label", "Label1", lambda8, lambda9},
                {"Button", "Button12", lambda10, lambda11},
                {"Label", "Label2", lambda12, lambda13},
                {"Button", "Button1", lambda14, lambda15},
                {"Button", "Button2", lambda16, lambda17},
                {"Button", "Button3", lambda18, lambda19},
                {"Button", "Button4", lambda20, lambda21},
                {"Button", "Button5", lambda22, lambda23},
                {"Button", "Button6", lambda24, lambda25},
                {"Button", "Button7", lambda26, lambda27},
                {"Button", "Button8", lambda28, lambda29},
                {"AdMobBanner", "AdMob_Banner1", lambda30, lambda31}};
            // Components are built in row order, so AdMob_Banner2 is first in the layout and
            // AdMob_Banner1 last; Clock1 adds no view.
            for (Object[] row : table)
            {
                // Every component's container is the form itself. Only the init thunk goes into
                // the row, and the second thunk waits for the after-creation pass.
                add$Mnto$Mncomponents.applyN(form, Symbol.valueOf((String) row[0]), Symbol.valueOf((String) row[1]), row[2]);
                add$Mnto$Mnform$Mndo$Mnafter$Mncreation.applyN(row[3]);
            }
            // Each handler is bound under its name, component$event.
            for (ModuleMethod handler : new ModuleMethod[] {
                content1$Initialize, AdMob_Banner2$AdLoaded, Button12$Click,
                Button1$Click, Button2$Click, Button3$Click, Button4$Click,
                Button5$Click, Button6$Click, Button7$Click, Button8$Click,
                AdMob_Banner1$AdLoaded, Clock1$Timer})
            {
                // Example: Button12$Click splits into Button12 and Click. A handler name without a
                // $ would fail at names[1].
                String[] names = handler.name.split("\\$");
                add$Mnto$Mnevents.applyN(Symbol.valueOf(names[0]), Symbol.valueOf(names[1]));
                // The full name is exactly the key that lookupHandler builds from a component name
                // and an event name.
                add$Mnto$Mnform$Mnenvironment.applyN(Symbol.valueOf(handler.name), handler);
            }

            // components was filled only by the table loop, so this visits the rows in table
            // order.
            for (Object[] c : components)
            {
                // The container symbol was bound to this form above. An unbound symbol would look
                // up as FALSE, and the cast would fail.
                Form container = (Form) lookup$Mnin$Mnform$Mnenvironment.applyN(c[0]);
                // Example: type Button loads com.google.appinventor.components.runtime.Button.
                // Each runtime class needs a public constructor that takes exactly one Form.
                Object component = Class.forName("com.google.appinventor.components.runtime." + c[1])
                    .getConstructor(Form.class).newInstance(container);
                // The field must be set before the init thunk runs, because the static thunks
                // reach the component through $instance's field. getField needs a public field
                // with that exact name.
                getClass().getField(c[2].toString()).set(this, component);
                // This binding is what lets dispatchEvent accept the events this component fires.
                add$Mnto$Mnform$Mnenvironment.applyN(c[2], component);
                ((ModuleMethod) c[3]).applyN();
            }
            // Registration waits until every component is built and bound under its name.
            for (Object[] e : events)
                EventDispatcher.registerEventForDelegation(this, e[0].toString(), e[1].toString());
            // Each value thunk runs after all components exist, and its result is bound under the
            // variable's name.
            for (Object[] g : globalVars)
                add$Mnto$Mnglobal$Mnvar$Mnenvironment.applyN(g[0], ((ModuleMethod) g[1]).applyN());
            // This pass runs last, in insertion order, so every property set here finds all
            // components already in place.
            for (Object thunk : formDoAfterCreation)
                ((ModuleMethod) thunk).applyN();
        }
        catch (Throwable ex)
        {
            // Any failure, from a missing class or field to an error in a thunk, stops the build
            // at that point; components already made stay in the layout.
            throw new RuntimeException(ex);
        }
    }

    // Each thunk sets one property.
    public static Object lambda2() { $instance.Title("Contents"); return Values.empty; }
    public static Object lambda3() { $instance.AlignHorizontal(3); return Values.empty; }
    /**
     * This sets the interval to 3000 ms. lambda5 later stops the clock until Initialize starts it
     * again, so the first tick comes 3000 ms after Initialize.
     */
    public static Object lambda4() { $instance.Clock1.TimerInterval(3000); return Values.empty; }
    public static Object lambda5() { $instance.Clock1.TimerEnabled(false); return Values.empty; }
    /**
     * Both banners start hidden and become visible only through their AdLoaded handlers.
     */
    public static Object lambda6() { $instance.AdMob_Banner2.Visible(false); return Values.empty; }
    public static Object lambda7() { $instance.AdMob_Banner2.Width(-2); return Values.empty; }
    public static Object lambda8() { $instance.Label1.Text("Choose an item"); return Values.empty; }
    public static Object lambda9() { $instance.Label1.Width(-2); return Values.empty; }
    public static Object lambda10() { $instance.Button12.Text("Back"); return Values.empty; }
    public static Object lambda11() { $instance.Button12.Width(-2); return Values.empty; }
    public static Object lambda12() { $instance.Label2.FontSize(18); return Values.empty; }
    public static Object lambda13() { $instance.Label2.Width(-2); return Values.empty; }
    public static Object lambda14() { $instance.Button1.Text("Item 1"); return Values.empty; }
    public static Object lambda15() { $instance.Button1.Width(-2); return Values.empty; }
    public static Object lambda16() { $instance.Button2.Text("Item 2"); return Values.empty; }
    public static Object lambda17() { $instance.Button2.Width(-2); return Values.empty; }
    public static Object lambda18() { $instance.Button3.Text("Item 3"); return Values.empty; }
    public static Object lambda19() { $instance.Button3.Width(-2); return Values.empty; }
    public static Object lambda20() { $instance.Button4.Text("Item 4"); return Values.empty; }
    public static Object lambda21() { $instance.Button4.Width(-2); return Values.empty; }
    public static Object lambda22() { $instance.Button5.Text("Item 5"); return Values.empty; }
    public static Object lambda23() { $instance.Button5.Width(-2); return Values.empty; }
    public static Object lambda24() { $instance.Button6.Text("Item 6"); return Values.empty; }
    public static Object lambda25() { $instance.Button6.Width(-2); return Values.empty; }
    public static Object lambda26() { $instance.Button7.Text("Item 7"); return Values.empty; }
    public static Object lambda27() { $instance.Button7.Width(-2); return Values.empty; }
    public static Object lambda28() { $instance.Button8.Text("Item 8"); return Values.empty; }
    public static Object lambda29() { $instance.Button8.Width(-2); return Values.empty; }
    public static Object lambda30() { $instance.AdMob_Banner1.Visible(false); return Values.empty; }
    public static Object lambda31() { $instance.AdMob_Banner1.Width(-2); return Values.empty; }

    /**
     * Restarts the clock that lambda5 stopped, so Clock1$Timer fires one 3000 ms interval later.
     */
    public Object content1$Initialize() { Clock1.TimerEnabled(true); return Values.empty; }

    /**
     * Stopping the clock first makes this fire only once per start. Each banner then shows itself
     * through its own AdLoaded handler.
     */
    public Object Clock1$Timer()
    {
        Clock1.TimerEnabled(false);
        AdMob_Banner1.LoadAd();
        AdMob_Banner2.LoadAd();
        return Values.empty;
    }

    public Object AdMob_Banner1$AdLoaded() { AdMob_Banner1.Visible(true); return Values.empty; }
    public Object AdMob_Banner2$AdLoaded() { AdMob_Banner2.Visible(true); return Values.empty; }

    /**
     * finish closes this screen; lambda10 gives Button12 the text Back.
     */
    public Object Button12$Click() { finish(); return Values.empty; }

    // Label2 shows the clicked item's text.
    public Object Button1$Click() { Label2.Text(Button1.Text()); return Values.empty; }
    public Object Button2$Click() { Label2.Text(Button2.Text()); return Values.empty; }
    public Object Button3$Click() { Label2.Text(Button3.Text()); return Values.empty; }
    public Object Button4$Click() { Label2.Text(Button4.Text()); return Values.empty; }
    public Object Button5$Click() { Label2.Text(Button5.Text()); return Values.empty; }
    public Object Button6$Click() { Label2.Text(Button6.Text()); return Values.empty; }
    public Object Button7$Click() { Label2.Text(Button7.Text()); return Values.empty; }
    public Object Button8$Click() { Label2.Text(Button8.Text()); return Values.empty; }
}
