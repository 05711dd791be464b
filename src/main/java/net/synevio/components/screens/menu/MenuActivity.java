/*
 * Shows the side menu as a data-bound RecyclerView whose rows come from MenuViewModel. Item clicks
 * and ressort toggles go back to the view model, which answers with a MenuAction observed here.
 * Each action opens search, a link, the paywall dialog or the notification settings, or closes the
 * menu with a result. Callers start it for a result with REQUEST_MENU, and the slide animations
 * frame its opening and closing.
 */
package net.synevio.components.screens.menu;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.JvmClassMappingKt;

import net.synevio.FAZ.R;
import net.synevio.components.base.BaseActivity;
import net.synevio.components.base.BasePresenter;
import net.synevio.components.databinding.ActivityMenuBinding;
import net.synevio.components.logic.models.TrackingIapSource;
import net.synevio.components.navigation.NavigationHelper;
import net.synevio.components.screens.notification.ExtendedNotificationsActivity;
import net.synevio.components.util.PaywallHelper;
import net.synevio.components.util.StateKt;

import org.koin.androidx.viewmodel.ext.android.ViewModelLazyKt;
import org.koin.core.parameter.ParametersHolderKt;
import org.koin.java.KoinJavaComponent;

public final class MenuActivity extends BaseActivity<BasePresenter> {

	/** The key under which a ressort chosen in the menu is handed back to the activity that opened it. */
	public static final String RESULT_RESSORT_SELECTION = "result.ressort.selection";
	/**
	 * Request code used by show(); the opener matches it when the result arrives.
	 */
	public static final int REQUEST_MENU = 1;

	/**
	 * Holds the PaywallHelper, injected on first use.
	 */
	public final Lazy<PaywallHelper> secondaryLazy;
	/**
	 * Holds the NavigationHelper, injected on first use.
	 */
	public final Lazy<NavigationHelper> viewModelLazy;
	public final Lazy<MenuViewModel> stateLazy;

	public static void show(Activity activity) {
		// Started for a result so the caller receives RESULT_OK and, after a ressort choice, the
		// RESULT_RESSORT_SELECTION extra.
		activity.startActivityForResult(new Intent(activity, MenuActivity.class), REQUEST_MENU);
	}

	@Override
	protected BasePresenter createPresenter() {
		return new BasePresenter();
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The menu slides in while the previous screen fades out.
		overridePendingTransition(R.anim.slide_in_finish, R.anim.fade_out);
		ActivityMenuBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_menu);
		binding.setViewModel(getViewModel());
		binding.setLifecycleOwner(this);
		// Registered as a lifecycle observer so the view model can react to this activity's
		// lifecycle events.
		getLifecycle().addObserver(getViewModel());
		// The adapter forwards row actions to onAction and ressort expand or collapse to
		// toggleRessort.
		MenuAdapter adapter = new MenuAdapter(this, action -> { getViewModel().onAction(action); return Unit.INSTANCE; }, id -> { getViewModel().toggleRessort(id); return Unit.INSTANCE; });
		binding.menuRecyclerView.setAdapter(adapter);
		StateKt.observe(this, getViewModel().getListData(), data -> { adapter.submitList(data); return Unit.INSTANCE; });
		StateKt.observe(this, getViewModel().getMenuAction(), action -> { onMenuAction(action); return Unit.INSTANCE; });
	}

	/**
	 * Every handled action is followed by onMenuActionDone, so the same action is not handled twice.
	 */
	private void onMenuAction(MenuAction action) {
		// Search opens over the menu without closing it.
		if (action instanceof MenuAction.Search) {
			viewModelLazy.getValue().openSearch(this);
			getViewModel().onMenuActionDone();
		} else if (action instanceof MenuAction.CloseForRessortSelection) {
			MenuAction.CloseForRessortSelection close = (MenuAction.CloseForRessortSelection) action;
			// The guard stops a second result and finish when the action comes again while the
			// activity is already closing.
			if (!isFinishing()) {
				setResult(RESULT_OK, new Intent().putExtra(RESULT_RESSORT_SELECTION, close.getRessortSelection()));
				finish();
			}
			getViewModel().onMenuActionDone();
		} else if (action instanceof MenuAction.OpenLink) {
			// The link opens first, then the menu closes with RESULT_OK and no extras.
			viewModelLazy.getValue().openUrl(this, ((MenuAction.OpenLink) action).getUrl(), null, false, null);
			if (!isFinishing()) {
				setResult(RESULT_OK);
				finish();
			}
			getViewModel().onMenuActionDone();
		} else if (action instanceof MenuAction.Paywall) {
			// Here the action is marked done only when the paywall dialog calls back, so it stays
			// pending while the dialog is open.
			secondaryLazy.getValue().showPaywallDialog(this, getSupportFragmentManager(), ((MenuAction.Paywall) action).getType(), TrackingIapSource.MENU, paid -> { getViewModel().onMenuActionDone(); return Unit.INSTANCE; });
		} else if (action instanceof MenuAction.Newsletter) {
			// Opens the notification settings on the page of group 2.
			ExtendedNotificationsActivity.show(this, 2);
			getViewModel().onMenuActionDone();
		}
	}

	@Override
	public final void onPause() {
		super.onPause();
		// The exit animation runs only when the menu is closing, not when another screen merely
		// covers it.
		if (isFinishing()) {
			overridePendingTransition(0, R.anim.slide_out_start);
		}
	}

	public final MenuViewModel getViewModel() {
		return stateLazy.getValue();
	}

	public MenuActivity() {
		// Koin injection is lazy, so the helpers are looked up only when an action needs them.
		viewModelLazy = KoinJavaComponent.inject(NavigationHelper.class);
		secondaryLazy = KoinJavaComponent.inject(PaywallHelper.class);
		// The arrow icon is handed to MenuViewModel as a Koin parameter when it is created.
		// Resolved on first use: the view model store exists only once the activity is attached.
		stateLazy = LazyKt.lazy(() -> ViewModelLazyKt.viewModelForClass(this, JvmClassMappingKt.getKotlinClass(MenuViewModel.class), null, this, null, null, () -> ParametersHolderKt.parametersOf(R.drawable.ic_arrow)).getValue());
	}
}
