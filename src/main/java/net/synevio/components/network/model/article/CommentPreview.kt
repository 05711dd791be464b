/*
 * Wraps the newest top comments list parsed by Gson, null when absent.
 */
package net.synevio.components.network.model.article

import com.google.gson.annotations.SerializedName

data class CommentPreview(
        @SerializedName("newestTopComments")
        var newestTopComments: List<NewestTopComment>? = null) {

}
