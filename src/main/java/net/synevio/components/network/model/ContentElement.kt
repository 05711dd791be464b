/*
 * Gson-mapped model of one block of article content, with most fields filled from JSON by their
 * serialized names. Only type, images, width, height and isBlurred have non-null defaults; the
 * rest stay null when their keys are absent. articleId and id carry no serialized name.
 * getHtmlSpan parses the html field with Android's Html converter, then cleans the result through
 * HtmlHelper.
 */
package net.synevio.components.network.model

import android.os.Build
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned

import com.google.gson.annotations.SerializedName

import net.synevio.components.network.model.article.CommentPreview
import net.synevio.components.util.html.HtmlHelper

class ContentElement {

    @SerializedName("gdprProperties")
    var gdprProperties: GdprProperties? = null

    /**
     * Stays TEXT when the JSON has no contentType key.
     */
    @SerializedName("contentType")
    var type: ContentType = ContentType.TEXT
    @SerializedName("html")
    var html: String? = null
    @SerializedName("url")
    var url: String? = null
    @SerializedName("source")
    var source: String? = null
    @SerializedName("caption")
    var caption: String? = null
    @SerializedName("url_med")
    var urlMed: String? = null
    @SerializedName("placeholder_image_url")
    var placeholderImageUrl: String? = null
    @SerializedName("title")
    var title: String? = null
    @SerializedName("tag")
    var tag: String? = null
    @SerializedName("images")
    var images: ArrayList<Image> = ArrayList()
    @SerializedName("width")
    var width: Int = 0
    @SerializedName("height")
    var height: Int = 0
    @SerializedName("image")
    var image: Image? = null
    @SerializedName("adItem")
    var adItem: AdItem? = null
    @SerializedName("videoId")
    var videoId: String? = null
    @SerializedName("videoTitle")
    var videoTrackingTitle: String? = null
    /**
     * The tracking id is read from the "chapter3" key, not from a key named after the field.
     */
    @SerializedName("chapter3")
    var videoTrackingId: String? = null
    @SerializedName("commentPreview")
    var commentPreview: CommentPreview? = null
    @SerializedName("isBlurred")
    var isBlurred: Boolean = false
    var articleId: String? = null
    var id: Int = 0

    /**
     * The result leaves out commentPreview, articleId and id.
     */
    override fun toString(): String {
        return "ContentElement(type=$type, html='$html', url='$url', source='$source', caption='$caption', urlMed='$urlMed', placeholderImageUrl='$placeholderImageUrl', title='$title', tag='$tag', images=$images, width=$width, height=$height, image=$image, adItem=$adItem, videoId='$videoId', videoTrackingTitle='$videoTrackingTitle', videoTrackingId='$videoTrackingId', gdprProperties='$gdprProperties', isBlurred=$isBlurred)"
    }


    /**
     * Returns an empty SpannableString when html is null, so callers never get null; in dark mode
     * underlines are kept.
     */
    fun getHtmlSpan(darkMode: Boolean): Spanned {
        html?.let { htmlString ->
            val spanned: Spannable
            // From API 24 the overload with FROM_HTML_MODE_LEGACY is used; older devices fall back
            // to the deprecated three-argument call.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                spanned =
                        Html.fromHtml(htmlString, Html.FROM_HTML_MODE_LEGACY, null, null) as Spannable
            } else {
                @Suppress("DEPRECATION")
                spanned = Html.fromHtml(htmlString, null, null) as Spannable
            }
            return if (darkMode) {
                // The cast relies on fromHtml returning a SpannableStringBuilder, which is what
                // the platform converter builds.
                HtmlHelper.removeTrailingSpaces((spanned as SpannableStringBuilder))
            } else {
                // In light mode trailing spaces are removed first, and underlines are then
                // stripped from that trimmed text.
                HtmlHelper.removeUnderlines(HtmlHelper.removeTrailingSpaces((spanned as SpannableStringBuilder)))
            }
        }
        return SpannableString("")
    }
}
