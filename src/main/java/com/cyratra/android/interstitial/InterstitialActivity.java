/*
 * Shows a full-screen interstitial whose view comes from a static holder. onCreate hides the
 * system bars, moves the holder's dialog view into this activity's container, wires close and back
 * handling, and starts the display. onDestroy reverses this: it detaches the view, marks the
 * controller as neither showing nor loaded, stamps the close time, notifies the classic page and
 * then clears the holder. Each launch therefore depends on the holder being set beforehand.
 */
package com.cyratra.android.interstitial;

import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import net.synevio.FAZ.R;

import unnamed.BaseActivity;
import unnamed.ClassicPage;
import unnamed.DialogHost;
import unnamed.DispatchingLambda;
import unnamed.InterstitialBackPressedCallback;
import unnamed.InterstitialListenerImpl;
import unnamed.InterstitialView;
import unnamed.InterstitialViewModelHolder;
import unnamed.Logger4;

public final class InterstitialActivity extends BaseActivity {
    private static final String TAG = "InterstitialActivity";

    /**
     * This is read once, when the instance is constructed, from the static holder; if it is null
     * or has no dialog, onCreate finishes the activity.
     */
    public final DialogHost viewModel = InterstitialViewModelHolder.viewModel;

    public FrameLayout interstitialContainer;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_interstitial);

        View decorView = getWindow().getDecorView();

        // Hide both the navigation and status bar
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Above (including) Android SDK version 30
            WindowInsetsController windowInsetsController = decorView.getWindowInsetsController();
            // When no controller is returned, the bars are left as they are.
            if (windowInsetsController != null) {
                windowInsetsController.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                // Set the behaviour to immersive mode (can be swiped from edge)
                windowInsetsController.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
            }
        } else {
            // Before API 30, legacy flags do the same job: sticky immersive mode hides both bars,
            // and the LAYOUT_ flags lay the content out as if the bars were hidden, so it does not
            // jump when they reappear.
            int uiOptions = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN;
            decorView.setSystemUiVisibility(uiOptions);
        }

        // This check comes after the layout is inflated and the bars are set; returning right
        // after finish() stops the rest of onCreate from using an absent dialog.
        if (viewModel == null || viewModel.getDialog() == null) {
            Logger4.warn(TAG, "InterstitialViewModel not initialized, finishing activity");
            finish();
            return;
        }

        interstitialContainer = findViewById(R.id.main_interstitial_lyt);

        if (viewModel != null) {
            var dialog = viewModel.getDialog();
            if (dialog != null) {
                dialog.setDoOnCloseClick(new DispatchingLambda(this, (byte) 19));

                // Detach the view from any previous parent before adding it to this container.
                var existingParent = dialog.getParent();
                // A View can have only one parent, and adding it while it is still attached to an
                // earlier container would throw IllegalStateException.
                if (existingParent instanceof ViewGroup) {
                    ((ViewGroup) existingParent).removeView(dialog);
                }
                // The dialog fills the container in both directions.
                dialog.setLayoutParams(new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                interstitialContainer.addView(dialog);
            }
        }

        // Handle back presses through an OnBackPressedCallback
        getOnBackPressedDispatcher().addCallback(this, new InterstitialBackPressedCallback(true));

        // Show the interstitial
        var dialog = viewModel.getDialog();
        if (dialog != null) {
            // This runs only after the view is attached to the container and the close and back
            // handlers are in place.
            InterstitialView.startDisplay(dialog, 1);
            dialog.setDidLoad(false);
            dialog.setAdLoading(false);
        }
    }

    @Override
    public final void onDestroy() {
        // The view is detached first, so a later activity can attach it to its own container.
        var container = interstitialContainer;
        if (container != null) {
            container.removeView(viewModel != null ? viewModel.getDialog() : null);
        }
        if (viewModel != null) {
            var dialog = viewModel.getDialog();
            if (dialog != null) {
                // The listener's controller holds the state reset here, and the close time comes
                // from elapsedRealtime, a monotonic clock that wall-clock changes do not affect.
                InterstitialListenerImpl interstitialListener = (InterstitialListenerImpl) dialog.getInterstitialListener();
                interstitialListener.controller.isShowing = false;
                interstitialListener.controller.isLoaded = false;
                interstitialListener.controller.lastClosedAt = SystemClock.elapsedRealtime();
                ClassicPage classicPage = interstitialListener.controller.classicPage;
                // The classic page is told last, so any controller flag it reads already shows the
                // closed state.
                classicPage.onInterstitialClosed();
            }
        }
        // The holder is cleared on every destroy, so a later launch needs a new view model in the
        // holder, or its onCreate will finish at once.
        InterstitialViewModelHolder.viewModel = null;
        InterstitialViewModelHolder.store.clear();
        super.onDestroy();
    }
}
