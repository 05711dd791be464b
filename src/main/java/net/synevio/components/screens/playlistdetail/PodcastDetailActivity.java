package net.synevio.components.screens.playlistdetail;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;

import unnamed.ArrayUtils;
import unnamed.BaseActivity;
import unnamed.BookmarkOption;
import unnamed.ComposeContentSetter;
import unnamed.ComposeHost;
import unnamed.ComposeLambdaDispatcher;
import unnamed.CopyLinkOption;
import unnamed.DefaultDispatcher;
import unnamed.Defaults2;
import unnamed.DispatcherHolder;
import unnamed.FeatureWallPromo;
import unnamed.FullArticle;
import unnamed.HasDefaultCreationExtras;
import unnamed.Lazy;
import unnamed.LazyFactory;
import unnamed.LazyMode;
import unnamed.LifecycleScope;
import unnamed.LoginLauncher;
import unnamed.LoginRequest2;
import unnamed.LoginRequested;
import unnamed.LoginSource;
import unnamed.MiscUtils;
import unnamed.ResultCallback2;
import unnamed.ShareOption;
import unnamed.MoreBottomSheetFragment;
import unnamed.MoreOption;
import unnamed.Modifier2;
import unnamed.OpenMoreOptions;
import unnamed.PlayFn;
import unnamed.PlaylistEvent;
import unnamed.PodcastCallback;
import unnamed.PodcastInitializer;
import unnamed.PodcastViewModel;
import unnamed.StateHolder;
import unnamed.SubscriptionRequested;
import unnamed.SwitchedTinkHandler;
import unnamed.TransformingFlow3;
import unnamed.ViewModelFactoryTask;
import unnamed.ViewModelStoreOwner;
import unnamed.CommonUtils2;
import unnamed.AuthCoordinator;

public final class PodcastDetailActivity extends BaseActivity implements ComposeHost, ViewModelStoreOwner, ResultCallback2 {

	public final StateHolder composeDelegate;
	public final StateHolder registryHolder;
	public final Lazy articleLazy;
	public final Lazy dialogLazy;
	public final Lazy viewModelLazy;
	@Override
	public final TransformingFlow3 getFlow() {
		return (TransformingFlow3)registryHolder.value;
	}

	@Override
	public final void attach(HasDefaultCreationExtras navigator, boolean enableSaveRestore) {
		// navigator must not be null; getClass() throws NullPointerException before the delegate
		// is touched.
		navigator.getClass();
		composeDelegate.attach(navigator, enableSaveRestore);
	}

	@Override
	public final void deliver(FeatureWallPromo caller, FullArticle result) {
		caller.getClass();
		// Results go to the view model's featureDelegate, with caller required to be non-null.
		getViewModel().featureDelegate.dispatch(caller, result);
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ComposeHost.setup(this, this, false, 2, null);
		// The view model observes the lifecycle before any content is composed.
		getLifecycle().addObserver(getViewModel());
		ComposeLambdaDispatcher content = new ComposeLambdaDispatcher(this, (byte) 1);
		ComposeContentSetter.setContent(this, new Modifier2(1671538158, content, true));
		LifecycleScope scope = CommonUtils2.getLifecycleScope(this);
		DefaultDispatcher dispatcher = Defaults2.defaultDispatcher;
		// PlayFn runs on the main dispatcher in the lifecycle scope, so it is cancelled with this
		// activity.
		MiscUtils.launch(scope, DispatcherHolder.main, null, new PlayFn(this, null, (byte) 8), 2);
	}

	/**
	 * Returns the instance held by viewModelLazy, which is built without locking on first call.
	 */
	public final PodcastViewModel getViewModel() {
		return (PodcastViewModel)viewModelLazy.getValue();
	}

	/**
	 * These branches mirror PlaylistDetailActivity.handleEvent; keep the two in step. Any other
	 * event type reaches throwUnsupported().
	 */
	public final void handleEvent(PlaylistEvent event) {
		if (event instanceof OpenMoreOptions) {
			String articleId = ((OpenMoreOptions)event).articleId;
			ArrayList options = ArrayUtils.listOf(new MoreOption[] { ShareOption.INSTANCE, BookmarkOption.INSTANCE, CopyLinkOption.INSTANCE });
			// articleId must not be null; getClass() throws NullPointerException before the
			// fragment is created.
			articleId.getClass();
			MoreBottomSheetFragment fragment = new MoreBottomSheetFragment();
			Bundle args = new Bundle();
			args.putString("arg.article.id", articleId);
			args.putParcelableArrayList("arg.more.options", options);
			fragment.setArguments(args);
			fragment.show(getSupportFragmentManager(), null);
		} else if (event instanceof LoginRequested) {
			LoginSource source = ((LoginRequested)event).source;
			// articleLazy holds the AuthCoordinator despite its name; dialogLazy holds the
			// LoginLauncher.
			AuthCoordinator coordinator = (AuthCoordinator)articleLazy.getValue();
			LoginRequest2 request = new LoginRequest2(source, null, null, false, null, false, 62);
			coordinator.getClass();
			AuthCoordinator.showLoginPrompt(this, request, null);
		} else if (event instanceof SubscriptionRequested) {
			LoginSource source2 = ((SubscriptionRequested)event).source;
			LoginLauncher launcher = (LoginLauncher)dialogLazy.getValue();
			LoginRequest2 request = new LoginRequest2(source2, null, null, false, null, false, 62);
			launcher.getClass();
			LoginLauncher.launch(this, request, null);
		} else {
			SwitchedTinkHandler.throwUnsupported();
		}
	}

	public static final String ARG_PODCAST_ID = "arg.podcast.id";
	public static final String ARG_PODCAST_AUTOPLAY = "arg.podcast.autoplay";

	/**
	 * Opens the episode list of the podcast; autoplay starts its first episode.
	 */
	public static void show(Activity activity, String podcastId, boolean autoplay) {
		Intent intent = new Intent(activity, PodcastDetailActivity.class);
		intent.putExtra(ARG_PODCAST_ID, podcastId);
		intent.putExtra(ARG_PODCAST_AUTOPLAY, autoplay);
		activity.startActivity(intent);
	}

	public PodcastDetailActivity() {
		composeDelegate = new StateHolder((byte) 0);
		registryHolder = new StateHolder((byte) 1);
		PodcastInitializer result = new PodcastInitializer(this, (byte) 0);
		LazyMode mode = LazyMode.SYNCHRONIZED;
		articleLazy = LazyFactory.lazy(mode, result);
		dialogLazy = LazyFactory.lazy(mode, new PodcastInitializer(this, (byte) 1));
		PodcastCallback selector = new PodcastCallback(this, (byte) 0);
		ViewModelFactoryTask factoryTask = new ViewModelFactoryTask((byte) 26, this, selector, false);
		viewModelLazy = LazyFactory.lazy(LazyMode.NONE, factoryTask);
	}
}
