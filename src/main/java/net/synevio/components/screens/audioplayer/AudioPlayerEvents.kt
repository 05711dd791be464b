/*
 * Callbacks for the audio player's view lifecycle: the view is reported as created with its
 * fragment, then as destroyed.
 */
package net.synevio.components.screens.audioplayer

import androidx.fragment.app.Fragment

import de.renvivex.mvplib.presenter.MVPEvents

interface AudioPlayerEvents : MVPEvents {

    fun onAudioViewCreated(fragment: Fragment)

    fun onAudioViewDestroyed()
}
