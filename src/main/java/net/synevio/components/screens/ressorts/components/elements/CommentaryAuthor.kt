/*
 * Lays out a commentary author as a row: a 50dp portrait followed by the name line. The name line
 * is always rendered in commentary style, so it carries the prefix. The preview stacks two samples
 * 24dp apart, one with a portrayal and one without, and neither has an image.
 */
package net.synevio.components.screens.ressorts.components.elements

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import net.synevio.components.entities.article.ArticleType
import net.synevio.components.entities.article.Author
import net.synevio.components.screens.PreviewLightDark
import net.synevio.components.screens.components.FazAuthorImage
import net.synevio.components.screens.theme.FazTheme

@Composable
fun CommentaryAuthor(
    author: Author,
    modifier: Modifier = Modifier
) {
    // Items are 20dp apart and centred vertically, so the name lines up with the middle of the
    // portrait.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(20.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        FazAuthorImage(image = author.image, imageSize = 50.dp)
        // The article type is fixed to COMMENTARY here. If the name is blank, AuthorLine draws
        // nothing and the row holds only the image.
        AuthorLine(
            author = author.name,
            articleType = ArticleType.COMMENTARY
        )
    }
}

@PreviewLightDark
@Composable
private fun CommentaryAuthorPreview() {
    FazTheme {
        Column {
            CommentaryAuthor(
                author = Author(
                    name = "Erika Beispiel",
                    portrayal = "Zoro",
                    image = null,
                    fazId = null
                )
            )
            Spacer(modifier = Modifier.height(24.dp))
            // This second sample has no portrayal.
            CommentaryAuthor(
                author = Author(
                    name = "Beispiel Team",
                    portrayal = null,
                    image = null,
                    fazId = null
                )
            )
        }
    }
}
