/*
 * Fills a feed teaser that groups up to three articles. A coroutine started in init resolves the
 * first three nested feed items through DataRepository. It then writes the tag and title of each
 * article into the observable fields, plus an image for the first slot only. The open methods look
 * the chosen article up again before navigating. mArticles is shared between the background fill
 * and these methods, so opening a slot that is not yet filled only logs.
 */
package net.synevio.components.screens.models

import android.app.Activity
import android.content.Context

import androidx.databinding.ObservableField

import de.renvivex.mvplib.util.ObservableString

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import net.synevio.components.R
import net.synevio.components.logic.DataRepository
import net.synevio.components.navigation.NavigationHelper
import net.synevio.components.network.model.Article
import net.synevio.components.network.model.FeedItem
import net.synevio.components.network.model.Image
import net.synevio.components.util.LoggingHelper

class TeaserItemF9FavoritesGroup(darkTheme: Boolean, feedItem: FeedItem): FeedItemBase(darkTheme, feedItem) {

    companion object {
        /**
         * This is the upper bound on nested feed items read; because the loop uses getOrNull,
         * shorter lists just yield fewer articles.
         */
        const val MAX_ARTICLE_GROUP = 3
    }

    // Images
    var item0Image: ObservableField<Image?> = ObservableField()
    // Tags
    var item0Tag: ObservableString = ObservableString("")
    var item1Tag: ObservableString = ObservableString("2")
    var item2Tag: ObservableString = ObservableString("3")
    // Titles
    var item0Title: ObservableString = ObservableString("")
    var item1Title: ObservableString = ObservableString("")
    var item2Title: ObservableString = ObservableString("")

    /**
     * Holds only the articles DataRepository returned, in feed order. With feed items A, B and C
     * and no article found for B, C lands at index 1 and fills the second slot.
     */
    private val mArticles = mutableListOf<Article>()

    init {
        // The coroutine runs on GlobalScope, so the fields are filled after the constructor has
        // returned.
        GlobalScope.launch {
            // Fill in articles
            feedItem.feedItems?.let { feedItemsList ->
                if (!feedItemsList.isNullOrEmpty()) {
                    for (i in 0 until MAX_ARTICLE_GROUP) {
                        val item = feedItemsList.getOrNull(i)
                        // Feed items without an id are skipped.
                        item?.id?.let { id ->
                            val article = DataRepository.getArticle(id)
                            article?.also {
                                mArticles.add(it)
                            }
                        }
                    }
                    mArticles.getOrNull(0)?.let {
                        item0Image.set(it.teaser?.image)
                        item0Tag.set(it.tag ?: null)
                        item0Title.set(it.title ?: null)
                    }
                    mArticles.getOrNull(1)?.let {
                        item1Tag.set(it.tag ?: null)
                        item1Title.set(it.title ?: null)
                    }
                    mArticles.getOrNull(2)?.let {
                        item2Tag.set(it.tag ?: null)
                        item2Title.set(it.title ?: null)
                    }
                }
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.item_teaser_f9_favorites_group
    }

    fun getLayoutWidth(): Int {
        // Returns 280 when the feed item has nested items and 30 otherwise, including when no feed
        // item is held.
        feedItem.get()?.let {
            if (!it.feedItems.isNullOrEmpty()) {
                return 280
            }
        }
        return 30
    }

    fun openFirstArticle(context: Context) {
        openArticle(0, context)
    }

    fun openSecondArticle(context: Context) {
        openArticle(1, context)
    }

    fun openThirdArticle(context: Context) {
        openArticle(2, context)
    }

    /**
     * The context must be an Activity for every navigation call below.
     */
    private fun openArticle(index: Int, context: Context) {
        // An article that includes details is opened as an object. Otherwise, or when the repeated
        // lookup returns null, navigation gets only the id. An index with no loaded article, or an
        // article with a null id, ends in the log below.
        mArticles.getOrNull(index)?.let { articleTmp ->
            articleTmp.id?.let { id ->
                // Load the full article from DataRepository first
                // and open it if it includes details
                DataRepository.getArticle(id)?.also { fullArticle ->
                    if (fullArticle.includesDetails) {
                        NavigationHelper.openArticle(context as Activity, fullArticle)
                    } else {
                        NavigationHelper.openArticle(context as Activity, id)
                    }
                } ?: run {
                    NavigationHelper.openArticle(context as Activity, id)
                }
            }
        } ?: run {
            LoggingHelper.e(this, "openArticle ($index): " +
                    "mArticles = ${mArticles.toString()}")
        }
    }
}
