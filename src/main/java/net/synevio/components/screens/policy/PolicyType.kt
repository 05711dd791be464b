/*
 * Lists the kinds of legal document that a policy screen can show.
 */
package net.synevio.components.screens.policy

enum class PolicyType {
    ACCESSIBILITY_DECLARATION,
    IMPRINT,
    PRIVACY,
    PRIVACY_AUTOMOTIVE,
    PRIVACY_ADOBE,
    TERMS_OF_USE
}
