/*
 * Defines a sealed, parcelable set of navigation keys, where every key shown sits under Default.
 */
package net.synevio.components.logic.models.capabilities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import net.synevio.components.logic.models.RessortSelection

sealed interface BottomNavigationItemKey : Parcelable {
  sealed interface Default : BottomNavigationItemKey {
    @Parcelize
    data class Home(val ressortSelection: RessortSelection?) : Default

    @Parcelize
    data object Bookmarks : Default

    @Parcelize
    data object Audio : Default

    @Parcelize
    data object MyFaz : Default

    @Parcelize
    data object Games : Default
  }
}
