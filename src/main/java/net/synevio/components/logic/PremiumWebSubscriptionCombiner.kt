/*
 * Yields true only when hasPremium holds and hasWeb does not.
 */
package net.synevio.components.logic

internal class PremiumWebSubscriptionCombiner {

    operator fun invoke(hasPremium: Boolean, hasWeb: Boolean): Boolean {
        return hasPremium && !hasWeb
    }
}
