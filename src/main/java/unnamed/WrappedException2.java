/*
 * ContentSpec subclass whose constructor only passes the exception to the superclass.
 */
package unnamed;

public final class WrappedException2
        extends ContentSpec
{
    public WrappedException2(Exception exception)
    {
        super(exception);
    }
}
