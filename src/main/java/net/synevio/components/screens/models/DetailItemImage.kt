/*
 * Models one image content element in an article detail list. It picks a landscape or portrait
 * layout from the image ratio, opens the image full screen and builds its caption line. The
 * caption line joins the caption text with a formatted source string, then styles the two parts
 * with separate text appearances whose style resource comes from getTextStyle. Both openImage and
 * getImageCaption read the image through element, not through the constructor argument.
 */
package net.synevio.components.screens.models

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.TextAppearanceSpan

import net.synevio.components.R
import net.synevio.components.base.BaseActivity
import net.synevio.components.base.BaseFazApp
import net.synevio.components.network.model.Article
import net.synevio.components.network.model.ContentElement
import net.synevio.components.network.model.getImageRatio
import net.synevio.components.screens.image.ImageActivity

class DetailItemImage(
        article: Article,
        darkTheme: Boolean,
        articleBlocked: Boolean,
        contentElement: ContentElement
) : DetailItemBase(article, darkTheme, articleBlocked, contentElement) {

    /**
     * A ratio below 1, such as 0.75, selects the landscape layout; a ratio of 1 or more selects
     * portrait.
     */
    override fun getLayoutId(): Int = if (imageRatio < 1) {
            R.layout.item_detail_image_landscape
        } else {
            R.layout.item_detail_image_portrait
        }

    val imageRatio = contentElement.image.getImageRatio()

    fun openImage(context: Context) {
        element?.image?.run {
            // Nothing opens when the default url is null or blank. A missing caption or source is
            // passed as an empty string.
            if (urlDefault.isNullOrBlank() == false) {
                ImageActivity.show(context, urlDefault, caption.orEmpty(), source.orEmpty())
            }
        }
    }

    fun getImageCaption(context: Context): SpannableStringBuilder {
        val infoBuilder = SpannableStringBuilder()
        element?.image?.let { image ->
            infoBuilder
                    .append(image.caption.orEmpty())
                    .append(" ")
                    .append(context.getString(R.string.gallery_image_source, image.source))
            // Spans are set only for a non-blank caption; otherwise the text stays unstyled. With
            // the caption "Harbour", the first span covers 0 to 7 and the second covers 7 to the
            // end, which is the space and the source text.
            if (image.caption.isNullOrBlank().not()) {
                infoBuilder.setSpan(
                        TextAppearanceSpan(
                                context,
                                getTextStyle(
                                        context,
                                        R.style.TextAppearance_Q_Dark,
                                        R.style.textStyle06BodyLeftToneAccentLabelColor
                                )
                        ),
                        0,
                        // caption was checked for null above
                        image.caption!!.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                infoBuilder.setSpan(
                        TextAppearanceSpan(
                                context, getTextStyle(
                                context,
                                R.style.TextAppearance_Q2_Dark,
                                R.style.textStyleCopyrightLeftPrimaryLabelColor
                        )
                        ),
                        // caption was checked for null above
                        image.caption!!.length,
                        infoBuilder.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        return infoBuilder
    }

    private fun getTextStyle(context: Context, derTagNightStyle: Int, everythingElseStyle: Int): Int {
        // The night style is picked only when BaseFazApp reports the DER_TAG app and the context
        // is a BaseActivity whose presenter has darkTheme set. Any other context or app gets
        // everythingElseStyle.
        val isNightMode = if (BaseFazApp.instance.app == BaseFazApp.FazApp.DER_TAG) (context as? BaseActivity)?.presenter?.darkTheme?.get() == true else false
        return if (isNightMode) derTagNightStyle else everythingElseStyle
    }
}
