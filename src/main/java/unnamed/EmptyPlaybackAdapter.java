/*
 * Final subclass that adds nothing to BasePlaybackAdapter and behaves exactly like it.
 */
package unnamed;

public final class EmptyPlaybackAdapter extends BasePlaybackAdapter {
}
