/*
 * Describes a decoded listing of push channels and their groups; every property defaults to null,
 * so a key absent from the input decodes as null.
 */
package net.synevio.components.network.model.pushchannels

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class PushChannelsResponse(
    val pushChannels: List<Channel>? = null,
    val groups: List<Group>? = null,
) {
    /**
     * Its groupId is read from the "channelGroup" key as an integer.
     */
    @Serializable
    public data class Channel(
        val id: String? = null,
        val title: String? = null,
        val imageUrl: String? = null,
        val description: String? = null,
        val newsletterId: String? = null,
        val newsletterUrl: String? = null,
        @SerialName("channelGroup")
        val groupId: Int? = null,
        val pushProvider: Provider? = null,
    )

    @Serializable
    public enum class Provider {
        /**
         * The provider is encoded as the string "0" or "1", not as the constant name.
         */
        @SerialName("0")
        LOCALYTICS,
        @SerialName("1")
        FIREBASE,
    }

    @Serializable
    public data class Group(
        val id: Int? = null,
        val name: String? = null,
    )
}
