/*
 * Builds the videos sub-section of a feed: the first child item becomes the large top teaser and
 * every later child a small teaser in a horizontal list. Each article loads in its own coroutine
 * in scope, so both holders start empty and fill as loads finish. A dark-theme callback then
 * pushes the night-mode preference to the teasers loaded so far.
 */
package net.synevio.components.screens.models

import android.content.Context
import androidx.databinding.Observable
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.launch
import net.synevio.components.R
import net.synevio.components.logic.DataRepository
import net.synevio.components.network.model.FeedItem
import net.synevio.components.screens.TeaserEvents
import net.synevio.components.util.views.AlignLayoutManager
import org.koin.core.component.inject

class FeedItemSubSectionVideos(darkTheme: Boolean, feedItem: FeedItem, teaserEvents: TeaserEvents?) : FeedItemSubSection(darkTheme, feedItem, teaserEvents) {

    override fun getLayoutId() = R.layout.item_sub_section_videos

    private val dataRepository: DataRepository by inject()

    /**
     * Set by the first child's load and left empty if that load returns null.
     */
    var topTeaserItem: ObservableField<TeaserItemVideo> = ObservableField()

    /**
     * Each add runs in its own coroutine, so the order can follow load completion rather than
     * child order.
     */
    var teaserItems: ObservableArrayList<FeedItemBase> = ObservableArrayList()

    init {
        feedItem.childItems.forEachIndexed { i, item ->
            if (i == 0) {
                scope.launch {
                    dataRepository.getArticleSuspend(item.id)?.let { topTeaserItem.set(TeaserItemVideo(it, darkTheme, item, teaserEvents)) }
                }
            } else {
                scope.launch {
                    dataRepository.getArticleSuspend(item.id)?.let { teaserItems.add(TeaserItemVideoSmall(it, darkTheme, item, teaserEvents)) }
                }
            }
        }
        this.darkTheme.set(darkTheme)
        // The launched loads may not have set topTeaserItem yet, so this can find nothing; teasers
        // also get the theme through their constructor.
        topTeaserItem.get()?.darkTheme?.set(darkTheme)

        //update darktheme if app theme is changed
        this.darkTheme.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                // Reads userPreferences.nightMode instead of the changed darkTheme value; teasers
                // still loading are skipped and keep their constructor theme.
                val isLarge = userPreferences.nightMode
                teaserItems.forEach { it.darkTheme.set(isLarge) }
                topTeaserItem.get()?.darkTheme?.set(isLarge)
            }
        })
    }

    /**
     * Passes the teaser image and title view ids as alignIds to the horizontal layout manager.
     */
    fun getLayoutManager(context: Context): RecyclerView.LayoutManager = AlignLayoutManager(context, RecyclerView.HORIZONTAL, false).apply {
        alignIds = listOf(R.id.imageViewTeaser, R.id.textViewTitle)
    }
}
