package net.synevio.components.screens.articledetail.loading;

import android.os.Bundle;

import net.synevio.FAZ.R;

import unnamed.ArticleLoader2;
import unnamed.DispatchLambda5;
import unnamed.HasDefaultCreationExtras;
import unnamed.Lazy;
import unnamed.LazyFactory;
import unnamed.LazyMode;
import unnamed.LoadingBinding;
import unnamed.LoadingInitializer;
import unnamed.SharedComposeUtils;
import unnamed.StateInitializer;
import unnamed.ViewBindingInflater;
import unnamed.ViewModelFactoryTask;

public final class LoadingActivity extends HasDefaultCreationExtras {

	public final Lazy viewModel;

	public final Lazy stateLazy;

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Inflates the layout, makes it the content view and returns its binding, which the rest
		// of onCreate fills.
		LoadingBinding binding = (LoadingBinding) ViewBindingInflater.setContentViewBinding(this, R.layout.activity_loading);
		binding.getClass();
		binding.viewModel = (ArticleLoader2) viewModel.getValue();
		// mark the view model binding as dirty before rebinding
		synchronized (binding) {
			binding.dirtyFlags |= 1L;
		}
		binding.setVariable(9);
		// Applies the marked change right away, so the views show the view model before loadState
		// starts being collected.
		binding.executePendingBindings();
		SharedComposeUtils.launchInScope(this, ((ArticleLoader2)viewModel.getValue()).loadState, new DispatchLambda5(this, (byte) 14));
	}

	/**
	 * Values are only wrapped in lazies here: the constructor runs before the activity is
	 * attached, so nothing built here may need a context.
	 */
	public LoadingActivity() {
		StateInitializer result = new StateInitializer(this, (byte) 11);
		stateLazy = LazyFactory.lazy(LazyMode.SYNCHRONIZED, result);
		LoadingInitializer selector = new LoadingInitializer(this, (byte) 0);
		ViewModelFactoryTask factoryTask = new ViewModelFactoryTask((byte) 19, this, selector, false);
		viewModel = LazyFactory.lazy(LazyMode.NONE, factoryTask);
	}
}
