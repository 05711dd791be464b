/*
 * Presenter left in place only as a deprecated, empty subclass.
 */
package net.synevio.components.screens.policy

import net.synevio.components.base.BasePresenter

@Deprecated("Use PolicyViewModel instead")
class PolicyPresenter : BasePresenter()
