// Stands in for Kawa's gnu.mapping.WrongType: an argument of a procedure has the wrong type.
package gnu.mapping;

public class WrongType extends RuntimeException
{
    public WrongType(ClassCastException ex, String procname, int n, Object argValue)
    {
        super("argument " + n + " to " + procname + " has the wrong type: " + argValue, ex);
    }
}
