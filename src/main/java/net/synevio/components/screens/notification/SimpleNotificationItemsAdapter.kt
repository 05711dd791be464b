/*
 * Shows notification topic switches in a RecyclerView, binding each row's layout to a
 * NotificationSwitchItem through data binding. Toggling a row's switch passes the new checked
 * state and that row's item to onCheckedChanged, and the caller handles it. The Diff object lets
 * ListAdapter match rows by topic and re-bind a row when its name, description or push state
 * changes.
 */
package net.synevio.components.screens.notification

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import net.synevio.components.R
import net.synevio.components.databinding.ItemNotificationSwitchBinding
import net.synevio.components.screens.models.NotificationSwitchItem

/**
 * lifecycleOwner is attached to every row binding, so observable values referenced by the layout
 * can update while the owner is active.
 */
class SimpleNotificationItemsAdapter(
    private val lifecycleOwner: LifecycleOwner,
    private val onCheckedChanged: (Boolean, item: NotificationSwitchItem) -> Unit,
) : ListAdapter<NotificationSwitchItem, SimpleNotificationItemsAdapter.ViewHolder>(Diff) {

    class ViewHolder(val binding: ItemNotificationSwitchBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemNotificationSwitchBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.item = item
        holder.binding.lifecycleOwner = lifecycleOwner
        /**
         * The lambda captures the item read for this position. Setting a new listener on each bind
         * replaces the one left from the row's previous item.
         */
        holder.binding.notificationSwitch.setOnCheckedChangeListener { _, checked -> onCheckedChanged.invoke(checked, item) }

        val context = holder.binding.root.context
        /**
         * The text color is applied in code on every bind, overriding the color the layout sets.
         */
        holder.binding.notificationSwitch.setTextColor(ContextCompat.getColor(context, R.color.mgDark))
    }

    object Diff : DiffUtil.ItemCallback<NotificationSwitchItem>() {
        /**
         * Identity is the topic alone, so two items with the same topic are treated as the same
         * row when moves and inserts are computed.
         */
        override fun areItemsTheSame(oldItem: NotificationSwitchItem, newItem: NotificationSwitchItem): Boolean = oldItem.topic == newItem.topic
        /**
         * Compares the current isPushActive values, not the holders. A changed push state
         * therefore triggers a re-bind even when every text field matches.
         */
        override fun areContentsTheSame(oldItem: NotificationSwitchItem, newItem: NotificationSwitchItem): Boolean = oldItem.topic == newItem.topic && oldItem.name == newItem.name && oldItem.description == newItem.description && oldItem.isPushActive.value == newItem.isPushActive.value
    }
}
