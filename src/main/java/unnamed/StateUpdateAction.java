/*
 * Routes one observed value from the detail screen to a view model or fragment action, chosen by a
 * type byte given at construction. The cases show or dismiss the paywall, set comment and ad
 * flags, load ads for each requested type, build a classic unit, apply a fresh article list and
 * match the current article against the paywall. Each state flow write uses a read and
 * compareAndSet loop that retries until no other write came in between.
 */
package unnamed;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.cyratra.android.TBLClassicUnit;
import com.cyratra.android.TBLPublisherInfo;
import com.cyratra.android.global_components.network.TBLNetworkManager;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class StateUpdateAction implements Callback {
    public final byte type;
    public final DetailFragment fragment;

    public StateUpdateAction(DetailFragment fragment, byte b) {
        this.type = b;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Returned from every branch, so callers get no branch-specific result.
        Unit unitInstance = Unit.INSTANCE;
        DetailFragment fragment = this.fragment;

        switch (this.type) {
            case 0: {
                boolean p0 = ((Boolean) obj).booleanValue();
                // Only true acts; false leaves both the paywall and the request flag untouched.
                if (p0) {
                    MeteredPaywallManager paywallManager = (MeteredPaywallManager) fragment.mainViewModel.getValue();
                    Event3 eventViewGroup = fragment.getViewLifecycleOwner();
                    FragmentManager manager = fragment.getChildFragmentManager();
                    PaywallType paywallType = PaywallType.PUR;

                    paywallManager.getClass();
                    // Shows the paywall with type PUR and the hide-ads payment source in the child
                    // fragment manager, then clears hideAdsRequested below so one request opens it
                    // only once.
                    MeteredPaywallManager.showPaywallDialog(eventViewGroup, manager, paywallType, PaymentSource.HIDE_ADS_OPTION, null);

                    MutableStateFlow stateChoice = fragment.getDetailViewModel().hideAdsRequested;
                    // Retries until compareAndSet succeeds; if another writer changed the value
                    // after getValue, the loop reads again. The cast only checks the stored type.
                    while (true) {
                        Object stateObject = stateChoice.getValue();
                        ((Boolean) stateObject).getClass();
                        if (stateChoice.compareAndSet(stateObject, Boolean.FALSE)) {
                            break;
                        }
                    }
                }
                break;
            }
            case 1: {
                boolean p0 = ((Boolean) obj).booleanValue();
                FragmentManager manager = fragment.getChildFragmentManager();
                // Looks up a dialog already shown under this tag, so a second one is not stacked
                // on top.
                Fragment q5 = manager.findFragmentByTag("modal_paywall_dialog");

                PaywallDialog pr = null;
                if (q5 instanceof PaywallDialog) {
                    pr = (PaywallDialog) q5;
                }

                PaywallViewModel2 detailViewModel;
                PaywallDialog svc;
                if (p0) {
                    detailViewModel = fragment.getDetailViewModel();
                    detailViewModel.onPaywallRequested();

                    // A dialog is created only when none is showing, but the view model hears
                    // about every request.
                    if (pr == null) {
                        svc = new PaywallDialog();
                        manager = fragment.getChildFragmentManager();
                        svc.show(manager, "modal_paywall_dialog");
                    }
                } else if (pr != null) {
                    // dismissAllowingStateLoss lets the dialog close even after the fragment's
                    // state has been saved.
                    pr.dismissAllowingStateLoss();
                }
                break;
            }
            case 2: {
                boolean p0 = (Boolean) obj;

                if (p0) {
                    MutableStateFlow stateChoice = fragment.getDetailViewModel().dismissOnPurchase;
                    boolean detectedValue = (Boolean) stateChoice.getValue();
                    // Auto-dismisses only when the view model asks for dismissal on purchase;
                    // autoDismissed is set first, so it is already true when the dialog closes.
                    if (detectedValue) {
                        FragmentManager manager = fragment.getChildFragmentManager();
                        Fragment q5 = manager.findFragmentByTag("modal_paywall_dialog");
                        PaywallDialog pr = null;
                        if (q5 instanceof PaywallDialog) {
                            pr = (PaywallDialog) q5;
                        }

                        if (pr != null) {
                            pr.autoDismissed = true;
                            pr.dismissAllowingStateLoss();
                        }
                    }
                }
                break;
            }
            case 3: {
                FullArticle article = (FullArticle) obj;
                if (article != null) {
                    FragmentActivity activity = fragment.getActivity();

                    BaseActivity baseActivity;
                    // Fetching needs a BaseActivity host; any other activity, or none, skips the
                    // fetch.
                    boolean runSucceeding = activity instanceof BaseActivity;
                    if (runSucceeding) {
                        baseActivity = (BaseActivity) activity;
                    } else {
                        baseActivity = null;
                    }
                    if (!runSucceeding) {
                        break;
                    }

                    if (baseActivity != null) {
                        ArticleCommentsViewModel pageViewModel = fragment.getPageViewModel();

                        pageViewModel.getClass();
                        FetchBlock fetchBlock = new FetchBlock(pageViewModel, article, baseActivity, null, (byte) 7);

                        MiscUtils.launch(ViewModelScopes.scope(pageViewModel), null, null, fetchBlock, 3);
                    }
                }
                break;
            }
            // Both types hand the effect to the same handler; getClass only forces a null check,
            // throwing NullPointerException on null.
            case 4:
            case 8: {
                ArticleEffect newEffect = (ArticleEffect) obj;
                newEffect.getClass();
                fragment.handleEffect(newEffect);
                break;
            }
            case 5: {
                Boolean p0 = (Boolean) obj;
                p0.getClass();
                ArticleCommentsViewModel pageViewModel = fragment.getPageViewModel();
                // Overwrites the pending-comment flag with the incoming value, whatever it held
                // before.
                MutableStateFlow stateChoice = pageViewModel.pendingCommentState;
                while (true) {
                    Object stateObject = stateChoice.getValue();
                    ((Boolean) stateObject).getClass();
                    if (stateChoice.compareAndSet(stateObject, p0)) {
                        break;
                    }
                }
                break;
            }
            case 6: {
                Boolean p0 = (Boolean) obj;
                p0.getClass();
                MutableStateFlow stateChoice = fragment.getDetailViewModel().adsVisible;
                while (true) {
                    Object stateObject = stateChoice.getValue();
                    ((Boolean) stateObject).getClass();
                    if (stateChoice.compareAndSet(stateObject, p0)) {
                        break;
                    }
                }
                break;
            }
            case 7: {
                Map id = (Map) obj;
                id.getClass();
                Context context = fragment.getContext();
                if (context != null) {
                    // Only the keys matter: each ad type in the map starts one load and the values
                    // are ignored. Without a context, nothing is loaded.
                    Iterator choice = id.entrySet().iterator();
                    while (choice.hasNext()) {
                        Map.Entry mapEntry = (Map.Entry) choice.next();
                        AdItemType type = (AdItemType) mapEntry.getKey();
                        fragment.getDetailViewModel().loadAdView(context, type);
                    }
                }
                break;
            }
            case 9: {
                ClassicUnitRequest unitRequest = (ClassicUnitRequest) obj;
                Context context = fragment.getContext();
                if (context != null) {
                    // A null request stores null in classicUnitState, clearing any earlier unit.
                    TBLClassicUnit handsomeUnit = null;
                    if (unitRequest != null) {
                        ClassicPage page = unitRequest.page;
                        String pageType = unitRequest.placement;
                        String collageType = unitRequest.mode;
                        int placementStyle = 0;

                        ClassicUnitListener borderBackground = fragment.classicListener;
                        StringBuilder builder = new StringBuilder();
                        builder.append("API:").append(ClassicPage.class.getSimpleName());
                        builder.append("buildComposeUnit() - placement: ").append(pageType);
                        builder.append(" mode: ").append(collageType);
                        builder.append(" placementType: ").append(placementStyle);
                        Logger4.log("TaboolaSDK", builder.toString());
                        SdkTemplate mobileSDKTemplate = page.sdkTemplate;
                        TBLNetworkManager networkManager = page.mTBLNetworkManager;
                        ConfigManager mobileGeneralConfig = page.mTBLConfigManager;
                        TBLPublisherInfo publisherInfo = page.publisherInfo;
                        AdvertisingIdHelper advertisingIdInfo = page.mTBLAdvertisingIdInfo;
                        MonitorHelper tblMonitorHelper = page.mTBLMonitorHelper;
                        SessionHolder sessionHolder = page.sessionHolder;
                        WebViewPreloader preloader = page.preloader;
                        PluginManager pluginManager = page.pluginManager;
                        EventsManager eventsManager = page.eventsManager;
                        MobileLoaderJsManager mobileLoaderJsManager = page.loaderJsManager;

                        // Each page dependency must be non-null; getClass throws before the unit
                        // is built if one is missing.
                        mobileSDKTemplate.getClass();
                        networkManager.getClass();
                        mobileGeneralConfig.getClass();
                        publisherInfo.getClass();
                        advertisingIdInfo.getClass();
                        tblMonitorHelper.getClass();
                        sessionHolder.getClass();
                        preloader.getClass();
                        pluginManager.getClass();
                        eventsManager.getClass();
                        mobileLoaderJsManager.getClass();

                        TBLClassicUnit chosenUnit = new ComposeClassicUnit(
                            context, mobileSDKTemplate, borderBackground, networkManager, mobileGeneralConfig,
                            publisherInfo, advertisingIdInfo, tblMonitorHelper, sessionHolder, preloader,
                            true, pluginManager, null, eventsManager, mobileLoaderJsManager,
                            null
                        );

                        // The unit is set up on the page, given its extra properties and told to
                        // fetch before it is published, so observers of classicUnitState receive a
                        // unit that has already started fetching.
                        page.setupUnit(chosenUnit, pageType, collageType, placementStyle, borderBackground);
                        chosenUnit.setUnitExtraProperties(unitRequest.extraProperties);
                        chosenUnit.fetchContent();
                        handsomeUnit = chosenUnit;
                    }

                    MutableStateFlow stateChoice = fragment.getDetailViewModel().classicUnitState;
                    while (true) {
                        Object stateObject = stateChoice.getValue();

                        if (stateChoice.compareAndSet(stateObject, handsomeUnit)) {
                            break;
                        }
                    }
                }
                break;
            }
            case 10: {
                List p0 = (List) obj;
                // A null list does nothing.
                if (p0 != null) {
                    PaywallViewModel2 detailViewModel = fragment.getDetailViewModel();
                    detailViewModel.getClass();
                    boolean premiumState = (Boolean) detailViewModel.isPremiumState.getValue();
                    // The article load job runs only for premium users, with the view model's
                    // error handler attached.
                    if (premiumState) {
                        CoroutineErrorHandler errorHandler = new CoroutineErrorHandler(detailViewModel);
                        ArticleLoadJob articleLoadJob = new ArticleLoadJob(p0, detailViewModel, null);

                        MiscUtils.launch(ViewModelScopes.scope(detailViewModel), errorHandler, null, articleLoadJob, 2);
                    }

                    ArticleWebViewModel articleViewModel = (ArticleWebViewModel) fragment.articleViewModel.getValue();
                    articleViewModel.getClass();
                    boolean isLoading = (Boolean) articleViewModel.loadingState.getValue();
                    // The article view is updated only while its loading flag is set.
                    if (isLoading) {

                        FullArticle article = null;
                        Iterator includedChoice = p0.iterator();
                        // Finds the first article whose id equals the view model's url; if none
                        // matches, article ends up null because each miss resets it.
                        while (true) {
                            if (!includedChoice.hasNext()) {
                                break;
                            }

                            Object articleObject = includedChoice.next();
                            article = (FullArticle) articleObject;
                            boolean eval = Objects2.areEqual(article.getId(), articleViewModel.url);
                            if (eval) {
                                break;
                            }

                            article = null;
                        }

                        FullArticle fullArticle = article;
                        if (article != null) {
                            // The matched article is copied with the view model's enabled setting
                            // before it is stored.
                            fullArticle = (FullArticle) FullArticle.copy(
                                article, null, articleViewModel.enabled, -1, 1
                            );
                        }

                        MutableStateFlow stateChoice1 = articleViewModel.articleState;
                        while (true) {
                            Object stateObject2 = stateChoice1.getValue();

                            if (stateChoice1.compareAndSet(stateObject2, fullArticle)) {
                                break;
                            }
                        }

                        MutableStateFlow stateChoice2 = articleViewModel.errorState;
                        while (true) {
                            Object stateObject3 = stateChoice2.getValue();

                            // The error state receives timestamps formatted from the stored
                            // article's published and updated times; both are null when no article
                            // matched.
                            if (stateChoice2.compareAndSet(stateObject3, articleViewModel.scope.formatTimestamps(
                                fullArticle != null ? fullArticle.getPublishedAt() : null,
                                fullArticle != null ? fullArticle.getUpdatedAt() : null
                            ))) {
                                break;
                            }
                        }

                        SuspendWrapper suspendWrapper = new SuspendWrapper(articleViewModel, null, (byte) 2);

                        MiscUtils.launch(ViewModelScopes.scope(articleViewModel), null, null, suspendWrapper, 3);
                    }
                }
                break;
            }
            default: {
                FullArticle article = (FullArticle) obj;
                PaywallViewModel2 detailViewModel = fragment.getDetailViewModel();

                detailViewModel.getClass();
                String headline;
                if (article == null) {
                    headline = null;
                } else {
                    headline = article.getId();
                }

                // Compares the article's id, null when there is no article, with the view model's
                // paywall id.
                boolean endsEmpty = Objects2.areEqual(headline, detailViewModel.paywallId);
                if (endsEmpty) {
                    boolean sessionActive = detailViewModel.sessionActive;

                    // sessionActive allows one launch per run of matching calls; later matches
                    // return early until a mismatch clears it.
                    if (sessionActive) {
                        break;
                    }

                    detailViewModel.sessionActive = true;
                    ArticleErrorHandler taskRoutine = new ArticleErrorHandler((byte) 1, article, detailViewModel);
                    ResumableCoroutine resumableCoroutine = new ResumableCoroutine(detailViewModel, article, null, (byte) 4);

                    MiscUtils.launch(ViewModelScopes.scope(detailViewModel), taskRoutine, null, resumableCoroutine, 2);
                } else {
                    // On a mismatch the view shows loading, adStatus is reset to -1, the session
                    // flag is cleared and the paywall is hidden, so the next matching article
                    // starts a fresh session.
                    detailViewModel.showLoading();
                    MutableStateFlow articleFlow = detailViewModel.adStatus;

                    while (true) {
                        Object stateObject = articleFlow.getValue();
                        ((Number) stateObject).intValue();

                        if (articleFlow.compareAndSet(stateObject, -1)) {
                            break;
                        }
                    }

                    detailViewModel.sessionActive = false;
                    detailViewModel.hidePaywall();
                }
                break;
            }
        }

        return unitInstance;
    }
}
