/*
 * Ends the audio session and removes the player view when the paywall jingle finishes. Endings of
 * other items do nothing and keep the callback registered.
 */
package net.synevio.components.util.audioplayer

import net.synevio.components.base.BaseFazApp

class JinglePlaybackCallback(private val audioPlayerManager: AudioPlayerManager) : AudioPlayerManager.Callback {

    override fun onPlaybackEnd() {
        if (audioPlayerManager.currentArticleId == "PAYWALL_JINGLE") {
            audioPlayerManager.removeCallback(this)

            audioPlayerManager.terminateAudioSession()
            BaseFazApp.currentActivity?.get()
                ?.also {
                    audioPlayerManager.navigationHelper.removeAudioPlayer(it)
                }
        }
    }

}
