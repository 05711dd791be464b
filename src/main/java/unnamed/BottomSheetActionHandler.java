/*
 * Callback for a MoreBottomSheetFragment whose mode byte picks one of four handlers. Mode 0 closes
 * the sheet when it receives true, and mode 1 shows an optional toast and then nulls the view
 * model's selectedAuthor state. Mode 2 turns a chosen menu entry into a view model job or a
 * navigation event sent through the view model's onNavigation callback. Any other mode carries out
 * a navigation event and then dismisses the sheet.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import java.lang.ref.Reference;

import net.synevio.components.screens.playlistdetail.PodcastDetailActivity;

public final class BottomSheetActionHandler implements xy3 {
    public final byte mode;
    public final MoreBottomSheetFragment fragment;

    public BottomSheetActionHandler(MoreBottomSheetFragment moreBottomSheetFragment, byte b) {
        this.mode = b;
        this.fragment = moreBottomSheetFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                // Both paths return zwa.a; only a true value dismisses the sheet first.
                if (((Boolean) obj).booleanValue()) {
                    this.fragment.dismiss();
                    return zwa.a;
                }
                return zwa.a;
            case 1:
                Integer num = (Integer) obj;
                // The toast is skipped when no message id arrives or the fragment has no context,
                // so requireContext is reached only once getContext is non-null.
                if (num != null && this.fragment.getContext() != null) {
                    Toast.makeText(this.fragment.requireContext(), num.intValue(), 1).show();
                }
                // The state is cleared whether or not a toast was shown.
                vl9 mutableStateFlow = this.fragment.getViewModel().selectedAuthor;
                // Clear the shown message with a compare-and-set loop
                Object value;
                do {
                    value = mutableStateFlow.getValue();
                } while (!mutableStateFlow.j(value, null));
                return zwa.a;
            case 2: {
                MenuEntry menuEntry = (MenuEntry) obj;
                // getClass works as a null check here, so a null entry throws before any state
                // changes.
                menuEntry.getClass();
                ActionMenuViewModel viewModel = this.fragment.getViewModel();
                xy3 onNavigation = viewModel.onNavigation;
                String articleId = viewModel.articleId;
                vl9 isLoading = viewModel.isLoading;
                MoreOption option = menuEntry.moreOption;
                // Option types are tested in this order and only the first match runs; any other
                // type goes to SwitchedTinkHandler.throwUnsupported, and null is returned if that
                // call comes back.
                if (option instanceof ActivityArticleOption) {
                    Reference activityRef = ActivityTracker.currentActivity;
                    FragmentActivity current = activityRef != null ? (FragmentActivity) activityRef.get() : null;
                    BaseActivity baseActivity = current instanceof BaseActivity ? (BaseActivity) current : null;
                    // When the tracked activity is gone or is not a BaseActivity, this option does
                    // nothing and isLoading is left unchanged.
                    if (baseActivity != null) {
                        Object expected;
                        // The compare-and-set is retried until isLoading moves to true from
                        // whatever it held, so the flag is set before the job starts; the other
                        // job-starting branches repeat this step.
                        do {
                            expected = isLoading.getValue();
                        } while (!isLoading.j(expected, Boolean.TRUE));
                        ll1 scope = oab.a(viewModel);
                        String message = StringConcat.concat("Failed to load article with id ", articleId);
                        // The job is launched in the view model's scope with a LoggingErrorHandler
                        // that carries a failure message naming the article id; the branches below
                        // launch their jobs the same way.
                        qra.F(scope, new LoggingErrorHandler(viewModel, message), null,
                                new ActivityJob(viewModel, baseActivity, null, (byte) 20), 2);
                    }
                } else if (option instanceof BookmarkOption) {
                    // Without access, the user is sent to the bookmark feature wall instead of
                    // starting a job.
                    if (!(Boolean) viewModel.accessState.hasAccess.getValue()) {
                        onNavigation.invoke(new FeatureWallEvent(FeatureWallPromo.BOOKMARK));
                    } else {
                        Object expected;
                        do {
                            expected = isLoading.getValue();
                        } while (!isLoading.j(expected, Boolean.TRUE));
                        String message = StringConcat.concat("Failed to bookmark/unbookmark article with id ", articleId);
                        LoggingErrorHandler handler = new LoggingErrorHandler(viewModel, message);
                        qra.F(oab.a(viewModel), handler, null, new ArticleJob(viewModel, null, (byte) 1), 2);
                    }
                } else if (option instanceof LoadArticleOption) {
                    Object expected;
                    do {
                        expected = isLoading.getValue();
                    } while (!isLoading.j(expected, Boolean.TRUE));
                    String message = StringConcat.concat("Failed to load article with id ", articleId);
                    LoggingErrorHandler handler = new LoggingErrorHandler(viewModel, message);
                    qra.F(oab.a(viewModel), handler, null, new ArticleJob(viewModel, null, (byte) 0), 2);
                } else if (option instanceof FollowOption) {
                    SnacksFilter snacksFilter = menuEntry.snacksFilter;
                    if (snacksFilter != null) {
                        ViewModelCheck check = new ViewModelCheck(viewModel, null, (byte) 1);
                        // The filter job runs only when a snacks filter exists and cta.N with
                        // ViewModelCheck returns false; every other case falls through to the
                        // follow feature wall.
                        if (!(Boolean) cta.N(u23.a, check)) {
                            Object expected;
                            do {
                                expected = isLoading.getValue();
                            } while (!isLoading.j(expected, Boolean.TRUE));
                            String message = "Failed to toggle snacks filter " + snacksFilter;
                            LoggingErrorHandler handler = new LoggingErrorHandler(viewModel, message);
                            qra.F(oab.a(viewModel), handler, null, new FilterJob(snacksFilter, viewModel, null, (byte) 20), 2);
                            // Returning here skips the feature wall below.
                            return zwa.a;
                        }
                    }
                    onNavigation.invoke(new FeatureWallEvent(FeatureWallPromo.FOLLOW));
                } else if (option instanceof PodcastOption) {
                    String podcastId = ((PodcastOption) option).podcastId;
                    onNavigation.invoke(new OpenPodcastEvent(podcastId));
                } else if (option instanceof OpenArticleOption) {
                    // Opens the view model's articleId, not an id taken from the menu entry.
                    onNavigation.invoke(new OpenArticleEvent(articleId));
                } else {
                    SwitchedTinkHandler.throwUnsupported();
                    return null;
                }
                return zwa.a;
            }
            default:
                // Each known event is handled and then the sheet is dismissed; an unknown event
                // goes to throwUnsupported and skips the dismiss.
                NavigationEvent event = (NavigationEvent) obj;
                event.getClass();
                if (event instanceof OpenPodcastEvent) {
                    String str = ((OpenPodcastEvent) event).podcastId;
                    int i = PodcastDetailActivity.DEFAULT_FLAG;
                    Activity requireActivity = this.fragment.requireActivity();
                    requireActivity.getClass();
                    str.getClass();
                    // Starts the podcast screen with the id under "podcast.id" and autoplay set to
                    // false.
                    Intent intent = new Intent(requireActivity, PodcastDetailActivity.class);
                    intent.putExtra("podcast.id", str);
                    intent.putExtra("autoplay", false);
                    requireActivity.startActivity(intent);
                } else if (event instanceof OpenArticleEvent) {
                    ((ArticleNavigator) this.fragment.lazyHelper.getValue()).openLoadingArticle(this.fragment.requireActivity(), ((OpenArticleEvent) event).articleId, null);
                } else if (event instanceof FeatureWallEvent) {
                    FeatureWallPromo featureWallPromo = ((FeatureWallEvent) event).promo;
                    FullArticle fullArticle = this.fragment.getViewModel().currentArticle;
                    Object activity = this.fragment.getActivity();
                    // A feature wall event reaches the host only if the activity implements
                    // ResultCallback2; otherwise it is dropped, but the sheet still closes.
                    ResultCallback2 resultCallback2 = activity instanceof ResultCallback2 ? (ResultCallback2) activity : null;
                    if (resultCallback2 != null) {
                        resultCallback2.deliver(featureWallPromo, fullArticle);
                    }
                } else {
                    SwitchedTinkHandler.throwUnsupported();
                    return null;
                }
                this.fragment.dismiss();
                return zwa.a;
        }
    }
}
