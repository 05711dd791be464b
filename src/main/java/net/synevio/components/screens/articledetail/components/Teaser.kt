/*
 * Chooses one of four teaser layouts for an article's teaser image, based on the article's kind,
 * and renders nothing when there is no teaser illustration or it has no image. The video, podcast
 * and default layouts open only the teaser image when tapped. The gallery layout opens the
 * gallery's whole image list and shows how many images it has. The branches are checked in order,
 * so a video article gets the video layout even if its type is GALLERY.
 */
package net.synevio.components.screens.articledetail.components

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import net.synevio.components.entities.article.Article
import net.synevio.components.entities.article.ArticleType
import net.synevio.components.entities.article.ContentElement
import net.synevio.components.entities.article.Image

@Composable
fun Teaser(
    article: Article.Full,
    imageRatio: Image.Ratio,
    captionExpanded: Boolean,
    onToggleCaption: () -> Unit,
    videoParams: VideoParams,
    podcastParams: PodcastParams,
    onOpenImages: (List<Image>) -> Unit,
    modifier: Modifier = Modifier,
    imageSize: DpSize? = null,
    extraHorizontalPaddingForCaption: Dp = 0.dp,
) {
    val teaserIllustration = article.teaserIllustration
    // Returning early here ends the composable without emitting anything, so callers get no
    // placeholder for an article without a teaser image.
    val image = teaserIllustration?.image ?: return

    when {
        // Checked first, so video wins over both the gallery type and the podcast flag.
        article.isVideoArticle -> TeaserVideo(
            image,
            imageRatio,
            videoParams,
            extraHorizontalPaddingForCaption,
            modifier = modifier.clickable { onOpenImages(listOf(image)) },
            imageSize,
        )

        article.type == ArticleType.GALLERY -> {
            // The gallery comes from the content elements if present, otherwise from the header
            val galleryContent = when {
                article.contentElements?.any { it is ContentElement.Gallery } == true -> {
                    // Only reached when at least one content element is a gallery.
                    article.contentElements.firstNotNullOf { it as? ContentElement.Gallery }
                }
                // The header is used when no content element is a gallery. With no gallery
                // found, nothing is rendered.
                article.header is ContentElement.Gallery -> {
                    article.header as ContentElement.Gallery
                }
                else -> return
            }
            // The badge count and both click targets use the same resolved gallery. For example, a
            // gallery with 12 images shows 12, and tapping either the image or the gallery control
            // passes all 12 images to onOpenImages.
            TeaserGallery(
                image,
                imageRatio,
                extraHorizontalPaddingForCaption,
                gallerySize = galleryContent.images.size,
                onGalleryClick = { onOpenImages(galleryContent.images) },
                modifier = modifier.clickable { onOpenImages(galleryContent.images) },
                imageSize,
            )
        }

        // Reached only when the article is neither a video nor typed GALLERY.
        article.isPodcastArticle -> TeaserPodcast(
            image,
            imageRatio,
            imageSize,
            captionExpanded,
            extraHorizontalPaddingForCaption,
            onToggleCaption,
            podcastParams,
            modifier = modifier.clickable { onOpenImages(listOf(image)) },
        )

        else -> TeaserDefault(
            image,
            imageRatio,
            imageSize,
            captionExpanded,
            extraHorizontalPaddingForCaption,
            onToggleCaption,
            modifier = modifier.clickable { onOpenImages(listOf(image)) },
        )
    }
}
