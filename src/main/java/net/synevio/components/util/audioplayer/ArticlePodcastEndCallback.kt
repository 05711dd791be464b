/*
 * Reacts to the end of article playback and then unregisters itself. It rewinds the player to the
 * start. If the item was the paywall jingle, it ends the session and removes the player view.
 * Otherwise, if no full podcast exists, it plays the jingle.
 */
package net.synevio.components.util.audioplayer

import net.synevio.components.base.BaseFazApp

class ArticlePodcastEndCallback(private val audioPlayerManager: AudioPlayerManager) : AudioPlayerManager.Callback {
    override fun onPlaybackEnd() {
        // Removed first, so one registration handles only a single playback end.
        audioPlayerManager.removeCallback(this)

        audioPlayerManager.player.seekTo(0)

        if (audioPlayerManager.currentArticleId == "PAYWALL_JINGLE") {
            audioPlayerManager.terminateAudioSession()
            BaseFazApp.currentActivity?.get()?.also {
                audioPlayerManager.navigationHelper.removeAudioPlayer(it)
            }
        } else if (!audioPlayerManager.isFullPodcastAvailable(audioPlayerManager.currentArticleId)) {
            audioPlayerManager.playJingle()
        }
    }
}
