package net.synevio.components.screens.notification;

import android.os.Bundle;
import android.view.View;

import net.synevio.FAZ.R;

import unnamed.BaseActivity;
import unnamed.CloseClickListener;
import unnamed.Lazy;
import unnamed.LazyFactory;
import unnamed.LazyMode;
import unnamed.MutableStateFlow;
import unnamed.NotificationHelper;
import unnamed.NotificationsUiCallback;
import unnamed.NotificationsViewModelInitializer;
import unnamed.SharedComposeUtils;
import unnamed.SimpleNotificationsBinding;
import unnamed.SimpleNotificationsViewModel;
import unnamed.ViewBindingInflater;

public final class SimpleNotificationsActivity extends BaseActivity {

	public final Lazy viewModelLazy;
	public final Lazy stateLazy;

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		SimpleNotificationsBinding binding = (SimpleNotificationsBinding) ViewBindingInflater.setContentViewBinding(this, R.layout.activity_simple_notifications);
		binding.getClass();
		binding.viewModel = (SimpleNotificationsViewModel) stateLazy.getValue();
		// mark the view model binding as dirty before rebinding
		synchronized (binding) {
			// This bit belongs to this binding class: 2L here, while the loading screen uses 1L.
			// Values are not interchangeable.
			binding.dirtyFlags |= 2L;
		}
		binding.setVariable(9);
		binding.executePendingBindings();
		// The lifecycle owner is set after the first rebind, so later updates follow this
		// activity's lifecycle.
		binding.setLifecycleOwner(this);
		View root = binding.root;
		root.getClass();
		bindView(root, new NotificationsUiCallback(binding, this, (byte) 1));
		binding.closeButton.setOnClickListener(new CloseClickListener(this, (byte) 10));
		// Item updates go to the same callback class as bindView, using tag 0 instead of 1.
		SharedComposeUtils.launchInScope(this, ((SimpleNotificationsViewModel) stateLazy.getValue()).items, new NotificationsUiCallback(binding, this, (byte) 0));
	}

	@Override
	public final void onResume() {
		super.onResume();
		SimpleNotificationsViewModel viewModel = (SimpleNotificationsViewModel) stateLazy.getValue();
		// Reread on every resume, because notifications can be switched off in system settings
		// while this screen is away.
		boolean isEnabled = new NotificationHelper(this).notificationManager.areNotificationsEnabled();
		MutableStateFlow enabledState = viewModel.enabledState;
		Boolean newValue = isEnabled;
		enabledState.getClass();
		// Pushes the current system setting into the view model even when it has not changed.
		enabledState.setValue(null, newValue);
	}

	public SimpleNotificationsActivity() {
		NotificationsViewModelInitializer result = new NotificationsViewModelInitializer(this, (byte) 0);
		viewModelLazy = LazyFactory.lazy(LazyMode.SYNCHRONIZED, result);
		NotificationsViewModelInitializer selector = new NotificationsViewModelInitializer(this, (byte) 1);
		stateLazy = LazyFactory.lazy(LazyMode.NONE, selector);
	}
}
