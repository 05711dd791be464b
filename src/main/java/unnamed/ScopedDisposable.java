/*
 * Single-method contract letting callers invoke dispose() without knowing the implementing class.
 */
package unnamed;

public interface ScopedDisposable {
    public abstract void dispose();
}
