/*
 * Describes an article author; with no annotations, Gson matches JSON keys to the property names.
 */
package net.synevio.components.network.model.news

data class Author(
    val name: String? = null,
    val portrayal: String? = null,
    val image: Image? = null,
    val fazId: String? = null
)
