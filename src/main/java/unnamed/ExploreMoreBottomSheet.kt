/*
 * Shows an "explore more" bottom sheet that hosts a widget supplied through the taboolaWidget
 * field, with an orientation-dependent peek height. onCreateDialog sets up the sheet's shape, size
 * and hide handling once the dialog is shown. onCreateView inflates the layout into mRootView and,
 * when the activity window is already laid out, stores a half-size snapshot of it in
 * blurredBackground. onViewCreated attaches the widget, or dismisses at once if none was set, then
 * sizes the content area through updateSheetHeight. The widget must therefore be set before the
 * view is created, and mRootView must be inflated before updateSheetHeight runs.
 */
package unnamed

import android.app.Dialog
import android.content.DialogInterface
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.LinearLayout

import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

import com.google.android.material.bottomsheet.BottomSheetBehavior
import unnamed.BottomSheetDialog

import net.synevio.FAZ.R

class ExploreMoreBottomSheet : BottomSheetFragment() {
    lateinit var mRootView: View
    /**
     * 40dp in landscape and 100dp otherwise, which includes the case where the fragment has no
     * activity or resources.
     */
    val sheetPeekHeight: Int
        get() {
            val activity = activity
            return if (activity != null) {
                val resources = activity.resources
                if (resources != null) {
                    val configuration = resources.configuration
                    if (configuration != null && configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                        SharedComposeUtils.dpToPx(40)
                    } else {
                        SharedComposeUtils.dpToPx(100)
                    }
                } else {
                    SharedComposeUtils.dpToPx(100)
                }
            } else {
                SharedComposeUtils.dpToPx(100)
            }
        }
    /**
     * Top inset of the status bars from the decor view's root insets, or 0 when those insets are
     * not yet available.
     */
    val statusBarHeight: Int
        get() = ViewCompat.getRootWindowInsets(requireActivity().window.decorView)
            ?.getInsets(WindowInsetsCompat.Type.statusBars())
            ?.top ?: 0

    var blurredBackground: Bitmap? = null
    var taboolaWidget: com.cyratra.android.a? = null
    var dismissCallback: DismissCallback? = null

    companion object {
        // Draws the view into a bitmap at half its size
        @JvmStatic
        fun captureViewBitmap(view: View): Bitmap {
            // Each dimension is halved and truncated, so a 1081×2340 view gives a 540×1170 bitmap.
            val bitmap = Bitmap.createBitmap((view.width * 0.5f).toInt(), (view.height * 0.5f).toInt(),
                Bitmap.Config.ARGB_8888)
            if (view.width > 0 && view.height > 0) {
                val canvas = Canvas(bitmap)
                // Halving the canvas lets the view draw at full size into the half-size bitmap.
                canvas.scale(0.5f, 0.5f)
                view.draw(canvas)
            }
            return bitmap
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // An orientation change alters both the peek height and the usable screen height, so the
        // content height is computed again; mRootView must already be inflated.
        updateSheetHeight()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The cast throws ClassCastException unless the parent fragment creates a
        // BottomSheetDialog.
        val bottomSheetDialog = dialog as BottomSheetDialog
        dialog.setOnShowListener(DialogInterface.OnShowListener {
            // The sheet container is looked up in the show listener, where the dialog's content is
            // in place.
            val bottomSheet = bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)

            bottomSheet?.let { sheet ->
                val behavior = BottomSheetBehavior.from(sheet)
                behavior.peekHeight = sheetPeekHeight

                // At density 3 the radius is 60px; the radii array holds x/y pairs for top-left,
                // top-right, bottom-right and bottom-left, so only the top corners are rounded.
                val radius = 20 * resources.displayMetrics.density
                sheet.background = GradientDrawable().apply {
                    shape = GradientDrawable.RECTANGLE
                    cornerRadii = floatArrayOf(radius, radius, radius, radius, 0f, 0f, 0f, 0f)
                    setColor(Color.TRANSPARENT)
                }

                // The sheet fills its parent but opens collapsed at the peek height.
                sheet.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                behavior.state = BottomSheetBehavior.STATE_COLLAPSED

                behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                    override fun onStateChanged(bottomSheet: View, newState: Int) {
                        // Dragging the sheet away turns it back to collapsed and then closes the
                        // fragment.
                        if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                            behavior.state = BottomSheetBehavior.STATE_COLLAPSED
                            dismiss()
                        }
                    }

                    override fun onSlide(bottomSheet: View, slideOffset: Float) {}
                })
            }
        })
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mRootView = inflater.inflate(R.layout.dialog_fragment_explore_more, container, false)

        if (taboolaWidget != null) {
            val activityDecorView = requireActivity().window.decorView
            // A snapshot is taken only when the window is laid out and has no layout pending;
            // otherwise its size can still be zero.
            if (!activityDecorView.isLaidOut || activityDecorView.isLayoutRequested) {
                activityDecorView.addOnLayoutChangeListener { view, _, _, _, _, _, _, _, _ -> view.isLaidOut }
            } else {
                val originalBitmap = captureViewBitmap(activityDecorView)
                val statusBarHeightOffset = if (activity?.resources?.configuration?.orientation == Configuration.ORIENTATION_PORTRAIT) statusBarHeight - 0f else 0f
                // In portrait at density 3 with a 300px peek height, the second argument is 150 +
                // 120 = 270; in landscape the first argument is 0.
                val blit = originalBitmap.blit(statusBarHeightOffset, (sheetPeekHeight * 0.5f + (40 * resources.displayMetrics.density)).toInt())
                val filled = blit.fill(requireContext().getColor(R.color.explore_more_bottom_sheet_background_overlay_color))
                blurredBackground = filled
            }
        }

        return mRootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The callback runs each time the view is destroyed, whatever the cause.
        dismissCallback?.invoke()
        // A view can have only one parent, so the widget is taken out of main_lyt so it can be
        // added to a layout again later.
        view?.findViewById<LinearLayout>(R.id.main_lyt)?.removeView(taboolaWidget)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (taboolaWidget == null) {
            dismiss()
        } else {
            val linearLayout = view.findViewById<LinearLayout>(R.id.main_lyt)
            taboolaWidget?.let {
                // -1 and -2 stand for MATCH_PARENT width and WRAP_CONTENT height.
                it.layoutParams = LinearLayout.LayoutParams(-1, -2)
                linearLayout.addView(it)
            }

            view.findViewById<ImageButton>(R.id.close_button).setOnClickListener { dismiss() }
            updateSheetHeight()
        }
    }

    fun updateSheetHeight() {
        val screenHeight: Int
        val layoutParams = mRootView.findViewById<LinearLayout>(R.id.content_lyt).layoutParams as LinearLayout.LayoutParams
        // From API 30 onward the height is the window bounds minus the system bar insets, whether
        // or not the bars are visible. For example, 2400 - 80 - 120 gives 2200.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val display = requireActivity().windowManager.currentWindowMetrics
            val insets = display.windowInsets.getInsetsIgnoringVisibility(WindowInsets.Type.systemBars())
            screenHeight = display.bounds.height() - insets.top - insets.bottom
        } else {
            screenHeight = resources.displayMetrics.heightPixels
        }
        // With a 2200px screen and a 300px peek height, content_lyt gets 1900px; the existing
        // params object is changed in place.
        layoutParams.height = screenHeight - sheetPeekHeight
    }
}
