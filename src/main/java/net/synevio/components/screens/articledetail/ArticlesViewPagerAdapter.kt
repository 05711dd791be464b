/*
 * Supplies a view pager with one article detail fragment for each item, and rebuilds the pages
 * whenever the item list is replaced.
 */
package net.synevio.components.screens.articledetail

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import net.synevio.components.entities.article.Article

class ArticlesViewPagerAdapter(
    fragmentManager: FragmentManager,
) : FragmentStatePagerAdapter(
    fragmentManager
) {

    /** Each article with the detail screen type its page shows it in. */
    var items: List<Pair<Article, DetailScreenType>> = listOf()
        set(value) {
            field = value
            // Without this call, the pager keeps its old page count and pages after the list
            // changes.
            notifyDataSetChanged()
        }

    override fun getCount() = items.count()

    override fun getItem(position: Int): Fragment {
        // Each fragment is built from the article's id and screen type alone, with null as the
        // third argument.
        return items[position].let { (article, type) -> ArticleDetailFragment.getInstance(article.id, type, null) }
    }
}
