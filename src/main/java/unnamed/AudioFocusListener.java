/*
 * Receives audio focus changes and re-posts each one, together with this listener and therefore
 * its owner, to the given Handler instead of handling it on the calling thread.
 */
package unnamed;

import android.media.AudioManager;
import android.os.Handler;

public final class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {
    public final AudioFocusManager owner;
    public final Handler handler;

    public AudioFocusListener(AudioFocusManager owner, Handler handler) {
        this.owner = owner;
        this.handler = handler;
    }

    @Override // android.media.AudioManager.OnAudioFocusChangeListener
    public final void onAudioFocusChange(int i) {
        // Posting moves the work onto the handler's looper thread; the focus change code travels
        // inside the DispatchRunnable.
        this.handler.post(new DispatchRunnable(this, i, (byte) 1));
    }
}
