/*
 * Reads the helper's log text once at construction, so later log entries do not appear.
 */
package net.synevio.components.screens.logs

import net.synevio.components.base.BaseViewModel
import net.synevio.components.tracking.adobe.AdobeTrackingHelper

class AdobeTrackingLogViewModel(adobeTrackingHelper: AdobeTrackingHelper) : BaseViewModel() {
    val adobeTrackingLog: String = adobeTrackingHelper.logStringBuilder.toString()
}
