/*
 * Describes an article author, where only name is required and portrayal, image and id may be
 * null.
 */
package net.synevio.components.entities.article

data class Author(
    val name: String,
    val portrayal: String?,
    val image: Image?,
    val fazId: String?,
)
