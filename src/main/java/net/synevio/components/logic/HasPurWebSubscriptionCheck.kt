/*
 * True only with the permission set and a null or blank id.
 */
package net.synevio.components.logic

internal fun hasPurWebSubscriptionCheck(
    hasPurWebPermission: Boolean,
    purWebId: String?,
): Boolean {
    return hasPurWebPermission && purWebId.isNullOrBlank()
}
