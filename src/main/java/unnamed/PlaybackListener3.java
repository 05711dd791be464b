/*
 * Both default methods do nothing, so implementers override only what they need.
 */
package unnamed;

public interface PlaybackListener3 extends g66, uk2 {
    @Override
    default void a(long size) {
    }

    default void onEvent(uf5 coordinates) {
    }
}
