/*
 * Renders an article's teaser illustration as embedded web content, choosing between an HTML
 * snippet and a URL taken from the same illustration object.
 */
package net.synevio.components.screens.ressorts.components.teasers

import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import net.synevio.components.entities.article.Article
import net.synevio.components.screens.PreviewLightDark
import net.synevio.components.screens.components.FazHtml
import net.synevio.components.screens.components.FazUrl
import net.synevio.components.screens.theme.FazTheme

@Composable
fun WebTeaser(
  article: Article.Full,
  modifier: Modifier = Modifier
) {
  val teaserIllustration = article.teaserIllustration
  // When the article has no teaser illustration, both values are null, so neither branch below
  // runs and the composable emits nothing.
  val html = teaserIllustration?.html
  val url = teaserIllustration?.url

  // HTML content takes precedence over a plain URL
  if (!html.isNullOrBlank()) {
    // Both branches apply the same 250 dp minimum height on top of the caller's modifier.
    FazHtml(
      modifier = modifier.defaultMinSize(minHeight = 250.dp),
      html = html,
      isTeaser = true,
    )
  } else if (!url.isNullOrBlank()) {
    FazUrl(
      modifier = modifier.defaultMinSize(minHeight = 250.dp),
      url = url,
      isTeaser = true
    )
  }
}

@PreviewLightDark
@Composable
private fun WebTeaserPreview() {
  FazTheme {

  }
}
