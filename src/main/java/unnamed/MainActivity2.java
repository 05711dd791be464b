/*
 * An abstract main activity that hosts tab navigation around a lazily created
 * MainNavigationViewModel. onCreate wires everything up: it registers the view model as a
 * lifecycle observer, schedules an hourly background news update, and starts collectors for
 * update, snackbar and event flows. The tab-touch handlers dispatch actions to the view model and
 * send analytics events. onAttachedToWindow caches the display cutout height once per process, and
 * onResume registers the breaking-news receiver and starts a breaking-news coroutine.
 */
package unnamed;

import android.content.IntentFilter;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.DisplayCutout;
import android.view.Window;

import com.lorrefen.cmplibrary.SpConsentLib;

import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import net.synevio.components.util.NewsUpdateWorker;

public abstract class MainActivity2 extends BaseActivity implements ResultCallback2 {
    public static final int REQUEST_CODE;
    public final CryptoAdHelper adapterHolder = new CryptoAdHelper((byte) 22);
    public final SwitchingBroadcastReceiver breakingNewsReceiver = new SwitchingBroadcastReceiver(this, (byte) 2);
    public SpConsentLib consentLib;
    /**
     * Holds the audio tab fragment; onProfileTabTouched skips the audio reset while this is null.
     */
    public AudioTabFragment consentState;
    public PaywallFragment consentAction;
    public final Lazy newsLazy;
    public final Lazy gamesLazy;
    public final Lazy tabBarLazy;
    public ComposeHostFragment consentListener;
    /**
     * This callback is handed to the view model as its navigator in onCreate.
     */
    public final TaggedHolder2 navigationCallback;
    /**
     * Unlike the other lazies, this one is created with LazyMode.NONE rather than SYNCHRONIZED.
     */
    public final Lazy viewModelLazy;
    public final Lazy profileLazy;
    public final Lazy searchLazy;
    public MyTabsFragment viewModelStore;

    @Override // unnamed.ResultCallback2
    public final void deliver(FeatureWallPromo featureWallPromo, FullArticle fullArticle) {
        MainNavigationViewModel viewModel = getViewModel();
        viewModel.stateHolder.show(featureWallPromo, fullArticle);
    }

    public final void launchArticle(ArticleTap articleTap) {
        // Runs in the activity's coroutine scope, so the article work is tied to this activity.
        MiscUtils.launch(CommonUtils2.getOrCreateScope(this), null, null, new ArticleSuspendLambda(this, articleTap, null, (byte) 3), 3);
    }

    public final void onDiscoverTabTouched(ReadingHistoryAction readingHistoryAction) {
        getViewModel().dispatch(readingHistoryAction);
        AnalyticsTracker3.trackEventWithoutAttributes((AnalyticsTracker3) this.tabBarLazy.getValue(), "Entdecken tab bar touched");
        AdobeAnalyticsTracker.trackPageDefault(getAnalyticsTracker(), null, "Entdecken", "Entdecken", 4);
    }

    @Override // android.app.Activity, android.view.Window.Callback
    public final void onAttachedToWindow() {
        Window window = getWindow();
        // The static cache is written only when it is null, so the first window attach on API 29
        // or later decides the height for every later activity.
        if (Build.VERSION.SDK_INT >= 29 && DisplayCutoutCache.cutoutHeight == null) {
            DisplayCutout displayCutout = window.getDecorView().getRootWindowInsets().getDisplayCutout();
            Integer height;
            if (displayCutout != null) {
                List<Rect> boundingRects = displayCutout.getBoundingRects();
                if (boundingRects != null) {
                    // Tallest cutout rectangle, or null when there is none.
                    Iterator<Rect> it = boundingRects.iterator();
                    if (!it.hasNext()) {
                        height = null;
                    } else {
                        height = it.next().height();
                        while (it.hasNext()) {
                            Integer nextHeight = it.next().height();
                            if (height.compareTo(nextHeight) < 0) {
                                height = nextHeight;
                            }
                        }
                    }
                    // A cutout list that exists but is empty ends up here and is stored as 0, the
                    // same as having no cutout at all.
                    if (height == null) {
                        height = 0;
                    }
                } else {
                    height = 0;
                }
            } else {
                height = 0;
            }
            DisplayCutoutCache.cutoutHeight = height;
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        (Build.VERSION.SDK_INT >= 31 ? new ModernScreenInitializer(this) : new CanvasTransform(this, (byte) 24)).initialize();
        // The screen initializer runs before super.onCreate: ModernScreenInitializer on API 31 or
        // later, CanvasTransform below that.
        super.onCreate(bundle);
        getLifecycle().addObserver(getViewModel());
        Looper mainLooper = Looper.getMainLooper();
        new Handler(mainLooper);
        ActivityLifecycleHolder.INSTANCE.setCallback(this);
        AnalyticsTracker analyticsTracker = AnalyticsTracker.INSTANCE;
        // The breaking-news coroutine with variant 1 starts only when the tracker reports consent.
        if (AnalyticsTracker.hasConsent()) {
            MiscUtils.launch(CommonUtils2.getOrCreateScope(this), null, null, new BreakingNewsLambda(this, null, (byte) 1), 3);
        }
        Object networkRequestCompanion = NetworkRequestBuilder.companion;
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        NetworkRequestBuilder trackingRequest = new NetworkRequestBuilder(null);
        Set set = ListUtils.copyOf(linkedHashSet);
        Object constraintsCompanion = WorkConstraints.companion;
        // Only an unmetered network is required, and the set of trigger entries is an empty copy.
        WorkConstraints workConstraints = new WorkConstraints(trackingRequest, NetworkType.UNMETERED, false, false, false, false, -1L, -1L, set);
        WorkRequestBuilder workRequestBuilder = new WorkRequestBuilder(NewsUpdateWorker.class, (byte) 1);
        WorkSpec workSpec = workRequestBuilder.spec;
        int minIntervalDurationMillis = WorkSpec.z;
        // Hourly interval with a flex window clamped to [5 min, 1 h].
        workSpec.intervalDuration = 3600000L;
        // The flex value of 900000 ms (15 min) already lies within the range, so it stays 15 min.
        workSpec.flexDuration = MediaUtil.coerceInLong(900000L, 300000L, 3600000L);
        workRequestBuilder.spec.constraints = workConstraints;
        PeriodicRequest workRequest = (PeriodicRequest) workRequestBuilder.build();
        WorkManagerImpl instance = WorkManagerImpl.getInstance(this);
        // ExistingWorkPolicy.KEEP under a fixed unique name means a request that is already
        // scheduled stays in place when onCreate runs again, instead of being rescheduled.
        new UniqueWorkContinuation(instance, "workmanager.news.update", ExistingWorkPolicy.KEEP, Collections.singletonList(workRequest), 0).enqueue();
        ObservableState updateState = getViewModel().updateState;
        UpdateLambda updateLambda = new UpdateLambda(this, (byte) 2);
        // The update state is collected through a lifecycle-aware collector, and UpdateLambda
        // variant 2 handles each value.
        MiscUtils.launch(CommonUtils2.getOrCreateScope(this), null, null, new LifecycleCollector(this, updateState, updateLambda, null, (byte) 0), 3);
        MainNavigationViewModel viewModel2 = getViewModel();
        TaggedHolder2 taggedHolder2 = this.navigationCallback;
        viewModel2.navigator = taggedHolder2;
        // UpdateLambda variant 0 handles snackbar values and variant 1 handles events.
        SharedComposeUtils.launchInScope(this, getViewModel().snackbarState, new UpdateLambda(this, (byte) 0));
        SharedComposeUtils.launchInScope(this, getViewModel().eventFlow, new UpdateLambda(this, (byte) 1));
        ConsentDialogRequest consent = getViewModel().logoutFlow;
        CryptoAdHelper.showDismissDialog(this, this, consent, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The receiver is registered again on every resume, listening for the breaking-news
        // action.
        LocalBroadcastHelper.with(this).registerReceiver(this.breakingNewsReceiver, new IntentFilter("action.view.breaking.news"));
        MiscUtils.launch(CommonUtils2.getOrCreateScope(this), null, null, new BreakingNewsLambda(this, null, (byte) 0), 3);
    }

    public final MainNavigationViewModel getViewModel() {
        // The first call runs LazyInitializer variant 5 to create the view model, and later calls
        // return the same instance.
        return (MainNavigationViewModel) this.viewModelLazy.getValue();
    }

    public final void onProfileTabTouched() {
        AudioTabFragment audioTab = this.consentState;
        if (audioTab != null) {
            AudioTabViewModel tabViewModel = audioTab.getViewModel();
            StateFlowImpl subscribersFlow = tabViewModel.subscribersFlow;
            StateFlowImpl activeFlow = tabViewModel.activeFlow;
            int ordinal = tabViewModel.mode.ordinal();
            // Pulses the flow of the current mode: true, then back to false.
            if (ordinal != 0) {
                // Mode ordinals other than 0 and 1 return from here, so the dispatch and tracking
                // below do not run.
                if (ordinal != 1) {
                    WhenErrors.noBranchMatched();
                    return;
                }
                subscribersFlow.updateState(null, Boolean.TRUE);
                subscribersFlow.updateState(null, Boolean.FALSE);
            } else {
                activeFlow.updateState(null, Boolean.TRUE);
                activeFlow.updateState(null, Boolean.FALSE);
            }
            // Playback is stopped after either flow has been pulsed.
            tabViewModel.playback.stop();
        }
        getViewModel().dispatch(ProfileTabTouched.INSTANCE);
        AnalyticsTracker3.trackEventWithoutAttributes((AnalyticsTracker3) this.tabBarLazy.getValue(), "Profile tab bar touched");
    }

    public final void onGamesTabTouched() {
        getViewModel().dispatch(SpieleTabTouched.INSTANCE);
        AnalyticsTracker3.trackEventWithoutAttributes((AnalyticsTracker3) this.tabBarLazy.getValue(), "Spiele-Tab-opened");
        AdobeAnalyticsTracker.trackPageDefault(getAnalyticsTracker(), null, "Spiele-Tab", "Spiele-Tab", 4);
    }

    public final void showPage(PageNavigationRequest pageNavigationRequest, boolean subscribeTopics) {
        // When another nav item is selected, the request is wrapped in a HomeSelection and
        // dispatched, and subscribeTopics is ignored.
        if (!(((StateFlowImpl) getViewModel().selectedNavItem).getValue() instanceof HomeSelection)) {
            getViewModel().dispatch(new HomeSelection(pageNavigationRequest));
            return;
        }
        MainNavigationViewModel viewModel2 = getViewModel();
        // The page work runs in the view model's scope, so it outlives this call.
        MiscUtils.launch(ViewModelScopes.viewModelScope(viewModel2), null, null, new ContinuationWorker(viewModel2, pageNavigationRequest, null, (byte) 17), 3);
        if (subscribeTopics) {
            MainNavigationViewModel viewModel = getViewModel();
            MiscUtils.launch(ViewModelScopes.viewModelScope(viewModel), null, null, new ImportantTopicSubscriber(viewModel, null, (byte) 3), 3);
        }
    }

    static {
        REQUEST_CODE = 0;
    }

    public MainActivity2() {
        super();
        // Each lazy gets a LazyInitializer with its own variant byte, and that byte selects what
        // the initializer creates.
        this.newsLazy = LazyFactory.lazy(LazyMode.SYNCHRONIZED, new LazyInitializer(this, (byte) 0));
        this.gamesLazy = LazyFactory.lazy(LazyMode.SYNCHRONIZED, new LazyInitializer(this, (byte) 1));
        this.tabBarLazy = LazyFactory.lazy(LazyMode.SYNCHRONIZED, new LazyInitializer(this, (byte) 2));
        this.profileLazy = LazyFactory.lazy(LazyMode.SYNCHRONIZED, new LazyInitializer(this, (byte) 3));
        this.searchLazy = LazyFactory.lazy(LazyMode.SYNCHRONIZED, new LazyInitializer(this, (byte) 4));
        this.viewModelLazy = LazyFactory.lazy(LazyMode.NONE, new LazyInitializer(this, (byte) 5));
        this.navigationCallback = new TaggedHolder2(this, (byte) 5);
    }
}
