/*
 * Builds a table that maps each Operation constant to a switch case number from 1 to 7. The table
 * is indexed by the constant's value minus one, and entries left unset stay 0.
 */
package unnamed;

/**
 * Maps each {@link LiteMessage.Operation} constant (numbered from one) to its switch case number.
 */
public final class OperationSwitchMap
{
    public static final int[] caseIndex = new int[LiteMessage.Operation.values().length];

    static
    {
        // Each assignment sits in its own try block, so a NoSuchFieldError for one constant leaves
        // the others in place. For example, FOURTH still maps to case 1 when another constant is
        // absent.
        try
        {
            caseIndex[LiteMessage.Operation.FOURTH - 1] = 1;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            caseIndex[LiteMessage.Operation.FIFTH - 1] = 2;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            caseIndex[LiteMessage.Operation.THIRD - 1] = 3;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            caseIndex[LiteMessage.Operation.SIXTH - 1] = 4;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            caseIndex[LiteMessage.Operation.SEVENTH - 1] = 5;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            caseIndex[LiteMessage.Operation.FIRST - 1] = 6;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            caseIndex[LiteMessage.Operation.SECOND - 1] = 7;
        }
        catch (NoSuchFieldError e)
        {
        }
    }
}
