/*
 * Yields true only when hasGames holds and hasWeb does not.
 */
package net.synevio.components.logic

internal class GamesWebSubscriptionCombiner {

    operator fun invoke(hasGames: Boolean, hasWeb: Boolean): Boolean {
        return hasGames && !hasWeb
    }
}
