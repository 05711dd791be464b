/*
 * Pairs a navigation key with integer icon and title ids.
 */
package net.synevio.components.logic.models.capabilities

data class BottomNavigationItem(
  val key: BottomNavigationItemKey,
  val unselectedIconId: Int,
  val selectedIconId: Int,
  val titleId: Int,
)
