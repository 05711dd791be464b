/*
 * Four distinct marker singletons that hold no state of their own.
 */
package unnamed;

public final class Marker extends MutableSharedFlowFactory {
    public static final Marker START = new Marker();
    public static final Marker END = new Marker();
    public static final Marker CENTER = new Marker();
    public static final Marker NONE = new Marker();
}
