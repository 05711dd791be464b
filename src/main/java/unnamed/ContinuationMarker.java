/*
 * Holds one shared Subject naming the experimental coroutine Continuation class.
 */
package unnamed;

public abstract class ContinuationMarker {
    public static final Subject continuationClass = new Subject("kotlin.coroutines.experimental.Continuation");
}
