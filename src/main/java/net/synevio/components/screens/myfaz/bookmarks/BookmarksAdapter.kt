/*
 * Shows bookmark teasers in a RecyclerView, with one data-bound row per TeaserItemBookmark. The
 * diff callback treats two items as the same row when their article ids match. It then decides
 * whether to redraw by comparing the image URL, plus flag, tag and title. Binding a row sets the
 * item and the lifecycle owner on its generated binding, so the layout reads everything from the
 * item.
 */
package net.synevio.components.screens.myfaz.bookmarks

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import net.synevio.components.databinding.ItemTeaserBookmarkBinding
import net.synevio.components.entities.article.Image
import net.synevio.components.screens.models.TeaserItemBookmark

class BookmarksAdapter(private val lifecycleOwner: LifecycleOwner) :
    ListAdapter<TeaserItemBookmark, BookmarksAdapter.BookmarkViewHolder>(DiffUtilCallback) {

    class BookmarkViewHolder(val binding: ItemTeaserBookmarkBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * The callback holds no state, so a single object is shared by every adapter.
     */
    object DiffUtilCallback : DiffUtil.ItemCallback<TeaserItemBookmark>() {
        override fun areItemsTheSame(
            oldItem: TeaserItemBookmark,
            newItem: TeaserItemBookmark
        ): Boolean {
            // Matching on id lets a moved or re-sorted bookmark animate as a move instead of a
            // removal and an insertion.
            return oldItem.article.id == newItem.article.id
        }

        override fun areContentsTheSame(
            oldItem: TeaserItemBookmark,
            newItem: TeaserItemBookmark
        ): Boolean {
            // Only these four values count, so a change limited to the introduction leaves the row
            // as it is. Two items that both lack an illustration compare as equal on the image.
            return oldItem.article.teaserIllustration?.image?.getUrl(Image.Ratio.SIXTEEN_BY_NINE, null) ==
                    newItem.article.teaserIllustration?.image?.getUrl(Image.Ratio.SIXTEEN_BY_NINE, null)
                    && oldItem.article.isFazPlusArticle == newItem.article.isFazPlusArticle
                    && oldItem.article.tag == newItem.article.tag
                    && oldItem.article.title == newItem.article.title
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BookmarkViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // The view is not attached here because RecyclerView adds row views itself.
        val binding = ItemTeaserBookmarkBinding.inflate(inflater, parent, false)
        return BookmarkViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BookmarkViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.apply {
            this.item = item
            // A binding given a lifecycle owner can observe LiveData values used in the layout
            // while that owner is active.
            this.lifecycleOwner = this@BookmarksAdapter.lifecycleOwner
        }
    }
}
