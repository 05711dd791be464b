/*
 * Holds fixed sample teasers for Compose previews such as the podcasts screen preview. All three
 * share one image, and it has no URLs or text.
 */
package net.synevio.components.screens.audiotab.components

import net.synevio.components.entities.article.Image
import net.synevio.components.entities.article.ImageDisplayType
import net.synevio.components.screens.models.audio.PodcastTeaser

@Suppress("MemberVisibilityCanBePrivate")
internal object PreviewData {
    private val image = Image(urls = null, url = null, title = null, caption = null, description = null, source = null, descriptionTitle = null, displayType = ImageDisplayType.DEFAULT)

    /**
     * The three teasers differ in title length, duration string and the two trailing flags, so
     * previews show several of these combinations.
     */
    val podcastTeaser1 = PodcastTeaser(
        "1",
        "1.2345678",
        "Lorem ipsum dolor sit amet, consectetur adipisici elit",
        image,
        "01:23:45",
        false,
        true,
    )

    val podcastTeaser2 = PodcastTeaser(
        "1",
        "1.3456789",
        "Lorem ipsum dolor sit amet",
        image,
        "00:54:32",
        true,
        false,
    )

    val podcastTeaser3 = PodcastTeaser(
        "1",
        "1.4567890",
        "Lorem ipsum",
        image,
        "00:15:12",
        false,
        false,
    )

    /**
     * The same list order is passed straight to the screen preview.
     */
    val podcastTeasers = listOf(podcastTeaser1, podcastTeaser2, podcastTeaser3)
}
