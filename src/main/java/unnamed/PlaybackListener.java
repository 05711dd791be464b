/*
 * Callbacks for playback start, each state change, and stop.
 */
package unnamed;

public interface PlaybackListener {
    void onStart();

    void onStateChanged(PlaybackState playbackState);

    void onStop();
}
