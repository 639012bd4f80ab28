// Stands in for Kawa's gnu.expr.ModuleBody: a module's procedures, matched and then applied by selector.
package gnu.expr;

import gnu.mapping.CallContext;

public abstract class ModuleBody
{
    // Kawa's no-match code for a wrong number of arguments.
    public static final int NO_MATCH_WRONG_COUNT = -983040;

    static IllegalArgumentException wrongCount(ModuleMethod proc)
    {
        return new IllegalArgumentException("wrong number of arguments to " + proc.name);
    }

    public Object apply0(ModuleMethod proc) throws Throwable { throw wrongCount(proc); }

    public Object apply1(ModuleMethod proc, Object arg) throws Throwable { throw wrongCount(proc); }

    public Object apply2(ModuleMethod proc, Object arg1, Object arg2) throws Throwable { throw wrongCount(proc); }

    /**
     * This has no apply3 or applyN, unlike Kawa's ModuleBody, which has both.
     */
    public Object apply4(ModuleMethod proc, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable { throw wrongCount(proc); }

    public int match0(ModuleMethod proc, CallContext context) { return NO_MATCH_WRONG_COUNT; }

    public int match1(ModuleMethod proc, Object value, CallContext context) { return NO_MATCH_WRONG_COUNT; }

    public int match2(ModuleMethod proc, Object value1, Object value2, CallContext context) { return NO_MATCH_WRONG_COUNT; }

    public int match4(ModuleMethod proc, Object value1, Object value2, Object value3, Object value4, CallContext context) { return NO_MATCH_WRONG_COUNT; }
}
