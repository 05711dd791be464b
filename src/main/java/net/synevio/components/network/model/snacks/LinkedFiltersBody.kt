/*
 * Gson JSON body carrying the required group ids, with includeAll sent as false unless set.
 */
package net.synevio.components.network.model.snacks

import com.google.gson.annotations.SerializedName

class LinkedFiltersBody(
    @SerializedName("groupIds")
    private val groupIds: List<Int>,
    @SerializedName("includeAll")
    private val includeAll: Boolean = false
)
