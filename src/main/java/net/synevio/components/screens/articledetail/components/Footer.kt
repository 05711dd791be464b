/*
 * Renders an article's closing block from a Footer entity: a bordered box with the title and the
 * HTML body text, then the footnote as HTML below it. Each of the three fields is drawn only when
 * it is non-null and not blank. The box is skipped entirely when both the title and the text are
 * missing or blank, so an all-empty footer leaves an empty column.
 */
package net.synevio.components.screens.articledetail.components

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import androidx.core.text.HtmlCompat
import com.ireward.htmlcompose.HtmlText
import net.synevio.components.R
import net.synevio.components.entities.article.Footer
import net.synevio.components.screens.PreviewLightDark
import net.synevio.components.screens.theme.AppTheme
import net.synevio.components.screens.theme.FazTheme

@Composable
fun Footer(
    footer: Footer,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(40.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // Checking both fields first avoids an empty bordered box: for example, title "" and text
        // null leave only the footnote.
        if (!footer.title.isNullOrBlank() || !footer.text.isNullOrBlank()) {
            val horizontalPadding =
                dimensionResource(R.dimen.article_detail_footer_box_horizontal_padding)
            Column(
                modifier = Modifier
                    .border(1.dp, AppTheme.colors.border.tertiary)
                    .padding(
                        start = horizontalPadding,
                        top = 40.dp,
                        end = horizontalPadding,
                        bottom = 0.dp,
                    ),
                verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.common_vertical_margin_between_elements)),
                horizontalAlignment = Alignment.Start,
            ) {
                footer.title?.takeIf { it.isNotBlank() }
                    ?.let {
                        Text(
                            text = it,
                            color = AppTheme.colors.text.primary,
                            style = AppTheme.typography.subhead1M,
                        )
                    }

                footer.text?.takeIf { it.isNotBlank() }
                    ?.let {
                        HtmlText(
                            text = it,
                            style = AppTheme.typography.body2.copy(color = AppTheme.colors.text.primary),
                            flags = HtmlCompat.FROM_HTML_MODE_LEGACY,
                        )
                    }
            }
        }
        footer.footnote?.takeIf { it.isNotBlank() }
            ?.let {
                // Unlike the body text above, the footnote uses HtmlText's default parsing flags.
                HtmlText(
                    text = it,
                    style = AppTheme.typography.meta2.copy(color = AppTheme.colors.text.primary),
                )
            }
    }
}

/**
 * Every sample field is filled, so the preview draws the box, the body text and the footnote.
 */
@PreviewLightDark
@Composable
private fun FooterPreview() {
    FazTheme {
        Footer(
            footer = Footer(
                title = "Über diesen Artikel",
                text = "Woher bezieht Facebook die Daten, um seinen Nutzern die richtigen Werbung zu zeigen? Foto: REUTERS",
                footnote = "Mitarbeit: Erika Beispiel",
            )
        )
    }
}
