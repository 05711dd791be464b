/*
 * Returns true when logged in, otherwise only for a non-blank userId.
 */
package net.synevio.components.logic

internal fun isLoggedInForSnacksDynamicContentCheck(
    isLoggedIn: Boolean,
    userId: String?,
): Boolean {
    return if (!isLoggedIn) {
        !userId.isNullOrBlank()
    } else {
        true
    }
}
