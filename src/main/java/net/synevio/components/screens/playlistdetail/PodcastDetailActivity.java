package net.synevio.components.screens.playlistdetail;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import net.synevio.components.R;
import net.synevio.components.base.BaseActivity;
import net.synevio.components.base.BasePresenter;
import net.synevio.components.logic.AudioRepository;
import net.synevio.components.logic.LoginHelper;
import net.synevio.components.logic.NewsRepository;
import net.synevio.components.logic.RegisterHelper;
import net.synevio.components.logic.models.FeatureWallType;
import net.synevio.components.logic.models.FontScale;
import net.synevio.components.logic.models.LoginTrackingSource;
import net.synevio.components.screens.FeatureWallShowListener;
import net.synevio.components.screens.components.FazFeatureWallKt;
import net.synevio.components.screens.login.LoginRegisterData;
import net.synevio.components.screens.models.MoreOption;
import net.synevio.components.screens.moresheet.MoreBottomSheetFragment;
import net.synevio.components.screens.playlistdetail.components.PodcastDetailScreenKt;
import net.synevio.components.screens.theme.FazThemeKt;
import net.synevio.components.util.DateHelper;
import net.synevio.components.util.audioplayer.AudioPlayerManager;
import net.synevio.components.util.audioplayer.PlaylistPreparationKt;

import org.koin.java.KoinJavaComponent;

public final class PodcastDetailActivity extends BaseActivity<BasePresenter> implements FeatureWallShowListener {

	public final Lazy<LoginHelper> articleLazy;
	public final Lazy<RegisterHelper> dialogLazy;
	public final Lazy<PodcastDetailViewModel> viewModelLazy;

	public static final String ARG_PODCAST_ID = "arg.podcast.id";
	public static final String ARG_PODCAST_AUTOPLAY = "arg.podcast.autoplay";

	private static WeakReference<PodcastDetailActivity> resumedActivity;

	/**
	 * Opens the episode list of the podcast; autoplay starts its first episode.
	 */
	public static void show(Activity activity, String podcastId, boolean autoplay) {
		Intent intent = new Intent(activity, PodcastDetailActivity.class);
		intent.putExtra(ARG_PODCAST_ID, podcastId);
		intent.putExtra(ARG_PODCAST_AUTOPLAY, autoplay);
		activity.startActivity(intent);
	}

	@Override
	protected BasePresenter createPresenter() {
		return new BasePresenter();
	}

	@Override
	public final void showFeatureWall(FeatureWallType featureWallType) {
		// Requests go to the view model's feature wall handler, which the content below shows.
		getViewModel().showFeatureWall(featureWallType);
	}

	@Override
	public final void onResume() {
		super.onResume();
		resumedActivity = new WeakReference<>(this);
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The view model observes the lifecycle before any content is composed.
		PodcastDetailViewModel viewModel = getViewModel();
		getLifecycle().addObserver(viewModel);
		// The screen's composition holds the player's container (R.id.audioplayer) at its bottom; it
		// exists once the window is attached, so the player is shown there from then on.
		getWindow().getDecorView().post(() -> {
			setAudioPlayerContainerId(R.id.audioplayer);
			if (getAudioPlayerManager().isShowing().get()) {
				PlaylistPreparationKt.setAudioPlayerToVisible(getAudioPlayerManager(), this, getAudioPlayerManager().getPlayerType());
			}
		});
		Function2<Composer, Integer, Unit> screen = (composer, changed) -> {
			List<PodcastEpisodeUiModel> episodes = SnapshotStateKt.collectAsState(viewModel.getEpisodes(), null, composer, 0, 1).getValue();
			String playingArticleId = SnapshotStateKt.collectAsState(viewModel.getPlayingArticleId(), null, composer, 0, 1).getValue();
			String headerHtml = SnapshotStateKt.collectAsState(viewModel.getHeaderHtml(), null, composer, 0, 1).getValue();
			Boolean audioPlayerVisible = SnapshotStateKt.collectAsState(viewModel.getAudioPlayerVisible(), null, composer, 0, 1).getValue();
			FeatureWallType featureWallType = SnapshotStateKt.collectAsState(viewModel.getShowFeatureWall(), null, composer, 0, 1).getValue();
			Boolean loggedIn = SnapshotStateKt.collectAsState(viewModel.getLoggedIn(), null, composer, 0, 1).getValue();
			// The modifier keeps its default (bit 5 of the mask).
			PodcastDetailScreenKt.PodcastDetailScreen(episodes, playingArticleId, event -> {
				viewModel.onUserEvent(event);
				return Unit.INSTANCE;
			}, headerHtml, audioPlayerVisible, null, composer, 0, 32);
			// The modifier keeps its default (bit 4 of the mask).
			FazFeatureWallKt.FazFeatureWall(featureWallType, !loggedIn, () -> {
				viewModel.onFeatureWallPrimaryButtonClick(null, source -> {
					handleEvent(new PodcastDetailNavTarget.Registration(source));
					return Unit.INSTANCE;
				});
				return Unit.INSTANCE;
			}, () -> {
				viewModel.onFeatureWallLoginClick(source -> {
					handleEvent(new PodcastDetailNavTarget.Login(source));
					return Unit.INSTANCE;
				});
				return Unit.INSTANCE;
			}, null, () -> {
				viewModel.onBottomSheetDismissed();
				return Unit.INSTANCE;
			}, composer, 0, 16);
			return Unit.INSTANCE;
		};
		Function2<Composer, Integer, Unit> content = (composer, changed) -> {
			// The dark theme follows the system (default argument, bit 1 of the mask).
			FazThemeKt.FazTheme(FontScale.EXTRA_SMALL, false, screen, composer, 0, 2);
			return Unit.INSTANCE;
		};
		ComponentActivityKt.setContent(this, null, (Function2) ComposableLambdaKt.composableLambdaInstance(1671538158, true, content));
	}

	/**
	 * Returns the instance held by viewModelLazy, which is built without locking on first call.
	 */
	public final PodcastDetailViewModel getViewModel() {
		return viewModelLazy.getValue();
	}

	/**
	 * The view model's navigation targets.
	 */
	public final void handleEvent(PodcastDetailNavTarget event) {
		// articleLazy holds the LoginHelper despite its name; dialogLazy holds the RegisterHelper.
		navigate(this, articleLazy, dialogLazy, event);
	}

	/**
	 * Opens what a navigation target of the podcast and playlist screens leads to: the more sheet,
	 * the login or the registration dialog. Any other target type does nothing.
	 */
	static void navigate(FragmentActivity activity, Lazy<LoginHelper> loginHelper, Lazy<RegisterHelper> registerHelper, PodcastDetailNavTarget event) {
		if (event instanceof PodcastDetailNavTarget.MoreBottomSheet) {
			String articleId = ((PodcastDetailNavTarget.MoreBottomSheet)event).getArticleId();
			// The options are passed in this order: share, bookmark.
			ArrayList<MoreOption> options = new ArrayList<>();
			options.add(MoreOption.Share.INSTANCE);
			options.add(MoreOption.Bookmarking.INSTANCE);
			// A null tag means the sheet cannot be found again by tag in the fragment manager.
			MoreBottomSheetFragment.Companion.newInstance(articleId, options).show(activity.getSupportFragmentManager(), null);
		} else if (event instanceof PodcastDetailNavTarget.Login) {
			LoginTrackingSource source = ((PodcastDetailNavTarget.Login)event).getSource();
			loginHelper.getValue().showLoginDialog(activity, new LoginRegisterData(source, null, null, false, null, false), null);
		} else if (event instanceof PodcastDetailNavTarget.Registration) {
			LoginTrackingSource source2 = ((PodcastDetailNavTarget.Registration)event).getSource();
			registerHelper.getValue().showRegisterDialog(activity, new LoginRegisterData(source2, null, null, false, null, false), null);
		}
	}

	public PodcastDetailActivity() {
		LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
		articleLazy = LazyKt.lazy(mode, () -> KoinJavaComponent.<LoginHelper>get(LoginHelper.class));
		dialogLazy = LazyKt.lazy(mode, () -> KoinJavaComponent.<RegisterHelper>get(RegisterHelper.class));
		// The podcast id and autoplay flag come from the extras that show() puts in. Navigation goes
		// to the screen resumed last, so after recreation it reaches the new one.
		viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> new ViewModelProvider(this, new ViewModelProvider.Factory() {
			@Override
			@SuppressWarnings("unchecked")
			public <T extends ViewModel> T create(Class<T> modelClass) {
				return (T) new PodcastDetailViewModel(
						getIntent().getStringExtra(ARG_PODCAST_ID),
						getIntent().getBooleanExtra(ARG_PODCAST_AUTOPLAY, false),
						target -> {
							PodcastDetailActivity host = resumedActivity != null ? resumedActivity.get() : null;
							if (host != null) host.handleEvent(target);
							return Unit.INSTANCE;
						},
						KoinJavaComponent.<AudioRepository>get(AudioRepository.class),
						KoinJavaComponent.<NewsRepository>get(NewsRepository.class),
						KoinJavaComponent.<AudioPlayerManager>get(AudioPlayerManager.class),
						KoinJavaComponent.<DateHelper>get(DateHelper.class));
			}
		}).get(PodcastDetailViewModel.class));
	}
}
