/*
 * Applies window changes through a cbd controller chosen by API level. hideStatusBar wraps the
 * decor view in an xu6 and builds tgb on API 35 and up, sgb on 30 to 34, or rgb below 30. It then
 * calls H() and v(1) on that controller. enableImmersiveCutoutLayout runs ak.M(window, false)
 * first and then the same steps.
 */
package com.localytics.androidx;

import android.os.Build;
import android.view.View;
import android.view.Window;

import unnamed.ak;
import unnamed.cbd;
import unnamed.rgb;
import unnamed.sgb;
import unnamed.tgb;
import unnamed.xu6;

final class WindowFullscreenCompat {
    /**
     * Throwing here blocks instantiation, even reflective; every member is static.
     */
    private WindowFullscreenCompat() {
        throw new UnsupportedOperationException("This class is non-instantiable");
    }

    public static void hideStatusBar(Window window) {
        final View decorView = window.getDecorView();
        final xu6 windowInsetsController = new xu6(decorView);

        final cbd insetsControllerCompat;
        if (Build.VERSION.SDK_INT >= 35) {
            insetsControllerCompat = new tgb(window, windowInsetsController);
        } else if (Build.VERSION.SDK_INT >= 30) {
            insetsControllerCompat = new sgb(window, windowInsetsController);
        } else {
            insetsControllerCompat = new rgb(window, windowInsetsController);
        }

        // H() and v(1) are called in the same order on every API level; only the controller class
        // behind them differs.
        insetsControllerCompat.H();
        insetsControllerCompat.v(1);
    }

    public static void enableImmersiveCutoutLayout(Window window) {
        // ak.M runs before the controller is built, so its change to the window is already in
        // place when hideStatusBar applies its own.
        ak.M(window, false);
        hideStatusBar(window);
    }
}
