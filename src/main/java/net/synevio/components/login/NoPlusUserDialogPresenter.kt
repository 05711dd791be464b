/*
 * Subclasses BasePresenter without adding members or overriding anything.
 */
package net.synevio.components.login

import net.synevio.components.base.BasePresenter

class NoPlusUserDialogPresenter : BasePresenter()
