/*
 * Builds the gallery header row of an article detail view. It holds the images to page through,
 * the current page index and a flag for hiding header elements. The constructor fills images once,
 * either from the article's first gallery content element or, failing that, from the header
 * content of a gallery-type article. Each image gets a callback that passes its url, caption and
 * source to openImageFullscreen. A ViewPager page change and the increase and decrease methods all
 * go through pagerIndex, and every change of that index reports a gallery swipe to the tracker.
 */
package net.synevio.components.screens.models

import androidx.databinding.Observable
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.viewpager.widget.ViewPager

import net.synevio.components.R
import net.synevio.components.logic.DataRepository
import net.synevio.components.network.model.Article
import net.synevio.components.network.model.ArticleType
import net.synevio.components.network.model.ContentType
import net.synevio.components.tracking.infonline.INFOnlineTracker
import net.synevio.components.util.DateHelper

import org.koin.core.component.inject

class DetailItemGalleryHeader(
    article: Article,
    darkTheme: Boolean,
    articleBlocked: Boolean,
    openImageFullscreen: (String?, String?, String?) -> Unit,
) : DetailItemBase(article, darkTheme, articleBlocked), ViewPager.OnPageChangeListener {

    val dateHelper: DateHelper by inject()
    private val dataRepository by inject<DataRepository>()
    private val infonlineTracker by inject<INFOnlineTracker>()

    override fun getLayoutId() = R.layout.item_detail_gallery_header
    val images = ObservableArrayList<ItemGalleryImage>()
    /**
     * Current page, kept between 0 and images.size - 1 by the step methods.
     */
    val pagerIndex = ObservableInt(0)
    /**
     * True on every page but the first; only onPageSelected sets it.
     */
    val hideHeaderElements = ObservableBoolean()

    init {
        if (!article.contentElements.isNullOrEmpty()) {
            article.contentElements?.let {
                it.firstOrNull { it.type == ContentType.GALLERY }
                    ?.images
                    ?.map { image ->
                        ItemGalleryImage(image = image, openImage = { openImageFullscreen(image.url, image.caption, image.source) })
                    }
                    ?.run {
                        images.addAll(this)
                    }
            }

            // fallback for gallery header without a gallery element
            if (images.isEmpty() && article.type == ArticleType.GALLERY && article.header?.content != null) {
                article.header?.content?.images?.map { image ->
                    ItemGalleryImage(image = image, openImage = { openImageFullscreen(image.url, image.caption, image.source) })
                }?.run {
                    images.addAll(this)
                }
            }
        }
        // Fires on each change of value, whether it comes from swiping or from the step methods. A
        // null department is sent as an empty string before it is normalized.
        pagerIndex.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                infonlineTracker.trackGallerySwipe(dataRepository.normalizeRessortName(article.department.orEmpty()))
            }
        })
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageSelected(position: Int) {
        pagerIndex.set(position)
        hideHeaderElements.set(pagerIndex.get() != 0)
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    fun increasePagerIndex() {
        // With 3 images the index stops at 2. With no images the bound is -1, so the index never
        // moves.
        if (pagerIndex.get() < images.size - 1) {
            pagerIndex.set(pagerIndex.get() + 1)
        }
    }

    fun decreasePagerIndex() {
        if (pagerIndex.get() > 0) {
            pagerIndex.set(pagerIndex.get() - 1)
        }
    }
}
