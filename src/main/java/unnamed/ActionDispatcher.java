/*
 * Bundles many small callbacks into one class. The constructor stores two captured objects and a
 * selector byte, and invoke switches on that byte to cast the captured objects and its one
 * argument to the types each branch needs. Most branches pass the argument to a helper on a
 * captured object or update some state, then return the shared unit value zwa.a. A few return a
 * real result instead: the row list from the ressort query, a Subscription, an ad view or a
 * delegated call's value. All three fields are final, so one instance always runs the same branch.
 */
package unnamed;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.lorrefen.cmplibrary.creation.SpConfigDataBuilder;
import com.lorrefen.cmplibrary.data.network.util.CampaignType;
import com.lorrefen.cmplibrary.model.MessageLanguage;
import com.lorrefen.mobile_core.storage.SettingsExtKt;
import com.calbedex.android_sdk.ui.compose.StoriesViewKt;
import com.calbedex.android_sdk.ui.compose.StoriesViewKt$StoriesView$localEventListener$1$1;
import com.calbedex.android_sdk.ui.compose.controller.StoriesViewController;

import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;

import net.synevio.components.network.model.snacks.SnackFilter;
import net.synevio.components.persistence.model.DbAdobeData;
import net.synevio.components.persistence.model.DbRessort;

// Runs one of several callbacks, chosen by kind, over the two captured values.
public final class ActionDispatcher implements xy3 {
    /**
     * Chooses the branch in invoke. Values 0 through 28 each have their own case, and any other
     * value falls to the default branch.
     */
    public final byte kind;
    /**
     * First captured object; its type depends on kind. If the value does not match the type its
     * branch expects, the cast in invoke throws ClassCastException.
     */
    public final Object $owner;
    /**
     * Second captured object, cast per kind like $owner. Branches 9 and 10 check it for null
     * before using it.
     */
    public final Object $store;

    /**
     * kind comes last here but first among the fields. Nothing is checked, so pairing the captured
     * objects with the wrong kind only fails when invoke runs.
     */
    public ActionDispatcher(Object owner, Object store, byte kind) {
        this.kind = kind;
        this.$owner = owner;
        this.$store = store;
    }

    /**
     * The meaning and type of obj change with kind, so an argument of the wrong type throws
     * ClassCastException inside the chosen case.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                wy8 sourceList = (wy8) this.$owner;
                to7 touchHandler = (to7) this.$store;
                MotionEvent motionEvent = (MotionEvent) obj;
                // Only the first action of a gesture (masked action 0) sets the mode: the
                // handler's true gives Dispatching and false gives NotDispatching. Later actions
                // still go to the handler, but their result is ignored and the mode stays as the
                // first action set it.
                if (motionEvent.getActionMasked() == 0) {
                    sourceList.c = ((Boolean) ((iq) touchHandler.w()).invoke(motionEvent)).booleanValue() ? qo7.Dispatching : qo7.NotDispatching;
                } else {
                    ((iq) touchHandler.w()).invoke(motionEvent);
                }
                return zwa.a;
            // Cases 1, 3 to 7 and 11 share one shape: obj is an fo8, it is passed together with
            // the captured value to a helper reached through the owner, and unit is returned.
            case 1:
                SourceController sourceController = (SourceController) this.$owner;
                SourceEntity sourceEntity = (SourceEntity) this.$store;
                fo8 database = (fo8) obj;
                sourceController.repository.G(database, sourceEntity);
                return zwa.a;
            case 2:
                String str = (String) this.$owner;
                SubscriptionContactViewModel subscriptionContactViewModel = (SubscriptionContactViewModel) this.$store;
                Set set = (Set) obj;
                // Nothing happens unless the emitted set contains the captured string. The current
                // activity is held through a Reference, so the field and its referent are both
                // checked for null before the coroutine block is launched through qra.F.
                if (set.contains(str)) {
                    Reference reference = AppApplication.currentActivity;
                    if (reference != null) {
                        androidx.fragment.app.v vVar = (androidx.fragment.app.v) reference.get();
                        if (vVar != null) {
                            qra.F(wsc.v(vVar), null, null, new CoroutineBlock(subscriptionContactViewModel, vVar, null, (byte) 22), 3);
                        }
                    }
                }
                return zwa.a;
            case 3:
                ConfigLoader configLoader = (ConfigLoader) this.$owner;
                fo8 databaseConnection = (fo8) this.$store;
                ConfigSink configSink = (ConfigSink) obj;
                configLoader.load(databaseConnection, configSink);
                return zwa.a;
            case 4:
                WidgetConfigDao widgetConfigDao = (WidgetConfigDao) this.$owner;
                ConfigurationEntity configurationEntity = (ConfigurationEntity) this.$store;
                fo8 database2 = (fo8) obj;
                widgetConfigDao.configurationsLoader.G(database2, configurationEntity);
                return zwa.a;
            case 5:
                WidgetConfigDao widgetConfigDao2 = (WidgetConfigDao) this.$owner;
                WidgetEntity widgetEntity = (WidgetEntity) this.$store;
                fo8 database3 = (fo8) obj;
                widgetConfigDao2.adConfigsLoader.G(database3, widgetEntity);
                return zwa.a;
            case 6:
                WidgetConfigDao widgetConfigDao3 = (WidgetConfigDao) this.$owner;
                List list = (List) this.$store;
                fo8 database4 = (fo8) obj;
                widgetConfigDao3.placeholderLoader.F(database4, list);
                return zwa.a;
            case 7:
                WidgetConfigDao widgetConfigDao4 = (WidgetConfigDao) this.$owner;
                AdsConfigEntity adsConfigEntity = (AdsConfigEntity) this.$store;
                fo8 database5 = (fo8) obj;
                widgetConfigDao4.fontsLoader.G(database5, adsConfigEntity);
                return zwa.a;
            case 8:
                ReadingHistoryFragment readingHistoryFragment = (ReadingHistoryFragment) this.$owner;
                ReadingHistoryBinding readingHistoryBinding = (ReadingHistoryBinding) this.$store;
                List list2 = (List) obj;
                ((ReadingHistoryAdapter) readingHistoryFragment.adapterLazy.getValue()).submit(list2);
                View recyclerView = readingHistoryBinding.recyclerView;
                recyclerView.setVisibility(list2.isEmpty() ^ true ? 0 : 8);
                return zwa.a;
            case 9:
                ValueEmitter valueEmitter = (ValueEmitter) this.$owner;
                ObjectSet objectSet = (ObjectSet) this.$store;
                // The value is emitted first and only then added to the set. A null set skips the
                // adding, but the value is still emitted.
                valueEmitter.emitValue(obj);
                if (objectSet != null) {
                    objectSet.add(obj);
                }
                return zwa.a;
            case 10:
                ShutdownController shutdownController = (ShutdownController) this.$owner;
                Throwable th2 = (Throwable) this.$store;
                Throwable th3 = (Throwable) obj;
                // The whole update runs under the controller's lock. th2 is stored as the failure
                // even when it is null, and the state moves to ShutDown in every case. The
                // argument reaches dvb.e only when both throwables are present and the argument is
                // not a CancellationException, so a cancellation is never passed on.
                synchronized (shutdownController.lock) {
                    if (th2 != null && th3 != null) {
                        if (th3 instanceof CancellationException) {
                            th3 = null;
                        }
                        if (th3 != null) {
                            dvb.e(th2, th3);
                        }
                    }
                    shutdownController.failure = th2;
                    vl9 mutableStateFlow = shutdownController.stateFlow;
                    mutableStateFlow.l(null, ServiceState.ShutDown);
                }
                return zwa.a;
            case 11:
                RessortDao ressortDao = (RessortDao) this.$owner;
                List list3 = (List) this.$store;
                fo8 database6 = (fo8) obj;
                ressortDao.writer.F(database6, list3);
                return zwa.a;
            case 12:
                String str2 = (String) this.$owner;
                RessortDao ressortDao2 = (RessortDao) this.$store;
                fo8 databaseConnection2 = (fo8) obj;
                // Reads every row for one parent id and maps each row to a DbRessort. The list
                // that comes back is empty when no row is read.
                mo8 prepareStatement = databaseConnection2.m0("SELECT * FROM ressort WHERE parentRessortId = ?");
                ArrayList arrayList;
                try {
                    // A null parent id and a non-null one go through different calls on the
                    // statement for parameter 1.
                    if (str2 == null) {
                        prepareStatement.i(1);
                    } else {
                        prepareStatement.E(1, str2);
                    }
                    // Each column position is looked up by name once, before the loop, so reading
                    // a row only uses these indexes.
                    int i = dqd.y(prepareStatement, "id");
                    int i2 = dqd.y(prepareStatement, "name");
                    int i3 = dqd.y(prepareStatement, "url");
                    int i4 = dqd.y(prepareStatement, "navigationElement");
                    int i5 = dqd.y(prepareStatement, "items");
                    int i6 = dqd.y(prepareStatement, "parentRessortId");
                    int i7 = dqd.y(prepareStatement, "adobe_article_author");
                    int i8 = dqd.y(prepareStatement, "adobe_article_characterCount");
                    int i9 = dqd.y(prepareStatement, "adobe_article_publishedFirst");
                    int i10 = dqd.y(prepareStatement, "adobe_article_publishedLast");
                    int i11 = dqd.y(prepareStatement, "adobe_article_type");
                    int i12 = dqd.y(prepareStatement, "adobe_article_untouched");
                    int i13 = dqd.y(prepareStatement, "adobe_article_isDynamic");
                    int i14 = dqd.y(prepareStatement, "adobe_page_name");
                    int i15 = dqd.y(prepareStatement, "adobe_page_ressort");
                    int i16 = dqd.y(prepareStatement, "adobe_page_subressort");
                    int i17 = dqd.y(prepareStatement, "adobe_page_subressort2");
                    int i18 = dqd.y(prepareStatement, "adobe_page_type");
                    int i19 = dqd.y(prepareStatement, "adobe_page_title");
                    arrayList = new ArrayList();
                    while (prepareStatement.i0()) {
                        String text = prepareStatement.W(i);
                        String text2 = prepareStatement.W(i2);
                        String text3 = prepareStatement.isNull(i3) ? null : prepareStatement.W(i3);
                        // navigationElement is stored as an integer, and any nonzero value reads
                        // as true.
                        boolean z3 = ((int) prepareStatement.getLong(i4)) != 0;
                        String text4 = prepareStatement.W(i5);
                        // items is text that the converter parses into a list. id, name, items and
                        // parentRessortId are read without a null check, unlike url, so the code
                        // expects them to be present in every row.
                        List items = ressortDao2.converter.parse(text4);
                        String text5 = prepareStatement.W(i6);
                        DbAdobeData dbAdobeData = null;
                        // The nested data object is built only if at least one of its thirteen
                        // columns is non-null. A row where all thirteen are null gets a null
                        // object, not one full of nulls.
                        if (!prepareStatement.isNull(i7) || !prepareStatement.isNull(i8) || !prepareStatement.isNull(i9) || !prepareStatement.isNull(i10) || !prepareStatement.isNull(i11) || !prepareStatement.isNull(i12) || !prepareStatement.isNull(i13) || !prepareStatement.isNull(i14) || !prepareStatement.isNull(i15) || !prepareStatement.isNull(i16) || !prepareStatement.isNull(i17) || !prepareStatement.isNull(i18) || !prepareStatement.isNull(i19)) {
                            DbAdobeData.Article article = null;
                            // The same rule applies to each part: the article needs one of its
                            // seven columns and the page one of its six. The wrapper can therefore
                            // hold a null article or a null page, but never both.
                            if (!prepareStatement.isNull(i7) || !prepareStatement.isNull(i8) || !prepareStatement.isNull(i9) || !prepareStatement.isNull(i10) || !prepareStatement.isNull(i11) || !prepareStatement.isNull(i12) || !prepareStatement.isNull(i13)) {
                                String text6 = prepareStatement.isNull(i7) ? null : prepareStatement.W(i7);
                                Integer valueOf = prepareStatement.isNull(i8) ? null : Integer.valueOf((int) prepareStatement.getLong(i8));
                                String text7 = prepareStatement.isNull(i9) ? null : prepareStatement.W(i9);
                                String text8 = prepareStatement.isNull(i10) ? null : prepareStatement.W(i10);
                                String text9 = prepareStatement.isNull(i11) ? null : prepareStatement.W(i11);
                                Object valueOf2 = prepareStatement.isNull(i12) ? null : Integer.valueOf((int) prepareStatement.getLong(i12));
                                // Integer flags become nullable Booleans: null stays null, 0
                                // becomes false, and any other value becomes true (2 reads as
                                // true, for example).
                                Boolean valueOf3 = valueOf2 != null ? Boolean.valueOf(((Number) valueOf2).intValue() != 0) : null;
                                Object valueOf4 = prepareStatement.isNull(i13) ? null : Integer.valueOf((int) prepareStatement.getLong(i13));
                                article = new DbAdobeData.Article(text6, valueOf, text7, text8, text9, valueOf3, valueOf4 != null ? Boolean.valueOf(((Number) valueOf4).intValue() != 0) : null);
                            }
                            DbAdobeData.Page page = null;
                            if (!prepareStatement.isNull(i14) || !prepareStatement.isNull(i15) || !prepareStatement.isNull(i16) || !prepareStatement.isNull(i17) || !prepareStatement.isNull(i18) || !prepareStatement.isNull(i19)) {
                                String text10 = prepareStatement.isNull(i14) ? null : prepareStatement.W(i14);
                                String text11 = prepareStatement.isNull(i15) ? null : prepareStatement.W(i15);
                                String text12 = prepareStatement.isNull(i16) ? null : prepareStatement.W(i16);
                                String text13 = prepareStatement.isNull(i17) ? null : prepareStatement.W(i17);
                                String text14 = prepareStatement.isNull(i18) ? null : prepareStatement.W(i18);
                                String text15 = prepareStatement.isNull(i19) ? null : prepareStatement.W(i19);
                                page = new DbAdobeData.Page(text10, text11, text12, text13, text14, text15);
                            }
                            dbAdobeData = new DbAdobeData(article, page);
                        }
                        arrayList.add(new DbRessort(text, text2, text3, z3, dbAdobeData, items, text5));
                    }
                } finally {
                    // Closing in finally releases the statement even when a read or the items
                    // parsing throws.
                    prepareStatement.close();
                }
                return arrayList;
            case 13:
                Section section = (Section) this.$owner;
                xy3 callback = (xy3) this.$store;
                pl5 lazyListBuilder = (pl5) obj;
                String str3 = section.title;
                // A null title skips the check. Only when uo9.t0 accepts the title is the extra
                // entry added to the builder, ahead of the section's items.
                if (str3 != null && uo9.t0(str3, "Wall Street Journal", false)) {
                    pl5.c(lazyListBuilder, null, null, EmptyTypeSerializers.emptyContent, 3, null);
                }
                List list4 = section.items;
                ((hl5) lazyListBuilder).j0(list4.size(), new IndexedKeyLambda(new SectionKeys((byte) 24), list4, (byte) 14), new ListIndexLambda(list4, (byte) 4), new sq1(2039820996, new FeedLazyItemRenderer(list4, section, callback, (byte) 2), true));
                return zwa.a;
            case 14:
                Group group = (Group) this.$owner;
                xy3 callback2 = (xy3) this.$store;
                pl5 lazyListBuilder2 = (pl5) obj;
                // Same entry pattern as case 13, but without the title check or a leading extra
                // entry.
                List list5 = group.items;
                GroupKeys groupKeys = GroupKeys.INSTANCE;
                ((hl5) lazyListBuilder2).j0(list5.size(), new ListIndexLambda(list5), new ListIndexLambda(list5, (byte) 6), new sq1(802480018, new GroupItemRenderer(list5, callback2, (byte) 2), true));
                return zwa.a;
            case 15:
                ko5 event3 = (ko5) this.$owner;
                RessortObserver ressortObserver = (RessortObserver) this.$store;
                // The observer is registered on the owner's lifecycle before the Subscription
                // (kind 7) is built over the same two objects. Case 17 does the same with the ad
                // view model and kind 8.
                event3.getLifecycle().a(ressortObserver);
                return new Subscription(event3, ressortObserver, (byte) 7);
            case 16:
                xy3 callback3 = (xy3) this.$owner;
                RessortObserver ressortObserver2 = (RessortObserver) this.$store;
                UiEvent uiEvent = (UiEvent) obj;
                // Forward events go to the outer callback. Snack events are not processed: a
                // message naming them goes to mda.a's tree under the RessortOverviewScreen tag.
                // Toggle events flip a map entry. Any other type calls w76.b() and returns null
                // instead of unit.
                if (uiEvent instanceof ForwardEvent) {
                    callback3.invoke(uiEvent);
                } else if (uiEvent instanceof SnackEvent) {
                    String message = "Won't process unsupported event " + uiEvent;
                    c36 tree = mda.a;
                    tree.w("RessortOverviewScreen");
                    tree.y(null, message);
                } else {
                    if (!(uiEvent instanceof ToggleEvent)) {
                        w76.b();
                        return null;
                    }
                    ToggleEvent toggleEvent = (ToggleEvent) uiEvent;
                    String key = toggleEvent.key;
                    vl9 mutableStateFlow2 = ressortObserver2.toggleState;
                    Object value3;
                    Map map;
                    // The loop copies the current map through b46.o0 and negates the key's value,
                    // treating a missing key as false. An absent key therefore becomes true, and a
                    // true one becomes false. The loop repeats until mutableStateFlow2.j returns
                    // true for the value that was read.
                    do {
                        value3 = mutableStateFlow2.getValue();
                        Map current = (Map) value3;
                        map = b46.o0(current);
                        map.put(key, !(Boolean) current.getOrDefault(key, Boolean.FALSE));
                    } while (!mutableStateFlow2.j(value3, map));
                }
                return zwa.a;
            case 17:
                ko5 event32 = (ko5) this.$owner;
                AdBannerViewModel adBannerViewModel = (AdBannerViewModel) this.$store;
                event32.getLifecycle().a(adBannerViewModel);
                return new Subscription(event32, adBannerViewModel, (byte) 8);
            case 18:
                xy3 callback4 = (xy3) this.$owner;
                AdBannerViewModel adBannerViewModel2 = (AdBannerViewModel) this.$store;
                UiEvent uiEvent2 = (UiEvent) obj;
                // Forward events go to the callback, and snack events are handled by subtype.
                // Toggle events only get the unsupported message under the RessortScreen tag. Any
                // other event type, and any snack subtype not listed below, ends in w76.b() with a
                // null result.
                if (uiEvent2 instanceof ForwardEvent) {
                    callback4.invoke(uiEvent2);
                } else if (uiEvent2 instanceof SnackEvent) {
                    SnackEvent snackEvent = (SnackEvent) uiEvent2;
                    AdobeAnalyticsTracker adobeAnalyticsTracker = adBannerViewModel2.tracker;
                    if (snackEvent instanceof RefreshEvent) {
                        qra.F(oab.a(adBannerViewModel2), null, null, new LoginCollectJob(adBannerViewModel2, null), 3);
                    } else if (snackEvent instanceof TeaserSeenEvent) {
                        AdItemType adItemType = ((TeaserSeenEvent) snackEvent).adItemType;
                        // The tracker call runs only the first time an item type is seen, because
                        // the type is then added to activeRequests. The pending ad is reset to
                        // NoPendingAd on every such event.
                        Set set2 = adBannerViewModel2.activeRequests;
                        if (!set2.contains(adItemType)) {
                            AdobeAnalyticsTracker.trackClosableAdClick(adobeAnalyticsTracker);
                            set2.add(adItemType);
                        }
                        adBannerViewModel2.dispatchPendingAd(NoPendingAd.INSTANCE);
                    } else if (snackEvent instanceof TeaserSwipedEvent) {
                        adobeAnalyticsTracker.trackEvent("Snacks Widget - Teaser swiped",
                                new SnackTrackingData("snack_widget_Example Daily_teaser_swiped", "Snacks Widget",
                                "Teaser swiped", "Example Daily", 16));
                    } else if (snackEvent instanceof FilledViewEvent) {
                        adobeAnalyticsTracker.trackEvent("Snacks Widget - Filled View",
                                new SnackTrackingData("snack_widget_Example Daily_filled_view", "Snacks Widget", "Filled view",
                                "Example Daily", 16));
                    } else if (snackEvent instanceof ArticleClickEvent) {
                        // Finds the first article in the current flow value whose id tw4.S matches
                        // the clicked id. Nothing happens if no article matches or the match is
                        // not a podcast, and the player opens only when the current activity is a
                        // BaseActivity.
                        String articleId = ((ArticleClickEvent) snackEvent).articleId;
                        Iterator it = ((Iterable) adBannerViewModel2.adsEnabled.flow.getValue()).iterator();
                        Object next;
                        while (true) {
                            if (!it.hasNext()) {
                                next = null;
                                break;
                            }
                            next = it.next();
                            if (tw4.S(((FullArticle) next).getId(), articleId)) {
                                break;
                            }
                        }
                        FullArticle fullArticle = (FullArticle) next;
                        if (fullArticle != null) {
                            if (!fullArticle.isPodcast()) {
                                fullArticle = null;
                            }
                            if (fullArticle != null) {
                                Reference reference2 = AppApplication.currentActivity;
                                androidx.fragment.app.v vVar2 = null;
                                if (reference2 != null) {
                                    vVar2 = (androidx.fragment.app.v) reference2.get();
                                }
                                BaseActivity baseActivity = null;
                                if (vVar2 instanceof BaseActivity) {
                                    baseActivity = (BaseActivity) vVar2;
                                }
                                if (baseActivity != null) {
                                    AudioPlayerController.showAudioPlayerFromArticle$default(adBannerViewModel2.appSession, fullArticle, null, baseActivity, true, 2, 96);
                                }
                            }
                        }
                    } else if (snackEvent instanceof FilterEvent) {
                        // When the consent flow value is true, the first filter whose id equals
                        // filterId among the visible-state map's values (passed through mm1.b0) is
                        // followed in a coroutine. A null filter id never matches, and no match
                        // does nothing. When the value is false, a pending login from the snacks
                        // widget is dispatched instead.
                        int filterId = ((FilterEvent) snackEvent).filterId;
                        if ((Boolean) adBannerViewModel2.consentState.flow.getValue()) {
                            Iterator it2 = mm1.b0((Iterable) ((Map) adBannerViewModel2.visibleState.flow.getValue()).values()).iterator();
                            Object next2;
                            while (true) {
                                if (!it2.hasNext()) {
                                    next2 = null;
                                    break;
                                }
                                next2 = it2.next();
                                Integer filterId2 = ((SnackFilter) next2).getFilterId();
                                if (filterId2 != null && filterId2.intValue() == filterId) {
                                    break;
                                }
                            }
                            SnackFilter snackFilter = (SnackFilter) next2;
                            if (snackFilter != null) {
                                qra.F(oab.a(adBannerViewModel2), null, null, new FollowSnackLambda(adBannerViewModel2, filterId, snackFilter, null), 3);
                            }
                        } else {
                            adBannerViewModel2.dispatchPendingAd(new PendingLogin(LoginOrigin.SNACKS_WIDGET, null));
                        }
                    } else {
                        w76.b();
                        return null;
                    }
                } else {
                    if (!(uiEvent2 instanceof ToggleEvent)) {
                        w76.b();
                        return null;
                    }
                    String message2 = "Won't process unsupported event " + uiEvent2;
                    c36 tree2 = mda.a;
                    tree2.w("RessortScreen");
                    tree2.y(null, message2);
                }
                return zwa.a;
            case 19:
                AdBannerViewModel adBannerViewModel3 = (AdBannerViewModel) this.$owner;
                ArticleItem articleItem = (ArticleItem) this.$store;
                Context context = (Context) obj;
                // The item's ad type is added to pendingRequests, and the cached view for that
                // type is returned. When no view is cached, loadAdView runs and the map is read
                // again; that second read is still null if loading put no view under the type.
                AdItemType androidLibraryBuildVersion = articleItem.getAd().getItemType();
                LinkedHashMap linkedHashMap = adBannerViewModel3.adViews;
                Set set3 = adBannerViewModel3.pendingRequests;
                if (!set3.contains(androidLibraryBuildVersion)) {
                    set3.add(androidLibraryBuildVersion);
                }
                AdManagerAdView adManagerAdView = (AdManagerAdView) linkedHashMap.get(androidLibraryBuildVersion);
                if (adManagerAdView == null) {
                    adBannerViewModel3.loadAdView(context, androidLibraryBuildVersion);
                    return (AdManagerAdView) linkedHashMap.get(androidLibraryBuildVersion);
                }
                return adManagerAdView;
            case 20:
                InsetsStateHolder insetsStateHolder = (InsetsStateHolder) this.$owner;
                InsetsSource insetsSource = (InsetsSource) this.$store;
                InsetsSource insetsSource2 = (InsetsSource) obj;
                // The pair holds the captured source first and the argument second.
                insetsStateHolder.state.setValue(new InsetsPair(insetsSource, insetsSource2));
                return zwa.a;
            case 21:
                ct8 scrollDispatcher = (ct8) this.$owner;
                et8 nestedScrollHelper = (et8) this.$store;
                pt2 dragEvent = (pt2) obj;
                // f is -1 when dragEvent.b is set and 1 otherwise. The offset goes through p17.a
                // with 1 for a horizontal helper and 2 for any other orientation, and the result
                // is combined with f in p17.i before it reaches scrollDispatcher.a.
                float f = dragEvent.b ? -1.0f : 1.0f;
                long offset = dragEvent.a;
                scrollDispatcher.a(1, p17.i(f, nestedScrollHelper.d == p77.Horizontal ? p17.a(offset, 0.0f, 1) : p17.a(offset, 0.0f, 2)));
                return zwa.a;
            case 22:
                List list6 = (List) this.$owner;
                vn6 stateFlowImpl = (vn6) this.$store;
                boolean booleanValue = ((Boolean) obj).booleanValue();
                // The state is true only when the argument is true and the captured list has at
                // least one item. True with an empty list gives false, and false always gives
                // false.
                stateFlowImpl.setValue(Boolean.valueOf(booleanValue && !list6.isEmpty()));
                return zwa.a;
            case 23:
                return SettingsExtKt.c((Map) this.$owner, (String) this.$store, (u09) obj);
            case 24:
                List list7 = (List) this.$owner;
                rl9 scaleState = (rl9) this.$store;
                gv2 canvasScope = (gv2) obj;
                // The packed long from canvasScope.f() is split into two floats: the high 32 bits
                // give x and the low 32 bits give y. Points are packed back the same way.
                float floatValue = ((Number) scaleState.getValue()).floatValue();
                // Gradient runs from a scaled start on the x axis to one width further.
                float startX = Float.intBitsToFloat((int) (canvasScope.f() >> 32)) * floatValue;
                // start is (startX, 0). For example, with a high half of 200 and a scale of 0.5,
                // startX is 100.
                long start = Float.floatToRawIntBits(0.0f) & 0xffffffffL | (long) Float.floatToRawIntBits(startX) << 32;
                float endX = Float.intBitsToFloat((int) (canvasScope.f() >> 32)) + startX;
                float endY = Float.intBitsToFloat((int) (canvasScope.f() & 0xffffffffL));
                // end is (startX plus the high-half value, the low-half value). With the numbers
                // above and a low half of 50, that is (300, 50).
                long end = (long) Float.floatToRawIntBits(endX) << 32 | Float.floatToRawIntBits(endY) & 0xffffffffL;
                gv2.Y0(canvasScope, new lp5(list7, null, start, end), 0L, 0L, 0.0f, null, null, 0, 126, null);
                return zwa.a;
            case 25:
                aj7 placeable = (aj7) this.$owner;
                s89 layerHolder = (s89) this.$store;
                zi7.s((zi7) obj, placeable, 0, 0, layerHolder.H, 4);
                return zwa.a;
            case 26:
                SnacksFilterWidget snacksFilterWidget = (SnacksFilterWidget) this.$owner;
                xy3 callback5 = (xy3) this.$store;
                pl5 lazyListBuilder3 = (pl5) obj;
                // Same entry pattern as case 13, over the widget's filters and without a leading
                // extra entry.
                List list8 = snacksFilterWidget.filters;
                ((hl5) lazyListBuilder3).j0(list8.size(), new IndexedKeyLambda(new FilterKeys((byte) 13), list8, (byte) 18), new ListIndexLambda(list8, (byte) 9), new sq1(802480018, new FeedLazyItemRenderer(list8, snacksFilterWidget, callback5, (byte) 4), true));
                return zwa.a;
            case 27:
                ConsentConfig3 consentConfig3 = (ConsentConfig3) this.$owner;
                List list9 = (List) this.$store;
                SpConfigDataBuilder spConfigDataBuilder = (SpConfigDataBuilder) obj;
                // The account and property values come from the captured config. The message
                // language is always German, and one GDPR campaign is added carrying the captured
                // list.
                spConfigDataBuilder.setAccountId(consentConfig3.accountId);
                spConfigDataBuilder.setPropertyId(consentConfig3.propertyId);
                spConfigDataBuilder.setPropertyName(consentConfig3.propertyName);
                spConfigDataBuilder.setMessLanguage(MessageLanguage.GERMAN);
                spConfigDataBuilder.addCampaign(CampaignType.GDPR, list9, null);
                return zwa.a;
            case 28:
                // Case 28 and default both delegate to StoriesViewKt.a with the captured list and
                // differ only in the owner's type. Every kind above 28 lands in default and needs
                // the local event listener type as owner.
                return StoriesViewKt.a((StoriesViewController) this.$owner, (List) this.$store, (vr2) obj);
            default:
                return StoriesViewKt.a((StoriesViewKt$StoriesView$localEventListener$1$1) this.$owner, (List) this.$store,
                        (vr2) obj);
        }
    }
}
