/*
 * Describes one navigation slider entry decoded from JSON, linking an id and display name to an
 * ApiNavigationType plus locked and default flags.
 */
package net.synevio.components.network.model.news

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No property has a default, so under default Json settings each key must be present, though its
 * value may be null.
 */
@Serializable
data class ApiNavigationSliderItem(val id: String?,
                                   val type: ApiNavigationType?,
                                   val displayName: String?,
                                   @SerialName("locked") val isLocked: Boolean?,
                                   @SerialName("displayDefault") val isDefault: Boolean?)
