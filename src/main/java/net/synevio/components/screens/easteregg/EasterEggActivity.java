/*
 * Hosts the debug menu in Compose around EasterEggViewModel and turns the view model's navigation
 * events into screens. Those screens are an article through NavigationHelper, the cookie or
 * tracking log fragment stacked over the content, or a full app restart. The view model comes from
 * a ViewModelProvider whose factory calls EasterEggViewModelFactory with Koin's root scope, so it
 * outlives configuration changes. onCreate subscribes to navigation events before it sets the
 * Compose content.
 */
package net.synevio.components.screens.easteregg;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import net.synevio.components.di.module.EasterEggViewModelFactory;
import net.synevio.components.logic.models.FontScale;
import net.synevio.components.navigation.NavigationHelper;
import net.synevio.components.screens.logs.AdobeTrackingLogFragment;
import net.synevio.components.screens.logs.CookieLogFragment;
import net.synevio.components.screens.theme.FazThemeKt;
import net.synevio.components.util.StateKt;

import org.koin.java.KoinJavaComponent;

import static org.koin.core.parameter.ParametersHolderKt.emptyParametersHolder;

/**
 * The debug menu: its option pages, the ad request log, and the logs and screens its options
 * navigate to.
 */
public final class EasterEggActivity extends FragmentActivity {

	/**
	 * Reads the view model out of the provider held by viewModelLazy; both are resolved on first
	 * use in onCreate.
	 */
	public final Lazy<EasterEggViewModel> stateLazy;
	public final Lazy<ViewModelProvider> viewModelLazy;

	public static Intent createIntent(Context context) {
		return new Intent(context, EasterEggActivity.class);
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		EasterEggViewModel viewModel = stateLazy.getValue();
		// Each emitted target is cast to NavTarget and dispatched by navigateTo, bound to this
		// activity's lifecycle.
		StateKt.observe(this, viewModel.getNavigationEvent(), target -> {
			navigateTo((NavTarget) target);
			return Unit.INSTANCE;
		});
		Function2<Composer, Integer, Unit> screen = (composer, changed) -> {
			EasterEggScreenKt.EasterEggScreen(viewModel, Modifier.Companion, composer, 0, 0);
			return Unit.INSTANCE;
		};
		Function2<Composer, Integer, Unit> content = (composer, changed) -> {
			// The dark theme follows the system (default argument, bit 2 of the mask).
			FazThemeKt.FazTheme(FontScale.EXTRA_SMALL, false, screen, composer, 0, 2);
			return Unit.INSTANCE;
		};
		ComponentActivityKt.setContent(this, null, (Function2) ComposableLambdaKt.composableLambdaInstance(394895022, true, content));
	}

	/**
	 * Targets of any other type fall through and do nothing.
	 */
	private void navigateTo(NavTarget target) {
		if (target instanceof NavTarget.Article) {
			NavigationHelper navigationHelper = KoinJavaComponent.get(NavigationHelper.class);
			navigationHelper.openArticleFromApi(this, ((NavTarget.Article) target).getArticleId(), null);
		} else if (target == NavTarget.CookieLog.INSTANCE) {
			showLog(CookieLogFragment.Companion.newInstance());
		} else if (target == NavTarget.AdobeTrackingLog.INSTANCE) {
			showLog(AdobeTrackingLogFragment.Companion.newInstance());
		} else if (target == NavTarget.AppRestart.INSTANCE) {
			// The app starts over from its launcher activity, which reads the API environment anew.
			Intent restart = getPackageManager().getLaunchIntentForPackage(getPackageName());
			// getLaunchIntentForPackage returns null when the package has no launcher activity;
			// the app then only closes.
			if (restart != null) {
				// NEW_TASK with CLEAR_TASK removes the current task's activities so the launcher
				// activity starts as the new root.
				restart.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
				startActivity(restart);
			}
			// Finishes this activity and those below it in the task with the same affinity.
			finishAffinity();
		}
	}

	/**
	 * The fragment is added over android.R.id.content, the Compose root, and pushed on the back
	 * stack, so Back removes the log and returns to the menu.
	 */
	private void showLog(Fragment fragment) {
		getSupportFragmentManager().beginTransaction()
				.add(android.R.id.content, fragment)
				.addToBackStack(null)
				.commit();
	}

	public EasterEggActivity() {
		// The factory ignores modelClass and always builds an EasterEggViewModel; that holds only
		// because stateLazy asks for exactly that class.
		viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, () -> new ViewModelProvider(this, new ViewModelProvider.Factory() {
			@Override
			@SuppressWarnings("unchecked")
			public <T extends ViewModel> T create(Class<T> modelClass) {
				return (T) new EasterEggViewModelFactory().invoke(
						KoinJavaComponent.getKoin().getScopeRegistry().getRootScope(), emptyParametersHolder());
			}
		}));
		stateLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> viewModelLazy.getValue().get(EasterEggViewModel.class));
	}
}
