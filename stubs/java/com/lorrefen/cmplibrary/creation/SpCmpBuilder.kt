// Stand-in for the consent management SDK (com.lorrefen.cmplibrary): builds the library.
package com.lorrefen.cmplibrary.creation

import android.app.Activity
import com.lorrefen.cmplibrary.SpClient
import com.lorrefen.cmplibrary.SpConsentLib
import com.lorrefen.cmplibrary.StandInConsentLib
import com.lorrefen.cmplibrary.data.network.util.CampaignType
import com.lorrefen.cmplibrary.model.MessageLanguage
import com.lorrefen.cmplibrary.model.exposed.TargetingParam

class SpConfigDataBuilder {
    var accountId = 0
    var propertyId = 0
    var propertyName = ""
    var language = MessageLanguage.ENGLISH
    val campaigns = mutableMapOf<CampaignType, List<TargetingParam>>()

    fun setAccountId(accountId: Int) = apply { this.accountId = accountId }
    fun setPropertyId(propertyId: Int) = apply { this.propertyId = propertyId }
    fun setPropertyName(propertyName: String) = apply { this.propertyName = propertyName }
    fun setMessLanguage(language: MessageLanguage) = apply { this.language = language }
    /**
     * groupPmId is ignored in this stub, and only the targeting params are kept; a second call for
     * the same campaign type replaces the first.
     */
    fun addCampaign(campaignType: CampaignType, params: List<TargetingParam>, groupPmId: String?) =
        apply { campaigns[campaignType] = params }
}

class SpCmpBuilder {
    private var activity: Activity? = null
    private var spClient: SpClient? = null
    private var authId: String? = null
    private val configData = SpConfigDataBuilder()

    fun setActivity(activity: Activity) {
        this.activity = activity
    }

    fun setSpClient(spClient: SpClient) {
        this.spClient = spClient
    }

    fun setAuthId(authId: String?) {
        this.authId = authId
    }

    fun config(block: SpConfigDataBuilder.() -> Unit) {
        configData.block()
    }

    fun build(): SpConsentLib = StandInConsentLib(
        checkNotNull(activity) { "activity is not set" },
        checkNotNull(spClient) { "spClient is not set" },
        configData,
        authId,
    )
}
