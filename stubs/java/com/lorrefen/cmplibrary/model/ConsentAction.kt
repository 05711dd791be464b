// Stand-in for the consent management SDK (com.lorrefen.cmplibrary): a choice made in the message.
package com.lorrefen.cmplibrary.model

import com.lorrefen.cmplibrary.data.network.util.CampaignType

enum class ActionType { ACCEPT_ALL, REJECT_ALL, CUSTOM }

data class ConsentAction(
    val actionType: ActionType,
    val campaignType: CampaignType,
    val customActionId: String? = null,
)
