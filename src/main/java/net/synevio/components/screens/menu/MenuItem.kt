/*
 * Models each kind of row in the menu list as a sealed hierarchy, so a `when` over MenuItem can
 * cover every case. Rows that do something when chosen override menuAction. Category and Divider
 * keep the default null and so carry no action.
 */
package net.synevio.components.screens.menu

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

sealed class MenuItem {
    data class Category(@StringRes val textResId: Int) : MenuItem()
    data class GeneralLink(
        override val menuAction: MenuAction,
        @StringRes val textResId: Int?,
        val text: String?,
        @DrawableRes val imageResId: Int?,
        val topDivider: Boolean = true,
        val applyTint: Boolean = true
    ) : MenuItem() {
        /**
         * Uses the string resource only when textResId is positive, and falls back to text when
         * the id is null or 0. For example, textResId 0 with text "News" returns "News". It
         * returns null if neither is set.
         */
        fun getLabel(context: Context): String? {
            return textResId
                ?.takeIf { it > 0 }
                ?.let { context.getString(it) }
                ?: text
        }
    }

    data class NonExpandableRessort(
        override val menuAction: MenuAction,
        val ressortId: String,
        val ressortName: String
    ) : MenuItem()

    data class ExpandableRessort(
        override val menuAction: MenuAction,
        val ressortId: String,
        val ressortName: String,
        val expanded: Boolean
    ) : MenuItem()

    data class SubRessort(
        override val menuAction: MenuAction,
        val ressortId: String,
        val parentRessortId: String,
        val ressortName: String
    ) : MenuItem()

    data object Search : MenuItem() {
        override val menuAction: MenuAction = MenuAction.Search
    }

    data object Divider : MenuItem()

    /**
     * Defaults to null so that plain rows need no action.
     */
    open val menuAction: MenuAction? = null
}
