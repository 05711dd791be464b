/*
 * Runs one of twenty-two unrelated deferred actions, chosen by the type byte given at
 * construction, against a target whose expected class depends on that byte. Each run casts the
 * target for its case, does that case's work and returns. The cases share nothing except the local
 * scratch variable result, which different cases reuse with different meanings. Any type without a
 * matching case falls to the default branch, which casts the target to CircleImageView, so every
 * type must be paired with a target of the matching class or the cast throws ClassCastException.
 */
package unnamed;

import android.content.SharedPreferences;
import android.graphics.SurfaceTexture;
import android.util.Log;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;
import com.calbedex.android_sdk.ui.slider.StoryViewer;
import com.calbedex.android_sdk.ui.view.CircleImageView;
import com.calbedex.android_sdk.ui.view.StoriesView;
import com.cyratra.android.TBLClassicUnit;
import com.cyratra.android.global_components.advertisingid.TBLAdvertisingIdInfo$AdvertisingIdCallback;

import java.util.ArrayDeque;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Posted action whose {@code type} selects which piece of work runs on {@code target}.
 */
public final class TaskRunnable4 implements Runnable
{
    /**
     * Values 0 to 21 select a case; any other value, including a negative byte, reaches the
     * default branch.
     */
    public final byte type;
    public final Object target;

    public TaskRunnable4(Object target, byte type)
    {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run()
    {
        byte type = this.type;

        // Set only in case 17, where it holds the snapshot passed to the writer once result shows
        // that a snapshot was taken.
        Map unmodifiableMap = null;
        // Scratch value: in case 16 it records the last command with ordinal 0 or 1 as TRUE or
        // FALSE, in case 17 it is non-null only when a key snapshot was taken, and in case 20 it
        // marks a successful cast.
        Object result = null;

        Object target = this.target;
        switch(type)
        {
            case 0:

                MaterialButton materialButton = (MaterialButton)target;

                result = MaterialButton.J;
                materialButton.r();
                return;
            case 1:

                MyTopicsFragment myTopicsFragment = (MyTopicsFragment)target;

                FragmentMyTopicsBinding binding = myTopicsFragment.binding;
                // A missing binding ends the run with an exception instead of scrolling; the
                // explicit throw ends the branch even if the helper returns.
                if(binding == null)
                {
                    Objects2.throwUninitialized("binding");
                    throw null;
                }

                // Restores the scroll position saved in the view model; without a layout manager
                // nothing is scrolled.
                androidx.recyclerview.widget.RecyclerView.LayoutManager adapter = binding.recyclerView.getLayoutManager();
                if(adapter != null)
                {
                    adapter.scrollToPosition(myTopicsFragment.getViewModel().scrollPosition);
                }
                return;
            case 2:

                NewsUpdateRunnable newsUpdateRunnable = (NewsUpdateRunnable)target;

                String ressortId = newsUpdateRunnable.ressortId;
                if(ressortId != null)
                {
                    // Resets the check interval to 60000 ms, one minute, before launching the
                    // check.
                    newsUpdateRunnable.checkIntervalMillis = 60000L;

                    CoroutineErrorHandler errorHandler = new CoroutineErrorHandler(newsUpdateRunnable);

                    MiscUtils.launch(newsUpdateRunnable.scope, errorHandler, null, new NewsBadgeUpdater(newsUpdateRunnable, ressortId, null), 2);

                    return;
                }
                else
                {
                    // Without a ressort id no check is launched, but the next check is still
                    // scheduled, so polling continues until the id is set.
                    MultiRoleHandler logger = LoggerHolder.logger;
                    logger.setThreadTag(NewsUpdateRunnable.class.getSimpleName());
                    logger.logException(null, "Cannot check if news are available because current ressort id is not set yet");

                    newsUpdateRunnable.scheduleNextCheck();
                    return;
                }
            case 3:

                AppLifecycleTracker lifecycleTracker = (AppLifecycleTracker)target;

                LifecycleDispatcher registry = lifecycleTracker.registry;
                // ON_PAUSE is dispatched only when no resumed count remains, and ON_STOP only once
                // a pause was sent and no started count remains, which keeps pause before stop.
                // Example: resumedCount 0 and startedCount 1 set pauseSent and dispatch only
                // ON_PAUSE.
                if (lifecycleTracker.resumedCount == 0) {
                    lifecycleTracker.pauseSent = true;
                    registry.handleEvent(LifecycleEvent.ON_PAUSE);
                }
                if (lifecycleTracker.startedCount == 0 && lifecycleTracker.pauseSent) {
                    registry.handleEvent(LifecycleEvent.ON_STOP);
                    lifecycleTracker.stopSent = true;
                }

                return;

            case 4:

                PendingTask pendingTask = (PendingTask)target;
                PendingTask.execute(pendingTask);

                return;
            case 5:

                ComponentScope componentScope = (ComponentScope) target;

                // The deque is locked while it is iterated so that it cannot change
                // mid-serialisation.
                synchronized(componentScope.second) {

                    SharedPreferences.Editor editor = ((SharedPreferences) componentScope.first).edit();

                    StringBuilder sb = new StringBuilder();
                    // Each topic is followed by a comma, so ["a", "b"] is stored as "a,b," and an
                    // empty deque as "".
                    for(String item : (ArrayDeque<String>) componentScope.second)
                    {
                        sb.append(item);
                        sb.append(",");
                    }

                    String topicQueue = sb.toString();

                    // apply() commits the edit without waiting for the write to disk.
                    editor.putString("topic_operation_queue", topicQueue).apply();
                }
                return;

            case 6:

                SettlingTracker settlingTracker = (SettlingTracker) target;

                // Cleared first so that another settle step can be posted from inside
                // continueSettlingToState.
                settlingTracker.posted = false;
                SideSheetBehavior behavior = (SideSheetBehavior) settlingTracker.behavior;
                DragHelper dragHelper = behavior.i;
                // While the drag helper is still settling, the tracker re-arms toward the same
                // target state; otherwise the state is applied directly only when the behaviour's
                // h field equals 2.
                if (dragHelper != null && dragHelper.continueSettling()) {
                    settlingTracker.continueSettlingToState(settlingTracker.targetState);
                } else if (behavior.h == 2) {
                    behavior.w(settlingTracker.targetState);
                }
                return;

            case 7:

                VideoSurfaceHolder holder = (VideoSurfaceHolder)target;

                int m = VideoSurfaceHolder.sequence;
                Surface surface = holder.surface;
                // Every listener's video view is detached from the surface before it is released,
                // so that no view keeps drawing to a released Surface.
                if (surface != null) {
                    for (SurfaceCallbacks callbacks : (CopyOnWriteArrayList<SurfaceCallbacks>)holder.listeners)
                    {
                        callbacks.videoView.setSurface(null);
                    }
                }
                SurfaceTexture surfaceTexture = holder.surfaceTexture;
                if (surfaceTexture != null) {
                    surfaceTexture.release();
                }
                if (surface != null) {
                    surface.release();
                }
                // Both fields are cleared so that a second run finds nothing to release.
                holder.surfaceTexture = null;
                holder.surface = null;
                return;
            case 8:

                StoriesView storiesView = ((StoriesView)target);
                StoriesView.a(storiesView);
                return;
            case 9:

                SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout)target;

                result = SwipeRefreshLayout.K;
                swipeRefreshLayout.l();
                return;
            case 10:

                OverlayAttacher overlayAttacher = (OverlayAttacher)target;

                View overlay = overlayAttacher.overlay;
                ViewParent parent = overlay.getParent();
                // An overlay without a parent, or whose parent is not a ViewGroup, is left
                // untouched.
                if (parent instanceof ViewGroup) {
                    ((ViewGroup) parent).removeView(overlay);
                }
                return;
            case 11:

                TBLAdvertisingIdInfo$AdvertisingIdCallback tBLAdvertisingIdInfo$AdvertisingIdCallback = ((TBLAdvertisingIdInfo$AdvertisingIdCallback)target);
                // A null callback is skipped rather than reported.
                if (tBLAdvertisingIdInfo$AdvertisingIdCallback != null) {
                    tBLAdvertisingIdInfo$AdvertisingIdCallback.onIdUnavailable();
                }
                return;
            case 12:

                TBLClassicUnit tBLClassicUnit = ((TBLClassicUnit)target);
                tBLClassicUnit.a(tBLClassicUnit);
                return;

            case 13:

                com.cyratra.android.b unitHolder = ((com.cyratra.android.b)target);
                // The view is looked up twice; it is shown only when present.
                if (TBLClassicUnit.m(unitHolder.a) != null) {
                    TBLClassicUnit.m(unitHolder.a).setVisibility(View.VISIBLE);
                }
                return;

            case 14:

                ClassicPageHost host = (ClassicPageHost)target;

                ClassicPage classicPage = host.classicPage;
                if(classicPage == null)
                {
                    // A missing page throws instead of reloading.
                    Objects2.throwUninitialized("classicPage");
                    throw null;
                }

                classicPage.reload();
                return;
            case 15:

                TextInputLayout textInputLayout = (TextInputLayout)target;

                result = TextInputLayout.X0;
                textInputLayout.e.requestLayout();

                return;
            case 16:

                TextInputController controller = (TextInputController)target;

                ComponentScope componentScope1 = controller.inputMethodScope;
                // Cleared at the start so that a new flush can be queued while this one runs.
                controller.pendingRunnable = null;

                NodeMutableList n = controller.pendingCommands;
                View root = controller.view;

                // Another text editor holds focus: drop the queued commands.
                if(!root.isFocused())
                {
                    View rootView = root.getRootView();
                    View focusedView = rootView.findFocus();
                    if(focusedView != null)
                    {
                        if(focusedView.onCheckIsTextEditor())
                        {
                            n.clear();
                            return;
                        }
                    }
                }

                Boolean shouldShowKeyboard = null;

                Object[] commands = n.content;
                // Commands are replayed in order. Ordinals 0 and 1 set both shouldShowKeyboard and
                // result; ordinals 2 and 3 update shouldShowKeyboard unless an ordinal 1 command
                // was the last to set result. Example: [ordinal 1, ordinal 2] leaves result FALSE
                // and shouldShowKeyboard false, while [ordinal 0, a non-ShowKeyboard ordinal 2/3]
                // leaves result TRUE and shouldShowKeyboard false.
                for (int index = 0, length = n.size; index < length; ++index)
                {
                    InputCommand command = (InputCommand) commands[index];
                    switch (command.ordinal()) {
                        case 0:
                            shouldShowKeyboard = true;
                            result = shouldShowKeyboard;
                            break;
                        case 1:

                            shouldShowKeyboard = false;
                            result = shouldShowKeyboard;
                            break;
                        case 2:
                        case 3:

                            if(!Objects2.areEqual(result, Boolean.FALSE))
                            {
                                shouldShowKeyboard = (command == InputCommand.ShowKeyboard);
                            }
                            break;
                        default:
                            // An unknown ordinal returns at once, leaving the queue uncleared and
                            // no keyboard action applied.
                            SwitchedTinkHandler.throwUnsupported();
                            return;
                    }
                }

                n.clear();

                // When result is TRUE, input restarts before the keyboard is shown or hidden; when
                // it is FALSE, input restarts afterwards.
                if(Objects2.areEqual(result, Boolean.TRUE))
                {
                    ((InputMethodManager) ((LazyValue) componentScope1.second).getValue()).restartInput((View) componentScope1.first);
                }

                if(shouldShowKeyboard != null)
                {
                    if(shouldShowKeyboard)
                    {
                        ((MultiRoleHandler) ((ValueHolder) componentScope1.third).payload).requestFocusView();

                    } else
                    {
                        ((MultiRoleHandler) ((ValueHolder) componentScope1.third).payload).hideKeyboard();
                    }
                }

                if(Objects2.areEqual(result, Boolean.FALSE))
                {
                    ((InputMethodManager) ((LazyValue) componentScope1.second).getValue()).restartInput((View) componentScope1.first);
                }

                return;
            case 17:

                KeysMapSerializer serializer = ((KeysMapSerializer)target);

                ((AtomicReference)serializer.pendingTask).set(null);

                synchronized(serializer)
                {
                    // The mark flags unsaved changes. The map is copied under its own lock into an
                    // unmodifiable snapshot, and the mark is then cleared while the same map
                    // reference is kept.
                    if(((AtomicMarkableReference) serializer.keysReference).isMarked())
                    {
                        KeyValueMap dimensions = (KeyValueMap) ((AtomicMarkableReference) serializer.keysReference).getReference();

                        synchronized(dimensions)
                        {
                            unmodifiableMap = Collections.unmodifiableMap(new HashMap<>(dimensions.keys));
                            result = unmodifiableMap;
                        }
                        ((AtomicMarkableReference) serializer.keysReference).set((KeyValueMap) ((AtomicMarkableReference) serializer.keysReference).getReference(), false);
                    }
                }

                // The write happens outside both locks and is skipped when nothing was marked.
                if(result != null)
                {
                    MetadataOwner owner = (MetadataOwner)serializer.owner;

                    ((MetadataWriter)owner.store).writeKeys((String)owner.sessionId, unmodifiableMap, serializer.internal);
                }
                return;
            case 18:

                ServiceIntentRequest request = ((ServiceIntentRequest)target);

                Log.w("FirebaseMessaging", "Service took too long to process intent: " + request.intent.getAction() + " finishing.");
                // Completing with null releases whatever waits on this request even though the
                // intent was not fully processed.
                request.completion.complete(null);

                return;
            case 19:

                AdRenderContext adRenderContext = ((AdRenderContext)target);

                ((SerialExecutor) adRenderContext.executor).submit(new FidCleanupTask(adRenderContext));
                return;
            case 20:

                ImageView imageView = (ImageView)target;
                CircleImageView circleImageView;

                // Only a CircleImageView gets the a() call; any other ImageView is ignored, with
                // result acting as the success flag.
                if(imageView instanceof CircleImageView) {
                    circleImageView = (CircleImageView) imageView;
                    result = circleImageView;
                }
                else
                {
                    circleImageView = null;
                }
                if(result != null)
                {
                    circleImageView.a();
                }

                return;

            case 21:

                StoryViewer storyViewer = (StoryViewer)target;

                ViewPager2 viewPager2 = storyViewer.a;
                if(viewPager2 == null)
                {
                    Objects2.throwUninitialized("viewPager2");
                    throw null;
                }

                StoryPagerAdapter sliderAdapter = storyViewer.g;
                if(sliderAdapter == null)
                {
                    Objects2.throwUninitialized("sliderAdapter");
                    throw null;
                }

                // The adapter is attached before the pager is positioned, and the pager field is
                // read and null-checked again before that second step.
                viewPager2.setAdapter(sliderAdapter);

                ViewPager2 viewPager = storyViewer.a;
                if(viewPager == null)
                {
                    Objects2.throwUninitialized("viewPager2");
                    throw null;
                }

                int currentIndex = storyViewer.b.get();
                viewPager.d(currentIndex, false);

                return;

             // Reached by any type value outside 0 to 21.
             default:

                ((CircleImageView)target).a();
        }
    }
}
