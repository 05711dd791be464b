/*
 * Snack filter decoded with kotlinx.serialization; each field defaults to null when its key is
 * absent.
 */
package net.synevio.components.network.model.snacks

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SnackFilter(
    @SerialName("id")
    val filterId: Int? = null,
    val createdAt: Long? = null,
    val title: String? = null,
    val subTitle: String? = null,
    val image: Image? = null,
    val fazObjectId: String? = null,
    val pushChannelId: String? = null
)
