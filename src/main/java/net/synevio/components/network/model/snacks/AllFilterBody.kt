/*
 * Gson serializes these options to JSON under the annotated keys; the defaults request 60 items
 * starting at offset 0.
 */
package net.synevio.components.network.model.snacks

import com.google.gson.annotations.SerializedName

class AllFilterBody(
    @SerializedName("start")
    private val start: Int = 0,
    @SerializedName("count")
    private val count: Int = 60,
    @SerializedName("groupIds")
    private val groupIds: List<Int>? = null,
    @SerializedName("includeQueries")
    private val includeQueries: Boolean = false,
    @SerializedName("addGroupsInResponse")
    private val addGroupsInResponse: Boolean = false
)
