// Stand-in for the consent management SDK (com.lorrefen.cmplibrary): the kind of consent campaign.
package com.lorrefen.cmplibrary.data.network.util

enum class CampaignType { GDPR, CCPA }
