// Stands in for Kawa's gnu.mapping.Values: here only "no values", what a procedure without a result returns.
package gnu.mapping;

public class Values
{
    public static final Values empty = new Values();

    private Values() { }
}
