/*
 * Declares a source that resolves to a DeferredValue from a context and parser and exposes a
 * result.
 */
package unnamed;

public interface ValueSource {
    DeferredValue resolve(IpSourceProvider context, ValueParser parser);

    Object getResult();
}
