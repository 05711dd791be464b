/*
 * Bundles thirty small bodies into one class and picks one with the byte resumeCase. The bodies
 * read feature flags, gate article comments, decide whether the audio maxi player may show, show a
 * snackbar, and swap the main screen fragment. Others load and save articles through a memory
 * cache and the database, track screens, and update text or state holders. A caller builds an
 * instance with a constructor; invoke then makes a fresh copy with create, which binds the
 * completion and, for value-taking bodies, stores the incoming value in capturedArg. invoke then
 * calls invokeSuspend on that copy, which switches on resumeCase and works on capturedRef and
 * capturedArg.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.snackbar.SnackbarContentLayout;
import com.localytics.androidx.Localytics;
import com.calbedex.android_sdk.ui.view.StoriesView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicReference;

import net.synevio.FAZ.R;
import net.synevio.components.entities.appconfig.FeatureConfig;
import net.synevio.components.persistence.AppDatabase;
import net.synevio.components.persistence.model.DbArticleWithRelations;
import net.synevio.components.screens.articledetail.SingleArticleActivity;
import net.synevio.components.screens.webview.WebViewActivity;
import net.synevio.components.util.views.CustomTextView;
import net.synevio.faz.MainActivity;

import sun.misc.Unsafe;

/**
 * Instances are not reused across bodies: every call through invoke runs on a new copy built by
 * create, so the captured fields of the original stay untouched.
 */
public final class ArticleSuspendLambda extends pt9 implements iz3 {
    /**
     * Selects the body in create, invoke and invokeSuspend; it is final, so a copy made by create
     * keeps the body of the instance it came from.
     */
    public final byte resumeCase;

    /**
     * The object the body works on, fixed at construction, for example the view model in cases 0
     * and 1 or the message in case 3.
     */
    public final Object capturedRef;

    /**
     * Not final because, for value-taking cases, create assigns it after construction with the
     * value passed to create; for the other cases it holds a second capture from the constructor.
     */
    public Object capturedArg;

    /**
     * Fixes resumeCase to 1, so this constructor only ever builds the comment-opening body, with
     * the view model in capturedRef and the article in capturedArg.
     */
    public ArticleSuspendLambda(ArticleCommentsViewModel viewModel, FullArticle article, a12 completion) {
        super(2, completion);
        this.resumeCase = 1;
        this.capturedRef = viewModel;
        this.capturedArg = article;
    }

    /**
     * Returns a new instance with the same resumeCase bound to completion; value is kept only by
     * the cases that store it into capturedArg, and the two-capture cases ignore it.
     */
    @Override
    public final a12 create(Object value, a12 completion) {
        byte resumeCase = this.resumeCase;
        Object capturedRef = this.capturedRef;
        switch (resumeCase) {
            case 0: {
                // Value-taking pattern: the three-argument constructor leaves capturedArg unset,
                // and the next line fills it with the per-call value that the body later reads.
                ArticleSuspendLambda lambda = new ArticleSuspendLambda((ArticleCommentsViewModel) capturedRef, completion, (byte) 0);
                lambda.capturedArg = value;
                return lambda;
            }
            case 1:
                // Ignores value and reuses the article captured when this instance was built, so
                // every run opens comments for the same article.
                return new ArticleSuspendLambda((ArticleCommentsViewModel) capturedRef, (FullArticle) this.capturedArg, completion);
            case 2: {
                ArticleSuspendLambda lambda = new ArticleSuspendLambda((AudioPlayerController) capturedRef, completion, (byte) 2);
                lambda.capturedArg = value;
                return lambda;
            }
            case 3:
                // Two-capture cases copy both fields and drop value; note that the constructor
                // takes capturedArg first and capturedRef second.
                return new ArticleSuspendLambda((BaseActivity) this.capturedArg, (SnackbarMessage) capturedRef, completion, (byte) 3);
            case 4: {
                ArticleSuspendLambda lambda = new ArticleSuspendLambda((StoryListHolder) capturedRef, completion, (byte) 4);
                lambda.capturedArg = value;
                return lambda;
            }
            case 5: {
                ArticleSuspendLambda lambda = new ArticleSuspendLambda((PlayerQueue) capturedRef, completion, (byte) 5);
                lambda.capturedArg = value;
                return lambda;
            }
            case 6: {
                ArticleSuspendLambda lambda = new ArticleSuspendLambda((SessionState) capturedRef, completion, (byte) 6);
                lambda.capturedArg = value;
                return lambda;
            }
            case 7:
                return new ArticleSuspendLambda((CustomTextView) this.capturedArg, (TextScale) capturedRef, completion, (byte) 7);
            case 8: {
                ArticleSuspendLambda lambda = new ArticleSuspendLambda((ImageState) capturedRef, completion, (byte) 8);
                lambda.capturedArg = value;
                return lambda;
            }
            case 9: {
                ArticleSuspendLambda lambda = new ArticleSuspendLambda((StoriesView) capturedRef, completion, (byte) 9);
                lambda.capturedArg = value;
                return lambda;
            }
            case 10:
                return new ArticleSuspendLambda((SettingsHolder) this.capturedArg, (StateFlowSource) capturedRef, completion, (byte) 10);
            case 11:
                return new ArticleSuspendLambda((TextScale) this.capturedArg, (SizeHolder) capturedRef, completion, (byte) 11);
            case 12:
                return new ArticleSuspendLambda((UrlResult) this.capturedArg, (Context) capturedRef, completion, (byte) 12);
            case 13: {
                ArticleSuspendLambda lambda = new ArticleSuspendLambda((uy3) capturedRef, completion, (byte) 13);
                lambda.capturedArg = value;
                return lambda;
            }
            case 14: {
                ArticleSuspendLambda lambda = new ArticleSuspendLambda((ao5) capturedRef, completion, (byte) 14);
                lambda.capturedArg = value;
                return lambda;
            }
            case 15:
                return new ArticleSuspendLambda((List) this.capturedArg, (ArticleApi) capturedRef, completion, (byte) 15);
            case 16: {
                ArticleSuspendLambda lambda = new ArticleSuspendLambda((NavigationState) capturedRef, completion, (byte) 16);
                lambda.capturedArg = value;
                return lambda;
            }
            case 17:
                return new ArticleSuspendLambda((MainActivity) this.capturedArg, (StateFlowSource) capturedRef, completion, (byte) 17);
            case 18: {
                ArticleSuspendLambda lambda = new ArticleSuspendLambda((ViewModelHolder) capturedRef, completion, (byte) 18);
                lambda.capturedArg = value;
                return lambda;
            }
            case 19: {
                ArticleSuspendLambda lambda = new ArticleSuspendLambda((TabState) capturedRef, completion, (byte) 19);
                lambda.capturedArg = value;
                return lambda;
            }
            case 20:
                return new ArticleSuspendLambda((RessortRepository) this.capturedArg, (String) capturedRef, completion, (byte) 20);
            case 21:
                return new ArticleSuspendLambda((RessortRepository) this.capturedArg, (FullArticle) capturedRef, completion, (byte) 21);
            case 22: {
                ArticleSuspendLambda lambda = new ArticleSuspendLambda((ConfigHolder) capturedRef, completion, (byte) 22);
                lambda.capturedArg = value;
                return lambda;
            }
            case 23: {
                ArticleSuspendLambda lambda = new ArticleSuspendLambda((iz3) capturedRef, completion, (byte) 23);
                lambda.capturedArg = value;
                return lambda;
            }
            case 24:
                return new ArticleSuspendLambda((String) this.capturedArg, (StateFlowSource) capturedRef, completion, (byte) 24);
            case 25:
                return new ArticleSuspendLambda((List) this.capturedArg, (StateFlowSource) capturedRef, completion, (byte) 25);
            case 26: {
                ArticleSuspendLambda lambda = new ArticleSuspendLambda((Set) capturedRef, completion, (byte) 26);
                lambda.capturedArg = value;
                return lambda;
            }
            case 27:
                return new ArticleSuspendLambda((FeatureWallHolder) this.capturedArg, (PreferenceHolder) capturedRef, completion, (byte) 27);
            case 28:
                return new ArticleSuspendLambda((List) this.capturedArg, (ArticleStackWidgetFactory) capturedRef, completion, (byte) 28);
            // Any resumeCase not matched above, including 29, produces a copy with resumeCase 29,
            // so the default body always runs for such instances.
            default: {
                ArticleSuspendLambda lambda = new ArticleSuspendLambda((ActionHolder) capturedRef, completion, (byte) 29);
                lambda.capturedArg = value;
                return lambda;
            }
        }
    }

    /**
     * Always goes through create first, so invokeSuspend never runs on this instance itself; the
     * arm chosen decides whether the caller sees the body's own result or zwa.a.
     */
    @Override
    public final Object invoke(Object value, Object completion) {
        byte resumeCase = this.resumeCase;
        zwa unit = zwa.a;
        switch (resumeCase) {
            case 0: {
                ((ArticleSuspendLambda) create(value, (a12) completion)).invokeSuspend(unit);
                return unit;
            }
            case 1: {
                ((ArticleSuspendLambda) create(value, (a12) completion)).invokeSuspend(unit);
                return unit;
            }
            case 2: {
                ((ArticleSuspendLambda) create(value, (a12) completion)).invokeSuspend(unit);
                return unit;
            }
            case 3: {
                ((ArticleSuspendLambda) create(value, (a12) completion)).invokeSuspend(unit);
                return unit;
            }
            case 4: {
                ((ArticleSuspendLambda) create(value, (a12) completion)).invokeSuspend(unit);
                return unit;
            }
            // Cases 5, 6, 8, 13, 15, 20, 23 and 26 return what invokeSuspend produced, such as a
            // Boolean, a list or a fetched value, instead of zwa.a.
            case 5:
                return ((ArticleSuspendLambda) create(value, (a12) completion)).invokeSuspend(unit);
            case 6:
                return ((ArticleSuspendLambda) create(value, (a12) completion)).invokeSuspend(unit);
            case 7: {
                ((ArticleSuspendLambda) create(value, (a12) completion)).invokeSuspend(unit);
                return unit;
            }
            case 8:
                return ((ArticleSuspendLambda) create(value, (a12) completion)).invokeSuspend(unit);
            case 9: {
                // Builds the copy directly with the same constructor and arguments that create
                // uses for case 9, so the outcome matches the create path.
                ArticleSuspendLambda lambda = new ArticleSuspendLambda((StoriesView) this.capturedRef, (a12) completion, (byte) 9);
                lambda.capturedArg = value;
                lambda.invokeSuspend(unit);
                return unit;
            }
            case 10: {
                ((ArticleSuspendLambda) create(value, (a12) completion)).invokeSuspend(unit);
                return unit;
            }
            case 11: {
                ((ArticleSuspendLambda) create(value, (a12) completion)).invokeSuspend(unit);
                return unit;
            }
            case 12: {
                ((ArticleSuspendLambda) create(value, (a12) completion)).invokeSuspend(unit);
                return unit;
            }
            case 13:
                return ((ArticleSuspendLambda) create(value, (a12) completion)).invokeSuspend(unit);
            case 14: {
                ((ArticleSuspendLambda) create(value, (a12) completion)).invokeSuspend(unit);
                return unit;
            }
            case 15:
                return ((ArticleSuspendLambda) create(value, (a12) completion)).invokeSuspend(unit);
            case 16: {
                ((ArticleSuspendLambda) create(value, (a12) completion)).invokeSuspend(unit);
                return unit;
            }
            case 17: {
                ((ArticleSuspendLambda) create(value, (a12) completion)).invokeSuspend(unit);
                return unit;
            }
            case 18: {
                ((ArticleSuspendLambda) create(value, (a12) completion)).invokeSuspend(unit);
                throw null;
            }
            case 19: {
                ((ArticleSuspendLambda) create(value, (a12) completion)).invokeSuspend(unit);
                return unit;
            }
            case 20:
                return ((ArticleSuspendLambda) create(value, (a12) completion)).invokeSuspend(unit);
            case 21: {
                ((ArticleSuspendLambda) create(value, (a12) completion)).invokeSuspend(unit);
                return unit;
            }
            case 22: {
                ((ArticleSuspendLambda) create(value, (a12) completion)).invokeSuspend(unit);
                return unit;
            }
            case 23:
                return ((ArticleSuspendLambda) create(value, (a12) completion)).invokeSuspend(unit);
            case 24: {
                ((ArticleSuspendLambda) create(value, (a12) completion)).invokeSuspend(unit);
                return unit;
            }
            case 25: {
                ((ArticleSuspendLambda) create(value, (a12) completion)).invokeSuspend(unit);
                return unit;
            }
            case 26:
                return ((ArticleSuspendLambda) create(value, (a12) completion)).invokeSuspend(unit);
            case 27: {
                ((ArticleSuspendLambda) create(value, (a12) completion)).invokeSuspend(unit);
                return unit;
            }
            case 28: {
                ((ArticleSuspendLambda) create(value, (a12) completion)).invokeSuspend(unit);
                return unit;
            }
            default: {
                ((ArticleSuspendLambda) create(value, (a12) completion)).invokeSuspend(unit);
                return unit;
            }
        }
    }

    /**
     * Every Throwable raised by a body is caught and rethrown unchanged through sneakyThrow, so
     * callers see the original exception type.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        try {
            byte resumeCase = this.resumeCase;
            // flag starts false and is the default result for the Boolean bodies; unit starts
            // null, so any path that returns unit without assigning it returns null.
            boolean flag = false;
            zwa unit = null;
            switch (resumeCase) {
                // A null FeatureConfig leaves articleSummaryEnabled false, because flag is still
                // false here.
                case 0: {
                    FeatureConfig config = (FeatureConfig) this.capturedArg;
                    rx9.R(result);
                    ((ArticleCommentsViewModel) this.capturedRef).articleSummaryEnabled = config != null ? config.getArticleSummaryEnabled() : flag;
                    return zwa.a;
                }
                // Checks run in a fixed order: without a subscription the subscription requirement
                // is shown even when the user is also logged out; login is checked only after
                // that.
                case 1: {
                    FullArticle article = (FullArticle) this.capturedArg;
                    rx9.R(result);
                    ArticleCommentsViewModel viewModel = (ArticleCommentsViewModel) this.capturedRef;
                    if (!(Boolean) viewModel.subscriptionState.flow.getValue()) {
                        viewModel.showAccessRequirement(AccessRequirement.COMMENT_REQUIRE_SUBSCRIPTION, article);
                    } else if (!(Boolean) viewModel.loginState.flow.getValue()) {
                        viewModel.showAccessRequirement(AccessRequirement.COMMENT_REQUIRE_LOGIN, article);
                    } else {
                        ArticleNavigationActions navigationActions = viewModel.navigationActions;
                        // A missing navigationActions calls tw4.x0 with the field name and then
                        // throws, so the URL is never built.
                        if (navigationActions == null) {
                            tw4.x0("navigationActions");
                            throw null;
                        }
                        ConfigRepository configRepository = viewModel.configRepository;
                        ConfigLoadLambda loadConfig = new ConfigLoadLambda(configRepository, null, (byte) 26);
                        RemoteConfig config = (RemoteConfig) cta.N(u23.a, loadConfig);
                        // The path is the resolved base URL followed by "/api/v3/" and
                        // "Comments/getCommentWebView/" plus the article id, so id "123" ends the
                        // URL with "Comments/getCommentWebView/123".
                        String url = StringConcat.concat(configRepository.environmentResolver.resolve(config).baseUrl.concat("/api/v3/"), "Comments/getCommentWebView/", article.getId());
                        AppServices starter = WebViewActivity.starter;
                        // Assumes navigationActions.activity is a SingleArticleActivity; any other
                        // activity type makes this cast throw ClassCastException.
                        SingleArticleActivity activity = (SingleArticleActivity) navigationActions.activity;
                        starter.openUrl(activity, url, true, activity.getString(R.string.commentary_reading_opinion));
                    }
                    return zwa.a;
                }
                // Computes one Boolean and stores it in canShowMaxiPlayer, logging the reason
                // under the scope's class name on every path.
                case 2: {
                    o32 scope = (o32) this.capturedArg;
                    rx9.R(result);
                    AudioPlayerController controller = (AudioPlayerController) this.capturedRef;
                    AccessState ttsAccess = controller.ttsAccessState;
                    BooleanState canShowMaxiPlayer = controller.canShowMaxiPlayer;
                    // An active ad or jingle wins over every other rule and leaves the flag false.
                    if (controller.isAdOrJingleActive()) {
                        Logger logger = Logging.logger;
                        logger.tag(scope.getClass().getSimpleName());
                        logger.info("setCanShowMaxiPlayer: false because isAdOrJingleActive");
                    } else {
                        // A podcast with granted access sets true and returns early; a podcast
                        // whose access check fails falls through to the TTS checks below.
                        if (controller.isPodcast()) {
                            AudioSource audioSource = controller.audioSource;
                            AudioAccessLambda accessCheck = new AudioAccessLambda(controller, audioSource, null, (byte) 11);
                            if ((Boolean) cta.N(u23.a, accessCheck)) {
                                Logger logger = Logging.logger;
                                logger.tag(scope.getClass().getSimpleName());
                                logger.info("setCanShowMaxiPlayer: true because podcast access is granted");
                                flag = true;
                                canShowMaxiPlayer.set(flag);
                                return zwa.a;
                            }
                        }
                        // Without TTS access the flag stays false; with access, only a non-podcast
                        // reaches the branch that sets true, so a podcast that failed the access
                        // check ends false.
                        if (!(Boolean) ttsAccess.flow.getValue()) {
                            Logger logger = Logging.logger;
                            logger.tag(scope.getClass().getSimpleName());
                            logger.info("setCanShowMaxiPlayer: false because !hasTtsAccess");
                        } else if (controller.isPodcast() || !(Boolean) ttsAccess.flow.getValue()) {
                            Logger logger = Logging.logger;
                            logger.tag(scope.getClass().getSimpleName());
                            logger.info("setCanShowMaxiPlayer: false in else branch");
                        } else {
                            Logger logger = Logging.logger;
                            logger.tag(scope.getClass().getSimpleName());
                            logger.info("setCanShowMaxiPlayer: true because not podcast and full tts available");
                            flag = true;
                        }
                    }
                    // Reached by every path except the granted-podcast early return, which already
                    // stored true.
                    canShowMaxiPlayer.set(flag);
                    return zwa.a;
                }
                // Starts from the main layout view and climbs parents to pick the snackbar's
                // parent group.
                case 3: {
                    rx9.R(result);
                    BaseActivity activity = (BaseActivity) this.capturedArg;
                    View view = activity.findViewById(R.id.mainLayout);
                    CharSequence text = ((SnackbarMessage) this.capturedRef).text;
                    ViewGroup group = null;
                    // Walks up to the nearest CoordinatorLayout, else the content frame or the outermost FrameLayout
                    do {
                        if (view instanceof CoordinatorLayout) {
                            group = (ViewGroup) view;
                            break;
                        }
                        if (view instanceof FrameLayout) {
                            if (view.getId() == android.R.id.content) {
                                group = (ViewGroup) view;
                                break;
                            }
                            group = (ViewGroup) view;
                        }
                        if (view != null) {
                            ViewParent parent = view.getParent();
                            if (parent instanceof View) {
                                view = (View) parent;
                            } else {
                                view = null;
                            }
                        }
                    } while (view != null);
                    // With no usable group the body reports the problem and returns null, not
                    // zwa.a.
                    if (group != null) {
                        LayoutInflater inflater = LayoutInflater.from(activity);
                        // Picks the layout from the two attribute ids in mc9.D: the mtrl layout
                        // only when both are set (not -1), otherwise the design layout; the array
                        // is recycled once both ids are read.
                        TypedArray array = activity.obtainStyledAttributes(mc9.D);
                        int resourceId = array.getResourceId(0, -1);
                        int resourceId1 = array.getResourceId(1, -1);
                        array.recycle();
                        SnackbarContentLayout layout = (SnackbarContentLayout) inflater.inflate(resourceId != -1
                                && resourceId1 != -1 ? R.layout.mtrl_layout_snackbar_include
                                : R.layout.design_layout_snackbar_include, group, false);
                        // The mc9 instance is built over the inflated content layout; the message
                        // text and the textPrimary colour are then set on its first child's
                        // message view, and k is set to 3000.
                        mc9 snackbar = new mc9(activity, group, layout, layout);
                        ((SnackbarContentLayout) snackbar.i.getChildAt(0)).getMessageView().setText(text);
                        snackbar.k = 3000;
                        int color = ((BaseActivity) this.capturedArg).getColor(R.color.textPrimary);
                        ((SnackbarContentLayout) snackbar.i.getChildAt(0)).getMessageView().setTextColor(color);
                        // The anchor is looked up inside the chosen group, not the whole activity,
                        // so a layout without anchorForSnackbar falls to the error report below.
                        View anchor = group.findViewById(R.id.anchorForSnackbar);
                        if (anchor != null) {
                            // Any earlier ft0 held in l is released with a() before a new one is
                            // registered, so only one anchor listener stays on the snackbar.
                            ft0 previousAnchor = snackbar.l;
                            if (previousAnchor != null) {
                                previousAnchor.a();
                            }
                            // The new ft0 is added as a global layout listener only if the anchor
                            // is already attached, and always as an attach-state listener, then
                            // stored in l.
                            ft0 newAnchor = new ft0(snackbar, anchor);
                            if (anchor.isAttachedToWindow()) {
                                anchor.getViewTreeObserver().addOnGlobalLayoutListener(newAnchor);
                            }
                            anchor.addOnAttachStateChangeListener(newAnchor);
                            snackbar.l = newAnchor;
                            // Tints the background with backgroundPrimary, applies the Overline2
                            // text style without all caps, and sends clicks to a
                            // MessageClickListener for the captured message.
                            ColorStateList background = ColorStateList.valueOf(((BaseActivity) this.capturedArg)
                                    .getColor(R.color.backgroundPrimary));
                            snackbar.i.setBackgroundTintList(background);
                            SnackbarMessage message = (SnackbarMessage) this.capturedRef;
                            TextView messageView = (TextView) snackbar.i.findViewById(R.id.snackbar_text);
                            messageView.setTextAppearance(R.style.Overline_Overline2);
                            messageView.setAllCaps(false);
                            snackbar.i.setOnClickListener(new MessageClickListener(message, (byte) 1));
                            // All reads and writes of the manager's d and e fields happen while
                            // holding its lock b, so concurrent calls see a consistent pair.
                            rx7 manager = rx7.g();
                            int duration = snackbar.h();
                            et0 callback = snackbar.v;
                            Object lock = manager.b;
                            synchronized (lock) {
                                // When l(callback) holds, the record in d gets the new duration in
                                // b, its pending handler messages are removed, and q is called on
                                // it.
                                if (manager.l(callback)) {
                                    ad9 current = (ad9) manager.d;
                                    current.b = duration;
                                    ((Handler) manager.c).removeCallbacksAndMessages(current);
                                    manager.q((ad9) manager.d);
                                } else {
                                    // Otherwise an e record already holding this callback just
                                    // gets the new duration; any other e is replaced by a new ad9
                                    // for this callback.
                                    ad9 next = (ad9) manager.e;
                                    if (next != null && next.a.get() == callback) {
                                        ((ad9) manager.e).b = duration;
                                    } else {
                                        manager.e = new ad9(duration, callback);
                                    }
                                    ad9 current = (ad9) manager.d;
                                    // If d is null or b(d, 4) is false, d is cleared and r is
                                    // called; otherwise d is left in place.
                                    if (current == null || !manager.b(current, 4)) {
                                        manager.d = null;
                                        manager.r();
                                    }
                                }
                            }
                            unit = zwa.a;
                        } else {
                            // A missing anchor is reported and the body returns null, so the
                            // snackbar is built but never passed to the manager.
                            ErrorReporter.report(MessageText.withId(R.id.anchorForSnackbar, "Unable to find anchor view with id: "));
                        }
                    } else {
                        ErrorReporter.report("No suitable parent found from the given view. Please provide a valid view.");
                    }
                    return unit;
                }
                // A null list keeps the old items, while an empty list clears them, because clear
                // and addAll run for any non-null list.
                case 4: {
                    ArrayList items = ((StoryListHolder) this.capturedRef).items;
                    List stories = (List) this.capturedArg;
                    rx9.R(result);
                    if (stories != null) {
                        items.clear();
                        items.addAll(stories);
                    }
                    return zwa.a;
                }
                // Returns true when the received item is non-null or the queue reports isActive;
                // for a null item with an inactive queue it returns false.
                case 5: {
                    Object item = this.capturedArg;
                    rx9.R(result);
                    return item != null || ((PlayerQueue) this.capturedRef).isActive();
                }
                // Returns true when the newly launched job was installed in currentJob and false
                // when another job took the slot first.
                case 6: {
                    rx9.R(result);
                    o32 scope = (o32) this.capturedArg;
                    SessionState session = (SessionState) this.capturedRef;
                    // The old job is taken out and the slot nulled before launching, and the old
                    // job is handed to JobLaunchLambda along with the session.
                    l15 previousJob = (l15) session.currentJob.getAndSet(null);
                    AtomicReference currentJob = session.currentJob;
                    sk9 job = qra.F(scope, null, null, new JobLaunchLambda(previousJob, session, null, (byte) 10), 3);
                    // compareAndSet from null installs the job; if it fails and the slot is null
                    // again the loop retries, and if another job sits there it returns false.
                    while (true) {
                        if (currentJob.compareAndSet(null, job)) {
                            flag = true;
                        } else if (currentJob.get() == null) {
                            continue;
                        }
                        return flag;
                    }
                }
                // setTextSize unit 0 is pixels; with baseTextSize 16 and scale 1.25 the target is
                // 20, and the size is set only when the current size differs.
                case 7: {
                    rx9.R(result);
                    CustomTextView textView = (CustomTextView) this.capturedArg;
                    float scale = ((TextScale) this.capturedRef).scale;
                    float size = textView.baseTextSize * scale;
                    if (textView.getTextSize() != size) {
                        textView.setTextSize(0, size);
                    }
                    return zwa.a;
                }
                // True only for an IndexedImageState whose index is at most the captured index:
                // index 2 against captured 3 gives true, 4 gives false, and any other state type
                // gives false.
                case 8: {
                    rx9.R(result);
                    ImageState state = (ImageState) this.capturedArg;
                    return state instanceof IndexedImageState
                            && ((IndexedImageState) state).index <= ((IndexedImageState) this.capturedRef).index;
                }
                // Only an o72 state updates the view's o field, cast to qpb; any other wy2 state
                // leaves o unchanged.
                case 9: {
                    rx9.R(result);
                    wy2 state = (wy2) this.capturedArg;
                    if (state instanceof o72) {
                        ((StoriesView) this.capturedRef).o = (qpb) ((o72) state).a;
                    }
                    return zwa.a;
                }
                // The listener is read fresh from the state flow on each run; when it is null
                // nothing happens, otherwise it receives the currently selected index.
                case 10: {
                    rx9.R(result);
                    xy3 listener = (xy3) ((StateFlowSource) this.capturedRef).getValue();
                    if (listener != null) {
                        int index = ((SettingsStore2) ((SettingsHolder) this.capturedArg).state.current).getSelectedIndex();
                        listener.invoke(Integer.valueOf(index));
                    }
                    return zwa.a;
                }
                // Requires the holder to be a SizeState at run time, because the cast happens
                // before setSize.
                case 11: {
                    rx9.R(result);
                    SizeHolder holder = (SizeHolder) this.capturedRef;
                    float scale = ((TextScale) this.capturedArg).scale;
                    ((SizeState) holder).setSize(scale);
                    return zwa.a;
                }
                // Shows a short error toast only when the result is flagged failed; a successful
                // result does nothing.
                case 12:
                    rx9.R(result);
                    if (((UrlResult) this.capturedArg).failed) {
                        Toast.makeText((Context) this.capturedRef, R.string.error_general, Toast.LENGTH_SHORT).show();
                    }
                    return zwa.a;
                // Runs block on the current thread under the context taken from scope, through an
                // xca that is set up before the block runs.
                case 13: {
                    o32 scope = (o32) this.capturedArg;
                    rx9.R(result);
                    d32 context = scope.h();
                    uy3 block = (uy3) this.capturedRef;
                    try {
                        // Lets the compiler accept the InterruptedException handler below
                        if (false) {
                            throw (InterruptedException) null;
                        }
                        xca blocking = new xca();
                        blocking.f = e08.N(e08.D(context), true, blocking);
                        // Reads the xca state with a volatile read; state 0 is confirmed with a
                        // compare-and-swap and retried on failure, states 2 and 3 go straight to
                        // the block.
                        while (true) {
                            Unsafe unsafe = p90.a;
                            long offset = xca.g;
                            int state = unsafe.getIntVolatile(blocking, offset);
                            if (state != 0) {
                                // Any other non-zero state is passed to xca.o and then null is
                                // thrown, so the block never runs.
                                if (state != 2 && state != 3) {
                                    xca.o(state);
                                    throw null;
                                }
                            } else if (!unsafe.compareAndSwapInt(blocking, offset, state, 0)) {
                                continue;
                            }
                            // n() runs after the block whether it returns or throws, and the
                            // block's value is the body's result.
                            try {
                                return block.invoke();
                            } finally {
                                blocking.n();
                            }
                        }
                    } catch (InterruptedException e) {
                        // An interrupt surfaces as a CancellationException with the
                        // InterruptedException as its cause.
                        throw new CancellationException("Blocking call was interrupted due to parent cancellation")
                                .initCause(e);
                    }
                }
                // If the lifecycle's state compares at or above INITIALIZED, the scope object is
                // registered on it with a(); otherwise e08.t is called on the coroutine context
                // with null.
                case 14: {
                    rx9.R(result);
                    o32 scope = (o32) this.capturedArg;
                    ao5 lifecycleScope = (ao5) this.capturedRef;
                    zn5 lifecycle = lifecycleScope.a;
                    if (lifecycle.b().compareTo(xn5.INITIALIZED) >= 0) {
                        lifecycle.a(lifecycleScope);
                    } else {
                        e08.t(scope.h(), null);
                    }
                    return zwa.a;
                }
                // Resolves ids to articles, memory cache first, database second, and returns them
                // in the order of the input list.
                case 15: {
                    rx9.R(result);
                    Iterable ids = (List) this.capturedArg;
                    ArticleApi api = (ArticleApi) this.capturedRef;
                    ConcurrentHashMap cache = api.articleCache;
                    ArrayList list = new ArrayList<>();
                    for (String id : (Iterable<String>) ids) {
                        // A cache hit skips the database entirely, so a stale cached article is
                        // returned as is.
                        FullArticle article = (FullArticle) cache.get(id);
                        if (article == null) {
                            AppDatabase db = api.db;
                            if (db == null) {
                                tw4.x0("db");
                                throw null;
                            }
                            ArticleDaoImpl dao = (ArticleDaoImpl) db.articleDao();
                            // Reads the article with its relations through the DAO inside
                            // runWithDatabase with both flags true.
                            DbArticleWithRelations relations = (DbArticleWithRelations) ComposeAndRoomUtilsKt.runWithDatabase(dao.database, true, true,
                                    new ArticleDaoLambda(id, dao, (byte) 9));
                            BaseArticle mapped;
                            if (relations != null) {
                                mapped = ArticleMapper.toArticle(relations);
                            } else {
                                mapped = null;
                            }
                            // Only a mapped FullArticle counts; a mapping that yields another
                            // BaseArticle or null is treated as not found.
                            if (mapped instanceof FullArticle) {
                                article = (FullArticle) mapped;
                            } else {
                                article = null;
                            }
                            // Caches only found articles, so ids with no row are looked up in the
                            // database again on every run.
                            if (article != null) {
                                cache.put(id, article);
                            }
                        }
                        if (article != null) {
                            list.add(article);
                        }
                    }
                    // Missing ids are skipped rather than giving null entries, and a repeated id
                    // appears once per occurrence; an empty id list gives an empty list.
                    return list;
                }
                // Logs the split under NavigationState's tag and stores it as the "Split" profile
                // attribute, using uo9.b1 on it, or "not set" when it is null.
                case 16: {
                    String split = (String) this.capturedArg;
                    rx9.R(result);
                    String message = "update Split to " + split;
                    Logger logger = Logging.logger;
                    logger.tag(NavigationState.class.getSimpleName());
                    logger.info(message);
                    Localytics.setProfileAttribute("Split", split != null ? uo9.b1(split) : "not set");
                    return zwa.a;
                }
                // Switches the main content only for a non-null target that differs from
                // currentTarget while the fragment manager's R() is false and the activity is
                // neither finishing nor destroyed.
                case 17: {
                    zwa done = zwa.a;
                    MainActivity activity = (MainActivity) this.capturedArg;
                    rx9.R(result);
                    FlowSource targetSource = (StateFlowSource) this.capturedRef;
                    NavigationTarget target = (NavigationTarget) targetSource.getValue();
                    if (target != null && !target.equals(activity.currentTarget) && !activity.getSupportFragmentManager().R()
                            && !activity.isFinishing() && !activity.isDestroyed()) {
                        boolean isRessort = target instanceof HomeSelection;
                        RessortId parentRessortId;
                        if (isRessort) {
                            parentRessortId = ((HomeSelection) target).parentRessortId;
                        } else {
                            // Targets other than a home selection, start, paywall, my area or
                            // audio call w76.b() and return null without touching currentTarget.
                            if (!target.equals(StartTarget.INSTANCE) && !target.equals(PaywallTarget.INSTANCE)
                                    && !(target instanceof MyAreaTarget) && !target.equals(AudioTarget.INSTANCE)) {
                                w76.b();
                                return unit;
                            }
                            parentRessortId = null;
                        }
                        // Repeats the state checks before the transaction; if they fail, the
                        // fragment is not swapped but currentTarget is still updated below.
                        if (!activity.getSupportFragmentManager().R() && !activity.isFinishing() && !activity.isDestroyed()) {
                            Fragment fragment;
                            // A home selection always gets a new ParentRessortFragment carrying
                            // its parentRessortId, while the other targets reuse the fragment
                            // cached on the activity and create and cache it only once.
                            if (isRessort) {
                                fragment = new ParentRessortFragment();
                                Bundle bundle = new Bundle();
                                bundle.putParcelable("parentRessortId", parentRessortId);
                                fragment.setArguments(bundle);
                            } else if (target instanceof StartTarget) {
                                fragment = activity.startFragment;
                                if (fragment == null) {
                                    StartFragment startFragment = new StartFragment();
                                    fragment = startFragment;
                                    activity.startFragment = startFragment;
                                }
                            } else if (target instanceof PaywallTarget) {
                                fragment = activity.paywallFragment;
                                if (fragment == null) {
                                    PaywallFragment paywallFragment = new PaywallFragment();
                                    fragment = paywallFragment;
                                    activity.paywallFragment = paywallFragment;
                                }
                            } else if (target instanceof MyAreaTarget) {
                                fragment = activity.myAreaTabsFragment;
                                if (fragment == null) {
                                    // The initial tab is read only when the my-area fragment is
                                    // first created, so a later MyAreaTarget with another tab
                                    // reuses the existing fragment and its original tab.
                                    MainTab initialTab = ((MyAreaTarget) target).initialTab;
                                    MyAreaTabsFragment tabsFragment = new MyAreaTabsFragment();
                                    Bundle bundle = new Bundle();
                                    bundle.putSerializable("arg.initial.tab", initialTab);
                                    tabsFragment.setArguments(bundle);
                                    activity.myAreaTabsFragment = tabsFragment;
                                    fragment = tabsFragment;
                                }
                            } else if (target instanceof AudioTarget) {
                                fragment = activity.audioTabFragment;
                                if (fragment == null) {
                                    AudioTabFragment audioTabFragment = new AudioTabFragment();
                                    fragment = audioTabFragment;
                                    activity.audioTabFragment = audioTabFragment;
                                }
                            } else {
                                fragment = null;
                            }
                            // With no fragment the failure is reported and null is returned,
                            // leaving currentTarget unchanged.
                            if (fragment == null) {
                                StateErrors.fail(target, "There is no fragment associated with ");
                                return unit;
                            }
                            FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                            // Builds a back stack record on the support fragment manager that puts
                            // the fragment into the main content container, tagged with its simple
                            // class name, then calls i() and refreshes the main screen.
                            BackStackRecord transaction = new BackStackRecord(supportFragmentManager);
                            transaction.f(R.id.mainContentFragmentContainer, fragment, fragment.getClass().getSimpleName());
                            transaction.i();
                            MainScreenUpdater.update(activity);
                        }
                        // Recording the target here stops the next run from rebuilding the same
                        // screen, since equal targets are skipped by the first check.
                        activity.currentTarget = target;
                    }
                    unit = done;
                    return unit;
                }
                case 18: {
                    rx9.R(result);
                    throw null;
                }
                // Ordinals 0, 1 and 2 each map to a fixed screen name; any other tab calls w76.b()
                // and returns null without tracking.
                case 19: {
                    MainTab tab = (MainTab) this.capturedArg;
                    rx9.R(result);
                    TabState tabState = (TabState) this.capturedRef;
                    int ordinal = tab.ordinal();
                    String screenName;
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                w76.b();
                                return unit;
                            }
                            screenName = "Mein Portal - Lesehistorie";
                        } else {
                            screenName = "Mein Portal - Merkzettel";
                        }
                    } else {
                        screenName = "Mein Portal - Meine Themen";
                    }
                    // The same name is passed as both screen name arguments, along with null and
                    // 4.
                    ScreenTracking.trackScreen(tabState.screenTracker, null, screenName, screenName, 4);
                    NavigationState tracker = tabState.navigationState();
                    // Tags a "Segment touched" event whose single Segment-Name attribute is the
                    // tab's title string from the app context.
                    oa7[] attributes = new oa7[1];
                    String segmentName = ComposeAndRoomUtilsKt.getAppContext().getString(tab.titleRes);
                    attributes[0] = new oa7("Segment-Name", segmentName);
                    tracker.tagEvent("Segment touched", b46.i0(attributes));
                    unit = zwa.a;
                    return unit;
                }
                // Returns whatever fetch produces for the captured string, unchanged.
                case 20:
                    rx9.R(result);
                    return ((RessortRepository) this.capturedArg).fetch((String) this.capturedRef);
                // Stores the article in the memory cache, then writes it to the database through
                // the DAO.
                case 21: {
                    rx9.R(result);
                    ArticleApi api = ((RessortRepository) this.capturedArg).articleApi;
                    FullArticle article = (FullArticle) this.capturedRef;
                    try {
                        // The cache is updated before the database write, so a failed write still
                        // leaves the article readable from the cache.
                        api.articleCache.put(article.getId(), article);
                        AppDatabase db = api.db;
                        if (db == null) {
                            tw4.x0("db");
                            throw null;
                        }
                        ArticleDao dao = db.articleDao();
                        DbArticleWithRelations relations = ArticleMapper.toDbArticle(article);
                        ArticleDaoImpl daoImpl = (ArticleDaoImpl) dao;
                        ComposeAndRoomUtilsKt.runWithDatabase(daoImpl.database, false, true, new ArticleDaoLambda(daoImpl, relations, (byte) 8));
                    } catch (Exception e) {
                        // Any Exception, including one from the null-db branch inside the try, is
                        // logged and recorded rather than rethrown, and the body still returns
                        // zwa.a.
                        AppServices services = AppServices.INSTANCE;
                        AppServices.logError(api, "failed to save article", e);
                        services.recordError(e);
                    }
                    return zwa.a;
                }
                // Calls d on the received in6 with the holder's key.
                case 22: {
                    in6 preferences = (in6) this.capturedArg;
                    rx9.R(result);
                    preferences.d(((ConfigHolder) this.capturedRef).key);
                    return zwa.a;
                }
                // Runs the captured iz3 on the dispatcher found in the scope's context and returns
                // its outcome.
                case 23: {
                    rx9.R(result);
                    // Reads the context element under the key gp8.r and uses it as a d12
                    // dispatcher; an element of another type fails this cast.
                    b32 element = ((o32) this.capturedArg).h().get(gp8.r);
                    d12 dispatcher = (d12) element;
                    t15 deferred = i44.c();
                    // Launches DeferredCompletionLambda with r32.UNDISPATCHED, passing the
                    // deferred and the captured iz3.
                    qra.E(y44.a, dispatcher, r32.UNDISPATCHED, new DeferredCompletionLambda(deferred, (iz3) this.capturedRef, null, (byte) 22));
                    Object value;
                    // Keeps waiting on the dispatcher until the deferred result is complete
                    while (deferred.e0() instanceof rp4) {
                        try {
                            if (false) {
                                throw (InterruptedException) null;
                            }
                            // Returns the value obtained by running DeferredAwaitLambda on the
                            // deferred through cta.N with the dispatcher.
                            value = cta.N(dispatcher, new DeferredAwaitLambda(deferred, null, (byte) 4));
                        } catch (InterruptedException e) {
                            // An interrupt restarts the loop, which checks again whether the
                            // deferred is still an rp4.
                            continue;
                        }
                        return value;
                    }
                    // When the loop condition is already false, the value comes from S() on the
                    // deferred directly.
                    value = deferred.S();
                    return value;
                }
                // Replaces the state only when tw4.S reports false for the new text against the
                // current content text, so matching text leaves the state alone.
                case 24: {
                    rx9.R(result);
                    String text = (String) this.capturedArg;
                    StateFlowSource state = (StateFlowSource) this.capturedRef;
                    if (!tw4.S(text, ((TextLayoutResult) state.getValue()).content.text)) {
                        int length;
                        // The range is built from the text length twice, so "abc" gives range(3,
                        // 3) at the end of the text.
                        state.setValue(new TextLayoutResult(4, TextFormat.range(length = text.length(), length), text));
                    }
                    return zwa.a;
                }
                // Publishes whether the list has elements: an empty list stores false, any element
                // stores true.
                case 25:
                    rx9.R(result);
                    ((StateFlowSource) this.capturedRef).setValue(!((List) this.capturedArg).isEmpty());
                    return zwa.a;
                // Returns true when at least one required name is missing from the stored key
                // names, or when the required set is y59.a.
                case 26: {
                    rx9.R(result);
                    Iterable keys = (Iterable) ((in6) this.capturedArg).a().keySet();
                    // Collects each key's name so the required strings can be matched by value.
                    ArrayList names = new ArrayList<>(mm1.a0(keys, 10));
                    for (ir7 key : (Iterable<ir7>) keys) {
                        names.add(key.a);
                    }
                    Set required = (Set) this.capturedRef;
                    // An empty required collection skips the loop and returns false, because
                    // nothing can be missing.
                    if (required != y59.a) {
                        Iterable requiredKeys = (Iterable) required;
                        if (!(requiredKeys instanceof Collection) || !((Collection) requiredKeys).isEmpty()) {
                            Iterator iterator = requiredKeys.iterator();
                            // Returns false as soon as every required name has been found; the
                            // first missing name ends the loop and returns true, so required {"x",
                            // "y"} against names ["x"] gives true.
                            do {
                                if (!iterator.hasNext()) {
                                    return flag;
                                }
                            } while (names.contains((String) iterator.next()));
                            flag = true;
                        }
                    } else {
                        flag = true;
                    }
                    return flag;
                }
                // Removes the holder's entry from its owner once nothing observes it; an entry
                // with observers stays.
                case 27: {
                    rx9.R(result);
                    FeatureWallHolder holder = (FeatureWallHolder) this.capturedArg;
                    if (holder.observedItems().isEmpty()) {
                        holder.owner.entries.remove(holder.key);
                    }
                    return zwa.a;
                }
                // Replaces the widget's articles only with a non-null, non-empty list, so an empty
                // or failed load keeps the previous articles shown.
                case 28: {
                    ArrayList articles = ((ArticleStackWidgetFactory) this.capturedRef).articles;
                    rx9.R(result);
                    Collection loaded = (List) this.capturedArg;
                    if (loaded != null && !loaded.isEmpty()) {
                        articles.clear();
                        articles.addAll(loaded);
                    }
                    return zwa.a;
                }
                // Hands the received value straight to the captured ActionHolder and returns
                // zwa.a.
                default: {
                    Object argument = this.capturedArg;
                    rx9.R(result);
                    ((ActionHolder) this.capturedRef).invoke(argument);
                    return zwa.a;
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw keyword here only satisfies the method's need
            // to end with a return or throw.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Leaves capturedArg null; create fills it for the value-taking cases right after calling
     * this.
     */
    public ArticleSuspendLambda(Object capturedRef, a12 completion, byte resumeCase) {
        super(2, completion);
        this.resumeCase = resumeCase;
        this.capturedRef = capturedRef;
    }

    /**
     * Sets both captures at once for the bodies that need two objects and ignore the per-call
     * value.
     */
    public ArticleSuspendLambda(Object capturedArg, Object capturedRef, a12 completion, byte resumeCase) {
        super(2, completion);
        this.resumeCase = resumeCase;
        this.capturedArg = capturedArg;
        this.capturedRef = capturedRef;
    }

    // Rethrows checked exceptions from callees without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so the unchecked cast lets a checked
        // exception pass through without a throws clause.
        throw (T) thrown;
    }
}
