/*
 * Renders the standard article header as a column of tag, title and an author and time block. The
 * author and time block is built once as a composable lambda. It is then placed in a wrapping row
 * on tablets or a stacked column otherwise, so both layouts show the same content.
 */
package net.synevio.components.screens.articledetail.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import net.synevio.components.entities.user.FazPermission
import net.synevio.components.screens.PreviewLightDark
import net.synevio.components.screens.components.FazTag
import net.synevio.components.screens.isTablet
import net.synevio.components.screens.theme.FazTheme

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun HeaderInfoDefault(
    requiredPermission: FazPermission?,
    tag: String?,
    title: String,
    authors: String?,
    publishTime: () -> String,
    readingTimeInSeconds: Int?,
    showGuestLabel: Boolean,
    modifier: Modifier = Modifier,
) {

    // Shared content, laid out in a flow row on tablets and a column otherwise
    val authorsAndDate: @Composable () -> Unit = {
        authors.let {
            // With no author line, only the publish and reading time are shown, and the guest
            // label goes away with the authors row.
            if (authors != null) {
                AuthorsInHeader(authors = authors, showGuestLabel = showGuestLabel)
            }
        }

        PublishAndReadingTime(
            publishTime = publishTime,
            readingTimeInSeconds = readingTimeInSeconds,
            modifier = Modifier.padding(top = 5.dp),
        )
    }

    Column(
        modifier = modifier,
    ) {
        // The permission and tag are passed on unchanged, and both may be null.
        FazTag(requiredPermission = requiredPermission, tag = tag)

        Title(
            title = title,
            modifier =
                Modifier.padding(top = 10.dp),
        )

        // On tablets, authors and time sit side by side 10dp apart and wrap to a new line when
        // they don't fit. Elsewhere they stack top-aligned at the start edge.
        if (isTablet()) {
            FlowRow(modifier = Modifier
                .padding(top = 20.dp),
                horizontalArrangement = Arrangement.spacedBy(10.dp)
            ) {
                // The time's 5dp top padding also applies inside this row, so it sits slightly
                // lower than the authors.
                authorsAndDate()
            }
        } else {
            Column(
                modifier = Modifier
                    .padding(top = 20.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                authorsAndDate()
            }
        }
    }
}

/**
 * Previews the header with sample premium-briefing data inside FazTheme.
 */
@PreviewLightDark
@Composable
private fun HeaderInfoDefaultPreview() {
    FazTheme {
        HeaderInfoDefault(
            requiredPermission = FazPermission.PREMIUM_BRIEFINGS,
            tag = "Tag",
            title = "Das ist ein Titel",
            authors = "Max Mustermann",
            publishTime = { "20. Juli 2023" },
            readingTimeInSeconds = 180,
            showGuestLabel = false,
            modifier = Modifier,
        )
    }
}
