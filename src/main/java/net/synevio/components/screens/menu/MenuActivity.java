package net.synevio.components.screens.menu;

import android.os.Bundle;
import android.view.View;

import net.synevio.FAZ.R;

import unnamed.BurgerMenuViewModel;
import unnamed.BaseActivity;
import unnamed.Lazy;
import unnamed.LazyFactory;
import unnamed.LazyMode;
import unnamed.MenuActionHandler;
import unnamed.MenuAdapter;
import unnamed.MenuBinding;
import unnamed.MenuInitializer;
import unnamed.MenuStateObserver;
import unnamed.SharedComposeUtils;
import unnamed.SwitchFunction;
import unnamed.TaggedLambda;
import unnamed.ValueSupplier2;
import unnamed.ViewBindingInflater;
import unnamed.ViewModelFactoryTask;

public final class MenuActivity extends BaseActivity {

	public final Lazy secondaryLazy;
	public final Lazy viewModelLazy;
	public final Lazy stateLazy;

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The enter animation is overridden right after super.onCreate; onPause sets the matching
		// exit animation.
		overridePendingTransition(R.anim.slide_in_finish, R.anim.fade_out);
		MenuBinding binding = (MenuBinding) ViewBindingInflater.setContentViewBinding(this, R.layout.activity_menu);
		binding.getClass();
		binding.setViewModel(getViewModel());
		// The lifecycle owner is set so that lifecycle-aware bindings in the layout update only
		// while this activity is active.
		binding.setLifecycleOwner(this);
		View root = binding.root;
		root.getClass();
		bindView(root, new TaggedLambda(binding, this, (byte) 16));
		getLifecycle().addObserver(getViewModel());
		// The name and signature strings must match onAction and toggleRessort on
		// BurgerMenuViewModel; they describe the bound methods the adapter calls.
		MenuAdapter adapter = new MenuAdapter(this, new SwitchFunction(1, getViewModel(), BurgerMenuViewModel.class, "onAction", "onAction(Lnet/synevio/components/screens/menu/MenuAction;)V", 0, (byte) 12), new SwitchFunction(1, getViewModel(), BurgerMenuViewModel.class, "toggleRessort", "toggleRessort(Ljava/lang/String;)V", 0, (byte) 13));
		binding.menuList.setAdapter(adapter);
		SharedComposeUtils.launchInScope(this, getViewModel().uiState, new MenuStateObserver(adapter, (byte) 0));
		SharedComposeUtils.launchInScope(this, getViewModel().events, new MenuActionHandler(this, (byte) 0));
	}

	@Override
	public final void onPause() {
		super.onPause();
		// Only a finishing menu slides out; 0 means no enter animation for the screen that is
		// revealed.
		if (isFinishing()) {
			overridePendingTransition(0, R.anim.slide_out_start);
		}
	}

	/**
	 * Returns the single instance held by stateLazy; each call after the first returns the same
	 * value.
	 */
	public final BurgerMenuViewModel getViewModel() {
		return (BurgerMenuViewModel)stateLazy.getValue();
	}

	public MenuActivity() {
		MenuInitializer result = new MenuInitializer(this, (byte) 0);
		LazyMode mode = LazyMode.SYNCHRONIZED;
		viewModelLazy = LazyFactory.lazy(mode, result);
		secondaryLazy = LazyFactory.lazy(mode, new MenuInitializer(this, (byte) 1));
		ValueSupplier2 selector = new ValueSupplier2((byte) 9);
		ViewModelFactoryTask factoryTask = new ViewModelFactoryTask((byte) 20, this, selector, false);
		stateLazy = LazyFactory.lazy(LazyMode.NONE, factoryTask);
	}
}
