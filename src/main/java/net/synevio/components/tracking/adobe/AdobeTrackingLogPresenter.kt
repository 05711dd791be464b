/*
 * Holds a text copy of the Adobe tracking helper's log for display. The copy is read once, when
 * the presenter is constructed.
 */
package net.synevio.components.tracking.adobe

import net.synevio.components.base.BasePresenter
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class AdobeTrackingLogPresenter : BasePresenter(), KoinComponent {
    private val adobeTrackingHelper: AdobeTrackingHelper by inject()

    val adobeTrackingLog: String = adobeTrackingHelper.logStringBuilder.toString()
}
