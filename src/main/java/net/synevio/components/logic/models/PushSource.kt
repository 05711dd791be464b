/*
 * Lists the two push sources, each paired with a fixed string value.
 */
package net.synevio.components.logic.models

enum class PushSource(val value: String) {
    FIREBASE("Firebase"),
    LOCALYTICS("Localytics")
}
