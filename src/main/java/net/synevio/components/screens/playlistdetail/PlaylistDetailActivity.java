/*
 * Shows a playlist or podcast's tracks in a data-bound RecyclerView with audio controls. A
 * ComposeView overlaid on the layout hosts the feature wall. PlaylistDetailViewModel is built
 * directly from the intent extras and Koin dependencies, and observes this activity's lifecycle.
 * Its flows feed the track list, error toasts and the close signal. Feature wall buttons ask the
 * view model, which calls back with a tracking source. That source becomes a Login or Registration
 * target, opened through PodcastDetailActivity's shared navigate method.
 */
package net.synevio.components.screens.playlistdetail;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;


import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import net.synevio.components.R;
import net.synevio.components.base.BaseActivity;
import net.synevio.components.base.BasePresenter;
import net.synevio.components.databinding.ActivityPlaylistDetailBinding;
import net.synevio.components.logic.AudioRepository;
import net.synevio.components.logic.IsLoggedInUseCase;
import net.synevio.components.logic.LoginHelper;
import net.synevio.components.logic.NewsRepository;
import net.synevio.components.logic.RegisterHelper;
import net.synevio.components.logic.models.FeatureWallType;
import net.synevio.components.logic.models.FontScale;
import net.synevio.components.screens.FeatureWallShowListener;
import net.synevio.components.screens.components.FazFeatureWallKt;
import net.synevio.components.screens.theme.FazThemeKt;
import net.synevio.components.tracking.adobe.AdobeTrackingHelper;
import net.synevio.components.util.DateHelper;
import net.synevio.components.util.StateKt;
import net.synevio.components.util.audioplayer.AudioPlayerManager;

import org.koin.java.KoinJavaComponent;

public final class PlaylistDetailActivity extends BaseActivity<BasePresenter> implements FeatureWallShowListener {

	/**
	 * Looked up from Koin on first use and handed to the shared navigate method.
	 */
	public final Lazy<LoginHelper> articleLazy;
	public final Lazy<RegisterHelper> dialogLazy;
	/**
	 * Created through a ViewModelProvider, so a configuration change reuses the same instance.
	 */
	public final Lazy<PlaylistDetailViewModel> viewModelLazy;
	/**
	 * The adapter is created on first use and reused by onCreate and the track collector.
	 */
	public final Lazy<PlaylistTracksAdapter> adapterHolder;

	/**
	 * Intent extra keys read by the view model factory below; a missing id gives null and missing
	 * flags give false.
	 */
	public static final String ARG_PLAYLIST_ID = "arg.show.playlist.id";
	public static final String ARG_PLAYLIST_IS_PODCAST = "arg.show.playlist.ispodcast";
	public static final String ARG_PLAYLIST_AUTOPLAY = "arg.show.playlist.start.autoplay";

	@Override
	protected BasePresenter createPresenter() {
		return new BasePresenter();
	}

	@Override
	public final void showFeatureWall(FeatureWallType featureWallType) {
		// Requests go to the view model's feature wall handler, which the Compose content shows.
		getViewModel().showFeatureWall(featureWallType);
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ActivityPlaylistDetailBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_playlist_detail);
		binding.setLifecycleOwner(this);
		getLifecycle().addObserver(getViewModel());
		// The audio player is shown inside the layout's audioplayer container.
		setAudioPlayerContainerId(binding.audioplayer.getId());
		// Tapping the play icon is forwarded to the view model.
		binding.containerAudioControls.playIconContainer.setOnClickListener(v -> getViewModel().onPlayClicked());
		binding.recyclerView.setAdapter(adapterHolder.getValue());
		// A ComposeView next to the bound views hosts the feature wall.
		ComposeView composeView = new ComposeView(this);
		// Added after the bound layout and matching the parent, so the feature wall draws over the
		// tracks.
		addContentView(composeView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		PlaylistDetailViewModel viewModel = getViewModel();
		Function2<Composer, Integer, Unit> wall = (composer, changed) -> {
			// collectAsState recomposes the wall whenever the feature wall type or login state
			// changes.
			FeatureWallType featureWallType = SnapshotStateKt.collectAsState(viewModel.getShowFeatureWall(), null, composer, 0, 1).getValue();
			Boolean loggedIn = SnapshotStateKt.collectAsState(viewModel.getLoggedIn(), null, composer, 0, 1).getValue();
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
				// Dismissing the bottom sheet is reported to the view model.
				viewModel.onBottomSheetDismissed();
				return Unit.INSTANCE;
			}, composer, 0, 16);
			return Unit.INSTANCE;
		};
		Function2<Composer, Integer, Unit> content = (composer, changed) -> {
			FazThemeKt.FazTheme(FontScale.EXTRA_SMALL, false, wall, composer, 0, 2);
			return Unit.INSTANCE;
		};
		// The composition starts only here, once the view model and the wall lambda exist.
		composeView.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(-1775844669, true, content));
		// Each collector runs while this activity is started.
		StateKt.observe(this, viewModel.getPlaylistTracks(), tracks -> {
			adapterHolder.getValue().submitList(tracks);
			return Unit.INSTANCE;
		});
		StateKt.observe(this, viewModel.getErrorMessageId(), messageId -> {
			if (messageId != null) {
				Toast.makeText(this, messageId, Toast.LENGTH_SHORT).show();
				// Cleared so that the same message can be shown again later.
				viewModel.onErrorMessageShown();
			}
			return Unit.INSTANCE;
		});
		StateKt.observe(this, viewModel.getCloseScreen(), close -> {
			// Only a true value closes the screen.
			if (close) {
				finish();
			}
			return Unit.INSTANCE;
		});
	}

	public final PlaylistDetailViewModel getViewModel() {
		return viewModelLazy.getValue();
	}

	/**
	 * The navigation targets that the feature wall leads to (the podcast screen's).
	 */
	public final void handleEvent(PodcastDetailNavTarget event) {
		// articleLazy holds the LoginHelper despite its name; dialogLazy holds the RegisterHelper.
		PodcastDetailActivity.navigate(this, articleLazy, dialogLazy, event);
	}

	public PlaylistDetailActivity() {
		// SYNCHRONIZED locks creation, so each helper is fetched from Koin at most once even
		// across threads.
		LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
		articleLazy = LazyKt.lazy(mode, () -> KoinJavaComponent.<LoginHelper>get(LoginHelper.class));
		dialogLazy = LazyKt.lazy(mode, () -> KoinJavaComponent.<RegisterHelper>get(RegisterHelper.class));
		// The playlist id and the podcast and autoplay flags come from the intent's extras.
		viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> new ViewModelProvider(this, new ViewModelProvider.Factory() {
			@Override
			@SuppressWarnings("unchecked")
			public <T extends ViewModel> T create(Class<T> modelClass) {
				// The extras are read only when the view model is first created; a recreated
				// activity reuses that instance and does not read its own intent again.
				return (T) new PlaylistDetailViewModel(
						getIntent().getStringExtra(ARG_PLAYLIST_ID),
						getIntent().getBooleanExtra(ARG_PLAYLIST_IS_PODCAST, false),
						getIntent().getBooleanExtra(ARG_PLAYLIST_AUTOPLAY, false),
						KoinJavaComponent.<IsLoggedInUseCase>get(IsLoggedInUseCase.class),
						KoinJavaComponent.<AudioPlayerManager>get(AudioPlayerManager.class),
						KoinJavaComponent.<AudioRepository>get(AudioRepository.class),
						KoinJavaComponent.<NewsRepository>get(NewsRepository.class),
						KoinJavaComponent.<AdobeTrackingHelper>get(AdobeTrackingHelper.class),
						KoinJavaComponent.<DateHelper>get(DateHelper.class));
			}
		}).get(PlaylistDetailViewModel.class));
		// With the default mode the adapter is created once, under a lock.
		adapterHolder = LazyKt.lazy(() -> new PlaylistTracksAdapter(this));
	}
}
