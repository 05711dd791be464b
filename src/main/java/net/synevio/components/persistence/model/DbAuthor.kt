/*
 * Holds one author with a required id and name, while portrayal, image, fazId and url may be null.
 */
package net.synevio.components.persistence.model

data class DbAuthor(
  val id: String,
  val name: String,
  val portrayal: String?,
  val image: DbImage?,
  val fazId: String?,
  val url: String?,
)
