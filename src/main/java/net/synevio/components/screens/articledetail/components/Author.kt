/*
 * Shows an article author as one horizontal row: the author image on the left, then a column
 * holding the name, an optional portrayal line and an optional follow button. The caller supplies
 * the follow state and the click handler, so this composable only displays the state and reports
 * taps through onFollowClick. Parts of the column are left out when their data is missing, and the
 * previews cover the layout with and without an image.
 */
package net.synevio.components.screens.articledetail.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import net.synevio.components.entities.article.Author
import net.synevio.components.screens.PreviewData
import net.synevio.components.screens.PreviewLightDark
import net.synevio.components.screens.components.FazAuthorImage
import net.synevio.components.screens.components.FazAuthorName
import net.synevio.components.screens.models.FollowState
import net.synevio.components.screens.theme.FazTheme

@Composable
fun Author(
    author: Author,
    snackSupport: Boolean,
    followState: FollowState?,
    onFollowClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Image and text column are 8dp apart, and the 10dp start padding on name and portrayal widens
    // that gap for the text only, not for the follow button.
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        FazAuthorImage(image = author.image)

        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            FazAuthorName(
                name = author.name,
                modifier = Modifier.padding(start = 10.dp)
            )

            // Null, empty and whitespace-only portrayals all skip the line, so no empty text row
            // takes up space.
            if (!author.portrayal.isNullOrBlank()) {
                AuthorPortrayal(
                    portrayal = author.portrayal,
                    modifier = Modifier.padding(start = 10.dp)
                )
            }

            // The follow button needs snack support, a FAZ id and a known follow state
            if (snackSupport && !author.fazId.isNullOrBlank() && followState != null) {
                FollowButton(
                    followState = followState,
                    onClick = onFollowClick
                )
            }
        }

    }
}

@PreviewLightDark
@Composable
private fun AuthorPreview() {
    FazTheme {
        // The preview throws if the preview article has a null or empty author list, because of
        // the non-null assertion and first().
        Author(PreviewData.article.authors!!.first(), true, FollowState.NOT_FOLLOWING, {})
    }
}

@PreviewLightDark
@Composable
private fun AuthorPreviewNoImageFollowing() {
    FazTheme {
        // Copying with a null image previews the row when no author picture exists, together with
        // the following state.
        Author(PreviewData.article.authors!!.first().copy(image = null), true, FollowState.FOLLOWING, {})
    }
}
