/*
 * A recycler row for a recommendation section that holds an observable list of PlistaItem rows and
 * a dark theme flag. The list starts empty and is filled by whoever creates the section.
 */
package net.synevio.components.screens.models

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean

import de.renvivex.mvplib.presenter.MVPRecyclerItem

import net.synevio.components.BR
import net.synevio.components.R
import net.synevio.components.persistence.UserPreferences

class DetailItemPlistaSection : MVPRecyclerItem() {
    val items = ObservableArrayList<PlistaItem>()
    /**
     * Read once from UserPreferences when the section is built, so a later night mode change does
     * not update it here.
     */
    val darkTheme = ObservableBoolean(UserPreferences.getNightMode())

    override fun getItemId() = BR.item

    override fun getLayoutId() = R.layout.item_plista_section
}
