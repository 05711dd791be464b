/*
 * Window insets implementation that answers queries directly from the platform WindowInsets in
 * platformInsets. Each int type mask is converted with InsetsTypeMapper.toPlatformType before the
 * platform call, and inset results are wrapped by VisibilityState.from. attachView does nothing in
 * this class.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public class WindowInsetsImplApi30 extends WindowInsetsImplBase {
    /**
     * Shared empty instance built once at class load from Defaults.emptyWindowInsets().
     */
    public static final WindowInsetsCompat EMPTY_INSETS = WindowInsetsCompat.wrap(Defaults.emptyWindowInsets(), null);

    public WindowInsetsImplApi30(WindowInsetsCompat windowInsetsCompat, WindowInsetsImplApi30 windowInsetsImplApi30) {
        super(windowInsetsCompat, windowInsetsImplApi30);
    }

    @Override
    public final void attachView(View view) {
    }

    @Override
    public VisibilityState getInsets(int i) {
        return VisibilityState.from(platformInsets.getInsets(InsetsTypeMapper.toPlatformType(i)));
    }

    @Override
    public VisibilityState getInsetsIgnoringVisibility(int i) {
        // Same lookup as getInsets, but asks the platform for the insets these types would take
        // even while they are hidden.
        return VisibilityState.from(platformInsets.getInsetsIgnoringVisibility(InsetsTypeMapper.toPlatformType(i)));
    }

    @Override
    public boolean isVisible(int i) {
        return platformInsets.isVisible(InsetsTypeMapper.toPlatformType(i));
    }

    public WindowInsetsImplApi30(WindowInsetsCompat windowInsetsCompat, WindowInsets windowInsets) {
        super(windowInsetsCompat, windowInsets);
    }
}
