/*
 * An empty, deprecated presenter that fills the MVPFragment type of FollowableFiltersFragment.
 */
package net.synevio.components.screens.snacksfilter

import net.synevio.components.base.BasePresenter

@Deprecated(
    "User SnacksFiltersViewModel instead"
)
class FollowableFiltersPresenter : BasePresenter()
