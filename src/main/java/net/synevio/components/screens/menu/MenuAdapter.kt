/*
 * Shows a flat list of MenuItem values in a RecyclerView, with one layout per item kind, and turns
 * taps into callbacks. getItemViewType maps an item to an int, onCreateViewHolder inflates the
 * matching binding, and onBindViewHolder casts the holder back and fills it, so all three must
 * agree on one mapping. Lists given to this ListAdapter are diffed with DiffUtilCallback, which
 * decides which old and new entries are the same row.
 */
package net.synevio.components.screens.menu

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import net.synevio.components.databinding.ItemMenuCategoryBinding
import net.synevio.components.databinding.ItemMenuDividerBinding
import net.synevio.components.databinding.ItemMenuExpandableRessortBinding
import net.synevio.components.databinding.ItemMenuGeneralLinkBinding
import net.synevio.components.databinding.ItemMenuNonExpandableRessortBinding
import net.synevio.components.databinding.ItemMenuSearchBinding
import net.synevio.components.databinding.ItemMenuSubressortBinding

/**
 * View type ids pair each MenuItem subtype with one binding class; the values only need to be
 * distinct, and one with no branch in onCreateViewHolder makes it throw.
 */
private const val VIEW_TYPE_CATEGORY = 0
private const val VIEW_TYPE_DIVIDER = 1
private const val VIEW_TYPE_EXPANDABLE_RESSORT = 2
private const val VIEW_TYPE_GENERAL_LINK = 3
private const val VIEW_TYPE_NON_EXPANDABLE_RESSORT = 4
private const val VIEW_TYPE_SEARCH = 5
private const val VIEW_TYPE_SUBRESSORT = 6

/**
 * onAction gets the MenuAction held by the tapped item, while onArrowClick gets only the ressortId
 * from an expandable ressort's toggle; lifecycleOwner is handed to every binding except the
 * divider's.
 */
class MenuAdapter(
    private val lifecycleOwner: LifecycleOwner,
    private val onAction: (MenuAction) -> Unit,
    private val onArrowClick: (String) -> Unit
) : ListAdapter<MenuItem, RecyclerView.ViewHolder>(DiffUtilCallback) {

    /**
     * Identity is per kind and key: an ExpandableRessort and a NonExpandableRessort with the same
     * ressortId are different items, so a switch between them is a removal plus an insertion with
     * a new view type, not an in-place rebind.
     */
    object DiffUtilCallback : DiffUtil.ItemCallback<MenuItem>() {
        override fun areItemsTheSame(oldItem: MenuItem, newItem: MenuItem): Boolean {
            // SubRessort needs both ids, so the same ressortId under two parents stays two rows.
            // GeneralLink matches on textResId and text together. Any Divider matches any other
            // Divider, and likewise for Search, so with several dividers DiffUtil may pair them in
            // any order, which does not matter since dividers bind no data.
            return (oldItem is MenuItem.ExpandableRessort && newItem is MenuItem.ExpandableRessort &&
                    oldItem.ressortId == newItem.ressortId) ||
                    (oldItem is MenuItem.NonExpandableRessort && newItem is MenuItem.NonExpandableRessort &&
                            oldItem.ressortId == newItem.ressortId) ||
                    (oldItem is MenuItem.SubRessort && newItem is MenuItem.SubRessort &&
                            oldItem.parentRessortId == newItem.parentRessortId &&
                            oldItem.ressortId == newItem.ressortId) ||
                    (oldItem is MenuItem.Category && newItem is MenuItem.Category &&
                            oldItem.textResId == newItem.textResId) ||
                    (oldItem is MenuItem.GeneralLink && newItem is MenuItem.GeneralLink &&
                            oldItem.textResId == newItem.textResId && oldItem.text == newItem.text) ||
                    (oldItem is MenuItem.Divider && newItem is MenuItem.Divider) ||
                    (oldItem is MenuItem.Search && newItem is MenuItem.Search)
        }

        /**
         * Runs only for pairs areItemsTheSame accepted and compares with equals, so an
         * ExpandableRessort that keeps its ressortId but differs in another compared field is
         * rebound in place rather than replaced.
         */
        override fun areContentsTheSame(oldItem: MenuItem, newItem: MenuItem): Boolean {
            return oldItem == newItem
        }
    }

    override fun getItemViewType(position: Int): Int {
        // A when expression without else, so the compiler demands a branch for every MenuItem
        // subtype; a new subtype fails to build here until it gets a view type.
        return when (val item = getItem(position)) {
            is MenuItem.Category -> VIEW_TYPE_CATEGORY
            is MenuItem.SubRessort -> VIEW_TYPE_SUBRESSORT
            is MenuItem.ExpandableRessort -> VIEW_TYPE_EXPANDABLE_RESSORT
            is MenuItem.NonExpandableRessort -> VIEW_TYPE_NON_EXPANDABLE_RESSORT
            is MenuItem.Divider -> VIEW_TYPE_DIVIDER
            is MenuItem.GeneralLink -> VIEW_TYPE_GENERAL_LINK
            is MenuItem.Search -> VIEW_TYPE_SEARCH
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_CATEGORY -> {
                // attachToRoot is false throughout: the parent supplies layout params, while
                // RecyclerView itself adds the view when it places the holder.
                val binding =
                    ItemMenuCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                CategoryViewHolder(binding)
            }

            VIEW_TYPE_SUBRESSORT -> {
                val binding = ItemMenuSubressortBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                SubressortViewHolder(binding)
            }

            VIEW_TYPE_EXPANDABLE_RESSORT -> {
                val binding = ItemMenuExpandableRessortBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                ExpandableRessortViewHolder(binding)
            }

            VIEW_TYPE_NON_EXPANDABLE_RESSORT -> {
                val binding = ItemMenuNonExpandableRessortBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                NonExpandableRessortViewHolder(binding)
            }

            VIEW_TYPE_DIVIDER -> {
                val binding = ItemMenuDividerBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                DividerViewHolder(binding)
            }

            VIEW_TYPE_GENERAL_LINK -> {
                val binding =
                    ItemMenuGeneralLinkBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                GeneralLinkViewHolder(binding)
            }

            VIEW_TYPE_SEARCH -> {
                val binding =
                    ItemMenuSearchBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                SearchViewHolder(binding)
            }

            else -> {
                // Reached only if a view type not produced by getItemViewType arrives, for example
                // after adding a constant without a branch here.
                throw IllegalArgumentException("Unknown viewtype $viewType")
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each cast trusts that the holder was created for this item's view type; if the two
        // mappings drift apart, the cast throws ClassCastException.
        when (val item = getItem(position)) {
            is MenuItem.Category -> {
                (holder as CategoryViewHolder).binding.run {
                    // this.item is needed because inside run a bare item would be the local from
                    // the when, not the binding's property.
                    this.item = item
                    // The bare name resolves to the binding's property, so the right side is
                    // qualified to read the adapter's owner.
                    lifecycleOwner = this@MenuAdapter.lifecycleOwner
                }
            }

            is MenuItem.Divider -> {
            }

            is MenuItem.ExpandableRessort -> {
                (holder as ExpandableRessortViewHolder).binding.run {
                    this.item = item
                    lifecycleOwner = this@MenuAdapter.lifecycleOwner
                    // Listeners are set again on every bind, replacing the ones a recycled view
                    // had, so a tap reports the item now shown.
                    title.setOnClickListener {
                        onAction(item.menuAction)
                    }
                    // The toggle passes only the ressortId, and the adapter changes none of its
                    // own state on this tap.
                    expandToggle.setOnClickListener {
                        onArrowClick(item.ressortId)
                    }
                }
            }

            is MenuItem.GeneralLink -> {
                (holder as GeneralLinkViewHolder).binding.run {
                    this.item = item
                    lifecycleOwner = this@MenuAdapter.lifecycleOwner
                    label.setOnClickListener {
                        onAction(item.menuAction)
                    }
                }
            }

            is MenuItem.NonExpandableRessort -> {
                (holder as NonExpandableRessortViewHolder).binding.run {
                    this.item = item
                    lifecycleOwner = this@MenuAdapter.lifecycleOwner
                    ressortName.setOnClickListener {
                        onAction(item.menuAction)
                    }
                }
            }

            is MenuItem.Search -> {
                (holder as SearchViewHolder).binding.run {
                    this.item = item
                    lifecycleOwner = this@MenuAdapter.lifecycleOwner
                    searchLayout.setOnClickListener {
                        onAction(item.menuAction)
                    }
                }
            }

            is MenuItem.SubRessort -> {
                (holder as SubressortViewHolder).binding.run {
                    this.item = item
                    lifecycleOwner = this@MenuAdapter.lifecycleOwner
                    title.setOnClickListener {
                        onAction(item.menuAction)
                    }
                }
            }
        }
    }

    /**
     * Holders only keep their binding so onBindViewHolder can reach the generated views;
     * DividerViewHolder's binding is never read in this adapter after inflation.
     */
    class CategoryViewHolder(val binding: ItemMenuCategoryBinding) :
        RecyclerView.ViewHolder(binding.root)

    class SubressortViewHolder(val binding: ItemMenuSubressortBinding) :
        RecyclerView.ViewHolder(binding.root)

    class ExpandableRessortViewHolder(val binding: ItemMenuExpandableRessortBinding) :
        RecyclerView.ViewHolder(binding.root)

    class NonExpandableRessortViewHolder(val binding: ItemMenuNonExpandableRessortBinding) :
        RecyclerView.ViewHolder(binding.root)

    class DividerViewHolder(val binding: ItemMenuDividerBinding) :
        RecyclerView.ViewHolder(binding.root)

    class GeneralLinkViewHolder(val binding: ItemMenuGeneralLinkBinding) :
        RecyclerView.ViewHolder(binding.root)

    class SearchViewHolder(val binding: ItemMenuSearchBinding) :
        RecyclerView.ViewHolder(binding.root)
}
