/*
 * Callback contract with one hook, articlesCached, which implementers provide for callers to
 * invoke.
 */
package net.synevio.components.persistence

interface DataBaseEvents {
    fun articlesCached()
}
