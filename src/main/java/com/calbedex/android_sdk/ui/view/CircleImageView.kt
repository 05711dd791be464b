/*
 * Draws its drawable as a rounded-rect bitmap shader, with an optional background fill, a stroked
 * border and a shimmer placeholder whose light band sweeps across. Every image setter calls
 * updateBitmap, which turns the drawable into sourceBitmap and computes a center-crop shader
 * matrix. updateBounds derives the border, image and shimmer rectangles from the size, padding,
 * borderWidth and itemBorderPadding. The shaderDirty and bitmapDirty flags put off building the
 * shader and redrawing the bitmap until onDraw, which paints the background, then the image, then
 * the shimmer, then the border. The image fade and the shimmer run on separate animators, and
 * setImageBitmap fades the shimmer out before showing the new bitmap.
 */
package com.calbedex.android_sdk.ui.view

import android.animation.Keyframe
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import android.widget.ImageView

import androidx.annotation.ColorInt

import com.calbedex.android_sdk.R

import kotlin.math.min
import kotlin.math.pow

import unnamed.BaseImageView
import unnamed.CustomOutlineProvider
import unnamed.Logger

internal class CircleImageView : BaseImageView {

    companion object {
        private val DEFAULT_SCALE_TYPE = ImageView.ScaleType.CENTER_CROP
        private val BITMAP_CONFIG = Bitmap.Config.ARGB_8888

        /**
         * BitmapDrawable hands back its own bitmap. Any other drawable is drawn into a new
         * ARGB_8888 bitmap, and null gives null.
         */
        private fun Drawable?.toBitmap(): Bitmap? {
            if (this == null) {
                return null
            }
            if (this is BitmapDrawable) {
                return this.bitmap
            } else {
                try {
                    val bitmap = if (this is ColorDrawable) {
                        // A ColorDrawable has no intrinsic size, so it is drawn into a 2x2 bitmap
                        // that the shader then stretches over the whole area.
                        Bitmap.createBitmap(2, 2, BITMAP_CONFIG)
                    } else {
                        Bitmap.createBitmap(
                            this.intrinsicWidth,
                            this.intrinsicHeight,
                            BITMAP_CONFIG
                        )
                    }
                    val canvas = Canvas(bitmap)
                    this.setBounds(0, 0, canvas.width, canvas.height)
                    this.draw(canvas)
                    return bitmap
                } catch (e: java.lang.Exception) {
                    e.message
                    return null
                }
            }
        }
    }


    /**
     * outerRect inset by half of itemBorderPadding on each side; the background and the image are
     * drawn in it.
     */
    private val imageRect = RectF()
    /**
     * The view size minus padding and borderWidth on each side; the border stroke is centred on
     * its edge and it is the touch circle's bounds.
     */
    private val outerRect = RectF()
    /**
     * outerRect inset by half the border width; the shimmer fills it.
     */
    private val innerRect = RectF()
    private val shaderMatrix = Matrix()
    private val imagePaint = Paint()
    private val borderPaint = Paint()
    private val backgroundPaint = Paint()
    var borderColor: Int = Color.BLACK
        set(value) {
            if (value == field) return
            field = value
            borderPaint.color = value
        }

    var borderWidth: Int = 0
        set(value) {
            if (value == field) return
            field = value
            // The image is drawn inset by contentOffset inside imageRect. This setter and the
            // itemBorderPadding setter keep it at half of (border + padding).
            contentOffset = (field + itemBorderPadding) / 2f
            borderPaint.strokeWidth = value.toFloat()
            updateBounds()
        }

    @ColorInt
    var circleBackgroundColor: Int = Color.TRANSPARENT
        set(value) {
            if (value == field) return
            field = value
            backgroundPaint.color = value
            invalidate()
        }

    /**
     * The value set through setImageAlpha and read by getImageAlpha. The fade animator changes
     * imagePaint.alpha directly and does not touch this field.
     */
    private var imageAlpha: Int = 255

    private val canDrawImage: Boolean = true
    /**
     * Corner radius for the background, the image and the shimmer. The border uses scaledRadius,
     * which updateBounds derives from it.
     */
    var radius: Float = 0f
        set(value) {
            if (value == field) return
            field = value
            updateBounds()
            invalidate()
        }

    private val shimmerPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = context.getColor(R.color.skeleton_base)
    }

    private val shimmerGradientPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
    }

    private val shimmerMatrix = Matrix()
    /**
     * Starts at -1 so the first updateBounds always builds the gradient. After that it is rebuilt
     * only when imageRect's width changes.
     */
    private var lastWidth = -1f
    private var shaderGradient: LinearGradient? = null
    var itemBorderPadding: Float = 0f
        set(value) {
            if (value == field) return
            field = value
            contentOffset = (borderWidth + field) / 2f
            updateBounds()
        }

    private var contentOffset = 0f

    private var customColorFilter: ColorFilter? = null

    /**
     * Set by initPaints. Before that, setColorFilter, setImageAlpha and updateBitmap only store
     * values; initPaints applies the stored filter and alpha.
     */
    private var paintReady = false
    /**
     * Set by updateShaderMatrix. onDraw then builds one new BitmapShader with the current matrix
     * and clears the flag.
     */
    private var shaderDirty = false
    /**
     * Set by invalidateDrawable. If sourceBitmap is mutable, onDraw redraws the drawable into it.
     */
    private var bitmapDirty = false

    private var sourceBitmap: Bitmap? = null
    private var bitmapCanvas: Canvas? = null
    private var scaledRadius = 0f
    private var shimmerRunning = false
    private var shimmerProgress = 0f
    private var shimmerAnimator: ValueAnimator? = null

    /**
     * Half the smaller side of outerRect; onTouchEvent uses it as the hit radius.
     */
    private var circleRadius = 0f

    constructor(context: Context) : super(context) {
        initPaints()
    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        // Each setter called here runs its own side effects. updateBounds returns early because
        // the view has no size yet.
        context.obtainStyledAttributes(attrs, R.styleable.CircleImageView, defStyle, 0).run {
            borderWidth = getDimensionPixelSize(
                R.styleable.CircleImageView_civ_border_width,
                0
            )
            borderColor =
                getColor(R.styleable.CircleImageView_civ_border_color, Color.BLACK)
            getBoolean(R.styleable.CircleImageView_civ_border_overlay, false)
            circleBackgroundColor = getColor(
                R.styleable.CircleImageView_civ_circle_background_color,
                Color.TRANSPARENT
            )
            recycle()
        }
        initPaints()
    }

    private var fadeAnimator: ValueAnimator? = null

    /**
     * Both methods reset the view alpha to 1 and animate only imagePaint's alpha, so hideImage
     * still leaves the background, shimmer and border visible.
     */
    fun showImage() {
        alpha = 1f
        animateImageAlpha(255)
    }

    fun hideImage() {
        alpha = 1f
        animateImageAlpha(0)
    }

    /**
     * Fades both shimmer paints from 255 to 0 over 400 ms, then clears shimmerRunning. On cancel
     * the paints go back to full alpha and shimmerRunning stays true.
     */
    fun fadeOutShimmer() {
        // No-op when no shimmer is showing. It cancels the looping shimmer animator and puts the
        // fade in its place, so shimmerAnimator now refers to the fade.
        if (!shimmerRunning) return
        shimmerAnimator?.cancel()
        shimmerAnimator = ValueAnimator.ofInt(255, 0).apply {
            duration = 400
            interpolator = LinearInterpolator()
            addUpdateListener { animator ->
                val alpha = animator.animatedValue as Int

                shimmerPaint.alpha = alpha
                shimmerGradientPaint.alpha = alpha
                invalidate()
            }
            addListener(object : android.animation.Animator.AnimatorListener {
                // ValueAnimator.cancel() calls onAnimationCancel and then onAnimationEnd. The flag
                // keeps a cancelled fade from clearing shimmerRunning.
                private var cancelled = false

                override fun onAnimationStart(animation: android.animation.Animator) {
                    cancelled = false
                }

                override fun onAnimationEnd(animation: android.animation.Animator) {
                    if (cancelled) return
                    shimmerRunning = false
                    invalidate()
                }

                override fun onAnimationCancel(animation: android.animation.Animator) {
                    cancelled = true
                    shimmerPaint.alpha = 255

                    shimmerGradientPaint.alpha = 255

                }

                override fun onAnimationRepeat(animation: android.animation.Animator) {}
            })
            start()
        }
    }

    /**
     * Starts from the paint's current alpha, so a hide that interrupts a show runs on from the
     * partial value instead of jumping.
     */
    private fun animateImageAlpha(target: Int) {
        fadeAnimator?.cancel()
        val startAlpha = imagePaint.alpha
        fadeAnimator = ValueAnimator.ofInt(startAlpha, target).apply {
            duration = 250

            interpolator = DecelerateInterpolator()
            addUpdateListener { animation ->

                (animation.animatedValue as? Int)?.let { value ->
                    imagePaint.alpha = value
                    postInvalidateOnAnimation()
                }

            }
            start()
        }
    }

    /**
     * While a fade-out is running, shimmerRunning is still true, so a call then returns without
     * restarting the shimmer.
     */
    fun startShimmer() {
        if (shimmerRunning) return
        shimmerAnimator?.cancel()
        shimmerAnimator = null
        // Cancels any pending view property animation, which could otherwise keep changing alpha
        // after it is set to 1 below.
        animate().cancel()

        alpha = 1f
        shimmerPaint.alpha = 255

        shimmerGradientPaint.alpha = 255

        shimmerRunning = true
        shimmerAnimator = ValueAnimator().apply {

            // Over each 2500 ms cycle, progress eases from 0 to 1 in the first 80% (2000 ms). It
            // then holds at 1 for 500 ms before the cycle restarts at 0.
            setValues(
                PropertyValuesHolder.ofKeyframe(
                    "shimmerProgress",
                    Keyframe.ofFloat(0f, 0f),
                    Keyframe.ofFloat(0.8f, 1f).apply {
                        interpolator = AccelerateDecelerateInterpolator()
                    },
                    Keyframe.ofFloat(1f, 1f).apply {
                        interpolator = LinearInterpolator()
                    }
                )
            )

            duration = 2500
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.RESTART
            interpolator = LinearInterpolator()

            addUpdateListener { animation ->
                shimmerProgress = animation.getAnimatedValue("shimmerProgress") as Float
                invalidate()
            }

            start()
        }

        invalidate()
    }

    private fun initPaints() {
        paintReady = true
        // Goes through super because this class's setScaleType rejects every type except
        // CENTER_CROP.
        super.setScaleType(DEFAULT_SCALE_TYPE)

        imagePaint.run {
            isAntiAlias = true
            isDither = true
            isFilterBitmap = true
            alpha = imageAlpha
            colorFilter = customColorFilter
        }

        borderPaint.run {
            style = Paint.Style.STROKE
            isAntiAlias = true
            color = borderColor
            strokeWidth = borderWidth.toFloat()
        }

        backgroundPaint.run {
            style = Paint.Style.FILL
            isAntiAlias = true
            color = circleBackgroundColor
        }

        outlineProvider = CustomOutlineProvider(this, 1)

        // In the attribute constructor this runs after borderWidth is read, so contentOffset ends
        // as the full sum of padding and border. Only later setter calls replace it with half the
        // sum.
        contentOffset = (itemBorderPadding + borderWidth)
    }

    /**
     * The copy is given a Canvas only when it is mutable, so that onDraw can redraw an invalidated
     * drawable into it. Without a bitmap the shader is cleared.
     */
    private fun updateBitmap() {
        sourceBitmap = drawable?.toBitmap()
        bitmapCanvas = if (sourceBitmap?.isMutable == true) {
            Canvas(sourceBitmap!!)
        } else {
            null
        }
        if (!paintReady) return
        if (sourceBitmap != null) {
            updateShaderMatrix()
        } else {
            imagePaint.shader = null
        }
    }

    /**
     * Example: width 100, no padding, borderWidth 4, itemBorderPadding 6 gives outerRect 4..96,
     * circleRadius 46, imageRect 7..93 and innerRect 6..94.
     */
    private fun updateBounds() {
        // Returns until the view has a size; onSizeChanged calls this again once it does.
        if (width == 0 || height == 0) return
        val w = width - borderWidth * 2 - paddingLeft - paddingRight
        val h = height - borderWidth * 2 - paddingTop - paddingBottom
        val l = borderWidth + paddingLeft
        val t = borderWidth + paddingTop
        outerRect.set(l.toFloat(), t.toFloat(), (w + l).toFloat(), (h + t).toFloat())
        circleRadius = min(outerRect.height() / 2f, outerRect.width() / 2f)
        imageRect.set(
            outerRect.left + itemBorderPadding / 2,
            outerRect.top + itemBorderPadding / 2,
            outerRect.right - itemBorderPadding / 2,
            outerRect.bottom - itemBorderPadding / 2
        )
        val innerRadius = borderWidth / 2f
        innerRect.set(
            outerRect.left + innerRadius,
            outerRect.top + innerRadius,
            outerRect.right - innerRadius,
            outerRect.bottom - innerRadius
        )

        val extra = if (borderWidth > 0) (borderWidth + itemBorderPadding) else 0f
        val availableRadius = min(imageRect.height(), imageRect.width())

        // Enlarges the border's corner radius by the ratio of the image area to that area minus
        // the border and padding on both sides. With the numbers above and radius 20: extra 10,
        // available 86, so 20*86/66 ≈ 26.1.
        scaledRadius = radius * availableRadius / (availableRadius - (extra * 2f))

        val currentWidth = imageRect.width()
        if (currentWidth != lastWidth) {
            lastWidth = currentWidth
            // A band 60% as wide as the image area, going from transparent to translucent white
            // and back. CLAMP keeps the area outside the band transparent.
            shaderGradient = LinearGradient(
                0f, 0f, currentWidth * 0.6f, 0f,
                intArrayOf(Color.TRANSPARENT, 0x55FFFFFF, Color.TRANSPARENT),
                floatArrayOf(0f, 0.5f, 1f),
                Shader.TileMode.CLAMP
            )
            shimmerGradientPaint.shader = shaderGradient
        }

        updateShaderMatrix()
    }


    /**
     * Both getters return the stored values, not whatever the animators have put on imagePaint.
     */
    override fun getColorFilter(): ColorFilter? {
        return customColorFilter
    }

    override fun getImageAlpha(): Int {
        return imageAlpha
    }

    /**
     * Sum of itemBorderPadding and borderWidth, with the fraction dropped.
     */
    fun getVideoPosterPadding(): Int {
        return (itemBorderPadding + borderWidth).toInt()
    }

    /**
     * Center-crop. Example: an 86x86 imageRect and a 200x100 bitmap give 86*200 > 86*100, so it
     * scales by height (0.86). The scaled width is 172, and dx = (86-172)/2 = -43 centres it.
     */
    private fun updateShaderMatrix() {
        if (sourceBitmap == null) return

        val scale: Float
        var dx = 0f
        var dy = 0f

        shaderMatrix.set(null)

        if (imageRect.height() * sourceBitmap!!.width.toFloat() > imageRect.width() * sourceBitmap!!.height.toFloat()) {
            scale = imageRect.height() / sourceBitmap!!.height.toFloat()
            dx = (imageRect.width() - sourceBitmap!!.width * scale) * 0.5f
        } else {
            scale = imageRect.width() / sourceBitmap!!.width.toFloat()
            dy = (imageRect.height() - sourceBitmap!!.height * scale) * 0.5f
        }

        shaderMatrix.setScale(scale, scale)
        // The offsets are rounded to whole pixels before imageRect's origin is added.
        shaderMatrix.postTranslate(
            (dx + 0.5f).toInt() + imageRect.left,
            (dy + 0.5f).toInt() + imageRect.top
        )
        shaderDirty = true
    }

    /**
     * Marks the copy as stale, so an animated or changing drawable shows its new frame on the next
     * draw.
     */
    override fun invalidateDrawable(drawable: Drawable) {
        bitmapDirty = true
        super.invalidateDrawable(drawable)
    }

    override fun onDraw(canvas: Canvas) {
        // A transparent background is skipped rather than drawn as an invisible fill.
        if (circleBackgroundColor != Color.TRANSPARENT)
            canvas.drawRoundRect(
                imageRect.left,
                imageRect.top,
                imageRect.right,
                imageRect.bottom,
                radius,
                radius,
                backgroundPaint
            )

        if (sourceBitmap != null && canDrawImage) {
            if (bitmapDirty && bitmapCanvas != null) {
                bitmapDirty = false
                drawable.run {
                    setBounds(0, 0, bitmapCanvas!!.width, bitmapCanvas!!.height)
                    draw(bitmapCanvas!!)
                }
            }

            if (shaderDirty) {
                shaderDirty = false
                imagePaint.shader =
                    BitmapShader(sourceBitmap!!, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
                        .apply {
                            setLocalMatrix(shaderMatrix)
                        }
            }

            canvas.drawRoundRect(
                imageRect.left + contentOffset,
                imageRect.top + contentOffset,
                imageRect.right - contentOffset,
                imageRect.bottom - contentOffset,
                radius,
                radius,
                imagePaint
            )
        }

        if (shimmerRunning) {
            canvas.drawRoundRect(innerRect, radius, radius, shimmerPaint)

            // The band starts one width to the left of innerRect and moves two widths. With width
            // 80 and left 6, progress 0.5 puts it at 6, lined up with the left edge.
            val width = innerRect.width()
            val totalTravel = width * 2f
            val startX = innerRect.left - width
            val transX = startX + totalTravel * shimmerProgress

            shimmerMatrix.setTranslate(transX, 0f)
            shaderGradient?.setLocalMatrix(shimmerMatrix)

            canvas.drawRoundRect(
                innerRect,
                radius,
                radius,
                shimmerGradientPaint
            )
        }

        // The border is drawn last, over the image and the shimmer.
        if (borderWidth > 0) {
            canvas.drawRoundRect(
                outerRect.left,
                outerRect.top,
                outerRect.right,
                outerRect.bottom,
                scaledRadius,
                scaledRadius,
                borderPaint
            )
        }
    }

    /**
     * Adds border and padding to the spec size whatever the spec mode is, so the result can be
     * larger than the spec. Example: 100, border 4, itemBorderPadding 6.7 (truncated to 6) gives
     * 120.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val availableWidth =
            View.MeasureSpec.getSize(widthMeasureSpec) + (borderWidth + itemBorderPadding.toInt()) * 2 +
                    paddingLeft + paddingRight
        val availableHeight =
            View.MeasureSpec.getSize(heightMeasureSpec) + (borderWidth + itemBorderPadding.toInt()) * 2 +
                    paddingTop + paddingBottom
        setMeasuredDimension(availableWidth, availableHeight)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        updateBounds()
    }

    /**
     * Restarts the shimmer animator after a detach cancelled it. When that animator is the
     * fade-out, the cancel left shimmerRunning true, so the fade runs again from 255.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (shimmerRunning && shimmerAnimator?.isStarted == false) shimmerAnimator?.start()
    }

    override fun onDetachedFromWindow() {
        shimmerAnimator?.cancel()
        super.onDetachedFromWindow()
    }

    /**
     * Touches outside the circle of circleRadius around outerRect's centre return false, so the
     * view does not take them. Before bounds exist, every touch goes to super.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val x = event.x
        val y = event.y

        if (!outerRect.isEmpty) {
            val distSq = (x - outerRect.centerX()).pow(2) + (y - outerRect.centerY()).pow(2)
            if (distSq > circleRadius.pow(2)) return false
        }

        return super.onTouchEvent(event)
    }

    /**
     * Never forwards to super; turning it on only logs.
     */
    override fun setAdjustViewBounds(adjustViewBounds: Boolean) {
        if (!adjustViewBounds) return
        Logger.i("adjustViewBounds not supported.")
    }

    /**
     * Compares by identity. The filter is stored even before the paints are ready, and initPaints
     * applies it.
     */
    override fun setColorFilter(cf: ColorFilter) {
        if (cf === customColorFilter) return
        customColorFilter = cf
        if (paintReady) imagePaint.colorFilter = customColorFilter
    }

    override fun setImageAlpha(alpha: Int) {
        // Keeps only the low 8 bits, so 300 becomes 44.
        var alpha = alpha and 0xFF
        if (alpha == imageAlpha) return
        imageAlpha = alpha
        if (paintReady) imagePaint.alpha = imageAlpha
    }

    override fun setImageBitmap(bm: Bitmap) {
        // Only this setter fades out the shimmer; the drawable, resource and URI setters leave it
        // running.
        fadeOutShimmer()

        super.setImageBitmap(bm)
        updateBitmap()
    }

    override fun setImageDrawable(drawable: Drawable?) {
        super.setImageDrawable(drawable)
        updateBitmap()
    }

    override fun setImageResource(resId: Int) {
        super.setImageResource(resId)
        updateBitmap()
    }

    override fun setImageURI(uri: Uri?) {
        super.setImageURI(uri)
        updateBitmap()
    }

    /**
     * A padding change moves every rectangle, so the bounds are recomputed.
     */
    override fun setPadding(left: Int, top: Int, right: Int, bottom: Int) {
        super.setPadding(left, top, right, bottom)
        updateBounds()
    }

    override fun setPaddingRelative(start: Int, top: Int, end: Int, bottom: Int) {
        super.setPaddingRelative(start, top, end, bottom)
        updateBounds()
    }

    /**
     * CENTER_CROP is silently accepted; any other type throws.
     */
    override fun setScaleType(scaleType: ImageView.ScaleType) {
        if (scaleType == DEFAULT_SCALE_TYPE) return
        throw IllegalArgumentException("ScaleType $scaleType not supported.")
    }

}
