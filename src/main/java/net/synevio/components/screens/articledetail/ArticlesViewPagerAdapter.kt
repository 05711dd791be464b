package net.synevio.components.screens.articledetail

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import net.synevio.components.navigation.NavigationHelper
import net.synevio.components.network.model.news.Article
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class ArticlesViewPagerAdapter(
    fragmentManager: FragmentManager,
) : FragmentStatePagerAdapter(
    fragmentManager
), KoinComponent {

    private val navigationHelper: NavigationHelper by inject()

    var items: List<Article> = listOf()
        set(value) {
            field = value
            // Notifying after the list is replaced makes the pager re-read getCount, so it does
            // not index items against a stale page count.
            notifyDataSetChanged()
        }

    override fun getCount() = items.count()

    override fun getItem(position: Int): Fragment {
        return navigationHelper.createArticleDetailFragment(items[position])
    }
}
