/*
 * Holds one push attachment's URL and type, which Gson fills from the hyphenated JSON keys; either
 * stays null when its key is absent.
 */
package net.synevio.components.util.push

import com.google.gson.annotations.SerializedName

class PushAttachment {

    @SerializedName("attachment-url")
    var attachmentUrl: String? = null

    @SerializedName("attachment-type")
    var attachmentType: String? = null

    override fun toString(): String {
        return "PushAttachment(attachmentUrl=$attachmentUrl, attachmentType=$attachmentType)"
    }
}
