/*
 * Holds nullable paywall texts, link and price tag, plus bullet points.
 */
package net.synevio.components.logic.models

import androidx.databinding.ObservableArrayList

import net.synevio.components.screens.models.BulletPointItem

/**
 * Bullets default to a fresh observable list that data binding can watch.
 */
data class AudioPaywall(
    val ctaButtonText: String?,
    val ctaLink: String?,
    val description: String?,
    val info: String?,
    val name: String?,
    val priceTag: String?,
    val bullets: ObservableArrayList<BulletPointItem> = ObservableArrayList()
)
