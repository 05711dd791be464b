/*
 * Builds the model for a theme-package teaser. It holds the wrapped HTML details, a background
 * color that follows the dark-theme flag, and the grid layout for the package's child teasers. The
 * color is set once in init and then recomputed each time the darkTheme observable changes.
 * getLayoutManager picks each item's span by device class: full width on phones, and count-based
 * tables for tablet portrait and landscape. On tablets, the first child gets a special position
 * type when there are two or three children, and a click opens the package URL through the
 * deep-link helper.
 */
package net.synevio.components.screens.models

import android.content.Context
import android.graphics.Color
import androidx.databinding.Observable
import androidx.databinding.ObservableInt
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import net.synevio.components.R
import net.synevio.components.network.model.news.ApiFeedItem
import net.synevio.components.network.model.news.ApiTeaserType
import net.synevio.components.screens.TeaserEvents
import net.synevio.components.util.DeepLinkHelper
import net.synevio.components.util.LayoutHelper
import net.synevio.components.util.TeaserHelper
import net.synevio.components.util.html.HtmlHelper
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class FeedItemThemePackage( darkTheme: Boolean,
                                 feedItem: ApiFeedItem,
                                 teaserEvents: TeaserEvents?): FeedItemBase(darkTheme, teaserEvents, feedItem, ApiTeaserType.THEME_PACKAGE_TEASER), KoinComponent {

    private val deepLinkHelper: DeepLinkHelper by inject()
    val backgroundColor = ObservableInt()
    val html = feedItem.details?.html?.let { HtmlHelper.wrapContent(it)}

    init {
        // The callback fires only on later changes, so the color has to be computed once here as
        // well.
        updateBackgroundColor()

        this.darkTheme.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                updateBackgroundColor()
            }

        })
    }

    override fun getLayoutId(): Int = R.layout.item_teaser_theme_package_slider

    private fun updateBackgroundColor() {
        var backgroundColorHex = if (darkTheme.get() == true) feedItem?.colorTheme?.backgroundColorDark
                                 else feedItem?.colorTheme?.backgroundColorLight

        // A null or blank hex value falls back to transparent. A non-blank string that
        // Color.parseColor cannot read throws IllegalArgumentException.
        backgroundColor.set(backgroundColorHex?.let { if (!it.isNullOrBlank()) Color.parseColor(it) else Color.TRANSPARENT} ?: Color.TRANSPARENT)
    }

    fun getLayoutManager(context: Context) : RecyclerView.LayoutManager {
        // The tablet lookups return spans sized for two columns in portrait and six in landscape,
        // so this resource integer must match those counts in each configuration.
        val layoutManager =  GridLayoutManager(context, context.resources.getInteger(R.integer.theme_package_span_count), GridLayoutManager.VERTICAL, false)

        layoutManager.spanSizeLookup = object: GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return if (!LayoutHelper.isTablet()) {
                    // On phones every child takes the whole row.
                    layoutManager.spanCount
                } else if (!LayoutHelper.isTabletLandscape()) {
                    getSpanSizeForTablet(position)
                } else {
                    getSpanSizeForTabletLandscape(position)
                }
            }
        }

        return layoutManager
    }

    // Span sizes for a two-column grid, depending on the number of child teasers
    private fun getSpanSizeForTablet(position: Int): Int {
        val count = feedItem?.childItems?.size ?: 0

        val isEven = (count % 2) == 0
        val last = count - 1

        // Example: 5 children (odd) give spans 1,1,1,1,2, which makes rows [0,1] [2,3] [4]. 6
        // children (even) give 2,1,1,1,1,2, which makes rows [0] [1,2] [3,4] [5].
        return when(count) {
            1 -> 2
            2 -> 1
            3 -> if (position != 0) 1 else 2
            4 -> if (position == 0 || position == last) 2 else 1
            else -> if (position == 0 && isEven) 2 else if (position == last)  2 else 1
        }
    }

    // Span sizes for a six-column grid, depending on the number of child teasers
    private fun getSpanSizeForTabletLandscape(position: Int): Int {
        val count = feedItem?.childItems?.size ?: 0
        val last = count - 1

        // Example: 4 children give three spans of 2 in one row and then a full-width last one.
        // Counts 3 and 6 or more fall to else and fill rows of three.
        return when(count) {
            1 -> 6
            2 -> 3
            4 -> if (position == last) 6 else 2
            5 -> if (position == last) 6 else 3
            else -> 2
        }
    }

    override fun setChildPositionType(childItem: ApiFeedItem, index: Int, size: Int) {
        // This applies only on tablets, to index 0, when there are two or three children. Every
        // other case uses the base rule.
        if (LayoutHelper.isTablet() && index == 0 && (size == 2 || size == 3)) {
            childItem.childPositionType = TeaserHelper.ChildPositionType.FIRST_ROW_TABLET
        } else {
            super.setChildPositionType(childItem, index, size)
        }
    }

    fun onDeepLinkClicked(context: Context) {
        // Nothing happens when the URL is null or the context is not a FragmentActivity.
        feedItem?.url?.let { url ->
            (context as? FragmentActivity)?.let { activity ->
                deepLinkHelper.handleDeepLink(url, activity)
            }
        }
    }
}
