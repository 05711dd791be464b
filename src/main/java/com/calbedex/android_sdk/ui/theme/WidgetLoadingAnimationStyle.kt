package com.calbedex.android_sdk.ui.theme

import android.view.View

/**
 * Define loading animation style.
 * Default uses an optional color
 * Can use custom animation
 */
public sealed class WidgetLoadingAnimationStyle {
    /**
     * @param color primary color is preferred
     */
    public class Default(public val color: Int? = null): WidgetLoadingAnimationStyle()

    /**
     * Used for transforming custom animation to loading view
     * @param view implement View
     */
    public class Custom(public val view: View): WidgetLoadingAnimationStyle()
}
