/*
 * One callback object that implements many unrelated listener interfaces: each instance holds a
 * target object and a tag, and each interface method casts the target to the type that method
 * needs. Methods that serve several roles, such as onEvent, onResponse and onComplete, switch on
 * the tag to choose the cast and branch, so the tag given at construction must match the target's
 * type or the casts fail. The roles cover SQLite row cleanup and metrics bookkeeping, window inset
 * tracking, forwarding inbound messages to plugins, HTTP response handling, purchase updates and
 * display refresh timing. No state is kept beyond the two final fields.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteStatement;
import android.view.Display;
import android.view.View;

import com.adobe.marketing.mobile.AdobeCallback;
import com.adobe.marketing.mobile.Event;
import com.adobe.marketing.mobile.SharedStateResolution;
import com.adobe.marketing.mobile.SharedStateResult;
import com.adobe.marketing.mobile.SharedStateStatus;
import com.google.android.gms.tasks.Task;
import com.google.android.material.internal.CheckableImageButton;
import com.localytics.androidx.InboxRecyclerViewAdapter;
import com.localytics.androidx.SwipeToDeleteCallback;
import com.cyratra.lightnetwork.protocols.http.HttpManager;
import com.cyratra.lightnetwork.utils.TBLBackgroundExecutors;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ScheduledFuture;

import org.json.JSONObject;

public final class MultiTaskCallback implements TBLBackgroundExecutors.ContextTask, AdobeCallback, SwipeToDeleteCallback.SwipeToDeleteListener, TaskCompleteListener, TargetMatcher, ResponseCallback, InsetsListener, DescriptionUpdater, DatabaseOperation, EventCallback, Producer, TaskContinuation {
    /**
     * Chooses the role in methods that switch on it; methods without a switch ignore it.
     */
    public final byte tag;
    /**
     * Cast to a different type in each method, so it must be the object the selected role expects.
     */
    public final Object target;

    /**
     * The first argument is not kept: the tag is fixed at 12 and the router becomes the target.
     */
    public MultiTaskCallback(AdSizeApplier target, ActionRouter router) {
        this.tag = (byte) 12;
        this.target = router;
    }

    /**
     * Passes the swiped row's index to the adapter's static helper, which removes that row.
     */
    @Override
    public void onDismiss(int index) {
        InboxRecyclerViewAdapter adapter = (InboxRecyclerViewAdapter) this.target;
        InboxRecyclerViewAdapter.c(adapter, index);
    }

    /**
     * Combines the insets for type mask 519 with those for mask 64, once as currently visible and
     * once ignoring visibility. Each pair is stored on the overlay only when either one differs
     * from the stored state.
     */
    @Override
    public qgb onApplyWindowInsets(View v, qgb insets) {
        OverlayAttacher overlay = (OverlayAttacher) this.target;
        ArrayList arraylist = overlay.children;
        InsetsSource source = insets.a;
        Insets3 current = Insets3.combine(source.insetsForTypes(519), source.insetsForTypes(64));
        Insets3 ignoringVisibility = Insets3.combine(source.insetsIgnoringVisibility(519), source.insetsIgnoringVisibility(64));

        // Comparing both stored states lets a dispatch with unchanged insets skip the walk over
        // the children.
        if ((!(current).equals(overlay.currentState) || !(ignoringVisibility).equals(overlay.targetState))) {
            overlay.currentState = current;
            overlay.targetState = ignoringVisibility;
            for (int index = arraylist.size() - 1; index >= 0; index--) {
                ArrayList entries = ((OverlayChild) arraylist.get(index)).entries;
                int lastIndex = entries.size() + (-1);
                if (lastIndex >= 0) {
                    throw HashUtil.elementError(lastIndex, entries);
                }
            }
        }
        // The incoming insets are returned as given, whether or not the stored state changed.
        return insets;
    }

    /**
     * Deletes the single row with the smallest id from TB_AEP_DATA_ENTITY. Returns false for a
     * null database or any SQLiteException; otherwise returns true whenever the update count is
     * non-negative, so an empty table (count 0) still gives true.
     */
    @Override
    public boolean deleteOldestRow(SQLiteDatabase db) {
        String logSource = ((DataQueueStore) this.target).logSource;
        if (db == null) {
            return false;
        } else {
            try {
                boolean flag;
                int i;
                SQLiteStatement statement = db.compileStatement("DELETE FROM TB_AEP_DATA_ENTITY WHERE id in (SELECT id from TB_AEP_DATA_ENTITY order by id ASC limit 1)");
                try {
                    i = statement.executeUpdateDelete();
                    Log2.trace("Services", logSource, String.format("remove n - Removed %d DataEntities", new Object[]{
                            Integer.valueOf(i)
                    }));
                    flag = i > -1;

                } catch (Throwable e) {
                    // On any failure during the update, the statement is closed before the error
                    // is rethrown, and an error from close is attached as suppressed, as
                    // try-with-resources would do.
                    if (statement != null) {
                        try {
                            statement.close();
                        } catch (Throwable closeError) {
                            e.addSuppressed(closeError);
                        }
                    }
                    throw e;
                }
                // This close covers only the success path; the catch block above closes the
                // statement on failure.
                statement.close();
                return flag;
            } catch (SQLiteException exception) {
                // SQLite errors from compiling or executing the statement, including one rethrown
                // above, are logged here and reported as false instead of being propagated.
                Log2.warning("Services", logSource, StringHelper.concat("removeRows - Error in deleting rows from table. Returning 0. Error: (", exception.getMessage(), ")"));
                return false;
            }
        }
    }

    /**
     * Returns 1 when the error code's key equals either the spec's primary name or its secondary
     * name and the code also matches the spec with the flag false; otherwise returns 0. For
     * example, a key equal to primaryName gives 0 if matches returns false.
     */
    @Override
    public int matchesTarget(Object obj) {
        TargetSpec spec = (TargetSpec) this.target;
        ErrorCode code = (ErrorCode) obj;
        String s = code.key;
        if ((s.equals(spec.primaryName) || (s.equals(TargetNames.secondaryName(spec)))) && (code.matches(spec, false))) {
            return 1;
        }
        return 0;
    }

    /**
     * Copies the button's current content description into the tooltip helper.
     */
    @Override
    public void syncContentDescription() {
        IconHolder holder = (IconHolder) this.target;
        CheckableImageButton checkableImageButton = holder.button;
        MainDispatcher.applyTooltip(checkableImageButton, checkableImageButton.getContentDescription());

    }

    /**
     * Holding SharedListRegistry.lock makes the read and replace of the static list atomic with
     * respect to other code that takes the same lock.
     */
    public void updateSharedList() {
        ListEntry entry = (ListEntry) this.target;
        synchronized (SharedListRegistry.lock) {
            SharedListRegistry.entries = ListUtils.plus(SharedListRegistry.entries, entry);
        }
    }

    /**
     * Tags 2 and 3 pass one string from the event's data map to a listener, with a fallback value
     * when the key is absent. Every other tag treats the target as a MultiRoleHandler and the
     * object as an InboundMessage.
     */
    @Override
    public void onEvent(Object object) {
        switch (this.tag) {
            case 2:
                ((MidListener) this.target).onValue(BitmapUtils.optString("mid", "", ((Event) object).e));
                return;
            case 3:
                ((UrlListener) this.target).onValue(BitmapUtils.optString("updatedurl", "", ((Event) object).e));
                return;
            default:
                break;
        }
        MultiRoleHandler handler = (MultiRoleHandler) this.target;
        InboundMessage inboundMessage = (InboundMessage) object;
        // A startEventForwarding message starts forwarding; a message of any other type is routed
        // to plugins by vendor in the else branch.
        boolean startForwarding = "startEventForwarding".equals(inboundMessage.type());
        SessionState session = (SessionState) handler.state;
        if (startForwarding) {
            OutboundEventWorker outboundEventWorker = session.outboundWorker;
            // To start forwarding, the outbound worker is flagged as started and made to run,
            // Connected status is published, the presentation is launched, and the client is
            // marked connected.
            outboundEventWorker.started = true;
            outboundEventWorker.ensureWorkerRunning();

            MultiTypeHolder multiTypeHolder = session.statusHolder;
            multiTypeHolder.getClass();
            ReconnectState reconnectState = ReconnectHolder.current;
            reconnectState.status.setValue(Connected.INSTANCE);
            WebSocketClient client = (WebSocketClient) multiTypeHolder.payload;
            PresentationController controller = (PresentationController) client.presentation;
            MiscUtils.launch(controller.scope, null, null, new PresentableAction(controller, null, (byte) 2), 3);
            client.setConnected(true);
            MultiTypeHolder.addEntry(1, "Assurance connection established.");
            // Each non-null listener is reset according to its kind: kind 0 drops its queued list,
            // kind 1 is set to EmptyItems, and any other kind gets a copy of its state holding
            // EmptyItems.
            for (EventCallback2 callback : (HashSet<EventCallback2>) session.listeners) {
                if (callback != null) {
                    switch (callback.kind) {
                        case 0:
                            PendingEvents pending = (PendingEvents) callback.owner;
                            ArrayList arrayList = pending.queued;
                            if (arrayList != null) {
                                arrayList.clear();
                                pending.queued = null;
                            }
                            break;
                        case 1:
                            ((ValueCell) callback.owner).setValue(EmptyItems.INSTANCE);
                            break;
                        default:
                            StatusModel model = (StatusModel) callback.owner;
                            model.mutableState.setValue(StatusSnapshot.copy((StatusSnapshot) model.state.getValue(), null, EmptyItems.INSTANCE, 1));
                            break;
                    }
                }
            }
            // Shared states are collected only when forwardSharedStates is set: the event hub
            // state first, then one set for each entry in its extensions map.
            if (session.forwardSharedStates) {
                StateCollector collector = session.stateCollector;
                collector.getClass();

                ArrayList list = new ArrayList();
                SharedStateResult result = collector.api.sharedState("com.adobe.module.eventhub", collector.event, SharedStateResolution.ANY);
                boolean hasState = false;
                // Only a SET result with a non-null, non-empty map adds anything; any other status
                // or a missing state leaves the list empty.
                boolean isSet = result != null && result.a == SharedStateStatus.SET;
                if (isSet) {
                    Map eventHubState = null;
                    if (result != null) {
                        eventHubState = result.b;
                    }
                    if (eventHubState != null) {
                        hasState = true;
                    }
                    if (hasState) {
                        if (!eventHubState.isEmpty()) {
                            list.addAll(collector.stateEvents("com.adobe.module.eventhub", "EventHub State"));

                            Map map = BitmapUtils.optTypedMap(Object.class, eventHubState, "extensions", null);
                            if (map != null) {
                                for (Object extension : map.keySet()) {
                                    extension.getClass();
                                    String extensionName = null;
                                    // A null or non-map details value, or a friendlyName that is
                                    // not a string, throws inside the try; the exception is
                                    // swallowed and the name stays null.
                                    try {
                                        Object details = map.get((String) extension);
                                        details.getClass();
                                        extensionName = (String) ((Map) details).get("friendlyName");
                                    } catch (Exception ignored) {
                                    }
                                    if (extensionName == null) {
                                        // Fall back to the extension key when no friendly name is available
                                        extensionName = (String) extension;
                                    }
                                    // For example, an extension keyed sample.ext with friendlyName
                                    // Sample yields events labelled "Sample State"; with no
                                    // friendly name the label is "sample.ext State".
                                    list.addAll(collector.stateEvents((String) extension, extensionName.concat(" State")));
                                }
                            }
                        }
                    }
                }
                // Events are sent only after the whole list is built, in insertion order: hub
                // state first, then the extensions in the map's key order.
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    session.send((InboundMessage) it.next());
                }
            }

            // Only checks that every registered plugin is non-null
            for (Object values : ((ConcurrentHashMap) session.pluginManager.pluginsByVendor).values()) {
                Iterator it2 = ((ConcurrentLinkedQueue) values).iterator();
                while (it2.hasNext()) {
                    AssurancePlugin plugin = (AssurancePlugin) it2.next();
                    plugin.getClass();
                }
            }
        } else {
            // A message of any other type goes to every plugin queued under the message's vendor;
            // if that vendor has no queue, the message is only logged.
            String vendor = inboundMessage.vendor;
            ConcurrentLinkedQueue concurrentLinkedQueue = (ConcurrentLinkedQueue) ((ConcurrentHashMap) session.pluginManager.pluginsByVendor).get(vendor);
            if (concurrentLinkedQueue == null) {
                Log2.debug("Assurance", "AssurancePluginManager", StringConcat.concat("There are no plugins registered to handle incoming Assurance event with vendor : ", vendor));
            } else {
                Iterator it = concurrentLinkedQueue.iterator();
                while (it.hasNext()) {
                    AssurancePlugin plugin = (AssurancePlugin) it.next();
                    String commandsToForward = plugin.forwardedType();
                    // Each plugin's forwarded type filters what it receives: an empty value or
                    // "none" gets nothing, "wildcard" gets every message, and any other value gets
                    // only messages whose type equals it.
                    if (!commandsToForward.isEmpty() && !commandsToForward.equals("none")) {
                        if (commandsToForward.equals("wildcard")) {
                            plugin.onEvent(inboundMessage);
                        } else {
                            if (commandsToForward.equals(inboundMessage.type())) {
                                plugin.onEvent(inboundMessage);
                            }
                        }
                    }
                }
            }

        }
    }

    /**
     * Derives the frame period in nanoseconds from the display's refresh rate and sets the release
     * offset to 80% of that period. For example, 60 Hz gives 1e9/60 = 16,666,666 ns and an offset
     * of 13,333,332 ns. With no display, both fields are set to -9223372036854775807L, which is
     * Long.MIN_VALUE + 1.
     */
    public void onDisplayChanged(Display display) {
        FrameTiming timing = (FrameTiming) this.target;
        timing.getClass();
        if (display == null) {
            SerializerFactory.warn("VideoFrameReleaseHelper", "Unable to query display refresh rate");
            timing.refreshPeriodNs = -9223372036854775807L;
            timing.releaseOffsetNs = -9223372036854775807L;
        } else {
            float f = display.getRefreshRate();
            timing.refreshPeriodNs = (long) (1e09 / f);
            timing.releaseOffsetNs = (timing.refreshPeriodNs * 80) / 100;
        }
    }

    /**
     * Tags 14 and 15 complete the callback stored in the runnable's thirdArg. A null response
     * gives an UNEXPECTED_ERROR failure, status 200 or 201 gives a wrapped response, and any other
     * status gives a failure specific to that tag. Every other tag handles the result of fetching
     * a preview page.
     */
    @Override
    public void onResponse(ConnectionResult response) {
        switch (this.tag) {
            case 14: {
                ResultCallback callback = (ResultCallback) ((MultiTaskRunnable) this.target).thirdArg;
                if (response == null) {
                    callback.complete(new FailureResult(SocketCloseReason.UNEXPECTED_ERROR));
                } else {
                    int connection_status = response.responseCode();
                    if (connection_status != 201 && 200 != connection_status) {
                        Log2.trace("Assurance", "QuickConnectDeviceCreator", CacheKeyBuilder.messageBuilder(connection_status, "Device registration failed with code : ", " and message: ").append(response.responseMessage()).append('.').toString());
                        callback.complete(new FailureResult(SocketCloseReason.CREATE_DEVICE_REQUEST_FAILED));
                    } else {
                        Log2.debug("Assurance", "Assurance", "Registration request succeeded: %s", new Object[]{
                                Integer.valueOf(connection_status)
                        });
                        callback.complete(new WrappedValue(response));
                    }
                    // Close runs for every non-null response, whatever its status, after the
                    // callback has been completed.
                    response.close();
                }
                return;
            }
            case 15: {
                ResultCallback callback2 = (ResultCallback) ((MultiTaskRunnable) this.target).thirdArg;
                if (response == null) {
                    callback2.complete(new FailureResult(SocketCloseReason.UNEXPECTED_ERROR));
                } else {
                    int connection_status2 = response.responseCode();
                    if (connection_status2 != 201 && connection_status2 != 200) {
                        Log2.trace("Assurance", "QuickConnectDeviceStatusChecker", CacheKeyBuilder.messageBuilder(connection_status2, "Device status check failed with code : ", " and message: ").append(response.responseMessage()).append('.').toString());
                        callback2.complete(new FailureResult(SocketCloseReason.DEVICE_STATUS_REQUEST_FAILED));
                    } else {
                        callback2.complete(new WrappedValue(response));
                    }
                    response.close();
                }
                return;
            }
            default: {
                PreviewManager manager = (PreviewManager) this.target;
                String logSource = "TargetPreviewManager";
                // fetching is reset to FALSE on every path, including a null response, a non-200
                // status and a failed presentation.
                if (response == null) {
                    Log2.error("Target", logSource, "Target Preview unable to open connect to fetch webview");
                    manager.fetching = Boolean.FALSE;
                } else {
                    int status = response.responseCode();
                    if (status == 200) {
                        // Only a 200 reply with a non-empty body is stored and shown; any other
                        // status is logged together with the response message, and nothing is
                        // displayed.
                        String previewWebviewPage = CancellationFactory.readStreamAsString(response.inputStream());
                        if (!StringUtils2.isNullOrEmpty(previewWebviewPage)) {
                            manager.previewHtml = previewWebviewPage;
                            Log2.debug("Target", logSource, "Successfully fetched webview for preview mode, response body %s", previewWebviewPage);
                            Map map = new LinkedHashMap();
                            Map map2 = new LinkedHashMap();
                            String html = manager.previewHtml;
                            html.getClass();
                            WebContent webview = new WebContent((byte) 9, html, map, map2, false);
                            // An error while creating or launching the presentation is logged and
                            // swallowed; previewHtml stays set, and fetching is still cleared
                            // below.
                            try {
                                RequestListener listener = new RequestListener(manager, (byte) 0);
                                PresentationController controller = manager.uiService.create(new MessagePresentation(webview, listener), new HttpHelper((byte) 3));
                                MiscUtils.launch(controller.scope, null, null, new PresentableAction(controller, null, (byte) 2), 3);
                            } catch (Exception e) {
                                Log2.debug("Target", logSource, "createAndShowMessage - Unable to instantiate the full screen message for target preview %s", e.getMessage());
                            }
                        }
                    } else {
                        Log2.error("Target", logSource, "Failed to fetch preview webview with connection status " + status + ", response body " + response.responseMessage());
                    }
                    response.close();
                    manager.fetching = Boolean.FALSE;
                }
                return;
            }
        }

    }

    /**
     * Status code 0 with a non-null list walks through every purchase; code 1 does nothing; any
     * other code launches a ContextElement2 task on the repository's dispatcher.
     */
    public void onPurchasesUpdated(lw0 billingResult, List list) {
        PrefsRepository repository = (PrefsRepository) this.target;
        int availability_status;
        CoroutineScope3 scope = repository.scope;
        billingResult.getClass();
        availability_status = billingResult.a;
        if (availability_status == 0 && list != null) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                w18 purchase = (w18) it.next();
                purchase.getClass();
                JSONObject json = purchase.c;
                int state = json.optInt("purchaseState", 1);
                // Purchases with purchaseState 4 are skipped; a missing purchaseState defaults to
                // 1, so that purchase is processed.
                boolean pending = (state == 4);
                if (!pending) {
                    // A missing acknowledged field counts as true, so no acknowledge request is
                    // launched for that purchase.
                    boolean acknowledged = json.optBoolean("acknowledged", true);
                    if (!acknowledged) {
                        String purchaseToken = purchase.a();
                        // A null token leaves the method at once, so purchases later in the list
                        // are not handled in this call.
                        if (purchaseToken == null) {
                            Logger3.reportError("Purchase token must be set");
                            return;
                        }
                        AcknowledgeRequest request = new AcknowledgeRequest();
                        request.purchaseToken = purchaseToken;
                        MiscUtils.launch(scope, null, null, new ResumableCoroutine(repository, request, null, (byte) 18), 3);
                    }
                    // Product tracking is launched for every purchase that is not skipped, whether
                    // or not it was already acknowledged.
                    Set products = ListUtils.toSet(purchase.b());
                    MiscUtils.launch(scope, null, null, new PurchaseTrackingCoroutine(repository, products, purchase, null), 3);
                    // onPurchased runs at most once: it is cleared after the first processed
                    // purchase, so later purchases in the same list reach no callback.
                    Callback callback = repository.onPurchased;
                    if (callback != null) {
                        callback.invoke(products);
                    }
                    repository.onPurchased = null;
                }
            }
        } else if (availability_status != 1) {
            MiscUtils.launch(scope, repository.dispatcher, null, new ContextElement2(2, null, (byte) 2), 2);
        }

    }

    /**
     * Inside one transaction, empties log_event_dropped and sets last_metrics_upload_ms to the
     * store clock's current time. If either statement throws, endTransaction runs without
     * setTransactionSuccessful and both changes roll back. Always returns null.
     */
    @Override
    public Object produce() {
        StoreHolder holder = (StoreHolder) this.target;
        EventStore store = (EventStore) holder.store;
        SQLiteDatabase sQLiteDatabase = store.database();
        sQLiteDatabase.beginTransaction();
        try {
            SQLiteStatement statement = sQLiteDatabase.compileStatement("DELETE FROM log_event_dropped");
            statement.execute();
            StringBuilder sb = new StringBuilder();
            sb.append("UPDATE global_log_event_state SET last_metrics_upload_ms=");
            sb.append(store.clock.time());
            statement = sQLiteDatabase.compileStatement(sb.toString());
            statement.execute();
            sQLiteDatabase.setTransactionSuccessful();
        } finally {
            sQLiteDatabase.endTransaction();
        }
        return null;
    }

    /**
     * Tag 8 logs whether the task succeeded, including the task's exception on failure. Tag 27
     * passes the intent on, tag 28 completes a pending result with null, and any other tag cancels
     * the scheduled future without interrupting it if it is already running.
     */
    @Override
    public void onComplete(Task task) {
        switch (this.tag) {
            case 8:
                LoginHandler loginHandler = (LoginHandler) this.target;
                task.getClass();
                if (task.p()) {
                    loginHandler.getClass();
                    MultiRoleHandler logger = LoggerHolder.logger;
                    logger.setThreadTag(LoginHandler.class.getSimpleName());
                    logger.info("handleWearLogin: Successfully put authToken on Wear device");
                } else {
                    Exception exception = task.k();
                    loginHandler.getClass();
                    MultiRoleHandler logger = LoggerHolder.logger;
                    logger.setThreadTag(LoginHandler.class.getSimpleName());
                    logger.error(exception, "handleWearLogin: Failed to put authToken on Wear device");
                }
                return;
            case 27:
                Objects2.handleIntent((Intent) this.target);
                break;
            case 28:
                ((PendingTask) this.target).completion.setResult(null);
                return;
            default:
                ((ScheduledFuture) this.target).cancel(false);
                return;
        }
    }

    /**
     * Passes the value unchanged to the target handler.
     */
    @Override
    public void onSuccess(Object object) {
        ((SuccessHandler) this.target).invoke(object);
    }

    /**
     * Passes the context to the HTTP manager's static helper together with the target manager.
     */
    @Override
    public void run(Context context) {
        HttpManager.a((HttpManager) this.target, context);
    }

    /**
     * Counts the latch down whatever the task's outcome, so a waiting thread also wakes when the
     * task fails; the continuation always returns null.
     */
    @Override
    public Object then(Task task) {
        ((CountDownLatch) this.target).countDown();
        return null;
    }

    /**
     * General constructor: for methods that switch on the tag, the tag chooses the role and must
     * agree with the target's type.
     */
    public MultiTaskCallback(Object target, byte tag) {
        this.tag = tag;
        this.target = target;
    }
}
