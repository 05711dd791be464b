/*
 * Empty presenter for the menu screen, marked deprecated.
 */
package net.synevio.components.screens.menu

import net.synevio.components.base.BasePresenter

@Deprecated("Use MenuViewModel instead")
class MenuPresenter : BasePresenter(){
}
