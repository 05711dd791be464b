/*
 * Choreographer frame callback with two modes chosen by kind. Kind 0 runs a FrameAction on the
 * frame, and kind 1 posts a DelayedContextTask for the stored context to an asynchronous Handler
 * on the main looper.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import androidx.profileinstaller.ProfileInstallerInitializer;

import java.util.Random;

public final class FrameTask implements Choreographer.FrameCallback {
    public final byte kind;
    public final Object payload;

    public FrameTask(FrameAction frameAction) {
        this.kind = 0;
        this.payload = frameAction;
    }

    @Override
    public final void doFrame(long j) {
        switch (this.kind) {
            case 0:
                ((FrameAction) this.payload).run();
                break;
            default:
                Handler handlerCreateAsync = Handler.createAsync(Looper.getMainLooper());
                // nextInt(1000) yields 0 to 999, so the task runs 5000 to 5999 ms after the frame;
                // a draw of 250, for example, gives 5250 ms.
                handlerCreateAsync.postDelayed(new DelayedContextTask((Context) this.payload, (byte) 2), new Random().nextInt(Math.max(1000, 1)) + 5000);
                break;
        }
    }

    public FrameTask(ProfileInstallerInitializer profileInstallerInitializer, Context context) {
        this.kind = 1;
        this.payload = context;
    }
}
