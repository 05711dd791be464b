/*
 * Presenter left in place only as a deprecated, empty subclass.
 */
package net.synevio.components.screens.search

import net.synevio.components.base.BasePresenter

@Deprecated("Use SearchViewModel instead")
class SearchPresenter : BasePresenter()
