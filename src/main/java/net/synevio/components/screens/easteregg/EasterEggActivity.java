package net.synevio.components.screens.easteregg;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import unnamed.ComposeContentSetter;
import unnamed.ComposeHost;
import unnamed.ComposeLambda;
import unnamed.DispatchLambda2;
import unnamed.EasterEggInitializer;
import unnamed.HasDefaultCreationExtras;
import unnamed.Lazy;
import unnamed.LazyFactory;
import unnamed.LazyMode;
import unnamed.Modifier2;
import unnamed.SharedComposeUtils;
import unnamed.StateHolder;
import unnamed.StateOwner;
import unnamed.TransformingFlow3;
import unnamed.ViewModelStoreOwner;

public final class EasterEggActivity extends FragmentActivity implements ComposeHost, ViewModelStoreOwner {

	public final StateHolder composeDelegate;
	public final StateHolder registryHolder;
	public final Lazy stateLazy;
	public final Lazy viewModelLazy;
	@Override
	public final TransformingFlow3 getFlow() {
		// Returns whatever registryHolder, created with tag 1, currently holds, cast to
		// TransformingFlow3.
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
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Compose hosting is set up before setContent, so the content has its owners available.
		ComposeHost.setup(this, this, false, 2, null);
		// Collection runs in this activity's scope, so it is tied to this activity's lifetime.
		SharedComposeUtils.launchInScope(this, ((StateOwner)stateLazy.getValue()).stateFlow, new DispatchLambda2(this, (byte) 13));
		ComposeLambda content = new ComposeLambda(this, (byte) 12);
		ComposeContentSetter.setContent(this, new Modifier2(394895022, content, true));
	}

	/**
	 * Only lazies are created here; their values are built on first getValue(), once the activity
	 * can supply a context.
	 */
	public EasterEggActivity() {
		composeDelegate = new StateHolder((byte) 0);
		registryHolder = new StateHolder((byte) 1);
		EasterEggInitializer result = new EasterEggInitializer(this, (byte) 1);
		stateLazy = LazyFactory.lazy(LazyMode.NONE, result);
		EasterEggInitializer selector = new EasterEggInitializer(this, (byte) 0);
		viewModelLazy = LazyFactory.lazy(LazyMode.SYNCHRONIZED, selector);
	}
}
