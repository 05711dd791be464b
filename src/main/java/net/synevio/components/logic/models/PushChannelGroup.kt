/*
 * A named group of push channels, keyed by an integer id.
 */
package net.synevio.components.logic.models

data class PushChannelGroup(
    val id: Int,
    val name: String,
    val channels: List<PushChannel>,
)
