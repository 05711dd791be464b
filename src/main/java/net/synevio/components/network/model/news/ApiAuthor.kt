/*
 * Article author data whose every field defaults to null when its JSON key is absent.
 */
package net.synevio.components.network.model.news

import kotlinx.serialization.Serializable

@Serializable
data class ApiAuthor(
    val name: String? = null,
    val portrayal: String? = null,
    val image: ApiImage? = null,
    val fazId: String? = null,
    val profile: String? = null
)
