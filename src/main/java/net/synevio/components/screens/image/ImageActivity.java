/*
 * Shows the article images in a full-screen gallery. The constructor creates the initialiser and
 * Compose delegates and a Koin view model resolved on first use. onCreate lets phones rotate,
 * hides the system bars, then hands the view model to setImageContent. The activity takes no
 * extras; what it shows comes from the view model.
 */
package net.synevio.components.screens.image;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.activity.ComponentActivity;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.JvmClassMappingKt;
import kotlinx.coroutines.flow.Flow;

import net.synevio.components.logic.models.FontScale;
import net.synevio.components.screens.delegates.ActivityInitialiser;
import net.synevio.components.screens.delegates.ActivityInitialiserImpl;
import net.synevio.components.screens.delegates.ComposeDelegate;
import net.synevio.components.screens.delegates.ComposeDelegateImpl;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.androidx.viewmodel.GetViewModelKt;

public final class ImageActivity extends ComponentActivity implements ComposeDelegate, ActivityInitialiser {

	/**
	 * Both delegate fields are created in the constructor, so the interface methods below can
	 * forward to them at any time.
	 */
	public final ActivityInitialiser activityInitialiser;
	public final ComposeDelegate composeDelegate;
	public final Lazy<ImageViewModel> viewModel;

	/**
	 * Opens the gallery over the images that the article screen cached last.
	 */
	public static void showCachedImages(Activity activity) {
		activity.startActivity(new Intent(activity, ImageActivity.class));
	}

	@Override
	public final Flow<FontScale> getFontScale() {
		// The flow comes from ComposeDelegateImpl unchanged.
		return composeDelegate.getFontScale();
	}

	@Override
	public final void initActivity(ComponentActivity activity, boolean rotationOnPhoneAllowed) {
		activityInitialiser.initActivity(activity, rotationOnPhoneAllowed);
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Unlike the other screens, which call initActivity with false, this one lets phones
		// rotate.
		initActivity(this, true);
		Window window = getWindow();
		View view = findViewById(android.R.id.content);
		// The controller works on this window, with the content view as the reference view.
		WindowInsetsControllerCompat insetsControllerCompat = WindowCompat.getInsetsController(window, view);
		// Swiping from an edge shows the bars briefly, after which they hide again.
		insetsControllerCompat.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
		insetsControllerCompat.hide(WindowInsetsCompat.Type.systemBars());
		// The content is set after the bars are hidden, so the gallery is laid out over the whole
		// screen from the start.
		ImageActivityKt.setImageContent(this, viewModel.getValue());
	}

	public ImageActivity() {
		activityInitialiser = new ActivityInitialiserImpl();
		composeDelegate = new ComposeDelegateImpl();
		// No parameters are passed, and the view model is scoped to this activity's view model
		// store.
		viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> GetViewModelKt.lazyResolveViewModel(
				JvmClassMappingKt.getKotlinClass(ImageViewModel.class), this::getViewModelStore, null,
				this::getDefaultViewModelCreationExtras, null, AndroidKoinScopeExtKt.getKoinScope(this), null).getValue());
	}
}
