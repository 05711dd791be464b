/*
 * Empty presenter that only satisfies the activity's createPresenter requirement.
 */
package net.synevio.components.screens.video

import net.synevio.components.base.BasePresenter

@Deprecated("User FullscreenYoutubeViewModel instead")
class FullscreenYoutubePresenter : BasePresenter()
