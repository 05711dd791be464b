/*
 * Wraps a news Image as an observable gallery item for data binding. getSource builds the styled
 * caption-plus-source text, and onImageClicked forwards taps to the callback given at
 * construction.
 */
package net.synevio.components.screens.models

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.TextAppearanceSpan
import androidx.databinding.BaseObservable
import net.synevio.components.R
import net.synevio.components.network.model.news.Image

class ItemGalleryImage(
    val image: Image,
    private val openImageFullScreen: () -> Unit,
) : BaseObservable() {
    /**
     * The text is the caption, a space, then the formatted source. A null caption becomes empty,
     * leaving just the space and the source, and a null or blank caption gets no spans.
     */
    fun getSource(context: Context): Spanned {
        return SpannableStringBuilder().apply builder@{
            append(image.caption ?: "")
                .append(" ")
                .append(context.getString(R.string.gallery_image_source, image.source))

            image.caption?.apply {
                if (this.isNotBlank()) {
                    setSpan(
                        TextAppearanceSpan(
                            context,
                            R.style.TextAppearance_GalleryImageCaption
                        ),
                        0,
                        this.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )

                    // The source style runs from the caption's end to the builder's end, space
                    // included. For example, caption "Bridge" is styled as caption over 0–6 and as
                    // source from 6 onward.
                    setSpan(
                        TextAppearanceSpan(
                            context,
                            R.style.TextAppearance_GallerySource
                        ),
                        this.length,
                        this@builder.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
        }
    }

    fun onImageClicked() {
        openImageFullScreen()
    }
}
