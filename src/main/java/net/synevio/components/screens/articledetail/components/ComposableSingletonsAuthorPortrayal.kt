/*
 * Holds a composable lambda rendering the first author's portrayal; it throws if authors or
 * portrayal is null.
 */
package net.synevio.components.screens.articledetail.components

import androidx.compose.runtime.Composable

import net.synevio.components.screens.PreviewData

internal val authorPortrayalLambda: @Composable (() -> Unit) = {
    AuthorPortrayal(PreviewData.article.authors!!.first().portrayal!!)
}
