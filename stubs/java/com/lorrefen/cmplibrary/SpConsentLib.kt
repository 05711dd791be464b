// Stand-in for the consent management SDK (com.lorrefen.cmplibrary): the library the app drives.
package com.lorrefen.cmplibrary

import android.view.View
import com.lorrefen.cmplibrary.data.network.util.CampaignType

interface SpConsentLib {
    fun loadMessage()
    fun loadPrivacyManager(pmId: String, campaignType: CampaignType)
    fun showView(view: View)
    fun removeView(view: View)
}
