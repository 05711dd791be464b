/*
 * Packs many unrelated one-shot actions into a single Runnable: the kind byte set at construction
 * picks a branch in run(), and that branch casts target to the type it expects. A kind paired with
 * a target of another type fails with ClassCastException only when run. Some branches keep going
 * on their own: kind 3 drains a task queue in a loop, kind 5 re-posts itself every second until a
 * counter reaches its limit, and kind 11 drains a reference queue. Kinds 19, 25 and 26 delegate to
 * private helpers, and any kind outside 0 to 28 stops a StoppableQueue.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.os.Handler;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;

import androidx.appcompat.widget.Toolbar;

import com.adjust.sdk.scheduler.TimerCycle;
import com.adjust.sdk.scheduler.TimerOnce;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.material.textfield.TextInputLayout;
import com.cyratra.android.tblweb.TBLWebUnit;

import java.io.UnsupportedEncodingException;
import java.lang.ref.Reference;
import java.util.ArrayDeque;
import java.util.Objects;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.logging.Level;
import java.util.logging.Logger;

import net.synevio.FAZ.R;

public final class ScanTask implements Runnable {
    // Selects which action run() performs on the target.
    public final byte kind;
    /**
     * Object the chosen action works on; its runtime type must match what kind expects.
     */
    public final Object target;

    /**
     * Fixes kind 17 and rejects a null owner here, so the failure shows at construction rather
     * than later on a worker thread.
     */
    public ScanTask(ConnectionOwner connectionOwner) {
        this.kind = (byte) 17;
        Objects.requireNonNull(connectionOwner);
        this.target = connectionOwner;
    }

    private final void releaseTimedOutWakeLock() {
        WakeLockHolder wakeLockHolder = (WakeLockHolder) this.target;
        // All checks and releases happen under the holder's lock so another thread cannot acquire
        // or release in between.
        synchronized (wakeLockHolder.lock) {
            if (wakeLockHolder.isHeld()) {
                // String.valueOf turns a null tag into the text "null" instead of throwing.
                Log.e("WakeLock", String.valueOf(wakeLockHolder.tag).concat(" ** IS FORCE-RELEASED ON TIMEOUT **"));
                wakeLockHolder.forceRelease();
                // If the lock is still held after forceRelease, the count is set to 1 and
                // release() is called once more.
                if (wakeLockHolder.isHeld()) {
                    wakeLockHolder.refCount = 1;
                    wakeLockHolder.release();
                }
            }
        }
    }

    private final void runExclusively() {
        RetryRunner retryRunner = (RetryRunner) this.target;
        // The running flag is tested and set under the lock, so a second concurrent call returns
        // at once instead of overlapping.
        synchronized (retryRunner.lock) {
            if (retryRunner.running) {
                return;
            }
            retryRunner.running = true;
        }
        try {
            // A failing Exception is passed to the reporter with code 2023 and -1, and the flag is
            // still cleared below.
            retryRunner.execute();
        } catch (Exception e) {
            ((RetryRunner) this.target).reporter.report(2023, -1L, e);
        }
        RetryRunner retryRunner2 = (RetryRunner) this.target;
        synchronized (retryRunner2.lock) {
            retryRunner2.running = false;
        }
    }

    private final void initAdShieldFlag() {
        AdShieldState adShieldState = (AdShieldState) this.target;
        // Double-checked: the unlocked null test skips the lock once the flag is known, and the
        // second test stops two threads from loading the module twice.
        if (adShieldState.enabled == null) {
            synchronized (AdShieldState.READY) {
                if (adShieldState.enabled == null) {
                    boolean enabled = false;
                    boolean flag = false;
                    try {
                        // An IllegalStateException while reading the setting leaves the flag
                        // false.
                        flag = ((Boolean) ConfigKeys.AD_SHIELD.get()).booleanValue();
                    } catch (IllegalStateException ignored) {
                    }
                    if (flag) {
                        try {
                            // enabled ends true only when the setting is true and the module
                            // loads; any Throwable from the load leaves it false.
                            AdShieldState.module = ModuleLoader.load(((AdShieldState) this.target).host.context, "ADSHIELD");
                            enabled = flag;
                        } catch (Throwable ignored) {
                        }
                    }
                    ((AdShieldState) this.target).enabled = enabled;
                    // READY is opened only after enabled is assigned, so anything waiting on it
                    // sees the final value.
                    AdShieldState.READY.open();
                }
            }
        }
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                TaskHolder taskHolder = (TaskHolder) this.target;
                TaggedServiceHolder taggedServiceHolder = taskHolder.serviceHolder;
                if (taggedServiceHolder != null) {
                    ((TaggedServiceImpl) taggedServiceHolder).release(2);
                    // Clearing the holder after release(2) makes a second run do nothing.
                    taskHolder.serviceHolder = null;
                    return;
                }
                return;
            case 1:
                ((PendingWebUnitQueue) this.target).busy = false;
                return;
            case 2:
                TBLWebUnit webUnit = (TBLWebUnit) this.target;
                if (TBLWebUnit.b(webUnit) != null) {
                    ((com.cyratra.android.tblweb.l) TBLWebUnit.b(webUnit)).a(2);
                    TBLWebUnit.d(webUnit);
                    return;
                }
                return;
            case 3:
                TaskQueue taskQueue = (TaskQueue) this.target;
                AbsQueueTask task;
                synchronized (taskQueue) {
                    // runCount is raised and the first task taken under the queue's lock; a null
                    // task means nothing to run.
                    taskQueue.runCount++;
                    task = taskQueue.nextTask();
                }
                if (task == null) {
                    return;
                }
                Thread currentThread = Thread.currentThread();
                // The thread's name is saved so the finally block can restore it after each task
                // has run under its own name.
                String name = currentThread.getName();
                try {
                    while (true) {
                        AbsQueueTask current = task;
                        try {
                            currentThread.setName(current.name);
                            Logger queueLogger = ((TaskQueue) this.target).logger;
                            TaskPriority taskPriority = current.queue;
                            // getClass() throws NullPointerException when the task has no queue.
                            taskPriority.getClass();
                            boolean loggable = queueLogger.isLoggable(Level.FINE);
                            long startNanos;
                            // Timing is taken only when FINE logging is on; otherwise startNanos
                            // stays -1 and is never read.
                            if (loggable) {
                                startNanos = System.nanoTime();
                                TaskLog.log(queueLogger, current, taskPriority, "starting");
                            } else {
                                startNanos = -1L;
                            }
                            long delayNanos;
                            try {
                                // runOnce returns the delay that afterRun receives along with true
                                // for a completed run.
                                delayNanos = current.runOnce();
                            } catch (Throwable e) {
                                if (loggable) {
                                    TaskLog.log(queueLogger, current, taskPriority, "failed a run in " + TaskLog.formatDuration(System.nanoTime() - startNanos));
                                }
                                throw e;
                            }
                            if (loggable) {
                                TaskLog.log(queueLogger, current, taskPriority, "finished run in " + TaskLog.formatDuration(System.nanoTime() - startNanos));
                            }
                            TaskQueue taskQueue2 = (TaskQueue) this.target;
                            // afterRun and picking the next task share one lock hold, so
                            // bookkeeping and the next choice happen together; the loop ends when
                            // no task is left.
                            synchronized (taskQueue2) {
                                taskQueue2.afterRun(current, delayNanos, true);
                                task = taskQueue2.nextTask();
                            }
                            if (task == null) {
                                return;
                            }
                        } catch (Throwable e) {
                            TaskQueue taskQueue3 = (TaskQueue) this.target;
                            synchronized (taskQueue3) {
                                // A failed run is recorded with -1 and false before the throwable
                                // is handled.
                                taskQueue3.afterRun(current, -1L, false);
                            }
                            // Anything but InterruptedException is rethrown; an interrupt restores
                            // the thread's interrupt flag and stops draining.
                            if (!(e instanceof InterruptedException)) {
                                throw e;
                            }
                            Thread.currentThread().interrupt();
                            return;
                        }
                    }
                } finally {
                    currentThread.setName(name);
                }
            case 4:
                View view = ((TextInputLayout) this.target).c.g;
                view.performClick();
                // Skips any state-change animation after the programmatic click.
                view.jumpDrawablesToCurrentState();
                return;
            case 5:
                CacheEntry cacheEntry = (CacheEntry) this.target;
                // receivedResponseAtMillis serves as an elapsed counter raised by 1000 each tick;
                // with sentRequestAtMillis 3000, the ticks at 1000 and 2000 re-post and the one at
                // 3000 carries on below.
                long elapsed = cacheEntry.receivedResponseAtMillis + 1000L;
                cacheEntry.receivedResponseAtMillis = elapsed;
                if (elapsed < cacheEntry.sentRequestAtMillis) {
                    // Re-posting happens only while isHttps is set; clearing it stops the ticks
                    // without reaching the playback code.
                    if (cacheEntry.isHttps) {
                        ((Handler) cacheEntry.lazyHandler).postDelayed(this, 1000L);
                        return;
                    }
                    return;
                }
                AudioPlayerController audioPlayerController = (AudioPlayerController) ((Taboola2) cacheEntry.lazyRequestLine).target;
                MediaPlayer2 player = audioPlayerController.getPlayer();
                MediaTimeline timeline = player.currentTimeline();
                int nextMediaItemIndex;
                // An empty timeline yields -1; otherwise repeat mode 1 is treated as 0 before
                // asking the timeline for the next index along with the shuffle flag.
                if (timeline.isEmpty()) {
                    nextMediaItemIndex = -1;
                } else {
                    int currentIndex = player.currentIndex();
                    player.checkThread();
                    int repeatMode = player.repeatMode;
                    int effectiveRepeatMode = repeatMode == 1 ? 0 : repeatMode;
                    player.checkThread();
                    nextMediaItemIndex = timeline.nextIndex(currentIndex, effectiveRepeatMode, player.shuffleEnabled);
                }
                // The next index is computed again from a freshly fetched player; jumpTo gets true
                // when it equals the current index and false otherwise.
                if (nextMediaItemIndex != -1) {
                    MediaPlayer2 nextPlayer = audioPlayerController.getPlayer();
                    MediaTimeline nextTimeline = nextPlayer.currentTimeline();
                    int targetIndex;
                    if (nextTimeline.isEmpty()) {
                        targetIndex = -1;
                    } else {
                        int currentIndex = nextPlayer.currentIndex();
                        nextPlayer.checkThread();
                        int repeatMode = nextPlayer.repeatMode;
                        int effectiveRepeatMode = repeatMode == 1 ? 0 : repeatMode;
                        nextPlayer.checkThread();
                        targetIndex = nextTimeline.nextIndex(currentIndex, effectiveRepeatMode, nextPlayer.shuffleEnabled);
                    }
                    if (targetIndex != -1) {
                        if (targetIndex == nextPlayer.currentIndex()) {
                            nextPlayer.jumpTo(true, -9223372036854775807L, nextPlayer.currentIndex());
                        } else {
                            nextPlayer.jumpTo(false, -9223372036854775807L, targetIndex);
                        }
                    }
                } else {
                    // No next item ends the audio session instead.
                    audioPlayerController.terminateAudioSession();
                }
                audioPlayerController.positionTicker = null;
                // Either a null reference or an empty one skips showPaywall.
                Reference activityRef = AppApplication.currentActivity;
                if (activityRef != null) {
                    androidx.fragment.app.v currentActivity = (androidx.fragment.app.v) activityRef.get();
                    if (currentActivity != null) {
                        audioPlayerController.showPaywall(currentActivity);
                    }
                }
                // Resets the counter and flag so the entry can be started again from zero.
                cacheEntry.isHttps = false;
                cacheEntry.receivedResponseAtMillis = 0L;
                return;
            case 6:
                TimerCycle timerCycle = (TimerCycle) this.target;
                TimerCycle.b(timerCycle).verbose("%s fired", TimerCycle.c(timerCycle));
                TimerCycle.a(timerCycle).run();
                return;
            case 7:
                TimerOnce timerOnce = (TimerOnce) this.target;
                TimerOnce.b(timerOnce).verbose("%s fired", TimerOnce.c(timerOnce));
                TimerOnce.a(timerOnce).run();
                // TimerOnce also calls d after the callback, which TimerCycle does not.
                TimerOnce.d(timerOnce);
                return;
            case 8:
                ((Toolbar) this.target).u();
                return;
            case 9:
                MenuPanelHost panelHost = (MenuPanelHost) this.target;
                Window.Callback callback = panelHost.windowCallback;
                Menu menu = panelHost.getMenu();
                // Updates are paused only when the menu is a BatchedMenu, and the finally block
                // resumes them even if a callback throws.
                BatchedMenu batchedMenu = menu instanceof BatchedMenu ? (BatchedMenu) menu : null;
                if (batchedMenu != null) {
                    batchedMenu.pauseUpdates();
                }
                try {
                    menu.clear();
                    // If either creating or preparing the panel menu reports false, the menu is
                    // cleared again so no partly built menu remains.
                    if (!callback.onCreatePanelMenu(0, menu) || !callback.onPreparePanel(0, null, menu)) {
                        menu.clear();
                    }
                    return;
                } finally {
                    if (batchedMenu != null) {
                        batchedMenu.resumeUpdates();
                    }
                }
            case 10:
                TaggedHolder taggedHolder = ((TaskSource) this.target).holder;
                Executor executor = (Executor) taggedHolder.secondary;
                // Serial hand-off: the new task always joins the pending deque, and it is started
                // at once only when no task is active; e.g. with an empty deque and nothing
                // active, it is polled straight back out and run on the thread pool.
                QueuedAsyncTask queuedTask = new HolderTask(taggedHolder);
                queuedTask.runner = executor;
                ArrayDeque arrayDeque = (ArrayDeque) executor.pending;
                arrayDeque.add(queuedTask);
                if (((QueuedAsyncTask) executor.active) == null) {
                    QueuedAsyncTask nextTask = (QueuedAsyncTask) arrayDeque.poll();
                    executor.active = nextTask;
                    if (nextTask != null) {
                        nextTask.executeOnExecutor((ThreadPoolExecutor) executor.threadPool);
                        return;
                    }
                    return;
                }
                return;
            case 11:
                // The pending flag is cleared under a lock on this runnable before the drain
                // starts.
                synchronized (this) {
                    ((ViewBinder) this.target).rebindPending = false;
                }
                while (true) {
                    // Each reference waiting in the queue is taken, and BinderReference ones are
                    // released, until the queue is empty.
                    Reference reference = ViewBinder.REFERENCE_QUEUE.poll();
                    if (reference == null) {
                        if (!((ViewBinder) this.target).root.isAttachedToWindow()) {
                            View root = ((ViewBinder) this.target).root;
                            ReattachListener listener = ViewBinder.REATTACH_LISTENER;
                            // Removing before adding keeps the shared listener registered at most
                            // once on a detached root.
                            root.removeOnAttachStateChangeListener(listener);
                            ((ViewBinder) this.target).root.addOnAttachStateChangeListener(listener);
                            return;
                        }
                        ((ViewBinder) this.target).runPendingBindings();
                        return;
                    } else if (reference instanceof BinderReference) {
                        ((BinderReference) reference).release();
                    }
                }
            case 12:
                ((StateNotifier) this.target).notifyState(0);
                return;
            case 13:
                // The returned user agent string is discarded.
                WebSettings.getDefaultUserAgent((Context) this.target);
                return;
            case 14:
                VolumeMonitor volumeMonitor = (VolumeMonitor) this.target;
                AudioManager audioManager = volumeMonitor.audioManager;
                // Stream 3 is AudioManager.STREAM_MUSIC; e.g. volume 5 of 15 gives 0.333, and a
                // zero maximum or zero volume leaves 0 without dividing.
                int streamVolume = audioManager.getStreamVolume(3);
                int streamMaxVolume = audioManager.getStreamMaxVolume(3);
                float volume = 0.0f;
                if (streamMaxVolume > 0 && streamVolume > 0) {
                    float ratio = (float) streamVolume / streamMaxVolume;
                    volume = 1.0f;
                    if (ratio <= 1.0f) {
                        volume = ratio;
                    }
                }
                // The pending flag is cleared before comparing, and getAndSet stores the new value
                // and returns the old one, so a change is posted only when the level differs.
                volumeMonitor.checkPending.set(false);
                if (((Float) volumeMonitor.lastVolume.getAndSet(Float.valueOf(volume))).floatValue() != volume) {
                    volumeMonitor.handler.post(new VolumeChangeTask(this, volume, (byte) 0));
                    return;
                }
                return;
            case 15:
                ((SignInSession) this.target).proceed();
                return;
            case 16:
                ApiClientHandle client = ((SignInSession) ((MediaContentCallback) this.target).session).client;
                // The disconnect message names the client's runtime class.
                client.disconnect(client.getClass().getName().concat(" disconnecting because it was signed out."));
                return;
            case 17:
                ConnectionResult connectionResult = new ConnectionResult(4, null, null);
                ((ConnectionOwner) this.target).resultListener.deliver(connectionResult);
                return;
            case 18:
                AbstractCodedWriter abstractCodedWriter = (AbstractCodedWriter) this.target;
                Thread.currentThread();
                abstractCodedWriter.flushBuffer();
                return;
            case 19:
                releaseTimedOutWakeLock();
                return;
            case 20:
                ((PendingUpdate) this.target).apply();
                return;
            case 21:
                FinishGuard finishGuard = (FinishGuard) this.target;
                // Finishes the host only when a finish was requested.
                if (finishGuard.finishPending) {
                    finishGuard.host.finish();
                    return;
                }
                return;
            case 22:
                ((CallbackOwner) this.target).callback.fire();
                return;
            case 23:
                ((PlayerController) this.target).repeatMode--;
                return;
            case 24:
                LoadingPanel loadingPanel = (LoadingPanel) this.target;
                Activity activity = (Activity) loadingPanel.activity;
                View loadingView = (View) loadingPanel.loadingView;
                // No view means nothing to resize; in picture-in-picture mode the panel is
                // dismissed instead.
                if (loadingView != null) {
                    if (!activity.isInPictureInPictureMode()) {
                        try {
                            WindowManager.LayoutParams layoutParams = (WindowManager.LayoutParams) loadingView.getLayoutParams();
                            if (layoutParams != null) {
                                // Height is the smaller of the dimension resource and 60% of
                                // screen height, e.g. a 2000 px screen caps it at 1200 px.
                                layoutParams.height = Math.min(activity.getResources().getDimensionPixelSize(R.dimen.sdk_hsdp_loading_ui_height), (int) (ScreenMetrics.screenHeight(activity) * 0.6f));
                                // Wider than 640 dp screens get a fixed 640 dp width; otherwise
                                // -1, which is MATCH_PARENT, fills the width.
                                if (activity.getResources().getConfiguration().screenWidthDp > 640) {
                                    layoutParams.width = ScreenMetrics.dpToPx(activity, 640);
                                } else {
                                    layoutParams.width = -1;
                                }
                                ((WindowManager) loadingPanel.windowManager).updateViewLayout(loadingView, layoutParams);
                                Log.i("HsdpLoadingPanel", "updateLoadingView: updated window size.");
                            }
                            return;
                        } catch (RuntimeException e) {
                            // A RuntimeException from the layout update is logged and not
                            // rethrown.
                            Log.e("HsdpLoadingPanel", "updateLoadingView: error updating window size.", e);
                            return;
                        }
                    }
                    loadingPanel.dismiss();
                    return;
                }
                return;
            case 25:
                runExclusively();
                return;
            case 26:
                initAdShieldFlag();
                return;
            case 27:
                ((DelayedAction) this.target).execute();
                return;
            case 28:
                MethodResolver resolver = (MethodResolver) this.target;
                try {
                    EncodedClassSource source = resolver.source;
                    ClassLoader classLoader = source.classLoader;
                    byte[] key = source.key;
                    String className = resolver.className;
                    source.decoder.getClass();
                    // The class name and then the method name are decoded with the source's key
                    // and read as UTF-8 before the class is loaded and its public method looked up
                    // by parameter types.
                    byte[] classNameBytes = ByteDecoder.decode(key, className);
                    Class<?> loadClass = classLoader.loadClass(new String(classNameBytes, "UTF-8"));
                    if (loadClass != null) {
                        byte[] methodKey = source.key;
                        String methodName = resolver.methodName;
                        resolver.source.decoder.getClass();
                        byte[] methodNameBytes = ByteDecoder.decode(methodKey, methodName);
                        resolver.method = loadClass.getMethod(new String(methodNameBytes, "UTF-8"), resolver.parameterTypes);
                    }
                } catch (DecodeException | UnsupportedEncodingException | ClassNotFoundException | NoSuchMethodException | NullPointerException ignored) {
                } finally {
                    // Counting down in finally releases waiters whether or not a method was found.
                    resolver.latch.countDown();
                }
                return;
            default:
                ((StoppableQueue) this.target).stop(3);
                return;
        }
    }

    /**
     * General constructor: no null check, and kind and target must match when run() executes.
     */
    public ScanTask(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }
}
