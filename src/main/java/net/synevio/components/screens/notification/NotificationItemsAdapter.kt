/*
 * Renders NotificationSwitchItem rows with data binding and reports each switch toggle, together
 * with its item, through the constructor callback. Rows are matched by topic and redrawn only when
 * the name, description, topic or current isPushActive value differ. The dark-theme flag is fixed
 * at construction and picks the switch text colour.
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

class NotificationItemsAdapter(private val lifecycleOwner: LifecycleOwner, private val darkTheme: Boolean,
                               private val onCheckedChanged: (Boolean, NotificationSwitchItem) -> Unit)
    : ListAdapter<NotificationSwitchItem, NotificationItemsAdapter.ViewHolder>(Diff) {

    class ViewHolder(val binding: ItemNotificationSwitchBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemNotificationSwitchBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder( binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.item = item
        // Needed so that observable values in the bound item update the row while the owner is
        // active.
        holder.binding.lifecycleOwner = lifecycleOwner

        // Set on every bind to replace the listener left by the previous item in a recycled
        // holder, so toggles report the item now shown.
        holder.binding.notificationSwitch.setOnCheckedChangeListener { _, isChecked ->
            onCheckedChanged(isChecked, item)
        }

        val context = holder.binding.root.context
        holder.binding.notificationSwitch.setTextColor(
                if (darkTheme) ContextCompat.getColor(context, android.R.color.white) else ContextCompat.getColor(context, R.color.s02))

    }

    object Diff : DiffUtil.ItemCallback<NotificationSwitchItem>() {
        override fun areItemsTheSame(oldItem: NotificationSwitchItem, newItem: NotificationSwitchItem): Boolean {
            // Topic alone identifies a row, so two items with the same topic count as one.
            return oldItem.topic == newItem.topic
        }

        override fun areContentsTheSame(oldItem: NotificationSwitchItem, newItem: NotificationSwitchItem): Boolean {
            return oldItem.topic == newItem.topic && oldItem.name == newItem.name && oldItem.description == newItem.description && oldItem.isPushActive.value == newItem.isPushActive.value
        }

    }
}
