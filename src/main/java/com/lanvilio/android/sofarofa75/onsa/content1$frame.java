/*
 * Routes calls from the Kawa runtime to the form class content1 using the numeric selector carried
 * on each ModuleMethod. Each arity has a pair of methods. A matchN method checks argument types,
 * stores the arguments, the procedure and the argument count in the CallContext, and returns 0 to
 * accept. An applyN method casts the arguments and calls the matching content1 method. Selectors
 * up to 14 reach environment, component, event and error helpers, and selectors 15 to 58 take no
 * arguments; instance calls go through the shared $main field, and any selector not handled here
 * is passed on to ModuleBody.
 */
package com.lanvilio.android.sofarofa75.onsa;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

/**
 * The same frame object can serve many ModuleMethods because each call is told apart only by
 * moduleMethod.selector.
 */
public class content1$frame extends ModuleBody
{
	/**
	 * Form instance that receives every instance-method call. The static content1.lambdaN cases in
	 * apply0 never read it, but all other cases dereference it and would throw
	 * NullPointerException while it is still null.
	 */
	content1 $main;
    
    /**
     * Runs a one-argument procedure. Symbol parameters are cast explicitly so that a wrong type
     * becomes a WrongType naming the procedure and argument position 1, not a bare
     * ClassCastException. The other cases pass the argument through uncast, and cases that call
     * void methods return Values.empty.
     */
    public Object apply1(ModuleMethod moduleMethod,Object arg)
        throws Throwable
    {
        switch(moduleMethod.selector)
        {
        // androidLogForm receives the argument as is, matching match1, which stores it without any
        // type test.
        case 1: // '\001'
            $main.androidLogForm(arg);
            return Values.empty;

        case 3: // '\003'
            Symbol name;
            try
            {
                name = (Symbol)arg;
            }
            catch(ClassCastException e)
            {
                // The caught ClassCastException is kept as the cause, and 1 is the 1-based
                // position of the bad argument.
                throw new WrongType(e, "lookup-in-form-environment", 1, arg);
            }
            // Single-argument lookup; selector 3 also has a two-argument form in apply2, which
            // passes a second value through.
            return $main.lookupInFormEnvironment(name);

        case 5: // '\005'
            Symbol boundName;
            try
            {
                boundName = (Symbol)arg;
            }
            catch(ClassCastException e)
            {
                throw new WrongType(e, "is-bound-in-form-environment", 1, arg);
            }
            // The primitive boolean is boxed to the shared Boolean constants so the caller gets an
            // object, e.g. a bound name yields Boolean.TRUE.
            return $main.isBoundInFormEnvironment(boundName) ? Boolean.TRUE : Boolean.FALSE;

        // Selectors 10, 11 and 12 each forward the raw argument to a void content1 method and
        // return Values.empty.
        case 10: // '\n'
            $main.addToFormDoAfterCreation(arg);
            return Values.empty;

        case 11: // '\013'
            $main.sendError(arg);
            return Values.empty;

        case 12: // '\f'
            $main.processException(arg);
            return Values.empty;
        }
        // Any selector not listed, such as 2, which is handled only for two arguments, is handed
        // to ModuleBody.
        return super.apply1(moduleMethod, arg);
    }

    
	/**
	 * Decides whether a one-argument call may proceed to apply1. On acceptance it saves the
	 * argument in value1, the procedure in proc, and pc = 1 as the argument count, then returns 0.
	 * On a failed type test it returns a negative code before writing anything to the context.
	 */
	public int match1(ModuleMethod proc, Object value, CallContext context) {
        switch (proc.selector) {
            case 1:
                // Selector 1 needs no type test, so any value is stored.
                context.value1 = value;
                context.proc = proc;
                context.pc = 1;
                return 0;
            case 3:
                // Same Symbol requirement that apply1 enforces by cast, so a mismatch is reported
                // here before apply1 runs.
                if (value instanceof Symbol) {
                    context.value1 = value;
                    context.proc = proc;
                    context.pc = 1;
                    return 0;
                } else {
                    // Negative code for a type mismatch at the first argument. match4 shows the
                    // code rising by one for each later position, e.g. -786430 for the second.
                    return -786431;
                }
            case 5:
                if (value instanceof Symbol) {
                    context.value1 = value;
                    context.proc = proc;
                    context.pc = 1;
                    return 0;
                } else {
                    return -786431;
                }
            case 10:
                context.value1 = value;
                context.proc = proc;
                context.pc = 1;
                return 0;
            case 11:
                context.value1 = value;
                context.proc = proc;
                context.pc = 1;
                return 0;
            case 12:
                // Selector 12 is accepted only when the argument is a content1 instance.
                if (value instanceof content1) {
                    context.value1 = value;
                    context.proc = proc;
                    context.pc = 1;
                    return 0;
                } else {
                    return -786431;
                }
        }
        // Unlisted selectors get the ModuleBody default answer.
        return super.match1(proc, value, context);
    }

    /**
     * Runs a two-argument procedure. Only the first argument is ever cast, to Symbol for selectors
     * 2, 3 and 6. This class places no type requirement on the second argument and forwards it as
     * a plain Object.
     */
    public Object apply2(ModuleMethod moduleMethod,Object arg1,Object arg2)
        throws Throwable
    {
        switch(moduleMethod.selector)
        {
        case 2: // '\002'
            Symbol name;
            try
            {
                name = (Symbol)arg1;
            }
            catch(ClassCastException e)
            {
                throw new WrongType(e, "add-to-form-environment", 1, arg1);
            }
            $main.addToFormEnvironment(name, arg2);
            return Values.empty;

        case 3: // '\003'
            Symbol lookupName;
            try
            {
                lookupName = (Symbol)arg1;
            }
            catch(ClassCastException e)
            {
                throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
            }
            // Two-argument form of the selector 3 lookup; the second argument is passed through
            // unchanged.
            return $main.lookupInFormEnvironment(lookupName, arg2);

        case 6: // '\006'
            Symbol globalName;
            try
            {
                globalName = (Symbol)arg1;
            }
            catch(ClassCastException e)
            {
                throw new WrongType(e, "add-to-global-var-environment", 1, arg1);
            }
            $main.addToGlobalVarEnvironment(globalName, arg2);
            return Values.empty;

        // Selectors 7 and 9 forward both arguments uncast.
        case 7: // '\007'
            $main.addToEvents(arg1, arg2);
            return Values.empty;

        case 9: // '\t'
            $main.addToGlobalVars(arg1, arg2);
            return Values.empty;

        case 14: // '\016'
            // Returns lookupHandler's result directly instead of Values.empty.
            return $main.lookupHandler(arg1, arg2);
        }
        return super.apply2(moduleMethod, arg1, arg2);
    }

    
    /**
     * Mirrors the checks in apply2. For selectors 2, 3 and 6, a first argument that is not a
     * Symbol is rejected with the first-position code before anything is written. Accepted calls
     * store both values and pc = 2.
     */
    public int match2(ModuleMethod proc, Object value1, Object value2, CallContext context) {
        switch (proc.selector) {
            case 2:
                if (!(value1 instanceof Symbol)) {
                    return -786431;
                }
                {
                    context.value1 = value1;
                    context.value2 = value2;
                    context.proc = proc;
                    context.pc = 2;
                    return 0;
            	}
            case 3:
                if (!(value1 instanceof Symbol)) {
                    return -786431;
                }
                {
                    context.value1 = value1;
                    context.value2 = value2;
                    context.proc = proc;
                    context.pc = 2;
                    return 0;
            	}
            case 6:
                if (!(value1 instanceof Symbol)) {
                    return -786431;
                }
                {
                    context.value1 = value1;
                    context.value2 = value2;
                    context.proc = proc;
                    context.pc = 2;
                    return 0;
            	}
            case 7:
                context.value1 = value1;
                context.value2 = value2;
                context.proc = proc;
                context.pc = 2;
                return 0;
            case 9:
                context.value1 = value1;
                context.value2 = value2;
                context.proc = proc;
                context.pc = 2;
                return 0;
            case 14:
                context.value1 = value1;
                context.value2 = value2;
                context.proc = proc;
                context.pc = 2;
                return 0;
        }
        return super.match2(proc, value1, value2, context);
    }

    
    /**
     * Runs a four-argument procedure. For selector 13 each argument is cast in order, so the first
     * wrong one raises WrongType with its 1-based position. For example, a Component and a String
     * followed by an Integer third argument fail at position 3 without reaching the fourth cast.
     */
    public Object apply4(ModuleMethod moduleMethod,Object arg1,Object arg2,Object arg3,Object arg4)
        throws Throwable
    {
        switch(moduleMethod.selector)
        {
        case 8: // '\b'
            // addToComponents receives all four arguments uncast.
            $main.addToComponents(arg1, arg2, arg3, arg4);
            return Values.empty;

        case 13: // '\r'
            Component component;
            String componentName;
            String eventName;
            Object[] args;
            try
            {
                component = (Component)arg1;
            }
            catch(ClassCastException e)
            {
                throw new WrongType(e, "dispatchEvent", 1, arg1);
            }
            try
            {
                componentName = (String)arg2;
            }
            catch(ClassCastException e)
            {
                throw new WrongType(e, "dispatchEvent", 2, arg2);
            }
            try
            {
                eventName = (String)arg3;
            }
            catch(ClassCastException e)
            {
                throw new WrongType(e, "dispatchEvent", 3, arg3);
            }
            try
            {
                args = (Object[])arg4;
            }
            catch(ClassCastException e)
            {
                throw new WrongType(e, "dispatchEvent", 4, arg4);
            }
            // The boolean from dispatchEvent is boxed to Boolean.TRUE or Boolean.FALSE.
            return $main.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
        }
        return super.apply4(moduleMethod, arg1, arg2, arg3, arg4);
    }

    
    /**
     * Selector 8 accepts any four values. Selector 13 tests its arguments one at a time and stores
     * each into the context once it passes, so a later rejection can leave earlier value slots
     * filled. The returned code identifies the failing position.
     */
    public int match4(ModuleMethod proc, Object value1, Object value2, Object value3, Object value4, CallContext context) {
        switch (proc.selector) {
            case 8:
                context.value1 = value1;
                context.value2 = value2;
                context.value3 = value3;
                context.value4 = value4;
                context.proc = proc;
                context.pc = 4;
                return 0;
            case 13:
                if (!(value1 instanceof content1)) {
                    return -786431;
                }
                context.value1 = value1;

                if (!(value2 instanceof Component)) {
                    // Second-position failure code, one more than the first-position code; value1
                    // has already been stored.
                    return -786430;
                }

                context.value2 = value2;
                if (value3 instanceof String) {
                    context.value3 = value3;
                    if (value4 instanceof String) {
                        context.value4 = value4;

                        context.proc = proc;
                        context.pc = 4;
                        return 0;
                    }
                    // Fourth argument failed after the third passed, so value3 is already set;
                    // this is the code for position 4.
                    return -786428;
                }
                // Third argument failed, which gives the code for position 3.
                return -786429;
        }
        return super.match4(proc, value1, value2, value3, value4, context);
    }

    
    /**
     * Runs a zero-argument procedure for selectors 15 to 58. Cases that call content1.lambdaN are
     * static and do not touch $main. The remaining cases call handlers or initialisation on $main
     * and return their results, except selector 16.
     */
    public Object apply0(ModuleMethod moduleMethod)
        throws Throwable
    {
        switch(moduleMethod.selector)
        {
        case 15: // '\017'
            return content1.lambda2();

        case 16: // '\020'
            // $define returns no value, so Values.empty is returned in its place.
            $main.$define();
            return Values.empty;

        case 17: // '\021'
            return content1.lambda3();

        case 18: // '\022'
            return content1.lambda4();

        case 19: // '\023'
            return content1.lambda5();

        case 20: // '\024'
            return $main.content1$Initialize();

        case 21: // '\025'
            return content1.lambda6();

        case 22: // '\026'
            return content1.lambda7();

        case 23: // '\027'
            // Unlike the lambdaN cases, this call and the other $main calls, such as the
            // ButtonN$Click handlers, need $main set.
            return $main.AdMob_Banner2$AdLoaded();

        case 24: // '\030'
            return content1.lambda8();

        case 25: // '\031'
            return content1.lambda9();

        case 26: // '\032'
            return content1.lambda10();

        case 27: // '\033'
            return content1.lambda11();

        case 28: // '\034'
            return $main.Button12$Click();

        case 29: // '\035'
            return content1.lambda12();

        case 30: // '\036'
            return content1.lambda13();

        case 31: // '\037'
            return content1.lambda14();

        case 32: // ' '
            return content1.lambda15();

        case 33: // '!'
            return $main.Button1$Click();

        case 34: // '"'
            return content1.lambda16();

        case 35: // '#'
            return content1.lambda17();

        case 36: // '$'
            return $main.Button2$Click();

        case 37: // '%'
            return content1.lambda18();

        case 38: // '&'
            return content1.lambda19();

        case 39: // '\''
            return $main.Button3$Click();

        case 40: // '('
            return content1.lambda20();

        case 41: // ')'
            return content1.lambda21();

        case 42: // '*'
            return $main.Button4$Click();

        case 43: // '+'
            return content1.lambda22();

        case 44: // ','
            return content1.lambda23();

        case 45: // '-'
            return $main.Button5$Click();

        case 46: // '.'
            return content1.lambda24();

        case 47: // '/'
            return content1.lambda25();

        case 48: // '0'
            return $main.Button6$Click();

        case 49: // '1'
            return content1.lambda26();

        case 50: // '2'
            return content1.lambda27();

        case 51: // '3'
            return $main.Button7$Click();

        case 52: // '4'
            return content1.lambda28();

        case 53: // '5'
            return content1.lambda29();

        case 54: // '6'
            return $main.Button8$Click();

        case 55: // '7'
            return content1.lambda30();

        case 56: // '8'
            return content1.lambda31();

        case 57: // '9'
            return $main.AdMob_Banner1$AdLoaded();

        case 58: // ':'
            return $main.Clock1$Timer();
        }
        return super.apply0(moduleMethod);
    }

    
    /**
     * Accepts every selector from 15 to 58 without condition, since there are no arguments to
     * test; it only records the procedure and pc = 0. A zero-argument selector added to apply0
     * must also be listed here, or its match is decided by ModuleBody.match0.
     */
    public int match0(ModuleMethod proc, CallContext context) {
        switch (proc.selector) {
            case 15:
                context.proc = proc;
                context.pc = 0;
                return 0;
            case 16:
                context.proc = proc;
                context.pc = 0;
                return 0;
            case 17:
                context.proc = proc;
                context.pc = 0;
                return 0;
            case 18:
                context.proc = proc;
                context.pc = 0;
                return 0;
            case 19:
                context.proc = proc;
                context.pc = 0;
                return 0;
            case 20:
                context.proc = proc;
                context.pc = 0;
                return 0;
            case 21:
                context.proc = proc;
                context.pc = 0;
                return 0;
            case 22:
                context.proc = proc;
                context.pc = 0;
                return 0;
            case 23:
                context.proc = proc;
                context.pc = 0;
                return 0;
            case 24:
                context.proc = proc;
                context.pc = 0;
                return 0;
            case 25:
                context.proc = proc;
                context.pc = 0;
                return 0;
            case 26:
                context.proc = proc;
                context.pc = 0;
                return 0;
            case 27:
                context.proc = proc;
                context.pc = 0;
                return 0;
            case 28:
                context.proc = proc;
                context.pc = 0;
                return 0;
            case 29:
                context.proc = proc;
                context.pc = 0;
                return 0;
            case 30:
                context.proc = proc;
                context.pc = 0;
                return 0;
            case 31:
                context.proc = proc;
                context.pc = 0;
                return 0;
            case 32:
                context.proc = proc;
                context.pc = 0;
                return 0;
            case 33:
                context.proc = proc;
                context.pc = 0;
                return 0;
            case 34:
                context.proc = proc;
                context.pc = 0;
                return 0;
            case 35:
                context.proc = proc;
                context.pc = 0;
                return 0;
            case 36:
                context.proc = proc;
                context.pc = 0;
                return 0;
            case 37:
                context.proc = proc;
                context.pc = 0;
                return 0;
            case 38:
                context.proc = proc;
                context.pc = 0;
                return 0;
            case 39:
                context.proc = proc;
                context.pc = 0;
                return 0;
            case 40:
                context.proc = proc;
                context.pc = 0;
                return 0;
            case 41:
                context.proc = proc;
                context.pc = 0;
                return 0;
            case 42:
                context.proc = proc;
                context.pc = 0;
                return 0;
            case 43:
                context.proc = proc;
                context.pc = 0;
                return 0;
            case 44:
                context.proc = proc;
                context.pc = 0;
                return 0;
            case 45:
                context.proc = proc;
                context.pc = 0;
                return 0;
            case 46:
                context.proc = proc;
                context.pc = 0;
                return 0;
            case 47:
                context.proc = proc;
                context.pc = 0;
                return 0;
            case 48:
                context.proc = proc;
                context.pc = 0;
                return 0;
            case 49:
                context.proc = proc;
                context.pc = 0;
                return 0;
            case 50:
                context.proc = proc;
                context.pc = 0;
                return 0;
            case 51:
                context.proc = proc;
                context.pc = 0;
                return 0;
            case 52:
                context.proc = proc;
                context.pc = 0;
                return 0;
            case 53:
                context.proc = proc;
                context.pc = 0;
                return 0;
            case 54:
                context.proc = proc;
                context.pc = 0;
                return 0;
            case 55:
                context.proc = proc;
                context.pc = 0;
                return 0;
            case 56:
                context.proc = proc;
                context.pc = 0;
                return 0;
            case 57:
                context.proc = proc;
                context.pc = 0;
                return 0;
            case 58:
                context.proc = proc;
                context.pc = 0;
                return 0;
        }
        // Selectors outside 15 to 58 go to ModuleBody.
        return super.match0(proc, context);
    }

}
