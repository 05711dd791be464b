/*
 * A recycler item that carries one bullet-point string for the item_bullet_point layout.
 */
package net.synevio.components.screens.models

import de.renvivex.mvplib.presenter.MVPRecyclerItem
import net.synevio.components.BR
import net.synevio.components.R

class BulletPointItem(val text: String) : MVPRecyclerItem() {
    /**
     * Returns the binding variable id that this item is bound to.
     */
    override fun getItemId(): Int {
        return BR.item
    }

    override fun getLayoutId(): Int {
        return R.layout.item_bullet_point
    }
}
