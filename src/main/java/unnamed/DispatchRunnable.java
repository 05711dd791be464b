/*
 * Holds one deferred action, which kind selects inside run. Each branch casts target and payload
 * to the types that branch expects and reads arg as its int argument. The constructors fill the
 * same four fields in different argument orders, so a caller must pair each kind with matching
 * objects. A mismatch fails with ClassCastException only when the runnable executes.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Runnable that performs one of several posted actions, selected by {@code kind}.
 */
public final class DispatchRunnable implements Runnable {
    /**
     * Selects the branch in run: kinds 0 to 5 have their own cases, and any other value falls
     * through to the default delivery.
     */
    public final byte kind;
    public final Object target;
    public final Object payload;
    public final int arg;

    /**
     * Stores the first object as payload and the second as target, the reverse of the next
     * constructor's order.
     */
    public DispatchRunnable(Object o1, Object o2, int i, byte b) {
        this.kind = b;
        this.payload = o1;
        this.target = o2;
        this.arg = i;
    }

    /**
     * Takes target first and payload last, and does not store the boolean argument.
     */
    public DispatchRunnable(Object o, boolean z, Object o2, int i, byte b) {
        this.kind = b;
        this.target = o;
        this.arg = i;
        this.payload = o2;
    }

    public DispatchRunnable(Object o1, int i, Object o2, byte b) {
        this.kind = b;
        this.payload = o1;
        this.arg = i;
        this.target = o2;
    }

    /**
     * Builds the kind 0 action, which applies typeface with the given style to textView.
     */
    public DispatchRunnable(TextView textView, Typeface typeface, int i) {
        this.kind = (byte) 0;
        this.target = textView;
        this.payload = typeface;
        this.arg = i;
    }

    @Override
    public final void run() {
        boolean allFinished = false;
        int size;
        switch (this.kind) {
            case (byte) 0:
                TextView textView = (TextView) this.target;
                Typeface typeface = (Typeface) this.payload;
                int style = this.arg;
                TypefaceRegistry registry = FontVariationHelper.registry;
                // Font variation settings are cleared around setTypeface and restored afterwards.
                String fontVariationSettings = textView.getFontVariationSettings();
                // TextUtils.isEmpty treats null and "" alike, so a view without settings goes
                // straight to setTypeface.
                if (!TextUtils.isEmpty(fontVariationSettings)) {
                    FontVariationHelper.setFontVariationSettings(textView, null);
                }
                textView.setTypeface(typeface, style);
                if (!TextUtils.isEmpty(fontVariationSettings)) {
                    FontVariationHelper.setFontVariationSettings(textView, fontVariationSettings);
                    return;
                }
                return;
            // Moves the bottom sheet's view toward the state held in arg.
            case 1:
                ((BottomSheetBehavior) this.payload).startSettling((View) this.target, this.arg, false);
                return;
            // Passes arg as the result code and target as the Bundle to the forwarder's receiver.
            case 2:
                ((ResultForwarder) this.payload).receiver.onResult(this.arg, (Bundle) this.target);
                return;
            case 3:
                SwipeRecovery recovery = (SwipeRecovery) this.target;
                RecyclerView.ViewHolder viewHolder = recovery.viewHolder;
                SwipeTouchHelper helper = (SwipeTouchHelper) this.payload;
                RecyclerView recyclerView = helper.recyclerView;
                // The swipe is dropped without a retry if the list is detached, the recovery is
                // cancelled or the holder has no adapter position (-1).
                if (recyclerView != null && recyclerView.isAttachedToWindow() && !recovery.cancelled && viewHolder.getAbsoluteAdapterPosition() != -1) {
                    RecyclerView.ItemAnimator itemAnimator = helper.recyclerView.getItemAnimator();
                    if (itemAnimator == null || !itemAnimator.isRunning()) {
                        // The swipe is dispatched only once every recovery has finished.
                        ArrayList list = helper.recoveries;
                        size = list.size();
                        allFinished = true;
                        for (int index = 0; index < size; index++) {
                            if (!((SwipeRecovery) list.get(index)).finished) {
                                allFinished = false;
                                break;
                            }
                        }
                        if (allFinished) {
                            helper.callback.onSwiped(viewHolder, this.arg);
                            return;
                        }
                    }
                    // A running item animation or an unfinished recovery re-posts this same
                    // runnable, so the check repeats on a later pass of the view's queue until it
                    // succeeds or the guard above drops it.
                    helper.recyclerView.post(this);
                    return;
                }
                return;
            case 4:
                WidgetMeasureTask task = (WidgetMeasureTask) this.payload;
                try {
                    task.container.removeView(task.measuredView);
                    int rawSize = this.arg;
                    // The reported size is arg minus 100: a measured 420, for example, becomes
                    // 320, which is then logged, passed to the listener and saved.
                    size = rawSize - 100;
                    int reporterMode = WidgetSizeReporter.mode;
                    Logger4.debug("vt4", "onMaxWidgetSizeRetrieved :: size " + size);
                    // The listener is told before the value is stored in shared preferences
                    // through apply, which writes asynchronously.
                    task.listener.onSizeRetrieved(size);
                    ((Context) this.target).getApplicationContext().getSharedPreferences("com.cyratra.android.SHARED_PREFERENCES_KEY", 0).edit().putInt("com.cyratra.android.MAX_WIDGET_SIZE_SHARED_PREFS_KEY", size).apply();
                } catch (Exception e) {
                    int reporterMode = WidgetSizeReporter.mode;
                    // Any failure while removing the view, reporting the size or saving it is
                    // logged and swallowed.
                    Logger4.error(e, "vt4", e.getMessage());
                } finally {
                    // These references are cleared whether or not the steps above succeeded, so
                    // the task stops holding the container, the view and the listener.
                    task.container = null;
                    task.listener = null;
                    task.measuredView = null;
                }
                return;
            case 5:
                // Iterating a CopyOnWriteArraySet walks a snapshot, so a listener that adds or
                // removes entries during dispatch does not disturb this loop.
                for (Object item : (CopyOnWriteArraySet) this.target) {
                    ListenerEntry entry = (ListenerEntry) item;
                    ListenerEvent event = (ListenerEvent) this.payload;
                    if (!entry.released) {
                        int eventFlag = this.arg;
                        // An arg of -1 invokes the listener without recording a flag.
                        if (eventFlag != -1) {
                            entry.flags.add(eventFlag);
                        }
                        entry.invoked = true;
                        event.invoke(entry.listener);
                    }
                }
                return;
            // Every kind outside 0 to 5, negative bytes included, hands arg and payload to the
            // sink.
            default:
                ((ValueSink) this.target).deliver(this.arg, (DeferredValue) this.payload);
                return;
        }
    }
}
