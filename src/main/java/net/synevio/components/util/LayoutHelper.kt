/*
 * Caches screen metrics in process-wide fields and derives sizes from them. init reads the
 * activity's display size, status bar height and toolbar height, then scales a column grid to the
 * screen width. getScreenHeight, the dp getters and getGridPosition then work from those cached
 * values, which stay 0 until init has run. setToolbarHeight separately stores the tallest display
 * cutout, and getScreenHeight adds it in.
 */
package net.synevio.components.util

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.graphics.Point
import android.os.Build
import android.util.TypedValue
import android.view.Window
import kotlin.math.roundToInt
import net.synevio.components.R
import net.synevio.components.base.BaseFazApp

object LayoutHelper {

    private const val GRID_WIDTH = 375

    private const val MARGIN = 20
    private const val COLUMN_WIDTH = 25
    private const val COLUMN_GAP = 19

    private var sStatusBarHeight = 0
    private var sActionBarHeight = 0
    private var sFullScreenHeight = 0
    private var sColumnWidth = 0f
    private var sColumnGap = 0f
    private var sMargin = 0f

    var screenWidth = 0
        private set

    /**
     * Must be called before using this class.
     *
     * @param activity the activity
     */
    fun init(activity: Activity) {
        val display = activity.windowManager.defaultDisplay
        val size = Point()
        display.getSize(size)
        sFullScreenHeight = activity.resources.displayMetrics.heightPixels
        LoggingHelper.d(this, "Screen Height (in dp) " + pxToDp(activity, sFullScreenHeight))
        screenWidth = activity.resources.displayMetrics.widthPixels
        LoggingHelper.d(this, "Screen Width (in dp) " + pxToDp(activity, screenWidth))
        sStatusBarHeight = getStatusBarHeight(activity)
        sActionBarHeight = getActionBarHeight(activity)
        // Integer math truncates before toFloat: with size.x = 1080, column width is 27000/375 =
        // 72, gap is 20520/375 = 54 and margin is 21600/375 = 57.
        sColumnWidth = (size.x * COLUMN_WIDTH / GRID_WIDTH).toFloat()
        sColumnGap = (size.x * COLUMN_GAP / GRID_WIDTH).toFloat()
        sMargin = (size.x * MARGIN / GRID_WIDTH).toFloat()
    }

    fun isTablet(): Boolean {
        return BaseFazApp.instance.getResources().getBoolean(R.bool.tablet)
    }

    fun isTabletLandscape(): Boolean {
        return isTablet() && BaseFazApp.instance.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
    }

    fun pxToDp(context: Context, px: Int): Int {
        val displayMetrics = context.getResources().getDisplayMetrics()
        // Rounds to the nearest value: 1080 px at density 2.625 is 411.43, so 411.
        // getScreenWidthInDp truncates instead.
        return (px / displayMetrics.density).roundToInt()
    }

    fun dpToPx(context: Context, dp: Int): Int {
        // toInt truncates the float: 10 dp at density 2.625 is 26.25, so 26 px.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(),
            context.getResources().getDisplayMetrics()).toInt()
    }

    fun spToPx(context: Context, sp: Int): Int {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp.toFloat(),
            context.getResources().getDisplayMetrics()).toInt()
    }

    /**
     * The status bar is always subtracted and the toolbar only when asked. The cutout height
     * counts as 0 until setToolbarHeight has stored one.
     */
    private fun getScreenHeight(screenHasActionBar: Boolean): Int {
        return ((if (screenHasActionBar)
            sFullScreenHeight - sActionBarHeight else sFullScreenHeight) - sStatusBarHeight
                + (displayCutOut?.toInt() ?: 0))
    }

    fun getScreenWidthInDp(): Int {
        return (screenWidth / BaseFazApp.instance.getResources().getDisplayMetrics().density).toInt()
    }

    fun getScreenHeightInDp(hasActionBar: Boolean): Int {
        return (getScreenHeight(hasActionBar) / BaseFazApp.instance.getResources().getDisplayMetrics().density).toInt()
    }

    fun getGridPosition(position: Int? = 0, end: Boolean? = false): Int {
        // A null position counts as 0. With the grid from init on a 1080 px screen, position 2
        // starts at 57 + 2*(72+54) = 309, and with end = true it ends at 309 + 72 = 381.
        var newPosition = sMargin + ((position ?: 0) * (sColumnWidth + sColumnGap))
        if (end == true) {
            newPosition += sColumnWidth
        }
        return newPosition.toInt()
    }

    fun getScreenSize(activity: Context): Point {
        val size = Point()
        // Any other Context gets the Point back at (0, 0).
        if (activity is Activity) {
            val display = activity.windowManager.defaultDisplay
            display.getSize(size)
        }
        return size
    }

    fun setToolbarHeight(window: Window) {
        // The lookup runs once. After the first store, even 0 when there is no cutout, the field
        // is non-null and later calls do nothing. Below API 29 it stays null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && displayCutOut == null) {
            displayCutOut =
                window.decorView.rootWindowInsets.displayCutout?.boundingRects?.maxOfOrNull { rect -> rect.height() } ?: 0
        }
    }

    private var displayCutOut: Int? = null

    private fun getStatusBarHeight(context: Context): Int {
        var result = 0
        // Finds the platform's own status_bar_height dimension by name. If it is absent, the id is
        // 0 and the height stays 0.
        val resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android")
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId)
        }
        return result
    }

    private fun getActionBarHeight(context: Context): Int {
        // The resource is read only while the cached value is 0, so the first non-zero height is
        // kept.
        if (sActionBarHeight == 0) {
            val toolbarHeight: Int = context.getResources().getDimension(R.dimen.toolbar_height).toInt()
            sActionBarHeight = toolbarHeight
        }
        return sActionBarHeight
    }

}
