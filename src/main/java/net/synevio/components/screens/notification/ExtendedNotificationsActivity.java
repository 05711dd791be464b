package net.synevio.components.screens.notification;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import java.lang.ref.WeakReference;

import unnamed.AppApplication;
import unnamed.ComposeContentSetter;
import unnamed.ComposeHost;
import unnamed.ComposeLambda;
import unnamed.CryptoAdHelper;
import unnamed.HasDefaultCreationExtras;
import unnamed.Lazy;
import unnamed.LazyFactory;
import unnamed.LazyMode;
import unnamed.Modifier2;
import unnamed.MutableStateFlow;
import unnamed.NotificationChannelsManager;
import unnamed.NotificationDismissListener;
import unnamed.NotificationInitializer;
import unnamed.NotificationsStateObserver;
import unnamed.SharedComposeUtils;
import unnamed.StateHolder;
import unnamed.TransformingFlow3;
import unnamed.ViewModelStoreOwner;

public final class ExtendedNotificationsActivity extends FragmentActivity implements ComposeHost, ViewModelStoreOwner {

	public final StateHolder composeDelegate;
	public final StateHolder registryHolder;
	public final CryptoAdHelper callbackHolder;
	public final Lazy stateLazy;
	public final Lazy viewModelLazy;
	public final Lazy secondaryLazy;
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

	public final NotificationChannelsManager getViewModel() {
		return (NotificationChannelsManager)stateLazy.getValue();
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ComposeHost.setup(this, this, false, 2, null);
		// The view model is added as a lifecycle observer before any flow is collected.
		getLifecycle().addObserver(getViewModel());
		// Tags 0, 1 and 2 choose which of the three state flows each observer handles.
		SharedComposeUtils.launchInScope(this, getViewModel().pendingError, new NotificationsStateObserver(this, (byte) 0));
		SharedComposeUtils.launchInScope(this, getViewModel().lastResult, new NotificationsStateObserver(this, (byte) 1));
		SharedComposeUtils.launchInScope(this, getViewModel().updating, new NotificationsStateObserver(this, (byte) 2));
		MutableStateFlow lastChannelFlow = getViewModel().lastChannel;
		NotificationDismissListener listener = new NotificationDismissListener(this, (byte) 1);
		// Both checks throw NullPointerException before the dialog is set up.
		lastChannelFlow.getClass();
		callbackHolder.getClass();
		CryptoAdHelper.showDismissDialog(this, this, lastChannelFlow, listener);
		ComposeLambda content = new ComposeLambda(this, (byte) 13);
		ComposeContentSetter.setContent(this, new Modifier2(-1223862538, content, true));
	}

	@Override
	public final void onPause() {
		// Cleared before super.onPause(). The outgoing activity pauses before the next one
		// resumes, so this never wipes a newer entry.
		AppApplication.currentActivity = null;
		super.onPause();
	}

	@Override
	public final void onResume() {
		super.onResume();
		AppApplication app = AppApplication.instance;
		// The reference is weak so that the static field does not keep a destroyed activity alive.
		WeakReference ref = new WeakReference(this);
		AppApplication.currentActivity = ref;
	}

	/**
	 * The lazies are filled on first getValue(); getViewModel() reads stateLazy, which is built
	 * without locking.
	 */
	public ExtendedNotificationsActivity() {
		composeDelegate = new StateHolder((byte) 0);
		registryHolder = new StateHolder((byte) 1);
		callbackHolder = new CryptoAdHelper((byte) 22);
		NotificationInitializer result = new NotificationInitializer(this, (byte) 0);
		LazyMode mode = LazyMode.SYNCHRONIZED;
		viewModelLazy = LazyFactory.lazy(mode, result);
		secondaryLazy = LazyFactory.lazy(mode, new NotificationInitializer(this, (byte) 1));
		NotificationInitializer selector = new NotificationInitializer(this, (byte) 2);
		stateLazy = LazyFactory.lazy(LazyMode.NONE, selector);
	}
}
