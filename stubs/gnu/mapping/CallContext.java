// Stands in for Kawa's gnu.mapping.CallContext: the matched procedure and its stored arguments.
package gnu.mapping;

import gnu.expr.ModuleMethod;

public class CallContext
{
    public Object value1, value2, value3, value4;
    // How many values were stored.
    public int pc;
    public ModuleMethod proc;

    public Object runUntilValue() throws Throwable
    {
        switch (pc)
        {
        case 0: return proc.module.apply0(proc);
        case 1: return proc.module.apply1(proc, value1);
        case 2: return proc.module.apply2(proc, value1, value2);
        default: return proc.module.apply4(proc, value1, value2, value3, value4);
        }
    }
}
