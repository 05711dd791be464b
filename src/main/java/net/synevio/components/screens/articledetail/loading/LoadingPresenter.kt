/*
 * Deprecated empty presenter that adds no members to BasePresenter.
 */
package net.synevio.components.screens.articledetail.loading

import net.synevio.components.base.BasePresenter

@Deprecated(message = "Use LoadingViewModel instead")
class LoadingPresenter : BasePresenter()
