/*
 * Bundles about thirty unrelated one-argument callbacks into a single Invokable, with the byte
 * given to the constructor choosing which branch invoke runs. f$0 holds the object that branch
 * works on and is cast to whatever type the branch expects, so the byte and the object must be
 * paired correctly or the cast throws ClassCastException. Branches that only cause side effects
 * return UnitValue.INSTANCE, while others return a value such as a cached session adapter, a
 * traversal action, a formatted string or a detached view. Case 8 builds new instances of this
 * same class to walk a node tree recursively. Anything thrown inside a branch leaves invoke
 * unchanged through rethrowUnchecked.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.CancellationSignal;
import android.util.Log;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.Toast;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.google.ads.interactivemedia.v3.impl.JavaScriptMessage$MsgType;
import com.google.ads.interactivemedia.v3.internal.zzue;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.firebase.messaging.FirebaseMessaging;

import java.lang.ref.Reference;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

import net.synevio.FAZ.R;
import net.synevio.components.screens.easteregg.EasterEggActivity;

/**
 * Instances are never modified after construction, so one instance can be invoked many times, each
 * call rerunning the selected branch against the same f$0.
 */
public final class DispatchLambda2 implements Invokable /* synthetic */ {
    /**
     * Selects the branch in invoke: the values 0 to 28 each have their own case, and every other
     * value falls through to the default engine-request branch.
     */
    public final /* synthetic */ byte $r8$classId;
    /**
     * Receiver for the selected branch; its runtime type must match the cast at the top of that
     * branch.
     */
    public final /* synthetic */ Object f$0;

    public /* synthetic */ DispatchLambda2(Object obj, byte b) {
        this.$r8$classId = b;
        this.f$0 = obj;
    }

    /**
     * Behaves like the two-argument constructor: obj2 is not stored, so only obj reaches invoke.
     */
    public /* synthetic */ DispatchLambda2(Object obj, Object obj2, byte b) {
        this.$r8$classId = b;
        this.f$0 = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        // Wrapping the whole switch lets checked exceptions from a branch leave invoke, whose
        // signature declares none, through rethrowUnchecked.
        try {
            switch (this.$r8$classId) {
                // Percent-encodes one URL byte into the builder held in f$0. A space becomes the
                // three characters %20 rather than a plus sign, a byte in either allowed set is
                // appended as its own character, and any other byte goes through percentEncode.
                case 0: {
                    StringBuilder sb = (StringBuilder) this.f$0;
                    Byte byteValue = (Byte) obj;
                    byte b = byteValue.byteValue();
                    if (b == 32) {
                        sb.append("%20");
                    } else if (UrlEncoding.allowedBytes.contains(byteValue) || UrlEncoding.extraAllowedBytes.contains(byteValue)) {
                        sb.append((char) b);
                    } else {
                        sb.append(UrlEncoding.percentEncode(b));
                    }
                    return UnitValue.INSTANCE;
                }
                // Completion handler: a non-null throwable cancels the signal in f$0, while normal
                // completion (null) leaves the signal untouched.
                case 1: {
                    Throwable th = (Throwable) obj;
                    CancellationSignal cancellationSignal = (CancellationSignal) this.f$0;
                    if (th != null) {
                        cancellationSignal.cancel();
                    }
                    return UnitValue.INSTANCE;
                }
                // Creates the input session adapter for the owner on the first call and caches it
                // on the host, so later calls return the same instance; the argument is ignored.
                case 2: {
                    TextInputHost this$0 = (TextInputHost) this.f$0;
                    InputSessionAdapter mpVar = this$0.cachedSession;
                    if (mpVar == null) {
                        mpVar = new InputSessionAdapter(this$0.owner);
                        this$0.cachedSession = mpVar;
                    }
                    return mpVar;
                }
                // Shares a (title, body) pair from the cookie-log screen. If either part is
                // non-blank, it opens an email chooser and then resets the share state to a pair
                // of empty strings so the same pair is not offered again. When both parts are
                // blank, nothing happens and the state stays as it is.
                case 3: {
                    CookieLogFragment this$02 = (CookieLogFragment) this.f$0;
                    ValuePair pair = (ValuePair) obj;
                    String str = (String) pair.second;
                    String str2 = (String) pair.first;
                    if (!StringUtils.isBlank(str2) || !StringUtils.isBlank(str)) {
                        // resolves the lazily created share helper
                        this$02.lazyPrimary.getValue();
                        Context context = this$02.requireContext();
                        String subject = context.getString(R.string.sharing_mail_title_prefix, str2);
                        Intent intent = new Intent("android.intent.action.SEND");
                        intent.addFlags(268435456);
                        intent.setType("text/plain");
                        intent.putExtra("android.intent.extra.SUBJECT", subject);
                        intent.putExtra("android.intent.extra.TEXT", str);
                        // Intent.setType replaces the earlier text/plain, so the chooser is built
                        // for the email item type.
                        intent.setType("vnd.android.cursor.item/email");
                        context.startActivity(Intent.createChooser(intent,
                                context.getResources().getText(R.string.please_choose)));
                        MutableStateHolder stateFlowImpl = ((CookieLogViewModel) this$02.viewModel.getValue()).shareState;
                        Object value;
                        // compareAndSet fails when another writer changed the state between the
                        // read and the write, so the reset is retried until it succeeds.
                        do {
                            value = stateFlowImpl.getValue();
                        } while (!stateFlowImpl.compareAndSet(value, new ValuePair("", "")));
                    }
                    return UnitValue.INSTANCE;
                }
                // Completion handler for the store owner. A failure is forwarded as a
                // FailureMessage on the update channel. The store is closed only if its lazy
                // holder was already initialized, so completion never creates a store just to
                // close it.
                case 4: {
                    DataStoreHolder this$03 = (DataStoreHolder) this.f$0;
                    Throwable th2 = (Throwable) obj;
                    ImageCacheKey imageCacheKey = this$03.storeLazy;
                    if (th2 != null) {
                        this$03.updateChannel.offer(new FailureMessage(th2));
                    }
                    if (imageCacheKey.isInitialized()) {
                        ((DataStoreImpl) imageCacheKey.getValue()).close();
                    }
                    return UnitValue.INSTANCE;
                }
                // Passes each event unchanged to the registration held in f$0.
                case 5: {
                    ListenerRegistration this_registerListener = (ListenerRegistration) this.f$0;
                    ListenerEvent it2 = (ListenerEvent) obj;
                    this_registerListener.invoke(it2);
                    return UnitValue.INSTANCE;
                }
                // Ignores the argument and completes the mutex held in f$0.
                case 6: {
                    Mutex2 this$04 = (Mutex2) this.f$0;
                    this$04.complete();
                    return UnitValue.INSTANCE;
                }
                // Marks the sink as having seen an error; the argument is ignored and nothing here
                // resets the flag.
                case 7: {
                    FaultTrackingSink this$05 = (FaultTrackingSink) this.f$0;
                    this$05.hasError = true;
                    return UnitValue.INSTANCE;
                }
                // Tree visitor. A detached node skips its whole subtree. For an attached node, the
                // node in linkedNode is visited with a fresh visitor of the same kind, and that
                // node's descendants are walked only if the visit returns ContinueTraversal. The
                // link and its data are then cleared, so each link is followed at most once.
                case 8: {
                    SharedStateHolder this$06 = (SharedStateHolder) this.f$0;
                    ModifierNodeImpl visitedNode = (ModifierNodeImpl) obj;
                    if (!visitedNode.node.isAttached) {
                        return TraverseAction.SkipSubtreeAndContinueTraversal;
                    }
                    ModifierNodeImpl modifierNodeImpl = visitedNode.linkedNode;
                    TraverseAction inaVar = TraverseAction.ContinueTraversal;
                    if (modifierNodeImpl != null) {
                        DispatchLambda2 visitor = new DispatchLambda2(this$06, (byte) 8);
                        if (visitor.invoke(modifierNodeImpl) == inaVar) {
                            NodeTraversal.traverseDescendants(modifierNodeImpl, visitor);
                        }
                    }
                    visitedNode.linkedNode = null;
                    visitedNode.linkedData = null;
                    return inaVar;
                }
                // Computes the offset for the entry and passes it to the callback wrapped in a
                // TimeValue; the entry is consumed only after the callback returns.
                case 9: {
                    EntryCallback onEntry = (EntryCallback) this.f$0;
                    Job2 it4 = (Job2) obj;
                    long offset = FlagUtil.computeOffset(it4, false);
                    onEntry.invoke(it4, new TimeValue(offset));
                    it4.consume();
                    return UnitValue.INSTANCE;
                }
                // Filter predicate: any element that is not a FilterableElement passes, and only
                // filterable elements are tested by the wrapped filter.
                case 10: {
                    ElementFilter this_also = (ElementFilter) this.f$0;
                    TreeElement it5 = (TreeElement) obj;
                    return Boolean.valueOf(!(it5 instanceof FilterableElement) ? true : ((Boolean) this_also.invoke(it5)).booleanValue());
                }
                // Reacts to list drag-and-drop events. An add or a remove launches an update block
                // (byte 1 for add, 0 for remove) and records tracking, but only for trackable
                // items. A drag launches a block carrying the whole item list and tracks the moved
                // item. Any other event type reaches Unreachable.fail.
                case 11: {
                    ListRefreshJob this$07 = (ListRefreshJob) this.f$0;
                    DragDropEvent ddEvent = (DragDropEvent) obj;
                    TrackingManager trackingManager = this$07.trackingManager;
                    if (ddEvent instanceof ItemAddedEvent) {
                        ItemMetadata itemMetadata = ((ItemAddedEvent) ddEvent).item;
                        if (itemMetadata instanceof TrackableItemMetadata) {
                            CoroutineLauncher.launch(ViewModelScopes.scopeOf(this$07), null, null, new ListItemUpdateBlock(this$07, itemMetadata, null, (byte) 1), 3);
                            trackingManager.trackListChange(((TrackableItemMetadata) itemMetadata).toTrackingData(), ListAction.ADD);
                        }
                    } else if (ddEvent instanceof ItemRemovedEvent) {
                        ItemMetadata itemMetadata2 = ((ItemRemovedEvent) ddEvent).item;
                        if (itemMetadata2 instanceof TrackableItemMetadata) {
                            CoroutineLauncher.launch(ViewModelScopes.scopeOf(this$07), null, null, new ListItemUpdateBlock(this$07, itemMetadata2, null, (byte) 0), 3);
                            trackingManager.trackListChange(((TrackableItemMetadata) itemMetadata2).toTrackingData(), ListAction.REMOVE);
                        }
                    } else {
                        if (!(ddEvent instanceof ItemsDraggedEvent)) {
                            Unreachable.fail();
                            return null;
                        }
                        ItemsDraggedEvent draggedEvent = (ItemsDraggedEvent) ddEvent;
                        List intervalAreas = draggedEvent.items;
                        ItemMetadata movedItem = draggedEvent.movedItem;
                        CoroutineLauncher.launch(ViewModelScopes.scopeOf(this$07), null, null, new SuspendDispatchBlock(this$07, intervalAreas, null, (byte) 16), 3);
                        trackingManager.trackListChange(movedItem.toTrackingData(), ListAction.DRAG);
                    }
                    return UnitValue.INSTANCE;
                }
                // Error path of a dialog: a general error toast is shown only while the fragment
                // still has a context, and the dialog is dismissed in either case.
                case 12: {
                    DialogFragment this_setupListeners = (DialogFragment) this.f$0;
                    Context context = this_setupListeners.getContext();
                    if (context != null) {
                        Toast.makeText(context, R.string.error_general, 0).show();
                    }
                    this_setupListeners.dismiss();
                    return UnitValue.INSTANCE;
                }
                // Dispatches debug-screen commands. ShowDebugCommand and ShowCookieLogCommand both
                // place a fragment into the activity's content view through a new back-stack
                // record. RestartAppCommand relaunches the package's launch intent, finishes this
                // activity and exits the process. NavigateCommand is handed to the navigator.
                case 13: {
                    EasterEggActivity this$08 = (EasterEggActivity) this.f$0;
                    EasterEggCommand commandEvent = (EasterEggCommand) obj;
                    int i = EasterEggActivity.DEFAULT_FLAG;
                    if (commandEvent instanceof ShowDebugCommand) {
                        FragmentManager supportFragmentManager = this$08.getSupportFragmentManager();
                        BackStackRecord aVar = new BackStackRecord(supportFragmentManager);
                        aVar.e(android.R.id.content, new DebugToolsFragment(), null, 1);
                        aVar.d();
                        aVar.i();
                    } else if (commandEvent instanceof RestartAppCommand) {
                        Intent launchIntentForPackage = this$08.getPackageManager().getLaunchIntentForPackage(this$08.getPackageName());
                        if (launchIntentForPackage != null) {
                            launchIntentForPackage.addFlags(335544320);
                        }
                        this$08.startActivity(launchIntentForPackage);
                        this$08.finish();
                        // Exiting the process after starting the launch intent means the
                        // relaunched app starts in a new process rather than reusing this one.
                        Runtime.getRuntime().exit(0);
                    } else if (commandEvent instanceof NavigateCommand) {
                        ((Navigator) this$08.viewModelLazy.getValue()).navigate(this$08, ((NavigateCommand) commandEvent).destination, null);
                    } else {
                        if (!(commandEvent instanceof ShowCookieLogCommand)) {
                            Unreachable.fail();
                            return null;
                        }
                        FragmentManager supportFragmentManager2 = this$08.getSupportFragmentManager();
                        BackStackRecord aVar2 = new BackStackRecord(supportFragmentManager2);
                        aVar2.e(android.R.id.content, new CookieLogFragment(), null, 1);
                        aVar2.d();
                        aVar2.i();
                    }
                    return UnitValue.INSTANCE;
                }
                // Formats one edit command as a line of a debug listing. The command that is
                // identical (same reference) to f$0 gets the prefix " > " and every other command
                // gets three spaces. Commit and composing commands print only the text length and
                // cursor position, never the text itself.
                case 14: {
                    EditOp editOp = (EditOp) this.f$0;
                    EditOp it7 = (EditOp) obj;
                    String str3 = editOp == it7 ? " > " : "   ";
                    String str;
                    if (it7 instanceof CommitTextOp) {
                        CommitTextOp commitTextOp = (CommitTextOp) it7;
                        str = StringConcat.concatInts(commitTextOp.text.content.length(), commitTextOp.newCursorPosition,
                                "CommitTextCommand(text.length=", ", newCursorPosition=", ")");
                    } else if (it7 instanceof SetComposingTextOp) {
                        SetComposingTextOp setComposingTextOp = (SetComposingTextOp) it7;
                        str = StringConcat.concatInts(setComposingTextOp.text.content.length(), setComposingTextOp.newCursorPosition,
                                "SetComposingTextCommand(text.length=", ", newCursorPosition=", ")");
                    } else if (it7 instanceof RangeEditOp) {
                        str = ((RangeEditOp) it7).toString();
                    } else if (it7 instanceof DeletionEditOp) {
                        str = ((DeletionEditOp) it7).toString();
                    } else if (it7 instanceof SurroundingDeletionOp) {
                        str = ((SurroundingDeletionOp) it7).toString();
                    } else if (it7 instanceof SelectionEditOp) {
                        str = ((SelectionEditOp) it7).toString();
                    } else if (it7 instanceof FinishComposingTextOp) {
                        str = "FinishComposingTextCommand()";
                    } else if (it7 instanceof DeleteAllOp) {
                        str = "DeleteAllCommand()";
                    } else {
                        // Unknown command types fall back to the class's simple name, or to a
                        // placeholder when no name is available.
                        Class commandClass = it7.getClass();
                        String d = ReflectionAccess.factory.classOf(commandClass).simpleName();
                        str = "Unknown EditCommand: ".concat(d == null ? "{anonymous EditCommand}" : d);
                    }
                    return str3.concat(str);
                }
                // Handles events from the notification channel settings screen, updating the
                // selected, filter or error state held by the manager.
                case 15: {
                    NotificationChannelsManager this$09 = (NotificationChannelsManager) this.f$0;
                    ChannelEvent event = (ChannelEvent) obj;
                    // Opens the app preferences in the activity held by the stored reference, and
                    // does nothing if no reference is recorded or its activity has been cleared.
                    if (event instanceof OpenSettingsEvent) {
                        Reference activityReference = AppConfigHolder.currentActivity;
                        if (activityReference != null) {
                            androidx.fragment.app.v deepLinkContentActivity = (androidx.fragment.app.v) activityReference.get();
                            if (deepLinkContentActivity != null) {
                                PreferencesDeepLink.open(deepLinkContentActivity);
                            }
                        }
                    } else if (event instanceof TogglePushChannelEvent) {
                        String channelId = ((TogglePushChannelEvent) event).channelId;
                        PushTopicRepository repository = this$09.repository;
                        MutableStateHolder stateFlowImpl2 = this$09.selectedChannel;
                        // Push toggle: a channel already in the selected set is unsubscribed,
                        // otherwise it is subscribed. The selected set is updated right after the
                        // provider request is started, without waiting for its result. An unknown
                        // channel id only logs an error and leaves the set unchanged.
                        if (((Set) stateFlowImpl2.getValue()).contains(channelId)) {
                            String message = StringConcat.concat("unsubscribePushChannel(channelId = ", channelId, ")");
                            Logger2 logger2 = LogFactory.instance;
                            logger2.tag(this$09.getClass().getSimpleName());
                            logger2.debug(message);
                            PushChannel findChannel = this$09.findChannel(channelId);
                            if (findChannel == null) {
                                AppLogger3.error(this$09, "Found no channel with id " + channelId, null);
                            } else {
                                PushProvider provider = findChannel.provider;
                                // A null provider maps to -1, which only logs a warning; the
                                // selected set is still updated on that path.
                                int i2 = provider == null ? -1 : PushProviderSwitchMap.$SwitchMap$unnamed$PushProvider[provider.ordinal()];
                                if (i2 != -1) {
                                    // A switch-map value of 1 launches a coroutine block with byte
                                    // 2, and a value of 2 goes through Firebase Messaging with a
                                    // listener that reports to toggleCallback. Any other value
                                    // fails.
                                    if (i2 == 1) {
                                        CoroutineLauncher.launch(ViewModelScopes.scopeOf(this$09), null, null, new NotificationChannelsManager1(this$09, channelId, null, (byte) 2), 3);
                                    } else {
                                        if (i2 != 2) {
                                            Unreachable.fail();
                                            return null;
                                        }
                                        ChannelToggleCallback toggleCallback = new ChannelToggleCallback(this$09, channelId, findChannel, (byte) 0);
                                        FirebaseMessaging c = FirebaseMessaging.c();
                                        c.i.r(new TaskResultMapper(channelId, (byte) 1)).b(new TopicSubscriptionListener(channelId, repository, toggleCallback, (byte) 0));
                                    }
                                } else {
                                    AppLogger3.warn(this$09, "No push provider for channel with id " + channelId, null);
                                }
                                Object value5;
                                do {
                                    value5 = stateFlowImpl2.getValue();
                                } while (!stateFlowImpl2.compareAndSet(value5, SetOperations.minus((Set) stateFlowImpl2.getValue(), channelId)));
                            }
                        } else {
                            String message2 = StringConcat.concat("subscribePushChannel(channelId = ", channelId, ")");
                            Logger2 logger22 = LogFactory.instance;
                            logger22.tag(this$09.getClass().getSimpleName());
                            logger22.debug(message2);
                            PushChannel findChannel2 = this$09.findChannel(channelId);
                            if (findChannel2 == null) {
                                AppLogger3.error(this$09, "Found no channel with id " + channelId, null);
                            } else {
                                PushProvider provider2 = findChannel2.provider;
                                int i3 = provider2 == null ? -1 : PushProviderSwitchMap.$SwitchMap$unnamed$PushProvider[provider2.ordinal()];
                                // Mirrors the unsubscribe path: a value of 1 launches a coroutine
                                // block with byte 0, while a value of 2 subscribes through the
                                // repository.
                                if (i3 != -1) {
                                    if (i3 == 1) {
                                        CoroutineLauncher.launch(ViewModelScopes.scopeOf(this$09), null, null, new NotificationChannelsManager1(this$09, channelId, null, (byte) 0), 3);
                                    } else {
                                        if (i3 != 2) {
                                            Unreachable.fail();
                                            return null;
                                        }
                                        repository.subscribe(channelId, new ChannelToggleCallback(this$09, channelId, findChannel2, (byte) 1));
                                    }
                                } else {
                                    AppLogger3.warn(this$09, "No push provider for channel with id " + channelId, null);
                                }
                                Object value2;
                                do {
                                    value2 = stateFlowImpl2.getValue();
                                } while (!stateFlowImpl2.compareAndSet(value2, SetOperations.plus((Set) stateFlowImpl2.getValue(), channelId)));
                            }
                        }
                    } else if (event instanceof ToggleChannelEvent) {
                        // Non-push channels: the action is chosen from membership in filterChannel
                        // and runs in a coroutine with an error handler bound to the channel id.
                        ToggleChannelEvent toggleEvent = (ToggleChannelEvent) event;
                        String channelName = toggleEvent.channelName;
                        String channelId2 = toggleEvent.channelId;
                        SubscriptionAction action = ((Set) this$09.filterChannel.getValue()).contains(channelId2) ? SubscriptionAction.UNSUBSCRIBE : SubscriptionAction.SUBSCRIBE;
                        ChannelErrorHandler handler = new ChannelErrorHandler(this$09, channelId2);
                        CoroutineLauncher.launch(ViewModelScopes.scopeOf(this$09), handler, null, new ChannelSubscriptionBlock(this$09, action, channelId2, channelName, null), 2);
                    } else {
                        // Stores the message as the pending error, replacing any earlier one.
                        if (!(event instanceof ErrorEvent)) {
                            Unreachable.fail();
                            return null;
                        }
                        String message3 = ((ErrorEvent) event).message;
                        MutableStateHolder stateFlowImpl3 = this$09.pendingError;
                        Object value10;
                        do {
                            value10 = stateFlowImpl3.getValue();
                        } while (!stateFlowImpl3.compareAndSet(value10, message3));
                    }
                    return UnitValue.INSTANCE;
                }
                // Detaches the ad view from its parent when that parent is a ViewGroup and returns
                // the view, so it can be added to a new parent without Android rejecting a child
                // that already has one.
                case 16: {
                    AdManagerAdView adManagerAdView = (AdManagerAdView) this.f$0;
                    ViewParent parent = adManagerAdView.getParent();
                    ViewGroup viewGroup = parent instanceof ViewGroup ? (ViewGroup) parent : null;
                    if (viewGroup != null) {
                        viewGroup.removeView(adManagerAdView);
                    }
                    return adManagerAdView;
                }
                // Releases an active ad part in order: unregisters it, destroys and flags the ads
                // controller, tears down the display (views, bridge task, callback registry,
                // queues and loader), then cancels the coroutine scope. Each field is set to null
                // afterwards, so a second call finds nothing to release.
                case 17: {
                    ActiveAdPart this$010 = (ActiveAdPart) this.f$0;
                    ActiveAdRegistry registry = ActiveAdRegistry.INSTANCE;
                    ActiveAdRegistry.activeParts.remove(this$010);
                    Logger2 logger23 = LogFactory.instance;
                    logger23.tag(ActiveAdPart.class.getSimpleName());
                    logger23.debug("release: Releasing resources");
                    AdsController adsController = this$010.adsController;
                    if (adsController != null) {
                        adsController.sendMessage(JavaScriptMessage$MsgType.destroy);
                        adsController.isDestroyed = true;
                    }
                    this$010.adsController = null;
                    AdDisplayHolder displayHolder = this$010.adDisplay;
                    if (displayHolder != null) {
                        displayHolder.viewHolder.container.removeAllViews();
                        JsBridge bridge = displayHolder.bridgeHolder.bridge;
                        BridgeTask bridgeTask = new BridgeTask(bridge, (byte) 11);
                        bridge.handler.post(bridgeTask);
                        zzue zzueVar = displayHolder.initFuture;
                        // Checking isDone first keeps get from blocking the calling thread.
                        if (zzueVar.isDone()) {
                            try {
                                CallbackRegistry callbackRegistry = ((BridgeInitComponent) zzueVar.get()).registry;
                                callbackRegistry.listeners.clear();
                                callbackRegistry.callbacks.clear();
                            } catch (ExecutionException | InterruptedException unused) {
                                // nothing to clear if initialization failed
                            }
                        }
                        displayHolder.pendingEvents.clear();
                        ((List) displayHolder.eventHolder.items).clear();
                        displayHolder.loader.zzf();
                    }
                    this$010.adDisplay = null;
                    AdScopeHolder scopeHolder = this$010.scopeHolder;
                    if (scopeHolder != null) {
                        Logger2 logger24 = LogFactory.instance;
                        logger24.tag(AdScopeHolder.class.getSimpleName());
                        logger24.debug("release: Objects are released");
                        CoroutineCancellation.cancel(scopeHolder.scope, (CancellationException) null);
                    }
                    this$010.scopeHolder = null;
                    return UnitValue.INSTANCE;
                }
                // Recovery for corrupted session data: logs a warning and replaces the stored data
                // with a new session from the factory, with the other two fields null.
                case 18: {
                    SessionDataMigration this$011 = (SessionDataMigration) this.f$0;
                    CorruptionException exception = (CorruptionException) obj;
                    Log.w("FirebaseSessions", "CorruptionException in session data DataStore", exception);
                    return new SessionData(this$011.sessionFactory.create(null), null, null);
                }
                // Runs the pending actions in index order up to the recorded size, leaving slots
                // beyond size untouched; an action that throws stops the remaining ones.
                case 19: {
                    NodeMutableList this_fastForEach = (NodeMutableList) this.f$0;
                    Object[] objArr = this_fastForEach.items;
                    int i4 = this_fastForEach.size;
                    for (int i5 = 0; i5 < i4; i5++) {
                        ((PendingAction) objArr[i5]).run();
                    }
                    return UnitValue.INSTANCE;
                }
                // Rebuilds the key with a null first field, keeping the request, width, height and
                // tag, and returns the value the resolver gives for that key.
                case 20: {
                    RequestResolver insets = (RequestResolver) this.f$0;
                    LoadKey loadKey = (LoadKey) obj;
                    ResourceRequest request = loadKey.request;
                    int i6 = loadKey.width;
                    int i7 = loadKey.height;
                    Object handle = loadKey.tag;
                    return insets.lookup(new LoadKey(null, request, i6, i7, handle)).getValue();
                }
                // Stores the zoom value it receives into the zoom state's holder.
                case 21: {
                    ZoomState zoomState = (ZoomState) this.f$0;
                    Zoom zoom = (Zoom) obj;
                    zoomState.zoomValue.setValue(zoom);
                    return UnitValue.INSTANCE;
                }
                // Only the single HostEvent instance is accepted, and it marks the URL resolver
                // owner inactive; any other event reaches Unreachable.fail.
                case 22: {
                    ComposeHostFragment this$012 = (ComposeHostFragment) this.f$0;
                    HostEvent event2 = (HostEvent) obj;
                    UrlResolverOwner urlResolverOwner = (UrlResolverOwner) this$012.lifecycleObserver.getValue();
                    if (!event2.equals(HostEvent.INSTANCE)) {
                        Unreachable.fail();
                        return null;
                    }
                    urlResolverOwner.isActive = false;
                    return UnitValue.INSTANCE;
                }
                // InitGuard.started is a static flag that flips from false to true at most once,
                // so only the first call across all such callbacks emits; later calls do nothing.
                case 23: {
                    EventSink eventSharedFlow = (BufferedEventSink) this.f$0;
                    if (InitGuard.started.compareAndSet(false, true)) {
                        eventSharedFlow.emit(UnitValue.INSTANCE);
                    }
                    return UnitValue.INSTANCE;
                }
                // Draws through the optional onDraw callback using the current canvas and layer;
                // without a callback, nothing is drawn.
                case 24: {
                    Disposable lifecycle = (Disposable) this.f$0;
                    DrawingScope initializer = (DrawingScope) obj;
                    CanvasHandle canvas = initializer.drawContext().canvas();
                    DrawCallback drawCallback = lifecycle.onDraw;
                    if (drawCallback != null) {
                        drawCallback.invoke(canvas, (DrawLayer) initializer.drawContext().layer);
                    }
                    return UnitValue.INSTANCE;
                }
                // The forwarder handles the event itself first and then passes it to the listener,
                // if one is set.
                case 25: {
                    EventForwarder this$013 = (EventForwarder) this.f$0;
                    InputEvent event3 = (InputEvent) obj;
                    this$013.dispatch(event3);
                    Invokable listener = this$013.listener;
                    if (listener != null) {
                        listener.invoke(event3);
                    }
                    return UnitValue.INSTANCE;
                }
                // Completion handler for a client. A shared client continues only when its
                // decremented reference count is zero or below, so a count of 2 drops to 1 and
                // returns early. Normal completion closes the client, and failure cancels it with
                // the cause, wrapping any non-cancellation error in a CancellationException.
                case 26: {
                    ClosableClient this_close = (ClosableClient) this.f$0;
                    Throwable th3 = (Throwable) obj;
                    if (this_close instanceof SharedClient) {
                        SharedClient sharedClient = (SharedClient) this_close;
                        if (SharedClient.refCount.decrementAndGet(sharedClient) > 0) {
                            return UnitValue.INSTANCE;
                        }
                    }
                    if (th3 == null) {
                        this_close.close();
                    } else {
                        CancellationException cancellationException = th3 instanceof CancellationException ? (CancellationException) th3 : null;
                        if (cancellationException == null) {
                            cancellationException = CancellationFactory.create("Client scope is canceled", th3);
                        }
                        CoroutineCancellation.cancel(this_close, cancellationException);
                    }
                    return UnitValue.INSTANCE;
                }
                // Installs one plugin: gets or creates the client's attribute registry, reads this
                // plugin's config (a missing config throws NullPointerException), prepares and
                // installs the plugin, and finally stores the prepared instance under its key.
                case 27: {
                    ResourceDecoder this$014 = (ResourceDecoder) this.f$0;
                    HttpClientConfig response = (HttpClientConfig) obj;
                    AttributeStore attributeStore = (AttributeStore) response.attributes.computeIfAbsent(PluginKeys.REGISTRY, new DefaultFactory((byte) 14));
                    Object pluginConfig = response.pluginConfigs.configs.get(this$014.getKey());
                    Objects.requireNonNull(pluginConfig);
                    Object m = this$014.prepare((Invokable) pluginConfig);
                    this$014.install(m, response);
                    PluginKey key = this$014.getKey();
                    ((ConcurrentAttributes) attributeStore).put(key, m);
                    return UnitValue.INSTANCE;
                }
                // Only a failure sends a normal close reason on the close channel; normal
                // completion sends nothing.
                case 28: {
                    Throwable th4 = (Throwable) obj;
                    HttpClientConfig this$015 = (HttpClientConfig) this.f$0;
                    if (th4 != null) {
                        this$015.closeChannel.send(CloseReason.NORMAL);
                    }
                    return UnitValue.INSTANCE;
                }
                // Ties a request to the engine job: engine failure cancels the request with the
                // cause, engine completion completes it, and both outcomes are logged at trace
                // level.
                default: {
                    Throwable th5 = (Throwable) obj;
                    EngineRequest this$016 = (EngineRequest) this.f$0;
                    if (th5 != null) {
                        RequestLifecyclePlugin.LOGGER.trace("Cancelling request because engine Job failed with error: " + th5);
                        this$016.cancel(CancellationFactory.create("Engine failed", th5));
                    } else {
                        RequestLifecyclePlugin.LOGGER.trace("Cancelling request because engine Job completed");
                        this$016.complete();
                    }
                    return UnitValue.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    // passes checked exceptions from the callbacks through without declaring them
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
