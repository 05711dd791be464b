/*
 * Mini player view model: closing ends the audio session and emits CLOSE, a shown paywall closes
 * the player, and a starting paywall is ignored.
 */
package net.synevio.components.screens.audioplayer

class AudioPlayerMiniViewModel : AudioPlayerViewModel(), AudioPlayerTtsEvents {
    override fun onPaywallStarting() {
        // do nothing
    }

    override fun onPaywallShowing() {
        onCloseClick()
    }

    fun onCloseClick() {
        audioPlayerManager.terminateAudioSession()
        triggerInteraction(Interaction.CLOSE)
    }

    fun onEnhanceClick() {
        // ENHANCE is emitted only while canShowMaxiPlayer is true.
        if (audioPlayerManager.canShowMaxiPlayer.get()) {
            triggerInteraction(Interaction.ENHANCE)
        }
    }
}
