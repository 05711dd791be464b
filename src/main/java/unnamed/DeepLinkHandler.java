/*
 * Turns deep-link URLs into in-app navigation, settings changes, login, paywall and purchase
 * flows. handleDeepLink rejects blank URLs and finishing activities, then picks a handler by host:
 * route.to and faznet.go.link go to handleNavigationDeeplink, assurance links are only logged, and
 * any other host fails. handleNavigationDeeplink switches on the first path segment and either
 * opens a screen directly or launches a coroutine in handlerScope, which the constructor builds
 * once. A true result means the link was taken; openDeepLink opens a web view when it is false.
 * Some branches leave state for later readers in campaignState, pendingPlaylist or
 * navigationState.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.fragment.app.FragmentActivity;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.List;
import java.util.Objects;

import kotlinx.coroutines.Job$DefaultImpls;

import net.synevio.components.screens.notification.ExtendedNotificationsActivity;
import net.synevio.faz.NetApplication;

public final class DeepLinkHandler {
    public final AnalyticsTracker2 appScope;
    public final NavigationState navigationState;
    public final EntitlementUseCase dataStore;
    public final RessortRepository trackingRepository;
    public final ApiService userRepository;
    public final DataSyncUseCase articleRepository;
    public final PaywallManager paywallManager;
    public final StoreConfigFactory settingsStore;
    public final AnalyticsTracker3 notificationRepository;
    public final PlaylistRepository playlistRepository;
    public final ArticleNavigator fragmentRouter;
    public final PrefsRepository featureFlags;
    public final TargetingDataProvider analyticsTracker;
    public final AdobeAnalyticsTracker campaignState;
    public final ContentShareHelper subscriptionRepository;
    /**
     * Scope for every coroutine launched by the navigation handler, built once in the constructor.
     */
    public final AppCoroutineScope handlerScope;
    /**
     * Playlist position and id from the last valid playplaylist link; it is set before the
     * activity type is checked and is not cleared anywhere in this class.
     */
    public PlaylistRequest pendingPlaylist;

    public DeepLinkHandler(AnalyticsTracker2 appScope,
                           NavigationState navigationState,
                           EntitlementUseCase dataStore,
                           RessortRepository trackingRepository,
                           ApiService userRepository,
                           DataSyncUseCase articleRepository,
                           PaywallManager paywallManager,
                           StoreConfigFactory settingsStore,
                           AnalyticsTracker3 notificationRepository,
                           PlaylistRepository playlistRepository,
                           AuthCoordinator authCoordinator,
                           LoginLauncher loginLauncher,
                           ArticleNavigator fragmentRouter,
                           PrefsRepository featureFlags,
                           TargetingDataProvider analyticsTracker,
                           AdobeAnalyticsTracker campaignState,
                           ContentShareHelper subscriptionRepository,
                           MeteredPaywallManager meteredPaywallManager) {
        this.appScope = appScope;
        this.navigationState = navigationState;
        this.dataStore = dataStore;
        this.trackingRepository = trackingRepository;
        this.userRepository = userRepository;
        this.articleRepository = articleRepository;
        this.paywallManager = paywallManager;
        this.settingsStore = settingsStore;
        this.notificationRepository = notificationRepository;
        this.playlistRepository = playlistRepository;
        this.fragmentRouter = fragmentRouter;
        this.featureFlags = featureFlags;
        this.analyticsTracker = analyticsTracker;
        this.campaignState = campaignState;
        this.subscriptionRepository = subscriptionRepository;

        ScopeJob supervisorJob = ScopeJobs.newSupervisorJob();
        DefaultDispatcher dispatcher = DispatcherRegistry.defaultDispatcher;
        // Combines a new supervisor job with MainDispatcherLoader.dispatcher, so launched work is
        // dispatched on the main dispatcher.
        this.handlerScope = CoroutineScopes.createScope(Job$DefaultImpls.plus(supervisorJob, MainDispatcherLoader.dispatcher));
    }

    /**
     * Opens the system notification settings page for this app, identified by the activity's
     * package name; it is static because it needs no handler state.
     */
    public static void openNotificationSettings(Activity activity) {
        Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
        activity.startActivity(intent);
    }

    /**
     * Reads the third path segment as an integer, e.g. route.to/snacks/linkfilter/42 gives
     * segments [snacks, linkfilter, 42] and returns 42. A missing segment returns null silently; a
     * non-numeric one is logged and recorded, then null is returned.
     */
    public final Integer getFilterIdFromUri(Uri uri) {
        try {
            List<String> pathSegments = uri.getPathSegments();
            Objects.requireNonNull(pathSegments);
            String value = (String) ListUtils.getOrNull(2, pathSegments);
            if (value != null) return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            AppLogger3.logErrorWithThrowable(this, "getFilterIdFromUri failed", e);
            AppLogger3.INSTANCE.recordException(e);
        }
        return null;
    }

    /**
     * A null uri does nothing. When handleDeepLink does not take the link, the raw uri is opened
     * in a web view through fragmentRouter instead.
     */
    public final void openDeepLink(FragmentActivity activity, String uri) {
        Objects.requireNonNull(activity);
        if (uri != null && !handleDeepLink(uri, activity, null)) {
            ArticleNavigator.openWebViewDefault(fragmentRouter, activity, uri, 28);
        }
    }

    public final boolean handleDeepLink(String url,
                                        FragmentActivity activity,
                                        Callback onAdobeAssuranceCallback) {
        Objects.requireNonNull(url);
        Objects.requireNonNull(activity);
        // This false also reaches openDeepLink, so a finishing activity still gets the web-view
        // fallback there.
        if (StringUtils.isBlank(url) || activity.isFinishing()) return false;

        AppLogger3.logDebug(AppLogger3.INSTANCE, this, "handleDeepLink: url = " + url);

        Uri parsed = Uri.parse(url);
        Objects.requireNonNull(parsed);

        ConsentSettings settings = ConsentSettings.instance;
        AppSettings appSettings = ((NetApplication) AppContextHolder.getApplication()).settingsHolder.appSettings;

        String host = parsed.getHost();
        if (Objects2.areEqual(host, "route.to") || Objects2.areEqual(host, "faznet.go.link")) {
            return handleNavigationDeeplink(parsed, activity, onAdobeAssuranceCallback);
        }
        if (Objects2.areEqual(host, "assurance")) {
            // The assurance handler only logs the url and returns true, so such links count as
            // handled.
            return handleAdobeAssuranceDeeplink(parsed, onAdobeAssuranceCallback, url);
        }
        // Unknown hosts are logged with no throwable and reported as not handled.
        AppLogger3.logException(this, "handleDeepLink: Cannot handle deeplink with unknown host " + parsed.getHost(), null);
        return false;
    }

    private boolean handleAdobeAssuranceDeeplink(Uri parsed, Callback onAdobeAssuranceCallback, String url) {
        TaggedLogger logger = LoggerHolder.logger;
        logger.tag(DeepLinkHandler.class.getSimpleName());
        logger.logInfo("handleAdobeAssuranceDeeplink: url = " + url);
        return true;
    }

    /**
     * Dispatches on the first path segment, e.g. route.to/ressort/politik gives key "ressort".
     * Branches that break out of the switch end in the final return true, while explicit false
     * means the link was not usable.
     */
    private boolean handleNavigationDeeplink(Uri parsed, FragmentActivity activity, Callback onAdobeAssuranceCallback) {
        TaggedLogger logger = LoggerHolder.logger;
        logger.tag(DeepLinkHandler.class.getSimpleName());
        logger.logInfo("handleNavigationDeeplink");
        List<String> segments = parsed.getPathSegments();
        Objects.requireNonNull(segments);
        String key = (String) ListUtils.getOrNull(0, segments);
        if (key == null) return false;

        // Any non-blank campID is stored together with the key before the switch, so it is kept
        // even when the key turns out to be unknown. A missing or blank campID leaves an earlier
        // affiliateInfo in place.
        final String campaignId = parsed.getQueryParameter("campID");

        boolean isCampIdAvailable = (campaignId != null) && !StringUtils.isBlank(campaignId);

        CampaignInfo affInfo = isCampIdAvailable
                ? new CampaignInfo(campaignId, key)
                : null;

        if (affInfo != null) {
            campaignState.affiliateInfo = affInfo;
        }

        AppCoroutineScope scope = handlerScope;

        switch (key) {
            case "payment": {
                // With a path of just /payment the last segment is "payment" itself, so the value
                // is never null once the key exists.
                String pkg = parsed.getLastPathSegment();
                if (pkg == null) return false;

                // A caller-supplied callback takes the value and replaces the purchase flow
                // completely.
                if (onAdobeAssuranceCallback != null) {
                    onAdobeAssuranceCallback.invoke(pkg);
                    return true;
                }
                String source = parsed.getQueryParameter("source");
                PaymentSource src;
                PaymentSource tmp = null;
                // Matches the source query parameter against each PaymentSource value; a missing
                // or unmatched source falls back to IN_APP.
                for (PaymentSource s : PaymentSource.ALL) {
                    if (s.value.equals(source)) {
                        tmp = s;
                        break;
                    }
                }
                src = tmp == null ? PaymentSource.IN_APP : tmp;

                CoroutineLauncher.launch(scope, null, null,
                        new CoroutineStateMachine(this, pkg, activity, src, parsed, null, (byte) 5), 3);

                return true;
            }

            case "share": {
                // The article to share comes only from the articleid query parameter; without it
                // the link is rejected.
                String articleId = parsed.getQueryParameter("articleid");
                if (articleId == null) return false;
                CoroutineLauncher.launch(scope, null, null, new ResumableCoroutine(this, articleId, null, (byte) 12), 3);
                return true;
            }

            case "imprint":
                RulesLoader.showPolicyActivity(activity, LegalDocumentType.IMPRINT);
                return true;

            case "dataprivacy":
                RulesLoader.showPolicyActivity(activity, LegalDocumentType.PRIVACY);
                return true;

            case "registration": {
                String origin = parsed.getQueryParameter("origin");
                LoginSource source = LoginSource.LOCALYTICS;
                // Only origin=regwall marks the login as coming from the registration wall; every
                // other origin, including none, uses LOCALYTICS.
                if ("regwall".equals(origin)) source = LoginSource.REGISTRATION_WALL;
                LoginRequest req = new LoginRequest(source, null, null, false, null, false, 62);
                LoginLauncher.launch(activity, req, null);
                return true;
            }

            case "login":
                showLoginDeepLink(activity, parsed, false);
                return true;

            case "webview": {
                List<String> segs = parsed.getPathSegments();
                Objects.requireNonNull(segs);
                // The target URL is the second path segment; URLDecoder decodes it once more after
                // Uri has decoded the segment, so a plus sign there becomes a space.
                String encoded = (String) ListUtils.getOrNull(1, segs);

                String url = null;
                if (encoded != null) {
                    try {
                        url = URLDecoder.decode(encoded, "UTF-8");
                    } catch (UnsupportedEncodingException e) {
                        AppLogger3.logErrorWithThrowable(this, "Could not decode " + encoded, e);
                        AppLogger3.INSTANCE.recordException(e);
                    }
                }

                if (url != null && !StringUtils.isBlank(url)) {
                    String externalParam = parsed.getQueryParameter("externalBrowser");
                    // Boolean.parseBoolean is true only for "true", ignoring case, so a missing
                    // parameter keeps the link inside the app's web view.
                    if (Boolean.parseBoolean(externalParam)) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        activity.startActivity(intent);
                    } else {
                        AppLogger3.launchWebView(activity, url, null, 12);
                    }
                    return true;
                }

                String msg = "navigateToWebView: web URL inside uri " + parsed + " is missing or incorrectly encoded";
                logger.tag(DeepLinkHandler.class.getSimpleName());
                logger.logError(null, msg);
                return false;
            }

            case "displayplaylistdetail":
            case "displaypodcastdetail": {
                String id = parsed.getQueryParameter("id");
                // Both keys need an id; the boolean passed on is true only for the podcast key,
                // and autoplay is true only for "true".
                if (id == null) return false;
                boolean autoplay = Boolean.parseBoolean(parsed.getQueryParameter("autoplay"));
                PlaylistDetailLauncher.openPlaylistDetail(activity, id, "displaypodcastdetail".equals(key), autoplay);
                return true;
            }

            case "history": {
                UserSettings userSettings = ((NetApplication) AppContextHolder.getApplication()).settingsHolder.userSettings;
                // Only MainActivity2 can switch to the discover tab; other activities break out of
                // the switch and still end in true.
                if (activity instanceof MainActivity2) {
                    ((MainActivity2) activity).onDiscoverTabTouched(new ReadingHistoryAction(HistoryType.READING_HISTORY));
                    return true;
                }
                break;
            }

            case "bookmarks": {
                UserSettings userSettings = ((NetApplication) AppContextHolder.getApplication()).settingsHolder.userSettings;
                if (activity instanceof MainActivity2) {
                    ((MainActivity2) activity).onDiscoverTabTouched(new ReadingHistoryAction(HistoryType.BOOKMARKS));
                    return true;
                }
                break;
            }

            case "spiele": {
                // Any activity ends in true here, whether or not the games tab was opened.
                if (activity instanceof MainActivity2) {
                    ((MainActivity2) activity).onGamesTabTouched();
                }
                break;
            }

            case "playplaylist": {
                String position = parsed.getQueryParameter("segment");
                // segment must parse as an integer and id must be non-blank, e.g.
                // ?segment=3&id=abc stores PlaylistRequest(3, "abc"); otherwise the link is
                // rejected.
                Integer positionInt = position != null ? IntParsing.parseIntOrNull(position) : null;
                String id = parsed.getQueryParameter("id");

                if (positionInt != null && id != null && !StringUtils.isBlank(id)) {
                    pendingPlaylist = new PlaylistRequest(positionInt, id);
                    // Outside MainActivity2 the request is still stored and the break leads to
                    // true.
                    if (activity instanceof MainActivity2) {
                        ((MainActivity2) activity).onProfileTabTouched();
                        return true;
                    }
                    break;
                }
                return false;
            }

            case "snacks": {
                List<String> segs = parsed.getPathSegments();
                Objects.requireNonNull(segs);
                // The snacks action is the second path segment, e.g. route.to/snacks/linkfilter/42
                // gives "linkfilter".
                String action = (String) ListUtils.getOrNull(1, segs);
                if (action == null) return false;

                switch (action) {
                    case "linkfilter": {
                        // A missing or invalid filter id launches nothing, but the link still
                        // counts as handled.
                        Integer id = getFilterIdFromUri(parsed);
                        if (id != null) {
                            CoroutineLauncher.launch(scope, null, null,
                                    new PairedCheckSuspend(this, id, null, (byte) 0), 3);
                        }
                        return true;
                    }

                    case "unlinkfilter": {
                        Integer id = getFilterIdFromUri(parsed);
                        if (id != null) {
                            CoroutineLauncher.launch(scope, null, null,
                                    new PairedCheckSuspend(this, id, null, (byte) 1), 3);
                        }
                        return true;
                    }

                    case "managefilters": {
                        String selectedTab = parsed.getQueryParameter("selected");
                        String selectedGroup = parsed.getQueryParameter("groupId");
                        // Both selected and groupId are required; a non-numeric groupId is logged
                        // and the link is still treated as handled.
                        if (selectedTab != null && selectedGroup != null) {
                            int groupId;
                            try {
                                groupId = Integer.parseInt(selectedGroup);
                            } catch (NumberFormatException e) {
                                logger.tag(DeepLinkHandler.class.getSimpleName());
                                logger.logError(e, "handleSnacksManageFilters failed");
                                AppLogger3.INSTANCE.recordException(e);
                                return true;
                            }
                            // Only tabs "0" and "1" open the filter screen; other tab values fall
                            // through to the true below without opening anything.
                            switch (selectedTab) {
                                case "0" -> {
                                    Integer gid = groupId;
                                    SnacksFilterLauncher.openFilters(activity, 0, gid);
                                    return true;
                                }
                                case "1" -> {
                                    Integer gid = groupId;
                                    SnacksFilterLauncher.openFilters(activity, 1, gid);
                                }
                            }
                        }
                        return true;
                    }

                    case "widget": {
                        List<String> extra = parsed.getPathSegments();
                        Objects.requireNonNull(extra);
                        // The widget action is the third path segment; a missing one counts as
                        // handled, while an unknown one is rejected.
                        String widgetAction = (String) ListUtils.getOrNull(2, extra);
                        if (widgetAction == null) return true;
                        if (widgetAction.equals("visibility")) {
                            String visible = parsed.getQueryParameter("enabled");
                            // enabled is passed on as raw text; managefilters=true also opens the
                            // filter screen on tab 0 with no group.
                            if (visible != null) {
                                CoroutineLauncher.launch(scope, null, null,
                                        new PushChannelAction(this, visible, null, (byte) 2), 3);
                            }
                            String managefilter = parsed.getQueryParameter("managefilters");
                            if (Boolean.parseBoolean(managefilter)) {
                                SnacksFilterLauncher.openFilters(activity, 0, null);
                            }
                            return true;
                        }
                        return false;
                    }

                    default:
                        return false;
                }
            }

            case "podcast.autoplay.on": {
                // The true is returned regardless of the launched coroutine's outcome, as in every
                // launch branch.
                CoroutineLauncher.launch(scope, null, null,
                        new DispatchSuspendLambda(this, null, (byte) 4), 3);
                return true;
            }

            case "nightmode.on": {
                CoroutineLauncher.launch(scope, null, null,
                        new DispatchSuspendLambda(this, null, (byte) 3), 3);
                return true;
            }

            case "article": {
                List<String> segs = parsed.getPathSegments();
                Objects.requireNonNull(segs);
                // The article id is the second path segment, e.g. route.to/article/123 opens
                // article "123".
                String id = (String) ListUtils.getOrNull(1, segs);
                if (id == null) return false;
                fragmentRouter.openLoadingArticle(activity, id, null);
                return true;
            }

            case "latestArticleInRessort": {
                String id = parsed.getQueryParameter("id");
                String rawPlus = parsed.getQueryParameter("plusArticle");
                // plusArticle and premiumArticle stay null when absent rather than defaulting to
                // false.
                Boolean plus = rawPlus != null ? StringUtils.parseAsBoolean(rawPlus) : null;
                String rawPremium = parsed.getQueryParameter("premiumArticle");
                Boolean premium = rawPremium != null ? StringUtils.parseAsBoolean(rawPremium) : null;
                // A missing id becomes an empty string, so the coroutine is always launched.
                if (id == null) id = "";

                // Unlike the other launches, this one gets an exception handler bound to this
                // handler.
                CoroutineLauncher.launch(scope, new DeepLinkExceptionHandler(this), null,
                        new RessortLoadCoroutine(this, id, plus, premium, activity, null), 2);

                return true;
            }

            case "confirmation.mail.resend":
                showLoginDeepLink(activity, parsed, true);
                return true;

            case "enable.pushchannel":
            case "disable.pushchannel": {
                List<String> segs = parsed.getPathSegments();
                Objects.requireNonNull(segs);
                // The channel is the second path segment; the key alone decides between enabling
                // and disabling it.
                String channel = (String) ListUtils.getOrNull(1, segs);
                if (channel != null) {
                    boolean enable = key.equals("enable.pushchannel");
                    CoroutineLauncher.launch(scope, null, null,
                            new PushChannelAction(this, channel, null, enable ? (byte) 1 : (byte) 0), 3);
                    return true;
                }
                return false;
            }

            case "notification.settings":
                openNotificationSettings(activity);
                return true;

            case "newsletter": {
                List<String> segs = parsed.getPathSegments();
                Objects.requireNonNull(segs);
                String type = (String) ListUtils.getOrNull(1, segs);
                // Only the action "subscribe" is supported; a missing second segment is also
                // logged as unknown.
                if (!Objects2.areEqual(type, "subscribe")) {
                    String msg = "handleNewsletterDeeplink: Unknown action " + type;
                    logger.tag(DeepLinkHandler.class.getSimpleName());
                    logger.logError(null, msg);
                    return false;
                }
                String newsletterId = parsed.getQueryParameter("id");
                if (newsletterId == null || StringUtils.isBlank(newsletterId)) {
                    logger.tag(DeepLinkHandler.class.getSimpleName());
                    logger.logError(null, "handleNewsletterDeeplink: No newsletter ID");
                    return false;
                }
                CoroutineLauncher.launch(scope, null, null,
                        new SuspendTaskLambda3(parsed, this, activity, newsletterId, null), 3);
                return true;
            }

            case "notificationsettings": {
                UserSettings userSettings = ((NetApplication) AppContextHolder.getApplication()).settingsHolder.userSettings;
                String groupId = parsed.getQueryParameter("groupid");
                // groupid becomes the initial tab, e.g. ?groupid=2 opens tab 2; a missing or
                // non-numeric value opens tab 0.
                Integer tabIndex = groupId != null ? IntParsing.parseIntOrNull(groupId) : null;
                int DEFAULT_FLAG = ExtendedNotificationsActivity.DEFAULT_FLAG;
                int index = tabIndex != null ? tabIndex : 0;
                Intent intent = new Intent(activity, ExtendedNotificationsActivity.class);
                intent.putExtra("initial.tab", index);
                activity.startActivity(intent);
                return true;
            }

            case "navigation.compact.on": {
                CoroutineLauncher.launch(scope, null, null,
                        new CoroutineBlock(this, parsed, activity, null, (byte) 12), 3);
                return true;
            }

            case "navigation.compact.off": {
                CoroutineLauncher.launch(scope, null, null,
                        new DispatchSuspendLambda(this, null, (byte) 0), 3);
                return true;
            }

            case "nightmode.off": {
                CoroutineLauncher.launch(scope, null, null,
                        new DispatchSuspendLambda(this, null, (byte) 1), 3);
                return true;
            }

            case "podcast.autoplay.off": {
                CoroutineLauncher.launch(scope, null, null,
                        new DispatchSuspendLambda(this, null, (byte) 2), 3);
                return true;
            }

            case "ressort": {
                List<String> segs = parsed.getPathSegments();
                Objects.requireNonNull(segs);
                String ressortId = (String) ListUtils.getOrNull(1, segs);

                if (ressortId == null) return false;

                // Looks up a display name by scanning the parsed stories for the first one whose
                // rows hold a ressort widget with the requested id; no match leaves the name null.
                StoryParser parser = playlistRepository.storyParser;
                String ressortName = null;
                List<FeedItemList> stories = parser.getStories();
                if (stories != null) {
                    // First story that contains a ressort widget with the requested id
                    outer:
                    for (FeedItemList item : stories) {
                        List<CommentaryContent> rows = item.getItems();
                        if (rows == null || rows.isEmpty()) continue;

                        for (CommentaryContent sub : rows) {
                            if (sub instanceof RessortWidget2 &&
                                    Objects2.areEqual(((RessortWidget2) sub).getId(), ressortId)) {

                                ressortName = item.getName();
                                break outer;
                            }
                        }
                    }
                }

                // ressortId is non-null here; blank ids and names are both replaced by empty
                // strings before building the titles.
                String id = StringUtils.isBlank(ressortId) ? "" : ressortId;
                StringTitle idT = new StringTitle(id);

                String name = ressortName;
                if (name == null || StringUtils.isBlank(name)) name = "";
                StringTitle nameT = new StringTitle(name);

                PageNavigationRequest pageNav = new PageNavigationRequest(idT, nameT, null, 12);

                // MainActivity2 navigates at once; any other activity leaves the destination in
                // shared navigationState and finishes itself.
                if (activity instanceof MainActivity2) {
                    ((MainActivity2) activity).handlePendingDestination(pageNav);
                } else {
                    navigationState.pendingDestination = pageNav;
                    activity.finish();
                }

                return true;
            }

            case "paywall": {
                String type = parsed.getQueryParameter("type");
                if (type != null) {
                    // Each known type maps to its paywall; only audio uses PaymentSource.AUDIO,
                    // and the rest use PAYWALL.
                    switch (type) {
                        case "audio":
                            MeteredPaywallManager.showPaywall(activity, activity.getSupportFragmentManager(),
                                    PaywallType.AUDIO, PaymentSource.AUDIO, null);
                            return true;
                        case "fplus":
                            MeteredPaywallManager.showPaywall(activity, activity.getSupportFragmentManager(),
                                    PaywallType.F_PLUS, PaymentSource.PAYWALL, null);
                            return true;
                        case "pur":
                            MeteredPaywallManager.showPaywall(activity, activity.getSupportFragmentManager(),
                                    PaywallType.PUR, PaymentSource.PAYWALL, null);
                            return true;
                        case "premium":
                            MeteredPaywallManager.showPaywall(activity, activity.getSupportFragmentManager(),
                                    PaywallType.PREMIUM, PaymentSource.PAYWALL, null);
                            return true;
                    }
                }
                // A missing or unknown type is logged and rejected.
                String msg = "showPaywall: Unknown paywall type " + type;
                logger.tag(DeepLinkHandler.class.getSimpleName());
                logger.logError(null, msg);
                return false;
            }

            default:
                // Unknown keys are rejected, but a campID given with them has already been stored.
                return false;
        }
        // Reached only from branches that break: history, bookmarks, spiele and playplaylist, when
        // the activity is not MainActivity2 or the games tab was handled.
        return true;
    }

    /**
     * Shared by the login and confirmation.mail.resend keys, which pass sendRegistration false and
     * true. checkPurAfterLogin is true only for the text "true" and is false when missing.
     */
    public final void showLoginDeepLink(FragmentActivity activity, Uri uri, boolean sendRegistration) {
        String raw = uri.getQueryParameter("checkPurAfterLogin");
        boolean checkPur = raw != null ? Boolean.parseBoolean(raw) : false;
        LoginRequest req = new LoginRequest(LoginSource.LOCALYTICS, null, null, sendRegistration, null, checkPur, 22);
        AuthCoordinator.showLoginDialog(activity, req, null);
    }
}
