/*
 * Holds a required Delegate; getClass throws NullPointerException for a null one.
 */
package unnamed;

public final class ResourceHolder {

    public final Delegate delegate;

    public ResourceHolder(Delegate delegate) {
        delegate.getClass();
        this.delegate = delegate;
    }
}
