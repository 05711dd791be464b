/*
 * Push providers with explicit integer ids, so the ids do not depend on declaration order.
 */
package net.synevio.components.logic.models

enum class PushProvider(val id: Int) {
    LOCALYTICS(0),
    FIREBASE(1)
}
