/*
 * Defines four view states; their declaration order sets each constant's ordinal value.
 */
package net.synevio.components.login

enum class ViewState {
    REGISTRATION,
    LOGIN,
    FORGOT_PASSWORD,
    REGISTRATION_PENDING
}
