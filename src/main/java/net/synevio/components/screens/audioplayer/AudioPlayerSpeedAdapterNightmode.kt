/*
 * Same speed list binding as the day adapter, but using the nightmode row layout.
 */
package net.synevio.components.screens.audioplayer

import de.renvivex.mvplib.view.MVPBaseAdapter
import net.synevio.components.BR
import net.synevio.components.R

class AudioPlayerSpeedAdapterNightmode : MVPBaseAdapter<Float>(BR.item, R.layout.item_audio_player_speed_nightmode)
