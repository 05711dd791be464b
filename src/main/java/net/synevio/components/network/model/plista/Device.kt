/*
 * Device description inside PlistaRequest. connectionType serializes through ConnectionType's
 * numeric names, and js, serverSideTracker and dnt are plain integers.
 */
package net.synevio.components.network.model.plista

import com.google.gson.annotations.SerializedName

class Device(
        @SerializedName("js") val js: Int,
        @SerializedName("server_side_tracker") val serverSideTracker: Int,
        @SerializedName("ua") val userAgent: String,
        @SerializedName("dpidmd5") val dpidmd5: String,
        @SerializedName("dnt") val dnt: Int,
        @SerializedName("connection_type") val connectionType: ConnectionType
)
