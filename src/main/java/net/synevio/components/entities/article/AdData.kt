/*
 * Carries an article's ad settings: identifier, keywords, optional top and bottom ad items, and a
 * hide flag.
 */
package net.synevio.components.entities.article

import net.synevio.components.entities.common.AdItem

data class AdData(
    val adIdentifier: String?,
    val keywords: String?,
    val topAdItem: AdItem?,
    val bottomAdItem: AdItem?,
    val hideTaboola: Boolean,
)
