/*
 * Packs many unrelated small roles into one class: the kind byte records which role an instance
 * plays, and the untyped delegate holds the object that role works on. Each method that uses
 * delegate casts it to the one type it expects and forwards to it or works on it, so a method only
 * works on an instance whose constructor stored that type; otherwise the cast fails. The byte-only
 * constructor builds its own delegate, while the other constructors receive one or build it from
 * their arguments: a spring animation spec, preferences, a media controller or a dispatcher
 * wrapper. The roles range from JSON feed parsing, background HTTP submission and snapshot
 * subscription tracking to menu, fragment-result, analytics and class-metadata callbacks.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Build;
import android.support.v4.media.session.MediaSessionCompat;
import android.util.Log;
import android.view.Window;

import com.adjust.sdk.GooglePlayInstallReferrerDetails;
import com.adjust.sdk.InstallReferrerReadListener;
import com.adjust.sdk.OnGooglePlayInstallReferrerReadListener;
import com.adjust.sdk.ReferrerDetails;
import com.adobe.marketing.mobile.Event;
import com.adobe.marketing.mobile.Extension;
import com.cyratra.android.global_components.network.handlers.TBLKustoHandler;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.lang.reflect.Type;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

import net.synevio.components.screens.profile.ProfileActivity;

public class TaggedServiceHolder
        implements InstallReferrerReadListener,
        ActionCallback,
        InstanceSource,
        ClosingCallback,
        PropertySource,
        Lockable,
        ResultCallback,
        EventFilter,
        MenuCallback,
        AnnotationVisitor,
        ExtendedSerializable,
        PendingCallback,
        VectorizedAnimation {

    // Dispatch tag selecting the role of this instance.
    public final byte kind;
    // Type varies by kind.
    public Object delegate;

    /**
     * Kinds 6, 19 and 20 get a deque, a duration holder or a thread pool; every other kind takes
     * the default branch and gets the Gson that parseFeedItems uses.
     */
    public TaggedServiceHolder(byte kind) {
        this.kind = kind;
        switch (kind) {
            case 6:
                // Starts empty; recycle adds cleared entries to it.
                delegate = new ArrayDeque(0);
                break;
            case 19:
                delegate = new DurationHolder(500L, (byte) 1);
                break;
            case 20:
                // No core threads and at most 32, each idle thread ending after 60 seconds; the
                // SynchronousQueue stores no tasks, so a submission while all 32 threads are busy
                // is rejected, which connectAsync catches.
                delegate = new ThreadPoolExecutor(0, 32, 60L, TimeUnit.SECONDS, new SynchronousQueue());
                break;
            default: {
                // Subtype map for CommentaryContent keyed by the feedItemType field: each call
                // pairs a concrete class with its label, e.g. the label teaser with TeaserItem.
                LabelledTypeMap labelledTypeMap = new LabelledTypeMap(CommentaryContent.class, "feedItemType");
                labelledTypeMap.registerSubtype(ArticleItem.class, "ad");
                labelledTypeMap.registerSubtype(AdobeTargetItem.class, "adobeTargetWidget");
                labelledTypeMap.registerSubtype(ArticlesItem.class, "articlesWidget");
                labelledTypeMap.registerSubtype(BetterLifeItem.class, "betterLifeWidget");
                labelledTypeMap.registerSubtype(CommentaryWidget.class, "commentaryWidget");
                labelledTypeMap.registerSubtype(InsetItem.class, "insetWidget");
                labelledTypeMap.registerSubtype(NewArticlesItem.class, "newArticlesWidget");
                labelledTypeMap.registerSubtype(SlideshowItem.class, "plusWidget");
                labelledTypeMap.registerSubtype(StoryItem2.class, "premiumRessortModule");
                labelledTypeMap.registerSubtype(ThemePackageItem2.class, "premiumWidget");
                labelledTypeMap.registerSubtype(TopicItem.class, "purchaseCompass");
                labelledTypeMap.registerSubtype(TopicEntry.class, "purchaseCompassItem");
                labelledTypeMap.registerSubtype(RessortIntroductionItem.class, "ressortIntroduction");
                labelledTypeMap.registerSubtype(RessortWidget2.class, "ressortWidget");
                labelledTypeMap.registerSubtype(SnacksContentItem.class, "snacksContentWidget");
                labelledTypeMap.registerSubtype(FeedItemMarker.class, "snacksDynamicWidget");
                labelledTypeMap.registerSubtype(SnacksFilterItem.class, "snacksFilterWidget");
                labelledTypeMap.registerSubtype(CalbedexWidget.class, "calbedexMeWidget");
                labelledTypeMap.registerSubtype(TeaserItem.class, "teaser");
                labelledTypeMap.registerSubtype(ThemeItem.class, "themePackage");
                labelledTypeMap.registerSubtype(TopItem.class, "topWidget");
                labelledTypeMap.registerSubtype(VideoItem.class, "videoWidget");
                // A second map, for LinkTarget keyed by linkType, covering the four link kinds.
                LabelledTypeMap labelledTypeMap2 = new LabelledTypeMap(LinkTarget.class, "linkType");
                labelledTypeMap2.registerSubtype(TopicLink.class, "topic");
                labelledTypeMap2.registerSubtype(InternalLink.class, "internal");
                labelledTypeMap2.registerSubtype(RessortLink.class, "ressort");
                labelledTypeMap2.registerSubtype(DeeplinkItem.class, "deeplink");
                GsonBuilder builder = new GsonBuilder();
                // Both maps are put into the builder's factory list before the Gson is built from
                // that builder.
                ArrayList arrayList = builder.factories;
                arrayList.add(labelledTypeMap);
                arrayList.add(labelledTypeMap2);
                delegate = new Gson(builder);
                break;
            }
        }
    }

    /**
     * Kind 17 launches a navigation action in the view model's scope; every other kind treats
     * delegate as a ProfileActivity.
     */
    @Override
    public void closeIfFinished() {
        switch (kind) {
            case 17: {
                MainNavigationViewModel mainNavigationViewModel = (MainNavigationViewModel) delegate;
                mainNavigationViewModel.getClass();
                MainNavigationAction action = new MainNavigationAction(mainNavigationViewModel, (byte) 1);
                MiscUtils.launch(ViewModelScopes.scopeOf(mainNavigationViewModel), action, null,
                        new ResumableCoroutine(mainNavigationViewModel, null, (byte) 19), 2);
                return;
            }
            default:
                ProfileActivity profileActivity = (ProfileActivity) delegate;
                int i = ProfileActivity.DEFAULT_FLAG;
                // The activity closes only when finishRequested currently holds true; otherwise
                // nothing happens.
                if (((Boolean) profileActivity.getViewModel().viewModel.finishRequested.getValue()).booleanValue()) {
                    profileActivity.finish();
                }
                return;
        }
    }

    /**
     * This and the other evaluate methods forward to the VectorizedFloatSpec set by the spring
     * constructor of kind 29.
     */
    @Override
    public VectorValue evaluateAt(long j, VectorValue ht1, VectorValue ht2, VectorValue ht3) {
        return ((VectorizedFloatSpec) delegate).evaluateAt(j, ht1, ht2, ht3);
    }

    @Override
    public VectorValue evaluate(VectorValue ht1, VectorValue ht2, VectorValue ht3) {
        return ((VectorizedFloatSpec) delegate).evaluate(ht1, ht2, ht3);
    }

    /**
     * Runs supplier2 while recording the state it reads for owner. First it makes sure the manager
     * can hold owner's channel: a single-channel manager already bound to a different channel is
     * promoted to a MultiChannelManager, which inherits every existing subscription under the old
     * channel.
     */
    public Object runWithSubscriptions(ChannelOwner owner, Supplier2 supplier2) {
        // A null delegate means the manager was disposed of, and Checks.fail is called with that
        // message.
        if ((SubscriptionManager) delegate == null) {
            Checks.fail("Called runAndWatch on a manager that has been disposed of");
        }

        SubscriptionManager manager = (SubscriptionManager) this.delegate;
        if (manager instanceof SingleChannelManager) {
            SingleChannelManager single = (SingleChannelManager) manager;
            SubscriptionChannel channel = single.channel;
            // Promotion only happens when a channel is already set and differs from owner; an
            // unbound manager, or one bound to the same channel, stays single.
            if (channel != null) {
                if (!channel.equals(owner)) {
                    MultiChannelManager multi = new MultiChannelManager();
                    SubscriptionChannel channel2 = single.channel;
                    if (channel2 == null) {
                        Checks.fail("promote must only be called when a manager is managing subscriptions for one channel and needs to start managing them for a second");
                    }
                    ObjectSet entries = single.entries;
                    ArrayList arrayList = multi.subscriptions;
                    // Without an entry set, the single manager keeps one subscription object,
                    // which is copied on its own.
                    if (entries == null) {
                        Object obj = single.subscription;
                        obj.getClass();
                        arrayList.add(new Subscription(channel2, obj));
                    } else {
                        Object[] objArr = entries.elements;
                        long[] jArr = entries.metadata;
                        // length is the index of the last metadata word that is scanned; a
                        // metadata array of fewer than 2 words skips the scan.
                        int length = jArr.length - 2;
                        if (length >= 0) {
                            int i = 0;
                            // Each metadata byte below 0x80 marks an occupied slot.
                            while (true) {
                                long j = jArr[i];
                                // A word is skipped without scanning when every one of its bytes
                                // has the high bit set and the low bit clear; any other word is
                                // checked byte by byte.
                                if ((((~j) << 7) & j & -9187201950435737472L) != -9187201950435737472L) {
                                    // Eight slots for each word before the last; on the last word
                                    // i - length is 0, ~0 is -1, the unsigned shift gives 1, so
                                    // only 7 slots are read.
                                    int i2 = 8 - ((~(i - length)) >>> 31);
                                    for (int i3 = 0; i3 < i2; i3++) {
                                        if ((j & 255) < 128) {
                                            // Slot index is word times 8 plus byte, e.g. word 2,
                                            // byte 3 is element 19.
                                            Object obj2 = objArr[(i << 3) + i3];
                                            arrayList.add(new Subscription(channel2, obj2));
                                        }
                                        j >>= 8;
                                    }
                                    // A count other than 8 only occurs on the last word, so the
                                    // scan ends there.
                                    if (i2 != 8) {
                                        break;
                                    }
                                }
                                if (i == length) {
                                    break;
                                }
                                i++;
                            }
                        }
                    }
                    // The copied subscriptions are committed before the single manager is released
                    // and replaced.
                    multi.commit();
                    single.release();
                    this.delegate = multi;
                }
            }
        }
        SubscriptionManager active = (SubscriptionManager) this.delegate;
        active.getClass();
        // The observer for owner is obtained first and attached to the new snapshot, and tracking
        // for owner starts before the supplier runs.
        ReadObserver readObserver = active.readObserverFor(owner);
        Snapshot snapshot = SnapshotRoot.current().observing(readObserver);
        active.beginTracking(owner);
        Object invoke;
        try {
            // enter returns the snapshot that was current; the inner finally puts it back and the
            // outer one disposes of the new snapshot, both even when the supplier throws.
            Snapshot previous = snapshot.enter();
            try {
                invoke = supplier2.invoke();
            } finally {
                Snapshot.restore(previous);
            }
        } finally {
            snapshot.dispose();
        }
        // Reached only when the supplier returns normally; an exception skips this commit but
        // leaves any promotion in place.
        active.commit();
        return invoke;
    }

    /**
     * Schedules a prefetch for every (index, constraints) pair the layout yields for i and returns
     * the handles; with no layout result the list is empty. The state is read without observation,
     * and the previous snapshot and observer are restored in finally.
     */
    public ArrayList collectItems(int i) {
        ArrayList arrayList = new ArrayList<>();
        ListScrollState state = (ListScrollState) this.delegate;
        Snapshot current = ComposeAndRoomUtilsKt.currentSnapshot();
        ReadObserver readObserver = current != null ? current.readObserver() : null;
        Snapshot previous = ComposeAndRoomUtilsKt.enterNonObservable(current);
        try {
            // The lookahead result, when present, is used instead of the measured one.
            ScrollableLayoutResult lazyListLayoutInfo = state.hasLookaheadResult ? state.lookaheadResult : (ScrollableLayoutResult) state.layoutResultState.getValue();
            if (lazyListLayoutInfo != null) {
                Ref refVar = new Ref();
                // One Ref starting at 1 is shared by every scheduled lambda.
                refVar.element = 1;
                List layoutScope = (List) lazyListLayoutInfo.layoutScope.invoke(Integer.valueOf(i));
                int size = layoutScope.size();
                for (int i2 = 0; i2 < size; i2++) {
                    Pair2 pair2 = (Pair2) layoutScope.get(i2);
                    Prefetcher prefetcher = state.prefetcher;
                    int index = ((Number) pair2.first).intValue();
                    long constraints = ((ConstraintsFactory) pair2.second).value;
                    StateSaver saver = ListScrollState.saver;
                    arrayList.add(prefetcher.schedule(index, constraints, false, new MultiStepLambda(null, refVar, layoutScope, i, lazyListLayoutInfo)));
                }
            }

            return arrayList;
        } finally {
            ComposeAndRoomUtilsKt.restoreNonObservable(current, previous, readObserver);
        }
    }

    /**
     * Decodes a feed item list with the default-kind Gson; a parse error is logged and, like a
     * null result, yields the shared empty list, so callers never get null.
     */
    public List parseFeedItems(String json) {
        EmptyList empty = EmptyList.INSTANCE;
        Type type = new FeedItemListType().type;
        List list;
        try {
            list = (List) ((Gson) this.delegate).fromJson(json, type);
        } catch (JsonParsingException exception) {
            TaggedLogger logger = LogFacade.logger;
            logger.tag(TaggedServiceHolder.class.getSimpleName());
            logger.error(exception, "Failed to parse a List<FeedItem> from JSON. This might happen due to changes in the FeedItem model,so that the persisted JSON doesn't match with the current model anymore.");
            return empty;
        }
        if (list == null) {
            return empty;
        }
        return list;
    }

    /**
     * Passes the opened submenu to the window callback with feature id 108 when a callback exists,
     * and returns true either way.
     */
    @Override
    public boolean onOpenSubMenu(MenuBuilder menu) {
        Window.Callback callback = ((ActionBarDelegate) delegate).window.getCallback();
        if (callback != null) {
            callback.onMenuOpened(108, menu);
        }
        return true;
    }

    /**
     * Reports finite for every instance, whatever the kind.
     */
    @Override
    public boolean isInfinite() {
        return false;
    }

    /**
     * Listeners are notified only when an extension is present and its g method accepts the event;
     * the event is then stored as lastEvent and true is returned, otherwise false.
     */
    @Override
    public boolean handleEvent(Object o) {
        Event event = (Event) o;
        ExtensionContainer container = (ExtensionContainer) this.delegate;
        Extension extension = container.extension;
        if (extension != null && extension.g(event)) {
            for (ExtensionListenerContainer listener : (ConcurrentLinkedQueue<ExtensionListenerContainer>) container.listeners) {
                String eventSource = listener.eventSource;
                String g = event.g;
                String eventType = listener.eventType;
                // With event.g set, only listeners whose type and source are both the wildcards
                // match; without it, a listener also matches when its type and source equal
                // event.d and event.c, ignoring case.
                if (g != null
                        ? eventType.equals("com.adobe.eventType._wildcard_") && eventSource.equals("com.adobe.eventSource._wildcard_")
                        : eventType.equalsIgnoreCase(event.d) && eventSource.equalsIgnoreCase(event.c)
                        || eventType.equals("com.adobe.eventType._wildcard_") && eventSource.equals("com.adobe.eventSource._wildcard_")) {
                    // A listener that throws is logged, and the loop goes on to the next one.
                    try {
                        listener.listener.notifyEvent(event);
                    } catch (Exception e) {
                        ServiceLog.debug("MobileCore", "ExtensionListenerContainer",
                                "Exception thrown for EventId " + event.b + ". " + e);
                    }
                }
            }
            container.lastEvent = event;
            return true;
        }
        return false;
    }

    /**
     * Delivers a result to the fragment that started the request: the first entry removed from
     * fragmentManager.G names the fragment and the request code. A missing entry or an unknown
     * fragment is logged and the result dropped.
     */
    @Override
    public void onResult(Object o) {
        ActivityResultData result = (ActivityResultData) o;
        androidx.fragment.app.FragmentManager fragmentManager = (androidx.fragment.app.FragmentManager) this.delegate;
        LaunchedFragmentInfo info = (LaunchedFragmentInfo) fragmentManager.G.pollFirst();
        if (info == null) {
            Log.w("FragmentManager", "No IntentSenders were started for " + this);
            return;
        }
        String who = info.who;
        int requestCode = info.requestCode;
        androidx.fragment.app.Fragment fragment = fragmentManager.c.c(who);
        if (fragment == null) {
            Log.w("FragmentManager", "Intent Sender result delivered for unknown Fragment " + who);
            return;
        }
        fragment.onActivityResult(requestCode, result.resultCode, result.data);
    }

    @Override
    public void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing) {
        ((ActionBarDelegate) delegate).closeActionMenu(menu);
    }

    @Override
    public void visitEnd() {

    }

    @Override
    public long evaluateLong(VectorValue ht1, VectorValue ht2, VectorValue ht3) {
        return ((VectorizedFloatSpec) delegate).evaluateLong(ht1, ht2, ht3);
    }

    /**
     * Sends request on the thread pool of kind 20; callback gets null when the device is found
     * offline or the task cannot be submitted.
     */
    public void connectAsync(HttpRequest request, ResponseCallback callback) {
        ServiceProvider.INSTANCE.getClass();
        WeakReference contextRef = AppContextHolder.contextRef;
        ConnectivityManager connectivityManager = AppContextHolder.connectivityManager;
        if (connectivityManager != null) {
            Network activeNetwork = connectivityManager.getActiveNetwork();
            boolean hasCapability;
            NetworkCapabilities networkCapabilities;
            // No active network or no capabilities counts as offline, the same as lacking
            // capability 12.
            if (activeNetwork != null && (networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork)) != null) {
                hasCapability = networkCapabilities.hasCapability(12);
            } else {
                hasCapability = false;
            }
            if (!hasCapability) {
                ServiceLog.warning("Services", "oi3", "The Android device is offline.");
                callback.onComplete(null);
                return;
            }
        } else {
            // Without a ConnectivityManager the check is skipped and the request is still sent.
            ServiceLog.debug("Services", "oi3", "ConnectivityManager instance is null. Unable to the check the network condition.");
        }
        // A rejected submission lands in the catch, e.g. when all 32 pool threads are busy.
        try {
            ((ThreadPoolExecutor) delegate).submit(new RequestTask(this, request, callback));
        } catch (Exception e) {
            ServiceLog.error("Services", "oi3",
                    Strings.concat("Failed to send request for (", (String) request.url, ") [",
                            e.getLocalizedMessage() != null ? e.getLocalizedMessage() : e.getMessage(), "]"));
            callback.onComplete(null);
        }
    }

    /**
     * Kind 8 builds a new CreationContextFactory with fresh clocks on each call, from the context
     * held by delegate; any other kind wraps whatever the delegate supplier returns in a new
     * ServiceWrapper.
     */
    @Override
    public Object get() {
        switch (kind) {
            case 8: {
                Context context = (Context) ((CanvasTransform) delegate).instance;
                WallClock wallClock = new WallClock((byte) 4);
                UptimeClock uptimeClock = new UptimeClock((byte) 2);
                return new CreationContextFactory(context, wallClock, uptimeClock, (byte) 6);
            }
            default:
                ProvidedService service = (ProvidedService) ((ExtendedSerializable) delegate).get();
                return new ServiceWrapper(service);
        }
    }

    public void flush() {
        ((FlushTarget) delegate).getClass();
    }

    @Override
    public VectorValue evaluateTimed(long j, VectorValue ht1, VectorValue ht2, VectorValue ht3) {
        return ((VectorizedFloatSpec) delegate).evaluateTimed(j, ht1, ht2, ht3);
    }

    /**
     * Finds a Java class for classId through the class loader in delegate and wraps its class
     * info; returns null when the class is missing or yields no info.
     */
    public ServiceHub loadClass(ClassId classId, MetadataVersion version) {
        classId.getClass();
        version.getClass();
        // Nested class names use $, e.g. package a.b with relative name Outer.Inner gives
        // a.b.Outer$Inner; a root package adds no prefix.
        String h = classId.relativeClassName().asString().replace('.', '$');
        h.getClass();
        if (!classId.packageFqName().isRoot()) {
            h = classId.packageFqName() + "." + h;
        }
        ClassLoader classLoader = (ClassLoader) this.delegate;
        ServiceHub serviceHub = null;
        Class found = null;
        try {
            // Passing false loads the class without running its static initializers.
            found = Class.forName(h, false, classLoader);
        } catch (ClassNotFoundException exception) {
            // Not available to this class loader.
        }
        if (found != null) {
            KotlinClassInfo info = CacheSizing.create(found);
            if (info != null) {
                serviceHub = new ServiceHub(info, (byte) 19);
            }
        }
        return serviceHub;
    }

    /**
     * Keeps version only when it arrives as an int array, otherwise leaving the old value;
     * multifileClassName is overwritten, with null for a non-string; other names are ignored.
     */
    @Override
    public void readMetadata(Name name, Object obj) {
        MetadataHeaderReader reader = (MetadataHeaderReader) this.delegate;
        String b = name.asString();
        if ("version".equals(b)) {
            if (obj instanceof int[]) {
                reader.version = (int[]) obj;
                return;
            }
            return;
        }
        if ("multifileClassName".equals(b)) {
            reader.multifileClassName = obj instanceof String ? (String) obj : null;
        }
    }

    /**
     * Lock and unlock forward to the ReentrantLock in delegate and must be called in pairs.
     */
    @Override
    public void lock() {
        ((ReentrantLock) delegate).lock();
    }

    /**
     * Both arguments are checked for null first, so a null one throws before the deferred is
     * completed.
     */
    public void submitItems(BillingResult lw, List list) {
        ((ResultDeferred) delegate).complete(new PurchasesResult(Objects.requireNonNull(lw), Objects.requireNonNull(list)));
    }

    /**
     * Always clears the loading flag first. On success it sends the tracking event for the view
     * model's origin, tags the registration event and moves state to REGISTRATION_PENDING.
     */
    public void finishRegistration(boolean succeeded) {
        RegistrationViewModel viewModel = (RegistrationViewModel) this.delegate;
        MutableStateFlow loading = viewModel.loading;
        Boolean notLoading = Boolean.FALSE;
        loading.getClass();
        TrackingInfo info = null;
        loading.updateState(null, notLoading);
        if (succeeded) {
            MutableStateFlow promoSelected = viewModel.promoSelected;
            AnalyticsTracker tracker = viewModel.tracker;
            int ordinal = viewModel.origin.ordinal();
            String category = "sonstige";
            // Origin 14 uses its own RegWall labels; ordinals 0 to 17 otherwise share the
            // confirmation labels, and any other ordinal ends the method without tagging or
            // changing state.
            switch (ordinal) {
                case 0:
                case 1:
                case 2:
                case 3:
                case 4:
                case 5:
                case 6:
                case 7:
                case 8:
                case 9:
                case 10:
                case 11:
                case 12:
                case 13:
                case 15:
                case 16:
                case 17: {
                    Article article = viewModel.article;
                    boolean withPromo = (Boolean) promoSelected.getValue();
                    tracker.getClass();
                    String message = StringHelpers.build("trackRegistrationSubmit: article = ", article != null ? article.getId() : null, ", ",
                            article != null ? article.getTitle() : null, ", promo = ").append(withPromo).toString();
                    TaggedLogger logger = LogFacade.logger;
                    logger.tag(AnalyticsTracker.class.getSimpleName());
                    logger.debug(message);
                    if (article != null) {
                        TrackingData trackingData = article.trackingData();
                        if (trackingData != null) {
                            AdobeTracking adobe = trackingData.adobe();
                            if (adobe != null) {
                                info = adobe.info;
                            }
                        }
                    }
                    String contentId;
                    // Content id falls back from the tracking info id to the article id, then to
                    // the page label, e.g. tracking info with a null id plus an article gives the
                    // article id.
                    if (info == null || (contentId = info.id) == null) {
                        if (article != null) {
                            contentId = article.getId();
                        } else {
                            contentId = "Registrierung - Best\u00e4tigung";
                        }
                    }
                    // The category stays sonstige unless the tracking info provides one.
                    if (info != null) {
                        String infoCategory = info.category;
                        if (infoCategory != null) {
                            category = infoCategory;
                        }
                    }
                    String pageName;
                    if (info == null || (pageName = info.pageName) == null) {
                        pageName = "Registrierung - Best\u00e4tigung";
                    }
                    Map map = tracker.buildParams(article, contentId, category, pageName);
                    map.put("app.event.label", withPromo ? "mit Promo" : "ohne Promo");
                    AnalyticsTracker.trackAction("Registrierung - Best\u00e4tigung", map);
                    break;
                }
                case 14: {
                    Article article = viewModel.article;
                    boolean withPromo = (Boolean) promoSelected.getValue();
                    tracker.getClass();
                    String message = StringHelpers.build("trackRegistrationRegistrationWallSubmit:: article = ",
                            article != null ? article.getId() : null, ", ", article != null ? article.getTitle() : null, ", promo = ")
                            .append(withPromo).toString();
                    TaggedLogger logger = LogFacade.logger;
                    logger.tag(AnalyticsTracker.class.getSimpleName());
                    logger.debug(message);
                    if (article != null) {
                        TrackingData trackingData = article.trackingData();
                        if (trackingData != null) {
                            AdobeTracking adobe = trackingData.adobe();
                            if (adobe != null) {
                                info = adobe.info;
                            }
                        }
                    }
                    String contentId;
                    if (info == null || (contentId = info.id) == null) {
                        if (article != null) {
                            contentId = article.getId();
                        } else {
                            contentId = "RegWall Registration Success";
                        }
                    }
                    if (info != null) {
                        String infoCategory = info.category;
                        if (infoCategory != null) {
                            category = infoCategory;
                        }
                    }
                    String pageName;
                    if (info == null || (pageName = info.pageName) == null) {
                        pageName = "RegWall Registration Success";
                    }
                    Map map = tracker.buildParams(article, contentId, category, pageName);
                    map.put("app.event.label", withPromo ? "RegWall - mit Promo" : "RegWall - ohne Promo");
                    AnalyticsTracker.trackAction("RegWall Registration Success", map);
                    break;
                }
                default:
                    Errors.noWhenBranchMatched();
                    return;
            }
            viewModel.analytics().tagEvent("Localytics Registered", viewModel.registrationAttributes());
            MutableStateFlow state = viewModel.state;
            Object current;
            // Retries until the compare-and-set succeeds; the previous state is ignored, so any
            // state becomes REGISTRATION_PENDING.
            do {
                current = state.getValue();
                RegistrationState previous = (RegistrationState) current;
            } while (!state.compareAndSet(current, RegistrationState.REGISTRATION_PENDING));
        }
    }

    /**
     * Install referrer callbacks forward to the listener in delegate.
     */
    @Override
    public void onFail(String s) {
        ((OnGooglePlayInstallReferrerReadListener) delegate).onFail(s);
    }

    /**
     * The extra string is not forwarded; only the wrapped details reach the delegate.
     */
    @Override
    public void onInstallReferrerRead(ReferrerDetails details, String s) {
        ((OnGooglePlayInstallReferrerReadListener) delegate)
                .onInstallReferrerRead(new GooglePlayInstallReferrerDetails(details));
    }

    /**
     * Asks the factory in delegate to create the value for str, passing null as the second
     * argument.
     */
    @Override
    public Object getProperty(String str) {
        return ((ProviderInstanceFactory) this.delegate).create(str, null);
    }

    /**
     * Pops the next queued fetch first, whatever the result; a result of 2 may additionally be
     * reported as a timeout.
     */
    public void recursivelyPopAndFetch2(int i) {
        Logger4.debug("gz9", "TBLClassicFetchQueue | recursivelyPopAndFetch() | fetchOnQueue() returned result = " + i);
        FetchQueue queue = (FetchQueue) this.delegate;
        queue.popNext();
        // Only about one in ten timeouts is reported.
        if (i == 2 && !(Math.random() * 10.0 > 1.0)) {
            ReportEvent reportEvent = new ReportEvent(new Throwable("TBLNative fetch request timed out."));
            TBLKustoHandler kustoHandler = queue.networkManager.getKustoHandler();
            // No report is sent when the network manager has no handler.
            if (kustoHandler != null) {
                kustoHandler.sendEventToKusto(reportEvent, new KustoCallback());
            }
        }
    }

    /**
     * Clears the entry so the pool does not keep its key and value alive, then returns it to the
     * deque under this instance's lock, since ArrayDeque itself is not synchronized.
     */
    public synchronized void recycle(PooledEntry span) {
        span.key = null;
        span.value = null;
        ((ArrayDeque) delegate).offer(span);
    }

    @Override
    public void onVisitEnd(Name name, Holdable p1) {

    }

    @Override
    public void unlock() {
        ((ReentrantLock) delegate).unlock();
    }

    /**
     * data and filePartClassNames share collector mode 0, strings uses mode 1, and any other array
     * gets no collector.
     */
    @Override
    public ArrayVisitor visitArray(Name p0) {
        String jvm = p0.asString();
        if (!"data".equals(jvm) && !"filePartClassNames".equals(jvm)) {
            if ("strings".equals(jvm)) {
                return new ArrayCollector(this, (byte) 1);
            }
            return null;
        }
        return new ArrayCollector(this, (byte) 0);
    }

    @Override
    public void visitEnum(Name p0, ClassId p1, Name p2) {

    }

    /**
     * Returns null for every nested annotation; visitEnum and the end callbacks do nothing.
     */
    @Override
    public AnnotationVisitor visitAnnotation(ClassId p0, Name p1) {
        return null;
    }

    /**
     * Generic constructor: the caller supplies the delegate that matches kind.
     */
    public TaggedServiceHolder(Object delegate, byte kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    /**
     * Spring animation holder of kind 29: ratio 1.0, rate 1500.0 and no threshold reuse
     * DefaultAnimations.INSTANCE, while (0.5, 1500, null) builds a new FloatSpring and any
     * non-null threshold builds a LazyHolder.
     */
    public TaggedServiceHolder(float ratio, float rate, VectorValue threshold) {
        kind = 29;
        int[] values = AnimationConstants.values;
        Animations animations = threshold == null && ratio == 1.0F && rate == 1500.0F
                ? DefaultAnimations.INSTANCE
                : threshold != null ? new LazyHolder(ratio, rate, threshold) : new FloatSpring(ratio, rate);
        delegate = new VectorizedFloatSpec(animations);
    }

    /**
     * flag is not read and delegate stays null, so only members that never touch delegate can be
     * used.
     */
    public TaggedServiceHolder(byte kind, boolean flag) {
        this.kind = kind;
    }

    /**
     * Kind 26 backed by preferences. The marker file lives in the no-backup directory, so after a
     * restore from backup it is absent while the preferences may be back; in that case the
     * preferences are cleared once the marker is created.
     */
    public TaggedServiceHolder(Context context) {
        kind = 26;
        SharedPreferences sharedPreferences = context.getSharedPreferences("com.google.android.gms.appid", 0);
        delegate = sharedPreferences;
        File noBackupFilesDir = context.getNoBackupFilesDir();
        File file = new File(noBackupFilesDir, "com.google.android.gms.appid-no-backup");
        if (!file.exists()) {
            try {
                // Clearing only follows a successful creation, so it runs once per missing marker.
                if (file.createNewFile()) {
                    boolean empty;
                    synchronized (this) {
                        empty = sharedPreferences.getAll().isEmpty();
                    }
                    if (!empty) {
                        Log.i("FirebaseMessaging", "App restored, clearing state");
                        synchronized (this) {
                            sharedPreferences.edit().clear().commit();
                        }
                    }
                }
            } catch (IOException e) {
                // A failure to create the marker is only logged, and only if the tag is loggable
                // at level 3.
                if (Log.isLoggable("FirebaseMessaging", 3)) {
                    Log.d("FirebaseMessaging", "Error creating file in no backup dir: " + e.getMessage());
                }
            }
        }
    }

    /**
     * Kind 18 uses the media controller for API 29 and up, otherwise the older one; a null token
     * is logged and ends in a NullPointerException.
     */
    public TaggedServiceHolder(Context context, MediaSessionCompat.Token token) {
        kind = 18;
        if (token != null) {
            Collections.synchronizedSet(new HashSet());

            if (Build.VERSION.SDK_INT >= 29) {
                delegate = new MediaControllerApi29(context, token);
            } else {
                delegate = new android.support.v4.media.session.a(context, token);
            }
        } else {
            Logger3.error("sessionToken must not be null");
            throw null;
        }
    }

    /**
     * Kind 15 wraps dispatcher with DefaultConfig.INSTANCE.
     */
    public TaggedServiceHolder(Dispatcher dispatcher) {
        kind = 15;
        delegate = new DispatcherWrapper(dispatcher, DefaultConfig.INSTANCE);
    }
}
