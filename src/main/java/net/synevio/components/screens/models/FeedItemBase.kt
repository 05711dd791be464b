/*
 * Base class for recycler rows built from a feed item. It injects four repositories through Koin
 * and keeps an observable dark-theme flag and an observable list of child rows. It also owns a
 * coroutine scope on the main thread. When the feed item has children, the constructor posts a
 * call to updateChildItems. That call tags each child with its position, fills in a missing teaser
 * type, builds the rows off the main thread through TeaserHelper and then swaps them into
 * childItems.
 */
package net.synevio.components.screens.models

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import de.renvivex.mvplib.presenter.MVPRecyclerItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.synevio.components.BR
import net.synevio.components.logic.EasterEggRepository
import net.synevio.components.logic.SettingsRepository
import net.synevio.components.logic.SnacksDataRepository
import net.synevio.components.logic.UserStateRepository
import net.synevio.components.network.model.news.ApiFeedItem
import net.synevio.components.network.model.news.ApiTeaserType
import net.synevio.components.screens.TeaserEvents
import net.synevio.components.util.TeaserHelper
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * A feed row. Child feed items (widgets, bundles) become [childItems]; a child without a teaser
 * type gets [childItemsType].
 */
abstract class FeedItemBase(
    darkTheme: Boolean,
    val teaserEvents: TeaserEvents? = null,
    val feedItem: ApiFeedItem? = null,
    private val childItemsType: ApiTeaserType? = null,
) : MVPRecyclerItem(), KoinComponent {

    protected val snacksDataRepository: SnacksDataRepository by inject()
    protected val settingsRepository: SettingsRepository by inject()
    protected val userStateRepository: UserStateRepository by inject()
    protected val easterEggRepository: EasterEggRepository by inject()

    val darkTheme = ObservableBoolean(darkTheme)
    val childItems = ObservableArrayList<FeedItemBase>()

    /**
     * With a SupervisorJob, one failed child coroutine cancels neither the others nor the scope.
     */
    private val job = SupervisorJob()

    protected val scope = CoroutineScope(getCoroutineContextMain())

    init {
        // Posted (not immediate), so that subclasses are constructed before their override runs.
        feedItem?.childItems?.takeIf { it.isNotEmpty() }?.let { items ->
            scope.launch(Dispatchers.Main) { updateChildItems(items) }
        }
    }

    private fun getCoroutineContextMain() = job + Dispatchers.Main.immediate

    override fun getItemId(): Int = BR.item

    /**
     * Builds the child rows from [items]; children whose row can't be built are left out.
     */
    open suspend fun updateChildItems(items: List<ApiFeedItem>) {
        val newItems = withContext(Dispatchers.IO) {
            // mapIndexedNotNull drops every child for which createFeedItem returns null. The loop
            // also writes childPositionType, and a missing teaserType, onto the passed ApiFeedItem
            // objects themselves.
            items.mapIndexedNotNull { index, item ->
                setChildPositionType(item, index, items.size)
                if (item.teaserType == null) item.teaserType = childItemsType
                TeaserHelper.createFeedItem(item, darkTheme.get(), teaserEvents)
            }
        }
        // This runs back on the caller's dispatcher, which is the main thread when posted from
        // init, so observers of the ObservableArrayList see a clear followed by an add.
        childItems.clear()
        childItems.addAll(newItems)
    }

    open fun setChildPositionType(childItem: ApiFeedItem, index: Int, size: Int) {
        // SINGLE is checked first, so a one-item list gets SINGLE, not START. For three children,
        // index 0 is START, 1 is NORMAL and 2 is END.
        childItem.childPositionType = when {
            size == 1 -> TeaserHelper.ChildPositionType.SINGLE
            index == 0 -> TeaserHelper.ChildPositionType.START
            index == size - 1 -> TeaserHelper.ChildPositionType.END
            else -> TeaserHelper.ChildPositionType.NORMAL
        }
    }
}
