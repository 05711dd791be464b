package net.synevio.components.screens

import net.synevio.components.screens.models.TeaserItemBase

interface TeaserEvents {

    fun onTeaserClicked(item: TeaserItemBase)

    /**
     * Empty default body, so implementers may ignore context-menu clicks.
     */
    fun onContextMenuIconClicked(articleId: String) {

    }
}
