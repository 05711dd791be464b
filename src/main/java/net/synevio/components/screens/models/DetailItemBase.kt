/*
 * Base for article-detail recycler items, holding the article, its optional content element and
 * blocked flag, and pulling preferences from Koin for subclasses, which add only a layout.
 */
package net.synevio.components.screens.models

import androidx.databinding.ObservableBoolean
import de.renvivex.mvplib.presenter.MVPEventRecyclerItem
import net.synevio.components.BR
import net.synevio.components.network.model.Article
import net.synevio.components.network.model.ContentElement
import net.synevio.components.persistence.AppPreferences
import net.synevio.components.persistence.UserPreferences
import net.synevio.components.screens.articledetail.events.IArticleDetailEvents
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

abstract class DetailItemBase(
    val article: Article,
    darkTheme: Boolean,
    val articleBlocked: Boolean,
    val element: ContentElement? = null,
) : MVPEventRecyclerItem<IArticleDetailEvents>(),
    KoinComponent {

    protected val userPreferences: UserPreferences by inject()
    private val appPreferences: AppPreferences by inject()

    /**
     * Wraps the constructor flag so bound views follow later changes.
     */
    val darkTheme = ObservableBoolean(darkTheme)
    /**
     * Read once at construction, so Koin must already be started.
     */
    val showFazPlusIcon = appPreferences.showFazPlusIcon

    override fun getItemId(): Int = BR.item

    fun hasFazPlusWebAbo(): Boolean = userPreferences.hasFPlusSubscription()
}
