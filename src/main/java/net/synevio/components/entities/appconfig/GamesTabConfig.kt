/*
 * Wraps one required url string for the games tab, with no validation.
 */
package net.synevio.components.entities.appconfig

data class GamesTabConfig(
  val url: String,
)
