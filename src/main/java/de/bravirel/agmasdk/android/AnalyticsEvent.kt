package de.bravirel.agmasdk.android

import de.bravirel.agmasdk.android.ortb2.App
import de.bravirel.agmasdk.android.ortb2.Device
import de.bravirel.agmasdk.android.ortb2.User
import unnamed.JsonClass

/**
 * Analytics event as it is buffered and sent to the server.
 */
@JsonClass(generateAdapter = true)
data class AnalyticsEvent(
    val consent: String?,
    val id: String,
    val agmaDeviceId: String?,
    val code: String,
    val batchId: String? = null,
    val app: App?,
    val device: Device?,
    val user: User?,
    val createdAt: String,
    val sessionElapsedMs: Long? = null
) {

    /**
     * Events are identified by their id alone.
     */
    override fun equals(other: Any?): Boolean {
        // Two events with the same id but different fields compare equal, so hashed sets and
        // equality-based removal treat them as one.
        if (other !is AnalyticsEvent) return false
        return other.id == id
    }

    /**
     * Must hash id alone to stay consistent with equals.
     */
    override fun hashCode(): Int {
        return id.hashCode()
    }

    companion object {}
}
