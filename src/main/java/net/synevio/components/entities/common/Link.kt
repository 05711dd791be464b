package net.synevio.components.entities.common

/**
 * Link type, used to detect in which way the link will be handled
 */
sealed interface Link {
    /**
     * Every variant carries a display name, so any link can be labelled without checking its type.
     */
    val displayName: String

    data class Internal(override val displayName: String, val screenName: String): Link

    data class Ressort(override val displayName: String, val ressortId: String): Link

    data class Deeplink(override val displayName: String, val url: String): Link

    data class Topic(override val displayName: String, val topicId: String): Link
}
