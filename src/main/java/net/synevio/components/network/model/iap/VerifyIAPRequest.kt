/*
 * Holds one required value, serialized under the JSON key token.
 */
package net.synevio.components.network.model.iap

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class VerifyIAPRequest(@SerialName("token") val plenigoToken: String)
