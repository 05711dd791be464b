/*
 * Adds nothing to BasePresenter; NotificationActivity creates it in createPresenter.
 */
package net.synevio.components.screens.notification

import net.synevio.components.base.BasePresenter

@Deprecated("Use NotificationViewModel instead")
class NotificationPresenter : BasePresenter()
