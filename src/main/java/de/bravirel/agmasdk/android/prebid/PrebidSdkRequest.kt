package de.bravirel.agmasdk.android.prebid

import de.bravirel.agmasdk.android.ortb2.App
import de.bravirel.agmasdk.android.ortb2.Device
import de.bravirel.agmasdk.android.ortb2.User
import unnamed.JsonClass

/**
 * Prebid SDK request built from ORTB-2 objects.
 */
@JsonClass(generateAdapter = true)
public data class PrebidSdkRequest(
    /**
     * Request ID.
     */
    val id: String,

    /**
     * App parameters.
     */
    val app: App,

    /**
     * Device parameters.
     */
    val device: Device,

    /**
     * User parameters.
     */
    val user: User
)
