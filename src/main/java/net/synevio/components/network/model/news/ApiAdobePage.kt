/*
 * Serializable page data whose text fields all default to null when missing from the input.
 */
package net.synevio.components.network.model.news

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ApiAdobePage(
    val name: String? = null,
    val ressort: String? = null,
    @SerialName("subressort1")
    val subressort: String? = null,
    val subressort2: String? = null,
    val type: String? = null,
    val title: String? = null,
)
