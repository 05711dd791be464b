/*
 * Enumerates the four badge kinds a DbTeaserBadge can carry.
 */
package net.synevio.components.persistence.model

enum class DbTeaserBadgeType {
    GALLERY, INTERACTIVE, VIDEO, AUDIO
}
