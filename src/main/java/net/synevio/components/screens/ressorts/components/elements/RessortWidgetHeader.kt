/*
 * Renders the header of a ressort widget: a title, an optional subtitle and a closing decoration,
 * all driven by the widget type. The title and subtitle each come from a string resource or
 * literal text on the type. A missing or blank title means nothing is drawn. On non-phone devices,
 * and for every Premium type, the title is centered. Premium types can add a news-topic icon above
 * the title and always get a decorative image below it instead of the plain divider bar that other
 * types get.
 */
package net.synevio.components.screens.ressorts.components.elements

import androidx.compose.foundation.background
import androidx.compose.foundation.focusable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import net.synevio.components.R
import net.synevio.components.screens.isPhone
import net.synevio.components.screens.PreviewFull
import net.synevio.components.screens.ressorts.components.preview.RessortWidgetHeaderPreviewParameterProvider
import net.synevio.components.screens.ressorts.state.RessortWidgetType
import net.synevio.components.screens.theme.AppTheme
import net.synevio.components.screens.theme.FazTheme

@Composable
fun RessortWidgetHeader(
    type: RessortWidgetType,
    modifier: Modifier = Modifier
) {
    // Both title variants resolve to a String, and a null or whitespace-only result returns before
    // any layout is emitted. So a header without a title also gets no divider or decoration.
    val title = when (val titleProp = type.title) {
        is RessortWidgetType.Title.Resource -> stringResource(id = titleProp.resId)
        is RessortWidgetType.Title.Text -> titleProp.text
        null -> null
    }?.takeIf { it.isNotBlank() } ?: return

    // A blank subtitle becomes null here, which only drops the subtitle text at the check further
    // down.
    val subtitle = when (val subtitleProp = type.subtitle) {
        is RessortWidgetType.Title.Resource -> stringResource(id = subtitleProp.resId)
        is RessortWidgetType.Title.Text -> subtitleProp.text
        null -> null
    }?.takeIf { it.isNotBlank() }

    // On a phone a Premium type is still centered, so its title gets TextAlign.Center, while a
    // non-Premium type on a phone is aligned to the start.
    val centered = isPhone().not() || type is RessortWidgetType.Premium
    val horizontalAlignment = if (centered) Alignment.CenterHorizontally else Alignment.Start
    val textAlign = if (centered) TextAlign.Center else TextAlign.Start

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = horizontalAlignment,
    ) {
        // Newstopic
        if (type is RessortWidgetType.Premium && type.newsTopic != null) {
            Image(
                imageVector = ImageVector.vectorResource(type.newsTopic.iconResId),
                contentDescription = null,
                modifier = Modifier.padding(bottom = 5.dp),
            )
        }
        Row(
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The heading semantics let accessibility services jump between headers. The focusable
            // modifier puts the title into focus traversal.
            Text(
                text = title,
                modifier = Modifier
                    .semantics { heading() }
                    .focusable(),
                color = AppTheme.colors.text.primary,
                textAlign = textAlign,
                style = if (isPhone()) AppTheme.typography.headline2 else AppTheme.typography.headline1M
            )
            // The FPlus badge sits to the right of the title in the same row, spaced 10dp from it
            // and centered vertically.
            if (type is RessortWidgetType.FPlus) {
                Image(
                    painter = painterResource(R.drawable.ic_fplus_black_on_grey_20dp),
                    contentDescription = null,
                    modifier = Modifier.size(dimensionResource(R.dimen.fplus_module_icon_size))
                )
            }
        }
        if (subtitle != null) {
            // This shadows the outer textAlign and ignores the Premium case. A Premium header on a
            // phone therefore has a centered title but a start-aligned subtitle.
            val textAlign = if (isPhone()) TextAlign.Start else TextAlign.Center
            Text(
                text = subtitle,
                modifier = Modifier
                    .focusable()
                    .padding(top = 8.dp),
                color = AppTheme.colors.text.primary,
                textAlign = textAlign,
                style = AppTheme.typography.meta3,
            )
        }

        // Premium types draw a decorative image 15dp below the text in place of the divider bar.
        if (type is RessortWidgetType.Premium) {
            Image(
                imageVector = ImageVector.vectorResource(R.drawable.decoration_premium_ressort_module),
                contentDescription = null,
                modifier = Modifier.padding(top = 15.dp),
            )
        } else {
            // For types other than Premium, an 8dp gap comes first, then a solid bar. The bar's
            // width and height come from dimension resources and it is filled with the tertiary
            // background color.
            Spacer(modifier = Modifier.height(8.dp))
            Box(
                modifier = Modifier
                    .size(
                        width = dimensionResource(R.dimen.section_divider_length),
                        height = dimensionResource(R.dimen.section_divider_height)
                    )
                    .background(AppTheme.colors.background.tertiary)
            )
        }
    }
}

@PreviewFull
@Composable
private fun RessortWidgetHeaderPreview(
    @PreviewParameter(RessortWidgetHeaderPreviewParameterProvider::class)
    type: RessortWidgetType,
) {
    FazTheme {
        // The preview fills the width so the centered and start alignments can be seen across a
        // full row.
        RessortWidgetHeader(type, Modifier.fillMaxWidth())
    }
}
