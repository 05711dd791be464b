/*
 * Feeds a RecyclerView from a list of items, each row inflated from a data binding layout and
 * bound by setting the item into one binding variable. A row's view type is its layout id, so
 * onCreateViewHolder inflates straight from viewType. Subclasses can override the two per-item
 * hooks to give items different layouts or variables. When the list is an ObservableList, setItems
 * moves one shared callback from the old list to the new one, and that callback turns list changes
 * into the matching notify calls.
 */
package de.renvivex.mvplib.view;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Binds each item to one layout through one binding variable. An observable list is followed:
 * its changes update the shown rows.
 */
public class MVPRecyclerAdapter<T> extends RecyclerView.Adapter<MVPRecyclerAdapter.BindingViewHolder> {
    private final int itemId;
    private final int layoutId;
    private List<T> items = new ArrayList<>();
    /**
     * One instance for the adapter's whole lifetime, so the same object can be removed from the
     * old list it was added to.
     */
    private final ObservableList.OnListChangedCallback<ObservableList<T>> listCallback = new ObservableList.OnListChangedCallback<ObservableList<T>>() {
        @Override
        public void onChanged(ObservableList<T> sender) {
            notifyDataSetChanged();
        }

        @Override
        public void onItemRangeChanged(ObservableList<T> sender, int positionStart, int itemCount) {
            notifyItemRangeChanged(positionStart, itemCount);
        }

        @Override
        public void onItemRangeInserted(ObservableList<T> sender, int positionStart, int itemCount) {
            notifyItemRangeInserted(positionStart, itemCount);
        }

        @Override
        public void onItemRangeMoved(ObservableList<T> sender, int fromPosition, int toPosition, int itemCount) {
            // Moves become a full refresh rather than a per-item move notification.
            notifyDataSetChanged();
        }

        @Override
        public void onItemRangeRemoved(ObservableList<T> sender, int positionStart, int itemCount) {
            notifyItemRangeRemoved(positionStart, itemCount);
        }
    };

    public static class BindingViewHolder extends RecyclerView.ViewHolder {
        public final ViewDataBinding binding;

        BindingViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public MVPRecyclerAdapter(int itemId, int layoutId) {
        this.itemId = itemId;
        this.layoutId = layoutId;
    }

    public List<T> getItems() {
        return items;
    }

    @SuppressWarnings("unchecked")
    public void setItems(List<T> items) {
        // Unhooking first means a list that was replaced no longer drives this adapter's rows.
        if (this.items instanceof ObservableList) {
            ((ObservableList<T>) this.items).removeOnListChangedCallback(listCallback);
        }
        this.items = items == null ? new ArrayList<>() : items;
        if (this.items instanceof ObservableList) {
            ((ObservableList<T>) this.items).addOnListChangedCallback(listCallback);
        }
        notifyDataSetChanged();
    }

    protected int getItemLayoutId(T item) {
        return layoutId;
    }

    protected int getItemVariableId(T item) {
        return itemId;
    }

    @Override
    public int getItemViewType(int position) {
        // Example: if getItemLayoutId returns layout A for one item and layout B for another, the
        // two rows get view types A and B. They never share a holder.
        return getItemLayoutId(items.get(position));
    }

    @NonNull
    @Override
    public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BindingViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), viewType, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder holder, int position) {
        T item = items.get(position);
        holder.binding.setVariable(getItemVariableId(item), item);
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
