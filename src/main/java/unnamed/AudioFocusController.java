/*
 * Keeps audio focus in step with whether playback should be audible. Transient music-stream focus
 * is requested when playWhenReady is set, paused is clear and volume is above zero, and it is
 * abandoned otherwise. The owner sets those three fields and then calls updateFocus, while system
 * focus changes arrive through onAudioFocusChange. callback.stop() runs after each request or
 * abandon attempt in updateFocus and after every system change.
 */
package unnamed;

import android.content.Context;
import android.media.AudioManager;

public final class AudioFocusController implements AudioManager.OnAudioFocusChangeListener {
  public final AudioManager audioManager;

  public final ImmersivePlayerView callback;

  /**
   * Tracks whether this listener holds focus. With a null audioManager it never changes, yet
   * updateFocus still calls callback.stop() whenever the held state and the wanted state differ.
   */
  public boolean focusGranted;
  public boolean paused;
  public boolean playWhenReady;

  public float volume = 1f;

  public AudioFocusController(Context context, ImmersivePlayerView callback) {
    this.audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    this.callback = callback;
  }

  public final void updateFocus() {
    AudioManager audioManager = this.audioManager;

    if (playWhenReady && !paused && volume > 0) {
      if (!focusGranted) {
        if (audioManager != null) {
          int focusRequestCode =
              audioManager.requestAudioFocus(this, AudioManager.STREAM_MUSIC,
                  AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
          focusGranted = focusRequestCode == AudioManager.AUDIOFOCUS_REQUEST_GRANTED;
        }

        callback.stop();
      }
    } else if (focusGranted) {
      if (audioManager != null) {
        // Focus is still held only when giving it up failed
        boolean abandonFailed =
            audioManager.abandonAudioFocus(this) == AudioManager.AUDIOFOCUS_REQUEST_FAILED;
        focusGranted = abandonFailed;
      }

      callback.stop();
    }
  }

  @Override
  public final void onAudioFocusChange(int focusChange) {
    // Gain codes are positive and loss codes negative, so AUDIOFOCUS_LOSS_TRANSIENT (-2) clears
    // the flag and AUDIOFOCUS_GAIN (1) sets it.
    focusGranted = focusChange > 0;
    callback.stop();
  }
}
