/*
 * Delegate2 subclass that only passes its host to the superclass constructor.
 */
package unnamed;

public final class HostDelegate
        extends Delegate2
{
    public HostDelegate(DelegateHost host)
    {
        super(host);
    }
}
