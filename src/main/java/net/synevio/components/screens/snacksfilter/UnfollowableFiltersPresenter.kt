/*
 * Holds no members; the fragment creates it for its MVP base class.
 */
package net.synevio.components.screens.snacksfilter

import net.synevio.components.base.BasePresenter

@Deprecated(message = "Use SnacksFiltersViewModel instead")
class UnfollowableFiltersPresenter : BasePresenter() {

}
