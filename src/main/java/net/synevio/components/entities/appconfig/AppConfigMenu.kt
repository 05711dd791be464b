/*
 * Holds the app menu as immutable data: a flat list of static entries plus a tree of ressort
 * entries.
 */
package net.synevio.components.entities.appconfig

import net.synevio.components.entities.common.Link

data class AppConfigMenu(
  val staticItems: List<StaticMenuItem>,
  val ressorts: List<RessortMenuItem>,
) {

  data class StaticMenuItem(val name: String, val icon: Icon?, val link: Link?)

  data class Icon(val name: String, val type: IconType?)

  enum class IconType { INTERNAL, EXTERNAL, IN_RESPONSE }

  /**
   * Nests through subressorts, so the ressort tree can be any depth.
   */
  data class RessortMenuItem(
    val id: String,
    val title: String,
    val canonicalPath: String?,
    val isStartPage: Boolean,
    val subressorts: List<RessortMenuItem>,
  )
}
