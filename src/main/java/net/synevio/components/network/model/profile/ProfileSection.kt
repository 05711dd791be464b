/*
 * Holds one profile section as read from JSON by Gson. Every field is nullable and stays null
 * unless the JSON supplies it, and toString prints all six fields for logging.
 */
package net.synevio.components.network.model.profile

import com.google.gson.annotations.SerializedName

class ProfileSection {
    @SerializedName("id")
    val id: String? = null

    @SerializedName("type")
    val type: ProfileSectionType? = null

    /**
     * The JSON key displayName is read into title, so renaming this property does not change the
     * JSON it maps to.
     */
    @SerializedName("displayName")
    val title: String? = null

    @SerializedName("introduction")
    val introduction: String? = null

    @SerializedName("description")
    val description: String? = null

    @SerializedName("items")
    val items: Array<ProfileSubItem>? = null

    override fun toString(): String {
        return "ProfileSection(id=$id, type=$type, title=$title, introduction=$introduction, description=$description, items=$items)"
    }
}
