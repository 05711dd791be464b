/*
 * Combines CoroutineScope3 and CallbackSink into one type and adds no members.
 */
package unnamed;

public interface Callbacks extends CoroutineScope3, CallbackSink {
}
