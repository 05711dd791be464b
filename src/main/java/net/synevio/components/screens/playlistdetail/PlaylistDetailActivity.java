package net.synevio.components.screens.playlistdetail;

import android.os.Bundle;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;

import java.util.ArrayList;

import net.synevio.FAZ.R;

import unnamed.ArrayUtils;
import unnamed.ArticleInitializer;
import unnamed.ArticleViewModel2;
import unnamed.BaseActivity;
import unnamed.BookmarkOption;
import unnamed.ComposeHost;
import unnamed.CopyLinkOption;
import unnamed.CloseClickListener;
import unnamed.DispatchLambda5;
import unnamed.FeatureWallPromo;
import unnamed.FullArticle;
import unnamed.HasDefaultCreationExtras;
import unnamed.ImageCacheKey;
import unnamed.Lazy;
import unnamed.LazyFactory;
import unnamed.LazyMode;
import unnamed.LoginLauncher;
import unnamed.LoginRequest2;
import unnamed.LoginRequested;
import unnamed.LoginSource;
import unnamed.PlaylistCallback;
import unnamed.PlaylistContentFactory;
import unnamed.PlaylistDetailBinding;
import unnamed.PlaylistEvent;
import unnamed.PlaylistInsetsAction;
import unnamed.PlaylistObserver;
import unnamed.PlaylistTrackAdapter;
import unnamed.ResultCallback2;
import unnamed.MoreBottomSheetFragment;
import unnamed.MoreOption;
import unnamed.ShareOption;
import unnamed.StateHolder;
import unnamed.SubscriptionRequested;
import unnamed.OpenMoreOptions;
import unnamed.AuthCoordinator;
import unnamed.SwitchedTinkHandler;
import unnamed.TransformingFlow3;
import unnamed.Modifier2;
import unnamed.ViewModelFactoryTask;
import unnamed.ViewModelStoreOwner;
import unnamed.SharedComposeUtils;
import unnamed.ViewBindingInflater;

public final class PlaylistDetailActivity extends BaseActivity implements ComposeHost, ViewModelStoreOwner, ResultCallback2 {

	public final StateHolder composeDelegate;
	public final StateHolder registryHolder;
	public final Lazy articleLazy;
	public final Lazy dialogLazy;
	public final Lazy viewModelLazy;
	public final ImageCacheKey adapterHolder;
	@Override
	public final TransformingFlow3 getFlow() {
		return (TransformingFlow3)registryHolder.value;
	}

	@Override
	public final void attach(HasDefaultCreationExtras navigator, boolean enableSaveRestore) {
		navigator.getClass();
		// navigator must not be null; getClass() throws NullPointerException before the delegate
		// is touched.
		composeDelegate.attach(navigator, enableSaveRestore);
	}

	@Override
	public final void deliver(FeatureWallPromo caller, FullArticle result) {
		caller.getClass();
		// Results go straight to the view model's subscriptions, with caller required to be
		// non-null.
		getViewModel().subscriptions.dispatch(caller, result);
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		PlaylistDetailBinding binding = (PlaylistDetailBinding) ViewBindingInflater.setContentViewBinding(this, R.layout.activity_playlist_detail);
		binding.getClass();
		binding.viewModel = getViewModel();
		// mark the view model binding as dirty before rebinding
		synchronized (binding) {
			binding.dirtyFlags |= 4L;
		}
		binding.setVariable(9);
		binding.executePendingBindings();
		binding.setLifecycleOwner(this);
		View root = binding.root;
		root.getClass();
		bindView(root, new PlaylistInsetsAction(binding, this));
		// The view model starts observing the lifecycle before the flows below are collected.
		getLifecycle().addObserver(getViewModel());
		// The toolbar's view id is stored into the inherited deepLinkState.
		Integer id = binding.toolbar.getId();
		Integer deepLinkId = id;
		deepLinkState.value = deepLinkId;
		binding.appBar.backButton.setOnClickListener(new CloseClickListener(this, (byte) 9));
		// The adapter comes from adapterHolder, built in the constructor with PlaylistCallback tag
		// 3.
		binding.playlistView.setAdapter((PlaylistTrackAdapter)adapterHolder.getValue());
		ComposeView composeView = binding.composeView;
		PlaylistContentFactory content = new PlaylistContentFactory(this, (byte) 1);
		// The ComposeView in the layout hosts Compose content next to the bound views.
		composeView.setContent(new Modifier2(-1775844669, content, true));
		// Each collector runs in this activity's scope. PlaylistObserver tags 2, 3 and 4 select
		// the handled flow.
		SharedComposeUtils.launchInScope(this, getViewModel().items, new PlaylistObserver(this, (byte) 2));
		SharedComposeUtils.launchInScope(this, getViewModel().playbackProgress, new DispatchLambda5(binding, (byte) 28));
		SharedComposeUtils.launchInScope(this, getViewModel().errorMessage, new PlaylistObserver(this, (byte) 3));
		SharedComposeUtils.launchInScope(this, getViewModel().isBusy, new PlaylistObserver(this, (byte) 4));
		SharedComposeUtils.launchInScope(this, getViewModel().headline, new PlaylistInsetsAction(this, binding));
	}

	public final ArticleViewModel2 getViewModel() {
		return (ArticleViewModel2)viewModelLazy.getValue();
	}

	/**
	 * Every PlaylistEvent subtype needs its own branch here; any other type reaches
	 * throwUnsupported().
	 */
	public final void handleEvent(PlaylistEvent event) {
		if (event instanceof OpenMoreOptions) {
			String articleId = ((OpenMoreOptions)event).articleId;
			// The options are passed in this order: share, bookmark, copy link.
			ArrayList options = ArrayUtils.listOf(new MoreOption[] { ShareOption.INSTANCE, BookmarkOption.INSTANCE, CopyLinkOption.INSTANCE });
			// articleId must not be null; getClass() throws NullPointerException before the
			// fragment is created.
			articleId.getClass();
			MoreBottomSheetFragment fragment = new MoreBottomSheetFragment();
			Bundle args = new Bundle();
			// The fragment is built with no arguments to its constructor, so these two keys are
			// its only input.
			args.putString("arg.article.id", articleId);
			args.putParcelableArrayList("arg.more.options", options);
			fragment.setArguments(args);
			// A null tag means the sheet cannot be found again by tag in the fragment manager.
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

	/**
	 * articleLazy and dialogLazy lock on first access; viewModelLazy does not, so read the view
	 * model from the main thread.
	 */
	public PlaylistDetailActivity() {
		composeDelegate = new StateHolder((byte) 0);
		registryHolder = new StateHolder((byte) 1);
		ArticleInitializer result = new ArticleInitializer(this, (byte) 0);
		LazyMode mode = LazyMode.SYNCHRONIZED;
		articleLazy = LazyFactory.lazy(mode, result);
		dialogLazy = LazyFactory.lazy(mode, new ArticleInitializer(this, (byte) 1));
		PlaylistCallback selector = new PlaylistCallback(this, (byte) 0);
		ViewModelFactoryTask factoryTask = new ViewModelFactoryTask((byte) 25, this, selector, false);
		viewModelLazy = LazyFactory.lazy(LazyMode.NONE, factoryTask);
		PlaylistCallback playlistCallback = new PlaylistCallback(this, (byte) 3);
		adapterHolder = new ImageCacheKey(playlistCallback);
	}
}
