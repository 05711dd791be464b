/*
 * Merges two Boolean flags into one that is true when either flag is true.
 */
package net.synevio.components.logic

internal class FazPlusSubscriptionTransform : suspend (Boolean, Boolean) -> Boolean {

    override suspend fun invoke(webSub: Boolean, iapSub: Boolean): Boolean {
        return iapSub || webSub
    }
}
