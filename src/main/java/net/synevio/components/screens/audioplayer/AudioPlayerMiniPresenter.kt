package net.synevio.components.screens.audioplayer

class AudioPlayerMiniPresenter(interactionListener: IInteractionListener) : AAudioPlayerPresenter(), AudioPlayerTtsEvents {
    private val interactionListener: IInteractionListener

    init {
        this.interactionListener = interactionListener
    }

    /**
     * Terminates the [AudioPlayerManager]'s session and notifies the listener to close the player.
     */
    fun onCloseClick() {
        audioPlayerManager.terminateAudioSession()
        interactionListener.onClose()
    }

    /**
     * Notifies the listener to enhance the player if the maxi player can be shown.
     */
    fun onEnhanceClick() {
        // Enhance clicks are ignored unless the maxi player is allowed.
        if (audioPlayerManager.canShowMaxiPlayer.get()) {
            interactionListener.onEnhance()
        }
    }

    /**
     * Paywall is showing, close the player.
     */
    override fun onPaywallShowing() {
        onCloseClick()
    }

    /**
     * The mini player stays open while the paywall loads and closes only once it shows.
     */
    override fun onPaywallStarting() {}
}
