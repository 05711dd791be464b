/*
 * Applies one of two view updates to a playlist detail screen, chosen by which constructor built
 * the object. The binding-first constructor gives mode 0, which takes a VisibilityState and fits
 * the toolbar, action button and player bar to its top and bottom values. The activity-first
 * constructor gives mode 1, which takes a nullable ImageModel and loads its sixteen-by-nine header
 * URL into the header image through Glide. Both modes return Unit.
 */
package unnamed

import android.graphics.drawable.Drawable
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding
import net.synevio.FAZ.R
import net.synevio.components.screens.playlistdetail.PlaylistDetailActivity

class PlaylistInsetsAction private constructor(
    private val activity: PlaylistDetailActivity,
    private val binding: PlaylistDetailBinding,
    private val mode: Byte
) : (Any?) -> Any? {

    /**
     * Only the argument order tells the two constructors apart.
     */
    constructor(binding: PlaylistDetailBinding, activity: PlaylistDetailActivity) : this(activity, binding, 0)

    constructor(activity: PlaylistDetailActivity, binding: PlaylistDetailBinding) : this(activity, binding, 1)

    override fun invoke(o: Any?): Any? = when (mode.toInt()) {
        0 -> {
            val ys = o as VisibilityState
            val top = ys.top
            val bottom = ys.bottom

            val toolbarHeight = activity.resources
                .getDimensionPixelSize(R.dimen.toolbar_height)

            // adjust toolbar height
            binding.toolbar.run {
                updateLayoutParams {
                    // With a toolbar_height of 56 px and a top of 24, the toolbar becomes 80 px
                    // tall and its 24 px top padding keeps the content below the inset.
                    height = toolbarHeight + top
                }

                updatePadding(top = top)
            }

            // The same bottom value lifts both the action button and the player bar.
            binding.actionButton.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                bottomMargin = bottom
            }

            binding.playerBar.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                bottomMargin = bottom
            }
        }

        else -> {
            val ym = o as ImageModel?

            if (ym != null) {
                // A null model or no URL for this ratio loads nothing.
                ym.getUrlForRatio(ImageRatio.SIXTEEN_BY_NINE, ImageSizing.header)
                ?.let { url ->
                    val requests = com.bumptech.glide.a.a(activity).e.c(activity)
                    val options = ImageOptions()
                        .set(HttpLoaderOptions.TIMEOUT, 15000)
                        as ImageOptions
                    // The options are applied while holding the request manager's lock.
                    synchronized(requests) {
                        requests.applyOptions(options)
                    }

                    val load = CoroutineUtils.toLoadModel(url)

                    ImageRequestBuilder(requests.glide, requests, Drawable::class.java, requests.context)
                        .load(load)
                        .transition(ImageTransition().apply { factory = TransitionFactories(13) })
                        .into(binding.headerImage)
                }
            }
            Unit
        }
    }
}
