/*
 * Data binding adapters that load, tint, size and animate ImageViews from layout attributes.
 * Remote images go through Glide, while resource ids, drawables, tints and ratios are set on the
 * view directly. The adapters share no state; each one acts only on the view it is given.
 */
package net.synevio.components.util.databinding

import android.content.res.ColorStateList
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.widget.ImageView
import android.widget.MediaController

import androidx.annotation.ColorInt
import androidx.databinding.BindingAdapter

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions

import net.synevio.components.util.LoggingHelper
import net.synevio.components.util.views.RatioImageView

object ImageViewBindings {
    @JvmStatic
    @BindingAdapter("imageUrl2")
    fun setImageUrl(imageView: ImageView, url: String?) {
        // The default options give each load from this request manager a 15 000 ms timeout, and
        // the loaded image cross-fades in over what was shown before.
        Glide.with(imageView.context)
                .setDefaultRequestOptions(RequestOptions.timeoutOf(15_000))
                .load(url)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(imageView)
    }

    @JvmStatic
    @BindingAdapter("imageRes")
    fun setImageRes(view: ImageView, imageResId: Int?) {
        imageResId?.let {
            try {
                // Zero is the id of no resource, so it leaves the current image as it is, as a
                // null id does.
                if (it != 0) {
                    view.setImageResource(it)
                }
            } catch (e: Exception) {
                // An id that names no drawable is logged and reported here, so the binding goes
                // on.
                LoggingHelper.e(this, "error while setting image resource: ", e)
                LoggingHelper.trackException(e)
            }
        }
    }

    @JvmStatic
    @BindingAdapter("srcCompat")
    fun setSrcCompat(imageView: ImageView, drawable: Drawable?) {
        imageView.setImageDrawable(drawable)
    }

    @JvmStatic
    @BindingAdapter("tint")
    fun ImageView.setImageTint(@ColorInt color: Int) {
        // A plain color filter uses SRC_ATOP, so opaque pixels take the color and transparent ones
        // stay transparent.
        setColorFilter(color)
    }

    @JvmStatic
    @BindingAdapter("tint", "applyTint", requireAll = false)
    fun ImageView.setTint(@ColorInt tintColor: Int, applyTint: Boolean?) {
        // An unset applyTint arrives as null and still applies the tint; only false clears the
        // tint list.
        imageTintList = if (applyTint != false) ColorStateList.valueOf(tintColor) else null
    }

    @JvmStatic
    @BindingAdapter("imageUrl", "cornerRadius")
    fun setImageUrlWithRoundedCorners(imageView: ImageView, url: String?, cornerRadius: Int) {
        // RoundedCorners rejects a radius below 1, so the radius is raised to at least 1 and a
        // bound 0 becomes 1 px.
        Glide.with(imageView.context)
                .load(url)
                .transform(RoundedCorners(cornerRadius.coerceAtLeast(1)))
                .into(imageView)
    }

    /**
     * A null ratio falls back to the image's own measuring.
     */
    @JvmStatic
    @BindingAdapter("ratio")
    fun setRatio(imageView: RatioImageView, ratio: Float?) {
        imageView.setRatio(ratio ?: 0f)
        // A new layout pass measures the view again, so the changed ratio takes effect.
        imageView.requestLayout()
    }

    /**
     * The equalizer drawable runs while the audio plays and stops otherwise.
     */
    @JvmStatic
    @BindingAdapter("animatePodcastEqualizer")
    fun animatePodcastEqualizer(imageView: ImageView, isPlaying: Boolean) {
        (imageView.drawable as? Animatable)?.let { if (isPlaying) it.start() else it.stop() }
    }

    /**
     * The controls show over the image when it is tapped.
     */
    @JvmStatic
    @BindingAdapter("mediaController")
    fun setMediaController(imageView: ImageView, mediaController: MediaController?) {
        // A null controller changes nothing, and any earlier click listener on the image stays.
        mediaController?.let { controller ->
            controller.setAnchorView(imageView)
            imageView.setOnClickListener { controller.show() }
        }
    }
}
