/*
 * Recycler adapter that binds each PlaylistItem to the item_playlist layout through the BR.item
 * variable.
 */
package net.synevio.components.screens.audioplayer

import de.renvivex.mvplib.view.MVPRecyclerAdapter

import net.synevio.components.BR
import net.synevio.components.R

class PlaylistAdapter : MVPRecyclerAdapter<PlaylistItem>(BR.item, R.layout.item_playlist)
