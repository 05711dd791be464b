/*
 * RecyclerView list adapter for a feed of two item kinds: data-bound teaser rows and Compose rows
 * that render an HTML snippet. getItemViewType maps each item's sealed subtype to an integer,
 * onCreateViewHolder builds the holder for that integer, and onBindViewHolder fills it with the
 * item at that position. Lists passed to the adapter are diffed through DiffUtilCallback, so only
 * changed rows are rebound. Every teaser binding gets the one lifecycle owner passed to the
 * constructor.
 */
package net.synevio.components.screens.myfaz.mytopics

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import net.synevio.components.databinding.ItemTeaserMyTopicsBinding
import net.synevio.components.screens.components.FazHtml
import net.synevio.components.util.LoggingHelper

class MyTopicsAdapter(
    private val lifecycleOwner: LifecycleOwner,
) : ListAdapter<MyTopicsFeedItem, RecyclerView.ViewHolder>(DiffUtilCallback) {

    /**
     * The when covers the sealed interface exhaustively, so a new feed item subtype will not
     * compile until it is given a view type here.
     */
    override fun getItemViewType(position: Int) = when (getItem(position)) {
        is MyTopicsFeedItem.Teaser -> VIEW_TYPE_TEASER
        is MyTopicsFeedItem.AdobeTarget -> VIEW_TYPE_ADOBE_TARGET
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val context = parent.context
        val inflater = LayoutInflater.from(context)

        return when (viewType) {
            VIEW_TYPE_TEASER -> {
                val binding = ItemTeaserMyTopicsBinding.inflate(inflater, parent, false)
                ViewHolderTeaserItemSnacks(binding)
            }

            VIEW_TYPE_ADOBE_TARGET -> {
                // Created empty; its content is set on every bind, so a recycled view gets its
                // composition replaced.
                val view = ComposeView(context)
                ViewHolderCompose(view)
            }

            else -> throw IllegalArgumentException("Unsupported viewType $viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)

        if (holder is ViewHolderTeaserItemSnacks && item is MyTopicsFeedItem.Teaser) {
            holder.binding.item = item
            // A data binding needs a lifecycle owner to observe LiveData values in its layout
            // expressions.
            holder.binding.lifecycleOwner = lifecycleOwner
        } else if (holder is ViewHolderCompose) {
            holder.view.setContent {
                when (item) {
                    is MyTopicsFeedItem.AdobeTarget -> {
                        // A blank html string composes nothing, which leaves the row empty.
                        if (item.html.isNotBlank()) {
                            FazHtml(html = item.html)
                        }
                    }

                    else -> LoggingHelper.w(this@MyTopicsAdapter, "Unsupported item type ${item.javaClass}")
                }
            }
        }
    }

    object DiffUtilCallback : DiffUtil.ItemCallback<MyTopicsFeedItem>() {

        /**
         * Teasers are matched by article id, so an edited teaser keeps its row and is only
         * rebound. HTML items have no id, so their text is their identity: a changed snippet
         * counts as a removal plus an insertion. Items of different subtypes never match.
         */
        override fun areItemsTheSame(oldItem: MyTopicsFeedItem, newItem: MyTopicsFeedItem) = when (oldItem) {
            is MyTopicsFeedItem.Teaser if newItem is MyTopicsFeedItem.Teaser -> oldItem.teaser.id == newItem.teaser.id
            is MyTopicsFeedItem.AdobeTarget if newItem is MyTopicsFeedItem.AdobeTarget -> oldItem.html == newItem.html
            else -> false
        }

        /**
         * Teaser contents compare the whole Article.Snacks with ==; the click lambdas are not
         * compared.
         */
        override fun areContentsTheSame(oldItem: MyTopicsFeedItem, newItem: MyTopicsFeedItem) = when (oldItem) {
            is MyTopicsFeedItem.Teaser if newItem is MyTopicsFeedItem.Teaser -> oldItem.teaser == newItem.teaser
            is MyTopicsFeedItem.AdobeTarget if newItem is MyTopicsFeedItem.AdobeTarget -> oldItem.html == newItem.html
            else -> false
        }
    }

    class ViewHolderTeaserItemSnacks(val binding: ItemTeaserMyTopicsBinding) : RecyclerView.ViewHolder(binding.root)

    class ViewHolderCompose(val view: ComposeView) : RecyclerView.ViewHolder(view)
}

/**
 * The two values only need to differ; onCreateViewHolder throws for any other view type.
 */
private const val VIEW_TYPE_TEASER = 0

private const val VIEW_TYPE_ADOBE_TARGET = 1
