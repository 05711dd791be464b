/*
 * Presenter left in place only as a deprecated, empty subclass.
 */
package net.synevio.components.screens.profile

import net.synevio.components.base.BasePresenter

@Deprecated("Use ProfileViewModel instead")
class ProfilePresenter : BasePresenter()
