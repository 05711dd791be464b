/*
 * Maps each audio sub-tab to its zero-based page index in the pager.
 */
package net.synevio.components.screens.audiotab

enum class AudioSubTab(val position: Int) {
    PODCASTS(0),
    TTS(1)
}
