package unnamed;

/**
 * Playback control that also lets callers register and remove PlayerCallback listeners.
 */
public interface PlayerListener2 extends PlaybackControl {
    void addListener(PlayerCallback listener);

    void removeListener(PlayerCallback listener);
}
