/*
 * Shared base for the app's screens: on create it records screen metrics, sets the system bar
 * styles and hooks up analytics, and it turns incoming links into one pending link that is opened
 * on resume. onCreate and onNewIntent pass the intent URI to handleDeepLink, which sends hosts
 * ending in .go.link to the Adjust SDK to be resolved. onResume reads the newest intent, stores an
 * article, Localytics or plain URL link in the DeepLinkStore, then takes it straight back out and
 * opens it; with no link it handles a stored page destination instead. Collaborators are built
 * lazily on first use, and AppApplication.currentActivity points at this activity only between
 * onResume and onPause.
 */
package unnamed;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Point;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.Window;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustDeeplink;
import com.localytics.androidx.Localytics;

import java.lang.ref.WeakReference;
import java.util.Set;

import net.synevio.FAZ.R;
import net.synevio.components.screens.menu.MenuActivity;
import net.synevio.components.screens.notification.ExtendedNotificationsActivity;
import net.synevio.components.screens.policy.PolicyActivity;
import net.synevio.components.screens.profile.BookmarksAndHistoryActivity;
import net.synevio.components.screens.profile.ProfileActivity;
import net.synevio.components.screens.settings.SettingsActivity;
import net.synevio.components.screens.webview.WebViewActivity;
import net.synevio.faz.NetApplication;

public abstract class BaseActivity extends BaseCompatActivity implements DeeplinkStateProvider {
    public Intent currentIntent;
    public int uiMode;
    /**
     * Used only by bindView, which reaches the static RulesLoader.attachInsetsListener.
     */
    public final RulesLoader viewHelper = new RulesLoader((byte) 14);
    public final DeeplinkState deepLinkState = new DeeplinkState();
    /**
     * These delegates use LazyMode.SYNCHRONIZED, so each collaborator is built on the first
     * getValue call and then reused; the getters below and checkAudioPlayer and openDeepLink cast
     * the value to its type.
     */
    public final Lazy deepLinkStore$delegate;
    public final Lazy navigator$delegate;
    public final Lazy analyticsTracker$delegate;
    public final Lazy audioPlayer$delegate;
    public final Lazy linkHandler$delegate;
    public final ResultLauncher resultLauncher;

    public BaseActivity() {
        BaseActivityDependency dependency = new BaseActivityDependency(this, (byte) 0);
        LazyMode mode = LazyMode.SYNCHRONIZED;
        LazyFactory.lazy(mode, dependency);
        deepLinkStore$delegate = LazyFactory.lazy(mode, new BaseActivityDependency(this, (byte) 1));
        navigator$delegate = LazyFactory.lazy(mode, new BaseActivityDependency(this, (byte) 2));
        analyticsTracker$delegate = LazyFactory.lazy(mode, new BaseActivityDependency(this, (byte) 3));
        audioPlayer$delegate = LazyFactory.lazy(mode, new BaseActivityDependency(this, (byte) 4));
        linkHandler$delegate = LazyFactory.lazy(mode, new BaseActivityDependency(this, (byte) 5));
        // Registered in the constructor because AndroidX only accepts result registrations made
        // before the activity reaches the started state.
        resultLauncher = registerForActivityResult(new ResultContract((byte) 1), new Logger3((byte) 0));
    }

    @Override
    public final Integer getStateId() {
        return this.deepLinkState.stateId;
    }

    /**
     * Shows the audio player again in its current playerMode while the controller's busyState is
     * active, and otherwise does nothing. Any Exception, and also a NoClassDefFoundError, is
     * logged and recorded instead of thrown, so a resume or configuration change does not fail
     * because of the player.
     */
    public final void checkAudioPlayer() {
        AppLogger3 logger = AppLogger3.INSTANCE;
        try {
            if (((AudioPlayerController) this.audioPlayer$delegate.getValue()).busyState.active) {
                ((AudioPlayerController) this.audioPlayer$delegate.getValue()).setAudioPlayerToVisible(this, ((AudioPlayerController) this.audioPlayer$delegate.getValue()).playerMode);
                return;
            }
        } catch (Exception e) {
            AppLogger3.logErrorWithThrowable(this, "checkAudioPlayer", e);
            logger.recordException(e);
        } catch (NoClassDefFoundError e2) {
            AppLogger3.logErrorWithThrowable(this, "checkAudioPlayer , no class found", e2);
            logger.recordException(e2);
        }
    }

    public final void bindView(View view, Callback3 callback3) {
        // The getClass calls only throw a NullPointerException on a null view before the listener
        // is attached.
        view.getClass();
        this.viewHelper.getClass();
        RulesLoader.attachInsetsListener(view, callback3);
    }

    public final void dispatchBackPressed(BackPressedCallback callback) {
        // A disabled callback is skipped by the dispatcher, so onBackPressed goes on to the next
        // enabled callback or the default back action. The finally block turns the callback back
        // on even if dispatching throws.
        callback.setEnabled(false);
        try {
            getOnBackPressedDispatcher().onBackPressed();
        } finally {
            callback.setEnabled(true);
        }
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        configuration.getClass();
        super.onConfigurationChanged(configuration);
        // Night mode bits of the configuration
        int i = configuration.uiMode & 48;
        // Only a change in night mode restyles the bars, so other changes such as rotation leave
        // them as they are. Example: going from light (16) to dark (32) stores 32 and calls
        // updateStatusBarStyle.
        if (i != this.uiMode) {
            this.uiMode = i;
            updateStatusBarStyle();
        }
        // Runs on every configuration change, because the audio player may need to be shown again
        // after the change.
        checkAudioPlayer();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Sets the starting night-mode bits, so onConfigurationChanged can tell when the mode
        // first changes.
        this.uiMode = getResources().getConfiguration().uiMode & 48;
        WindowHelper.applyWindowStyle(getWindow());
        // point.x, the display width in pixels, is the base for the scaled sizes below.
        Display defaultDisplay = getWindowManager().getDefaultDisplay();
        Point point = new Point();
        defaultDisplay.getSize(point);
        // ScreenMetrics fields are static, so each activity creation overwrites the shared values.
        // The logged dp value is px divided by density: 2400 px at density 3.0 logs 800.
        ScreenMetrics.screenHeight = getResources().getDisplayMetrics().heightPixels;
        String heightMessage = "Screen Height (in dp) "
                + LazyFactory.roundToInt(ScreenMetrics.screenHeight / getResources().getDisplayMetrics().density);
        MultiRoleHandler logger = LoggerHolder.logger;
        logger.setTag(ScreenMetrics.class.getSimpleName());
        logger.logInfo(heightMessage);
        ScreenMetrics.screenWidth = getResources().getDisplayMetrics().widthPixels;
        String widthMessage = "Screen Width (in dp) "
                + LazyFactory.roundToInt(ScreenMetrics.screenWidth / getResources().getDisplayMetrics().density);
        MultiRoleHandler logger2 = LoggerHolder.logger;
        logger2.setTag(ScreenMetrics.class.getSimpleName());
        logger2.logInfo(widthMessage);
        // Looks up the platform's status bar dimension. An identifier of 0 means it was not found,
        // and the height is then 0.
        int identifier = getResources().getIdentifier("status_bar_height", "dimen", "android");
        ScreenMetrics.statusBarHeight = identifier > 0 ? getResources().getDimensionPixelSize(identifier) : 0;
        // The toolbar height is read from resources only while the shared value is still 0; later
        // creations reuse the stored value.
        int i = ScreenMetrics.toolbarHeight;
        if (i == 0) {
            i = (int) getResources().getDimension(R.dimen.toolbar_height);
            ScreenMetrics.toolbarHeight = i;
        }
        ScreenMetrics.toolbarHeight = i;
        // Sizes scaled relative to a 375 px wide reference screen
        int i2 = point.x;
        // Example: a 1080 px wide display gives 1080*25/375 = 72, 1080*19/375 = 54 (integer
        // division of 54.72) and 1080*20/375 = 57.
        ScreenMetrics.widthScaled25 = (i2 * 25) / 375;
        ScreenMetrics.widthScaled19 = (i2 * 19) / 375;
        ScreenMetrics.widthScaled20 = (i2 * 20) / 375;
        AppApplication app = AppApplication.instance;
        // When the tablet resource flag is false, the activity is locked to orientation 1, the
        // platform's portrait value.
        if (!ComposeAndRoomUtilsKt.getInstance().getResources().getBoolean(R.bool.tablet)) {
            setRequestedOrientation(1);
        }
        Window window = getWindow();
        View decorView = getWindow().getDecorView();
        TaggedHolder2 view = new TaggedHolder2(decorView);
        TaskLog controller;
        // Picks the insets controller by API level: 35 and up, 30 to 34, or older.
        // updateStatusBarStyle repeats the same choice.
        if (Build.VERSION.SDK_INT >= 35) {
            controller = new InsetsControllerApi35(window, view);
        } else if (Build.VERSION.SDK_INT >= 30) {
            controller = new InsetsControllerApi30(window, view);
        } else {
            controller = new InsetsControllerBase(window, view);
        }
        Configuration configuration = getResources().getConfiguration();
        configuration.getClass();
        // Both bars are set light outside night mode and not light in night mode.
        controller.setLightStatusBars(!ConfigurationUtils.isNightMode(configuration));
        Configuration configuration2 = getResources().getConfiguration();
        configuration2.getClass();
        controller.setLightNavigationBars(!ConfigurationUtils.isNightMode(configuration2));
        // From here the tracker gets this activity's lifecycle events; getAnalyticsTracker builds
        // it on first use.
        getLifecycle().addObserver(getAnalyticsTracker());
        // Only the launch intent is checked here; intents that arrive later go through
        // onNewIntent.
        Intent intent = getIntent();
        if (intent != null) {
            Uri data = intent.getData();
            if (data != null) {
                handleDeepLink(data);
            }
        }
    }

    public final void onNavigateUp(View view) {
        view.getClass();
        BitmapUtils.navigateUp(this);
    }

    @Override
    public final void onNewIntent(Intent intent) {
        intent.getClass();
        super.onNewIntent(intent);
        // Kept so onResume reads this newer intent; getIntent() still returns the launch intent.
        this.currentIntent = intent;
        Localytics.onNewIntent(this, intent);
        Uri data = intent.getData();
        if (data != null) {
            handleDeepLink(data);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Cleared here and set again in onResume, so the application-wide reference only points at
        // a resumed activity.
        AppApplication.currentActivity = null;
        Navigator navigator = getNavigator();
        navigator.getClass();
        Navigator.removeAudioPlayer(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        AppApplication app = AppApplication.instance;
        // Held weakly, so the application-wide field does not keep a finished activity in memory.
        AppApplication.currentActivity = new WeakReference<>(this);
        Intent intent = this.currentIntent;
        // Prefers the intent from onNewIntent and falls back to the launch intent. If both are
        // null, only the stored link or destination below is handled.
        if (intent != null || (intent = getIntent()) != null) {
            MultiRoleHandler logger = LoggerHolder.logger;
            logger.setTag(getClass().getSimpleName());
            logger.logInfo("storeDeepLink: intent.data = " + intent.getData());
            BaseBundle extras = intent.getExtras();
            Set<String> keys;
            String extrasText;
            if (extras != null && (keys = extras.keySet()) != null) {
                // Only the key names of the extras are logged, not their values.
                extrasText = IterableUtils.joinToString((Iterable) keys, null, null, null, null, 63);
            } else {
                extrasText = null;
            }
            MultiRoleHandler logger2 = LoggerHolder.logger;
            logger2.setTag(getClass().getSimpleName());
            logger2.logInfo("storeDeepLink: intent extras = " + extrasText);
            Uri uri = intent.getData();
            // If there is no data URI, a link passed as the arg.push.link string extra is parsed
            // instead.
            if (uri == null) {
                String stringExtra = intent.getStringExtra("arg.push.link");
                uri = stringExtra != null ? Uri.parse(stringExtra) : null;
            }
            String campaignId = uri != null ? uri.getQueryParameter("campID") : null;
            // A non-blank campID query parameter becomes the tracker's affiliate info, tagged as
            // article.
            if (campaignId != null && !StringUtils.isBlank(campaignId)) {
                AdobeAnalyticsTracker tracker = getAnalyticsTracker();
                tracker.getClass();
                tracker.affiliateInfo = new CampaignInfo(campaignId, "article");
            }
            String articleId = uri != null ? AdobeDataMapper.getArticleId(uri) : null;
            // The premium query parameter is passed on as the share token for an article link.
            String plusShareToken = uri != null ? uri.getQueryParameter("premium") : null;
            String localyticsDeepLink = "";
            if (uri != null) {
                String host = uri.getHost();
                // Only route.to and assurance hosts, compared without case, are kept as Localytics
                // links, using the full URI string.
                boolean isRouteTo = host != null && host.equalsIgnoreCase("route.to");
                String host2 = uri.getHost();
                boolean isAssurance = host2 != null && host2.equalsIgnoreCase("assurance");
                if (isRouteTo || isAssurance) {
                    localyticsDeepLink = uri.toString();
                }
                // Clears the intent data and push link so a later resume does not store the same link again.
                intent.setData(null);
                intent.removeExtra("arg.push.link");
            }
            MultiRoleHandler logger3 = LoggerHolder.logger;
            logger3.setTag(getClass().getSimpleName());
            logger3.logInfo("storeDeepLink: articleId = " + articleId + ", plusShareToken = " + plusShareToken + ", url = " + uri + ", localyticsDeepLink = " + localyticsDeepLink);
            String url = uri != null ? uri.toString() : null;
            MultiRoleHandler logger4 = LoggerHolder.logger;
            logger4.setTag(getClass().getSimpleName());
            logger4.logInfo("assignDeeplinkValue: articleId = " + articleId + ", plusShareToken = " + plusShareToken + ", url = " + url + ", localyticsDeepLink = " + localyticsDeepLink);
            // Order of choice: a non-blank article id first, then a Localytics link, then any
            // other URL. Example: if getArticleId finds no id in a route.to URI, it becomes a
            // LocalyticsDeepLink and not a UrlDeepLink.
            if (articleId != null && !StringUtils.isBlank(articleId)) {
                DeepLinkStore store = getDeepLinkStore();
                ArticleDeepLink deepLink = new ArticleDeepLink(articleId, plusShareToken);
                store.getClass();
                store.pendingLink = deepLink;
            } else if (localyticsDeepLink != null && !StringUtils.isBlank(localyticsDeepLink)) {
                DeepLinkStore store = getDeepLinkStore();
                LocalyticsDeepLink deepLink = new LocalyticsDeepLink(localyticsDeepLink);
                store.getClass();
                store.pendingLink = deepLink;
            } else if (url != null && !StringUtils.isBlank(url)) {
                DeepLinkStore store = getDeepLinkStore();
                UrlDeepLink deepLink = new UrlDeepLink(url);
                store.getClass();
                store.pendingLink = deepLink;
            }
        }

        // The pending link is taken and cleared before it is opened, so each stored link is opened
        // at most once. The stored destination is only taken when no link is pending; otherwise it
        // stays for a later resume.
        DeepLinkStore store = getDeepLinkStore();
        DeepLink pending = store.pendingLink;
        store.pendingLink = null;
        if (pending instanceof LocalyticsDeepLink) {
            String link = ((LocalyticsDeepLink) pending).link;
            String message = "opening LL deeplink ".concat(link);
            MultiRoleHandler logger5 = LoggerHolder.logger;
            logger5.setTag(getClass().getSimpleName());
            logger5.logInfo(message);
            openDeepLink(link);
        } else if (pending instanceof UrlDeepLink) {
            String url = ((UrlDeepLink) pending).url;
            String message = "opening url ".concat(url);
            MultiRoleHandler logger6 = LoggerHolder.logger;
            logger6.setTag(getClass().getSimpleName());
            logger6.logInfo(message);
            AppLogger3 webViewCompanion = WebViewActivity.Companion;
            AppLogger3.launchWebView(this, url, null, 12);
        } else if (pending instanceof ArticleDeepLink) {
            ArticleDeepLink articleLink = (ArticleDeepLink) pending;
            String articleId = articleLink.articleId;
            String message = "opening article ".concat(articleId);
            MultiRoleHandler logger7 = LoggerHolder.logger;
            logger7.setTag(getClass().getSimpleName());
            logger7.logInfo(message);
            // The article opens through the Navigator, together with its plusShareToken, which may
            // be null.
            getNavigator().openLoadingArticle(this, articleId, articleLink.plusShareToken);
        } else if (pending != null) {
            SwitchedTinkHandler.noWhenBranchMatched();
            return;
        } else {
            // handlePendingDestination shows the page in MainActivity2; any other activity stores
            // it again and finishes.
            DeepLinkStore destinationStore = getDeepLinkStore();
            PageNavigationRequest destination = destinationStore.pendingDestination;
            destinationStore.pendingDestination = null;
            if (destination != null) {
                handlePendingDestination(destination);
            }
        }
        // Also runs on every resume, so an active player is shown on the screen now in front.
        checkAudioPlayer();
    }

    @Override
    public final void onStart() {
        super.onStart();
        // The listener is set again on each start, so Localytics call-to-action events go to the
        // activity that started most recently.
        Localytics.setCallToActionListener(new CallToActionHandler(this));
    }

    /**
     * Policy screens open with arg.policy.block set to false; openImprint and openPrivacy differ
     * only in the LegalDocumentType they pass.
     */
    public final void openAgb(View v) {
        v.getClass();
        Intent intent = new Intent(this, PolicyActivity.class);
        intent.putExtra("arg.policy.type", LegalDocumentType.TERMS_OF_USE);
        intent.putExtra("arg.policy.block", false);
        startActivity(intent);
    }

    public final void openBookmarksAndHistory(View view) {
        Intent intent = new Intent(this, BookmarksAndHistoryActivity.class);
        // Opens the combined screen on its bookmarks tab.
        intent.putExtra("arg.initial.tab", ProfileTab.BOOKMARKS);
        startActivity(intent);
    }

    public final void openImprint(View view) {
        Intent intent = new Intent(this, PolicyActivity.class);
        intent.putExtra("arg.policy.type", LegalDocumentType.IMPRINT);
        intent.putExtra("arg.policy.block", false);
        startActivity(intent);
    }

    /**
     * When the tablet resource flag is set, the menu is shown as a MenuFragment over this activity
     * through the support fragment manager; otherwise it opens as its own MenuActivity.
     * openProfile splits the same way.
     */
    public void openMenu(View view) {
        view.getClass();
        getNavigator().getClass();
        AppApplication app = AppApplication.instance;
        if (ComposeAndRoomUtilsKt.getInstance().getResources().getBoolean(R.bool.tablet)) {
            new MenuFragment().show(getSupportFragmentManager(), (String) null);
        } else {
            startActivity(new Intent(this, MenuActivity.class));
        }
    }

    public final void openNotifications(View view) {
        AppApplication app = AppApplication.instance;
        NotificationSettings settings = ((NetApplication) ComposeAndRoomUtilsKt.getInstance()).appState.notificationSettings;
        Intent intent = new Intent(this, ExtendedNotificationsActivity.class);
        // Passes 0 under the initial.tab key to choose the starting tab.
        intent.putExtra("initial.tab", 0);
        startActivity(intent);
    }

    public final void openPrivacy(View view) {
        Intent intent = new Intent(this, PolicyActivity.class);
        intent.putExtra("arg.policy.type", LegalDocumentType.PRIVACY);
        intent.putExtra("arg.policy.block", false);
        startActivity(intent);
    }

    public final void openProfile(View view) {
        view.getClass();
        getNavigator().getClass();
        AppApplication app = AppApplication.instance;
        if (ComposeAndRoomUtilsKt.getInstance().getResources().getBoolean(R.bool.tablet)) {
            new ProfileFragment().show(getSupportFragmentManager(), (String) null);
        } else {
            startActivity(new Intent(this, ProfileActivity.class));
        }
    }

    public final void openSettings(View view) {
        view.getClass();
        startActivity(new Intent(this, SettingsActivity.class));
    }

    public final void openSnacksFilters(View view) {
        view.getClass();
        getNavigator().getClass();
        // Opens the filters through SnacksNavigation with 0 and null as its extra arguments.
        SnacksNavigation.openFilters(this, 0, null);
    }

    public final AdobeAnalyticsTracker getAnalyticsTracker() {
        return (AdobeAnalyticsTracker) this.analyticsTracker$delegate.getValue();
    }

    public final DeepLinkStore getDeepLinkStore() {
        return (DeepLinkStore) this.deepLinkStore$delegate.getValue();
    }

    public final Navigator getNavigator() {
        return (Navigator) this.navigator$delegate.getValue();
    }

    /**
     * Can be overridden. Returns whatever the lazily built DeepLinkHandler reports for the link,
     * passing this activity and null as its other arguments.
     */
    public boolean openDeepLink(String str) {
        str.getClass();
        return ((DeepLinkHandler) this.linkHandler$delegate.getValue()).handleDeepLink(str, this, null);
    }

    /**
     * Can be overridden. Sets the bar lightness again from the current night mode;
     * onConfigurationChanged calls it when the uiMode bits change.
     */
    public void updateStatusBarStyle() {
        Window window = getWindow();
        View decorView = getWindow().getDecorView();
        TaggedHolder2 view = new TaggedHolder2(decorView);
        TaskLog controller;
        if (Build.VERSION.SDK_INT >= 35) {
            controller = new InsetsControllerApi35(window, view);
        } else if (Build.VERSION.SDK_INT >= 30) {
            controller = new InsetsControllerApi30(window, view);
        } else {
            controller = new InsetsControllerBase(window, view);
        }
        Configuration configuration = getResources().getConfiguration();
        configuration.getClass();
        controller.setLightStatusBars(!ConfigurationUtils.isNightMode(configuration));
        Configuration configuration2 = getResources().getConfiguration();
        configuration2.getClass();
        controller.setLightNavigationBars(!ConfigurationUtils.isNightMode(configuration2));
    }

    public final void handleDeepLink(Uri uri) {
        String host = uri.getHost();
        // Only hosts ending in .go.link go to Adjust, with the activity's referrer attached when
        // there is one; the resolved link comes back through ResolvedLinkCallback. Other URIs are
        // left to onResume, which reads the intent data itself.
        if (host != null && StringUtils.endsWith(host, ".go.link", false)) {
            AdjustDeeplink deeplink = new AdjustDeeplink(uri);
            Uri referrer = getReferrer();
            if (referrer != null) {
                deeplink.setReferrer(referrer);
            }
            Adjust.processAndResolveDeeplink(deeplink, this, new ResolvedLinkCallback(this, (byte) 6));
        }
    }

    public final void handlePendingDestination(PageNavigationRequest destination) {
        // Only MainActivity2 can show a page. Any other activity puts the destination back into
        // the store and finishes, so a BaseActivity resumed after it can take the destination in
        // onResume.
        if (this instanceof MainActivity2) {
            String str = "opening deeplink to " + destination;
            MultiRoleHandler logger = LoggerHolder.logger;
            logger.setTag(getClass().getSimpleName());
            logger.logInfo(str);
            ((MainActivity2) this).showPage(destination, false);
        } else {
            DeepLinkStore deepLinkStore = getDeepLinkStore();
            deepLinkStore.pendingDestination = destination;
            finish();
        }
    }
}
