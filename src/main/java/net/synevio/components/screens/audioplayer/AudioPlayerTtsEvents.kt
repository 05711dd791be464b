package net.synevio.components.screens.audioplayer

import de.renvivex.mvplib.presenter.MVPEvents

/**
 * Callbacks of the text-to-speech player around the paywall: before it starts, and once it shows.
 */
interface AudioPlayerTtsEvents : MVPEvents {

    fun onPaywallStarting()

    fun onPaywallShowing()
}
