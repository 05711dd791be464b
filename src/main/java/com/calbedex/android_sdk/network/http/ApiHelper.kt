package com.calbedex.android_sdk.network.http

import com.calbedex.android_sdk.CalbedexMe

internal object ApiHelper {
    fun buildPath(vararg pathSegments: String): String {
        val sdk = CalbedexMe.instance

        // If custom URL is set, build path without accountId
        // Otherwise, use the standard accountId-based path building
        return if (sdk.baseUrl != sdk.env.baseUrl) {
            pathSegments.joinToString("/")
        } else {
            // With accountId "acc": ("stories") gives "stories/acc", and ("stories","list") gives
            // "stories/acc/list".
            val accountId = sdk.accountId
            // If single item, return as "<segment>/<accountId>"
            // Otherwise, insert accountId after first segment
            if (pathSegments.size == 1) {
                "${pathSegments[0]}/$accountId"
            } else {
                "${pathSegments[0]}/$accountId/${pathSegments.drop(1).joinToString("/")}"
            }
        }
    }


}
