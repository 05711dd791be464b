/*
 * Exposes a single CompositionKey, built once when the class first loads.
 */
package unnamed;

public abstract class SharedOptions {

    public static final CompositionKey shared;

    static {
        KeyFactory factory = new KeyFactory((byte)13);
        shared = new CompositionKey(factory, (byte) 0);
    }
}
