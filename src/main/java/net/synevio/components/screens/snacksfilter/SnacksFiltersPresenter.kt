/*
 * An empty, deprecated presenter adding nothing to BasePresenter; SnacksFiltersViewModel carries
 * this screen's state.
 */
package net.synevio.components.screens.snacksfilter

import net.synevio.components.base.BasePresenter

@Deprecated(
    "Use SnacksFiltersViewModel instead"
)
class SnacksFiltersPresenter : BasePresenter()
