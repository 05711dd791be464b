/*
 * Holds two shared CompositionKey instances, each wrapping a SpecProvider built with its own tag,
 * 7 or 8.
 */
package unnamed;

public abstract class SpecConstants {
    public static final CompositionKey primarySpec = new CompositionKey(new SpecProvider((byte) 7), (byte) 0);
    public static final CompositionKey secondarySpec = new CompositionKey(new SpecProvider((byte) 8), (byte) 0);
}
