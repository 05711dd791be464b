/*
 * Runs one of many unrelated jobs when run() is called, picked by the kind byte given at
 * construction. The three Object fields hold that job's inputs, and each case casts them to the
 * types it expects, so a kind paired with the wrong arguments fails with ClassCastException. The
 * jobs include recording an event hash in a database, starting a text action mode, persisting a
 * non-fatal exception, forwarding failures and load events, loading a font provider, scheduling
 * callback timeouts, registering extensions, updating playback period tracking, dispatching remote
 * calls, fetching an advertising id and calling a script function in a web view. Kinds 20 and 15
 * work as a pair: enqueueWork (kind 20) starts a worker and registers a kind-15 task on the
 * worker's future, which cleans up and notifies execution listeners once the future completes.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;

import androidx.car.app.IOnDoneCallback;

import com.adobe.marketing.mobile.AdobeCallbackWithError;
import com.adobe.marketing.mobile.Event;
import com.localytics.androidx.InboxRecyclerViewAdapter;
import com.cyratra.android.global_components.advertisingid.TBLAdvertisingIdInfo$AdvertisingIdCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Runnable that performs one of several tasks, chosen by {@code kind}, on up to three arguments.
 */
public final class DispatchTask2 implements Runnable {
   /**
    * Inputs for the selected job; their meaning and type depend on kind. For kind 20, target holds
    * the work processor, arg is the work token and extra holds optional runtime extras.
    */
   public final Object extra;
   public final Object arg;
   public final Object target;
   /**
    * Selects the case in run(); any value other than 0 through 20 reaches the default branch,
    * which treats target as a web view.
    */
   public final byte kind;

   /**
    * Shortcut for kind 2, which persists the throwable as a non-fatal event; extra is set to the
    * empty map, but run() builds its own empty map for the event metadata.
    */
   public DispatchTask2(CrashReporter crashReporter, Throwable exception) {
      this.kind = 2;
      Map map = Collections.EMPTY_MAP;

      this.target = crashReporter;
      this.arg = exception;
      this.extra = map;
   }

   /**
    * General form; the caller must pass objects that match the casts made by the chosen kind.
    */
   public DispatchTask2(Object target, Object arg, Object extra, byte kind) {
      this.kind = kind;

      this.target = target;
      this.arg = arg;
      this.extra = extra;
   }

   /**
    * Runs for kind 20. It looks up the work spec and rejects the token when the spec is missing or
    * its generation differs. A token whose generation matches an already running worker joins that
    * worker; otherwise a new worker wrapper is built, launched and recorded under the processor
    * lock.
    */
   private final void enqueueWork() {
      ServiceHolder holder = (ServiceHolder) this.target;
      WorkToken token = (WorkToken) this.arg;
      ResourceHolder runtimeExtras = (ResourceHolder) this.extra;
      WorkProcessor processor = (WorkProcessor) holder.payload;
      processor.getClass();
      WorkId id = token.id;
      String workSpecId = id.workSpecId;
      ArrayList tags = new ArrayList<>();
      // The spec lookup runs as a database transaction; the same tags list is later handed to the
      // worker builder.
      WorkSpec workSpec = (WorkSpec) processor.workDatabase.runInTransaction(new CallTask(processor, tags, workSpecId, (byte) 2));
      // A null spec leaves nothing to run for this id, so the requester is told the work was
      // rejected.
      if (workSpec == null) {
         TargetingParams2.get().warning(WorkProcessor.TAG, "Didn't find WorkSpec for id " + id);
         processor.notifyRejected(id);
         return;
      }
      // All checks and map updates happen under one lock, so two tokens for the same id cannot
      // both start a worker; the inner synchronized block on the same lock just re-enters it.
      synchronized (processor.lock) {
         boolean isEnqueued;
         synchronized (processor.lock) {
            isEnqueued = processor.getWorkerWrapper(workSpecId) != null;
         }
         if (isEnqueued) {
            Set tokens = (Set) processor.workRuns.get(workSpecId);
            // Compares against one token already stored for the id. For example, if the running
            // generation is 3, an incoming token of generation 3 joins the set, while generation 4
            // is rejected.
            if (((WorkToken) tokens.iterator().next()).id.generation == id.generation) {
               tokens.add(token);
               TargetingParams2.get().debug(WorkProcessor.TAG, "Work " + id + " is already enqueued for processing");
            } else {
               processor.notifyRejected(id);
            }
            return;
         }
         // A token whose generation differs from the stored spec is rejected instead of started.
         if (workSpec.generation != id.generation) {
            processor.notifyRejected(id);
            return;
         }
         WorkerWrapperBuilder builder = new WorkerWrapperBuilder(processor.appContext, processor.configuration,
                 processor.taskExecutor, processor, processor.workDatabase, workSpec, tags);
         // Runtime extras are optional; when they are null the builder keeps its own value.
         if (runtimeExtras != null) {
            builder.runtimeExtras = runtimeExtras;
         }
         WorkerWrapper wrapper = new WorkerWrapper(builder);
         // Launches the worker on the task executor's dispatcher combined with a fresh job.
         FutureHolder future = ArrayUtils.launchFuture(wrapper.workTaskExecutor.dispatcher.plus(MainDispatcher.newJob()),
                 new WorkerCoroutine(wrapper, null, (byte) 1));
         // A kind-15 task becomes the future's completion listener and runs on the main thread
         // executor. It reads the reschedule flag and removes this wrapper.
         DispatchTask2 onDone = new DispatchTask2(processor, future, wrapper, (byte) 15);
         MainThreadExecutor executor = processor.taskExecutor.mainThreadExecutor;
         future.future.addListener(onDone, executor);
         // Both maps are written before the lock is released, so a later enqueue for the same id
         // sees this worker and joins its token set.
         processor.enqueuedWorks.put(workSpecId, wrapper);
         HashSet tokens = new HashSet<>();
         tokens.add(token);
         processor.workRuns.put(workSpecId, tokens);
      }
      TargetingParams2.get().debug(WorkProcessor.TAG,
              new StringBuilder(WorkProcessor.class.getSimpleName()).append(": processing ").append(id).toString());
   }

   @Override
   public final void run() {
      switch (this.kind) {
         // Records a hash of the event's data, together with its timestamp, in the Events table
         // and reports whether a row was inserted.
         case 0: {
            Event event = (Event) this.target;
            AndroidEventHistory history = (AndroidEventHistory) this.arg;
            AdobeCallbackWithError callback = (AdobeCallbackWithError) this.extra;
            boolean inserted = false;
            event.getClass();
            Map data = event.e;
            String[] mask = event.i;
            long hash;
            // Events without data get hash 0, which means the event is not recorded and the
            // callback reports no insert.
            if (data != null) {
               hash = EventListeners.fnvHashOfParams(data, mask);
            } else {
               hash = 0L;
            }
            Log2.debug("MobileCore", "AndroidEventHistory",
                    TextUtils2.append(TextFormat.wrap(hash, "%s hash(", ") for Event("), event.b, ')'),
                    hash == 0L ? "Not Recording" : "Recording");
            if (hash != 0L) {
               ResourceHolder db = (ResourceHolder) history.databaseHolder;
               long timestamp = event.f;
               // The database is opened for each insert under the holder's lock and released in
               // finally, so it is released even when opening or inserting throws.
               synchronized (db.lock) {
                  try {
                     db.resource = TaskLog.openDatabase(2, ((File) db.location).getPath());
                     ContentValues cv = new ContentValues();
                     cv.put("eventHash", Long.valueOf(hash));
                     cv.put("timestamp", Long.valueOf(timestamp));
                     SQLiteDatabase database = (SQLiteDatabase) db.resource;
                     // A null database counts as -1; only a positive row id counts as an insert.
                     if ((database != null ? database.insert("Events", null, cv) : -1L) > 0L) {
                        inserted = true;
                     }
                  } catch (Exception e) {
                     Log2.warning("MobileCore", "AndroidEventHistoryDatabase",
                             "Failed to insert rows into the table (%s)",
                             e.getLocalizedMessage() != null ? e.getLocalizedMessage() : e.getMessage());
                  } finally {
                     db.release();
                  }
               }
            }
            // Passes inserted and its negation, so exactly one of the two flags is true.
            AndroidEventHistory.notifyCallback(callback, inserted, !inserted);
            return;
         }
         case 1: {
            TextActionModeHelper helper = (TextActionModeHelper) this.target;
            ActionModeHandler handler = (ActionModeHandler) this.arg;
            ActionModeCloser closer = (ActionModeCloser) this.extra;
            // Starts a floating action mode (type 1) on the view and stores it; when the view
            // returns null, the closer is invoked.
            if ((helper.actionMode = helper.view.startActionMode(new FloatingActionModeCallback(handler), 1)) == null) {
               closer.close();
            }
            return;
         }
         case 2: {
            CrashReporter reporter = (CrashReporter) this.target;
            Throwable exception = (Throwable) this.arg;
            Map map = Collections.EMPTY_MAP;
            CrashReportController controller = reporter.controller;
            Thread thread = Thread.currentThread();
            controller.getClass();
            long currentTimeMillis = System.currentTimeMillis();
            CrashHandlerState handlerState = controller.crashHandler;
            // Skipped while the crash handler is already handling an exception; a null handler
            // state allows the write.
            if (handlerState == null || !handlerState.isHandlingException.get()) {
               // Event time is kept in whole seconds, for example 12345 ms becomes 12.
               long timestampSeconds = currentTimeMillis / 1000L;
               String sessionId = controller.getCurrentSessionId();
               // Without an open session the exception is only logged as a warning and not
               // persisted.
               if (sessionId == null) {
                  Log.w("FirebaseCrashlytics", "Tried to write a non-fatal exception while no session was open.", null);
               } else {
                  EventMetadata metadata = new EventMetadata(sessionId, map, timestampSeconds);
                  ProfilingOwner writer = controller.reportWriter;
                  String message = "Persisting non-fatal event for session ".concat(sessionId);
                  // Level 2 is Log.VERBOSE, so the message is logged only when verbose logging is
                  // enabled for the tag.
                  if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                     Log.v("FirebaseCrashlytics", message, null);
                  }
                  writer.persistEvent(exception, thread, "error", metadata, false);
               }
            }
            return;
         }
         case 3: {
            ViewGroup container = (ViewGroup) this.target;
            View view = (View) this.arg;
            androidx.fragment.app.c animationInfo = (androidx.fragment.app.c) this.extra;
            // Ends the container's hold on the animating view, then passes the animation info on.
            container.endViewTransition(view);
            animationInfo.c.a.c(animationInfo);
            return;
         }
         case 4: {
            androidx.fragment.app.i0 first = (androidx.fragment.app.i0) this.target;
            androidx.fragment.app.i0 last = (androidx.fragment.app.i0) this.arg;
            androidx.fragment.app.g effect = (androidx.fragment.app.g) this.extra;
            androidx.fragment.app.q firstFragment = first.c;
            androidx.fragment.app.q lastFragment = last.c;
            // Picks the fragment by direction: the last one for a pop, the first one otherwise.
            boolean isPop = effect.o;
            TransitionImpl transitionImpl = FragmentTransitions.PLATFORM_IMPL;
            if (isPop) {
               lastFragment.getEnterTransitionCallback();
            } else {
               firstFragment.getEnterTransitionCallback();
            }
            return;
         }
         case 5: {
            PendingRequest request = (PendingRequest) this.target;
            FailureListener listener = (FailureListener) this.arg;
            Exception exception = (Exception) this.extra;
            // Forwards the stored request id and payload to the failure listener, together with
            // the exception.
            listener.onFailure(request.id, request.payload, exception);
            return;
         }
         case 6: {
            FontRequestLoader loader = (FontRequestLoader) this.target;
            LoaderCallback callback = (LoaderCallback) this.arg;
            ThreadPoolExecutor executor = (ThreadPoolExecutor) this.extra;
            try {
               // A missing font provider becomes an exception, so it takes the same failure path
               // as any other error.
               FontProviderConfig config = LazyFactory.createFontProvider(loader.context);
               if (config == null) {
                  throw new RuntimeException("EmojiCompat font provider not available on this device.");
               }
               FontLoaderHelper helper = (FontLoaderHelper) config.helper;
               // The executor is set under the helper's lock before loading starts.
               synchronized (helper.lock) {
                  helper.executor = executor;
               }
               ((EventListener2) config.helper).onEvent(new LoadCallbackWrapper(callback, executor));
            } catch (Throwable e) {
               // On any failure the callback is told and the executor is shut down.
               callback.onFailed(e);
               executor.shutdown();
            }
            return;
         }
         case 7: {
            IntentHandlerService service = (IntentHandlerService) this.target;
            Intent intent = (Intent) this.arg;
            TaskCompletion completion = (TaskCompletion) this.extra;
            try {
               service.handleIntent(intent);
            } finally {
               completion.setResult(null);
            }
            return;
         }
         case 8: {
            Event event = (Event) this.target;
            TaskExecutor executor = (TaskExecutor) this.arg;
            AdobeCallbackWithError callback = (AdobeCallbackWithError) this.extra;
            // Schedules a CallTask (kind 1), built from the executor, callback and event id, to
            // run after 500 ms. It then queues the future and callback under the event id.
            ConcurrentLinkedQueue pending = executor.pendingResponses;
            String eventId = event.b;
            CallTask timeoutTask = new CallTask(executor, callback, eventId, (byte) 1);
            Object value = executor.scheduledExecutor.getValue();
            value.getClass();
            ScheduledFuture future = ((ScheduledExecutorService) value)
                    .schedule(timeoutTask, 500L, TimeUnit.MILLISECONDS);
            // requireNonNull makes a missing event id fail here, after the timeout task has
            // already been scheduled.
            pending.add(new PendingCallback(Objects.requireNonNull(eventId), future, callback));
            return;
         }
         case 9: {
            Class extensionClass = (Class) this.target;
            TaskExecutor executor = (TaskExecutor) this.arg;
            ReconnectTask callback = (ReconnectTask) this.extra;
            extensionClass.getClass();
            String name = extensionClass.getName();
            ConcurrentHashMap extensions = executor.registeredExtensions;
            // Extensions are keyed by class name. A repeated name does not replace the entry and
            // only runs the callback through CallbackTask kind 20, if a callback was given.
            if (extensions.containsKey(name)) {
               if (callback != null) {
                  executor.runTask(new CallbackTask(callback, (byte) 20));
               }
            } else {
               extensions.put(name, new ExtensionEntry(extensionClass,
                       new DispatchLambda(executor, callback, extensionClass, (byte) 3)));
            }
            return;
         }
         case 10:
            InboxRecyclerViewAdapter.a((InboxRecyclerViewAdapter) this.target, (List) this.arg,
                    (InboxRecyclerViewAdapter.Listener) this.extra);
            return;
         case 11: {
            PlaybackComponent component = (PlaybackComponent) this.target;
            TimelineSource source = (TimelineSource) this.arg;
            MediaPeriodId readingPeriod = (MediaPeriodId) this.extra;
            AnalyticsCollector collector = component.analyticsCollector;
            PeriodList periods = source.getPeriods();
            HttpRequest tracker = collector.periodTracker;
            PlayerState player = collector.player;
            player.getClass();
            // Replaces the tracker's queue with a copy of the source's periods. The first period
            // becomes the playing period and the given period the reading period, both only when
            // the list is non-empty.
            tracker.queue = StringLists.copyOf(periods);
            if (!periods.isEmpty()) {
               tracker.playingPeriod = (MediaPeriodId) periods.get(0);
               readingPeriod.getClass();
               tracker.readingPeriod = readingPeriod;
            }
            // The current period is computed only when none is set yet, from the player, queue,
            // playing period and stored period.
            if ((MediaPeriodId) tracker.currentPeriod == null) {
               tracker.currentPeriod = HttpRequest.findCurrent(player, (StringLists) tracker.queue,
                       (MediaPeriodId) tracker.playingPeriod, (Period) tracker.period);
            }
            // Timelines are refreshed from the player in every case, even for an empty period
            // list.
            tracker.updateTimelines(player.getTimeline());
            return;
         }
         case 12: {
            WindowPeriod windowPeriod = (WindowPeriod) this.target;
            LoadEventListener listener = (LoadEventListener) this.arg;
            LoadEventInfo info = (LoadEventInfo) this.extra;
            // Forwards the load event with the window index and period id stored in the window
            // period.
            listener.onLoadEvent(windowPeriod.windowIndex, (MediaPeriodId) windowPeriod.periodId, info);
            return;
         }
         case 13: {
            // Unpacks the pair as window index and period id and forwards the load event to the
            // analytics collector reached through the client's owner.
            WebSocketClient client = (WebSocketClient) this.target;
            Pair pair = (Pair) this.arg;
            LoadEventInfo info = (LoadEventInfo) this.extra;
            ((AnalyticsCollector) ((MediaSourceEventDispatcher) client.owner).listener)
                    .onLoadEvent((Integer) pair.first, (MediaPeriodId) pair.second, info);
            return;
         }
         case 14: {
            // Same route as kind 13, but reports a load error with the exception.
            WebSocketClient client = (WebSocketClient) this.target;
            Pair pair = (Pair) this.arg;
            Exception exception = (Exception) this.extra;
            ((AnalyticsCollector) ((MediaSourceEventDispatcher) client.owner).listener)
                    .onLoadError((Integer) pair.first, (MediaPeriodId) pair.second, exception);
            return;
         }
         case 15: {
            WorkProcessor processor = (WorkProcessor) this.target;
            FutureHolder future = (FutureHolder) this.arg;
            WorkerWrapper wrapper = (WorkerWrapper) this.extra;
            boolean needsReschedule = true;
            processor.getClass();
            try {
               // When this task is the future's listener, as set up in enqueueWork, get() returns
               // without waiting.
               needsReschedule = (Boolean) future.future.get();
            } catch (InterruptedException | ExecutionException e) {
               // Without a result the work is treated as needing a reschedule.
            }
            synchronized (processor.lock) {
               WorkId id = WorkSpecIds.generationalId(wrapper.workSpec);
               String workSpecId = id.workSpecId;
               // Cleans up only if the registered wrapper is still this one; a newer wrapper for
               // the same id is left in place.
               if (processor.getWorkerWrapper(workSpecId) == wrapper) {
                  processor.cleanUpWorkerWrapper(workSpecId);
               }
               TargetingParams2.get().debug(WorkProcessor.TAG, WorkProcessor.class.getSimpleName() + " " + workSpecId
                       + " executed; reschedule = " + needsReschedule);
               // Listeners are notified while the lock is held, each with the generational id and
               // the reschedule flag.
               for (ExecutionListener listener : (ArrayList<ExecutionListener>) processor.executionListeners) {
                  listener.onExecuted(id, needsReschedule);
               }
            }
            return;
         }
         case 16: {
            LifecycleHolder lifecycle = (LifecycleHolder) this.target;
            RemoteCall call = (RemoteCall) this.arg;
            String callName = (String) this.extra;
            try {
               // The call is dispatched only when a lifecycle exists and is at least CREATED;
               // otherwise it is dropped with a warning.
               if (lifecycle != null && lifecycle.getCurrentState().compareTo(LifecycleState.CREATED) >= 0) {
                  call.dispatch();
               } else {
                  Log.w("CarApp.Dispatch", "Lifecycle is not at least created when dispatching " + call);
               }
            } catch (SerializationException e) {
               Log.e("CarApp.Dispatch", "Serialization failure in ".concat(callName), e);
            }
            return;
         }
         case 17: {
            IOnDoneCallback callback = (IOnDoneCallback) this.target;
            String callName = (String) this.arg;
            RemoteCall call = (RemoteCall) this.extra;
            try {
               // On success the result is delivered through a CallbackRunnable (kind 10) labelled
               // with the call name plus " onSuccess". Both failure paths pass the error to the
               // callback, and runtime exceptions are also reported.
               Object result = call.dispatch();
               androidx.car.app.utils.f.d(callName.concat(" onSuccess"), new CallbackRunnable(callback, result, callName, (byte) 10));
            } catch (RuntimeException e) {
               androidx.car.app.utils.f.f(callback, callName, e);
               Logger6.report(e);
            } catch (SerializationException e) {
               androidx.car.app.utils.f.f(callback, callName, e);
            }
            return;
         }
         case 18: {
            AdvertisingIdHelper helper = (AdvertisingIdHelper) this.target;
            Context context = (Context) this.arg;
            TBLAdvertisingIdInfo$AdvertisingIdCallback callback = (TBLAdvertisingIdInfo$AdvertisingIdCallback) this.extra;
            try {
               // Fetches the id, then caches it and the limit flag on the helper and in
               // preferences. The success runnable is posted to the main looper; any exception
               // posts the failure runnable instead, so both outcomes reach the callback on the
               // main thread.
               AdvertisingInfo info = AdvertisingIdHelper.fetchAdvertisingInfo(context);
               String advertisingId = info.id;
               Logger4.debug("rv9", "updateAdvertisingIdAsync :: advertisingId = " + advertisingId);
               helper.advertisingId = advertisingId;
               helper.limitAdTracking = info.limitAdTracking;
               PreferenceStore.putString(context, "com.cyratra.android.ADVERTISING_ID_SHARED_PREFERENCES_KEY", advertisingId);
               new Handler(Looper.getMainLooper()).post(new TaskRunnable3(callback, advertisingId, (byte) 11));
            } catch (Exception e) {
               Logger4.debug("rv9", "updateAdvertisingIdAsync :: failed");
               Logger4.error(e, "rv9", "updateAdvertisingIdAsync :: failed");
               new Handler(Looper.getMainLooper()).post(new TaskRunnable4(callback, (byte) 11));
            }
            return;
         }
         // Hands the thread and throwable to the global exception handler.
         case 19:
            ((GlobalExceptionHandler) this.target).handleUncaught((Thread) this.arg, (Throwable) this.extra);
            return;
         // Work enqueue; see enqueueWork.
         case 20:
            this.enqueueWork();
            return;
         // Every other kind builds a javascript: URL that calls the function named by arg with the
         // list items joined by commas, for example arg "f" with items "1" and "2" gives
         // javascript:f(1,2).
         default:
            ((BridgeWebView) this.target)
                    .loadUrl("javascript:" + (String) this.arg + "("
                            + ListUtils.joinToString((ArrayList) this.extra, ",", null, null, null, 62) + ")");
            return;
      }
   }
}
