/*
 * Shows the notification settings in Compose, paging through channel groups and starting at the
 * group given as an intent extra. ExtendedNotificationsViewModel is built through a
 * ViewModelProvider backed by Koin and observes this activity's lifecycle. One-shot outputs from
 * the view model are consumed here: error toasts, URLs to open, the login dialog and confirmation
 * dialogs. Each toast or URL is acknowledged back to the view model after it is handled. While
 * resumed, the activity registers itself as BaseFazApp's current activity through a weak
 * reference.
 */
package net.synevio.components.screens.notification;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsKt;
import androidx.compose.foundation.layout.WindowInsets_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.lang.ref.WeakReference;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import net.synevio.components.base.BaseFazApp;
import net.synevio.components.logic.LoginHelper;
import net.synevio.components.logic.models.FontScale;
import net.synevio.components.logic.models.LoginTrackingSource;
import net.synevio.components.navigation.NavigationHelper;
import net.synevio.components.screens.delegates.AlertDialogContentObserverImpl;
import net.synevio.components.screens.login.LoginRegisterData;
import net.synevio.components.screens.notification.components.ExtendedNotificationsScreenKt;
import net.synevio.components.screens.theme.FazThemeKt;
import net.synevio.components.util.StateKt;

import org.koin.java.KoinJavaComponent;

/**
 * Push channels by group, each with its push and newsletter switches.
 */
public final class ExtendedNotificationsActivity extends FragmentActivity {

	/**
	 * Taken from the provider in viewModelLazy on first use, always on the main thread.
	 */
	public final Lazy<ExtendedNotificationsViewModel> stateLazy;
	public final Lazy<ViewModelProvider> viewModelLazy;
	/**
	 * Holds the NavigationHelper used to open URLs.
	 */
	public final Lazy<NavigationHelper> secondaryLazy;

	private static final String ARG_GROUP_ID = "arg.group.id";

	public static void show(Activity activity) {
		// Page 0 is the start page when no group is given.
		show(activity, 0);
	}

	/** Opens the settings on the page of the given group (the deep link's groupid, 0 when absent). */
	public static void show(Activity activity, int groupId) {
		activity.startActivity(new Intent(activity, ExtendedNotificationsActivity.class).putExtra(ARG_GROUP_ID, groupId));
	}

	public final ExtendedNotificationsViewModel getViewModel() {
		return stateLazy.getValue();
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ExtendedNotificationsViewModel viewModel = getViewModel();
		getLifecycle().addObserver(viewModel);
		// A null message means nothing is pending; acknowledging after showing stops the same
		// message from toasting again when collection restarts.
		StateKt.observe(this, viewModel.getErrorMessage(), message -> {
			if (message != null) {
				Toast.makeText(this, message, Toast.LENGTH_LONG).show();
				viewModel.onErrorMessageShown();
			}
			return Unit.INSTANCE;
		});
		StateKt.observe(this, viewModel.getOpenUrl(), url -> {
			if (url != null) {
				secondaryLazy.getValue().openUrl(this, url, null, false, null);
				// Reported as opened so the URL is not opened a second time.
				viewModel.onUrlOpened();
			}
			return Unit.INSTANCE;
		});
		StateKt.observe(this, viewModel.getShowLoginDialog(), show -> {
			if (show) {
				// The login data carries onLoginDialogDismissed as a callback, so the view model
				// learns when the dialog closes.
				KoinJavaComponent.<LoginHelper>get(LoginHelper.class).showLoginDialog(this,
						new LoginRegisterData(LoginTrackingSource.UNKNOWN, viewModel::onLoginDialogDismissed, null, false, null, false), null);
			}
			return Unit.INSTANCE;
		});
		AlertDialogContentObserverImpl dialogObserver = new AlertDialogContentObserverImpl();
		// Dismissing a confirmation dialog is reported to the view model.
		dialogObserver.observeAlertDialogContent(this, this, viewModel.getAlertDialogContent(), dialog -> viewModel.onConfirmationDialogDismissed());
		// Read once here and passed to the screen as its initial page; 0 when the extra is
		// missing.
		int initialPage = getIntent().getIntExtra(ARG_GROUP_ID, 0);
		Function2<Composer, Integer, Unit> screen = (composer, changed) -> {
			// The system bar insets become content padding so the settings do not sit under the
			// status or navigation bar.
			WindowInsets systemBars = WindowInsets_androidKt.getSystemBars(WindowInsets.Companion, composer, 6);
			ExtendedNotificationsScreenKt.ExtendedNotificationsScreen(viewModel, WindowInsetsKt.asPaddingValues(systemBars, composer, 0), initialPage, composer, 0);
			return Unit.INSTANCE;
		};
		Function2<Composer, Integer, Unit> content = (composer, changed) -> {
			// The dark theme follows the system (default argument, bit 2 of the mask).
			FazThemeKt.FazTheme(FontScale.EXTRA_SMALL, false, screen, composer, 0, 2);
			return Unit.INSTANCE;
		};
		ComponentActivityKt.setContent(this, null, (Function2) ComposableLambdaKt.composableLambdaInstance(-1223862538, true, content));
	}

	@Override
	public final void onPause() {
		// Cleared before pausing so the app-wide holder never points at a screen that is not in
		// front.
		BaseFazApp.Companion.setCurrentActivity(null);
		super.onPause();
	}

	@Override
	public final void onResume() {
		super.onResume();
		// A weak reference, so the app-wide holder does not keep this activity alive after it is
		// destroyed.
		BaseFazApp.Companion.setCurrentActivity(new WeakReference<>(this));
	}

	public ExtendedNotificationsActivity() {
		viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, () -> new ViewModelProvider(this, new ViewModelProvider.Factory() {
			@Override
			@SuppressWarnings("unchecked")
			public <T extends ViewModel> T create(Class<T> modelClass) {
				// Any requested class is fetched from Koin, so the class must be declared there.
				return (T) KoinJavaComponent.get(modelClass);
			}
		}));
		secondaryLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, () -> KoinJavaComponent.<NavigationHelper>get(NavigationHelper.class));
		stateLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> viewModelLazy.getValue().get(ExtendedNotificationsViewModel.class));
	}
}
