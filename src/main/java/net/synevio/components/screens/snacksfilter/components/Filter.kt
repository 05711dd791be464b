/*
 * Draws a tappable filter tile for a SnackFilter: a 110dp-wide column with an optional cropped
 * image carrying a select/deselect badge, then a centered title. The tile keeps no state of its
 * own. The caller passes `selected` and reacts in `onClick`, so the badge only changes when the
 * caller recomposes with a new `selected` value. A filter whose title is null or blank produces no
 * tile at all.
 */
package net.synevio.components.screens.snacksfilter.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import net.synevio.components.R
import net.synevio.components.network.model.snacks.SnackFilter
import net.synevio.components.screens.PreviewLightDark
import net.synevio.components.screens.previewPlaceholder
import net.synevio.components.screens.theme.FazTheme
import net.synevio.components.screens.theme.meta1_5
import net.synevio.components.screens.theme.mgDark

@Composable
fun Filter(
    filter: SnackFilter,
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Both a null title and a blank one such as "  " make the whole function emit nothing, so a
    // list of filters can show fewer tiles than it has entries.
    filter.title?.takeIf { it.isNotBlank() }?.let { title ->
        val imageUrl: String? = filter.image?.imageUrl?.let {
            if (it.isNotBlank()) {
                it
            } else null
        }

        // The click handler sits on the whole column, so tapping either the image or the title
        // triggers `onClick`.
        Column(modifier = modifier
            .width(110.dp)
            .clickable(onClick = onClick)) {

            // The clip rounds the image corners by 4dp. With no image URL the Box has no children
            // and collapses to zero height, leaving only the title.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(4.dp))
            ) {
                imageUrl?.let { url ->
                    AsyncImage(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(110.dp),
                        model = url,
                        placeholder = previewPlaceholder(R.drawable.dummy_1x1),
                        contentScale = ContentScale.Crop,
                        contentDescription = null,
                    )

                    // The badge is placed after AsyncImage in the Box, so it is drawn on top of
                    // it, pinned 5dp in from the top-right corner. It exists only when there is an
                    // image; `selected` = true shows ic_deselect, false shows ic_select.
                    Image(
                        modifier = Modifier
                            .align(Alignment.TopEnd)
                            .padding(
                                top = 5.dp,
                                end = 5.dp
                            ),
                        painter = painterResource(
                            id = if (selected) {
                                R.drawable.ic_deselect
                            } else R.drawable.ic_select
                        ),
                        contentDescription = null
                    )
                }
            }

            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(5.dp),
                text = title,
                color = MaterialTheme.colors.mgDark,
                style = MaterialTheme.typography.meta1_5.copy(textAlign = TextAlign.Center)
            )
        }
    }
}

@PreviewLightDark
@Composable
private fun FilterPreviewUnselected() {
    FazTheme {
        // With `image = null`, this preview shows the title alone, with no picture and no badge.
        Filter(
            filter = SnackFilter(
                title = "Mauern",
                image = null
            ),
            selected = false,
            onClick = {}
        )
    }
}
