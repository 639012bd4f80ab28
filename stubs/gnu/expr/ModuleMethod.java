// Stands in for Kawa's gnu.expr.ModuleMethod: a procedure that its module matches and applies by selector.
package gnu.expr;

import gnu.mapping.CallContext;
import gnu.mapping.WrongType;

public class ModuleMethod
{
    public final ModuleBody module;
    public final int selector;
    public final String name;

    public ModuleMethod(ModuleBody module, int selector, String name)
    {
        this.module = module;
        this.selector = selector;
        this.name = name;
    }

    public Object applyN(Object... args) throws Throwable
    {
        CallContext context = new CallContext();
        int code;
        switch (args.length)
        {
        case 0: code = module.match0(this, context); break;
        case 1: code = module.match1(this, args[0], context); break;
        case 2: code = module.match2(this, args[0], args[1], context); break;
        case 4: code = module.match4(this, args[0], args[1], args[2], args[3], context); break;
        // Three arguments, or more than four, always fail here, unlike Kawa, whose applyN takes
        // any count the procedure accepts.
        default: code = ModuleBody.NO_MATCH_WRONG_COUNT;
        }
        // -786432 plus n: argument n has a bad type.
        int position = code + 786432;
        if (position > 0 && position <= args.length)
            throw new WrongType(new ClassCastException(), name, position, args[position - 1]);
        if (code != 0)
            throw ModuleBody.wrongCount(this);
        return context.runUntilValue();
    }
}
