/*
 * Feeds list and spinner rows from a list of items: each row is an inflated data binding layout
 * whose one binding variable holds the item. setItems swaps the list and redraws. getView inflates
 * a new binding or reuses the one on a recycled row, then sets the item and runs the bindings at
 * once.
 */
package de.renvivex.mvplib.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for spinners and list views: binds each item to one layout through one binding variable.
 */
public class MVPBaseAdapter<T> extends BaseAdapter {
    private final int itemId;
    private final int layoutId;
    private List<T> items = new ArrayList<>();

    public MVPBaseAdapter(int itemId, int layoutId) {
        this.itemId = itemId;
        this.layoutId = layoutId;
    }

    public List<T> getItems() {
        return items;
    }

    public void setItems(List<T> items) {
        // Null becomes an empty list, so getCount returns 0 instead of failing. A non-null list is
        // kept as given, not copied.
        this.items = items == null ? new ArrayList<>() : items;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewDataBinding binding = convertView == null
                ? DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutId, parent, false)
                : DataBindingUtil.getBinding(convertView);
        binding.setVariable(itemId, items.get(position));
        binding.executePendingBindings();
        return binding.getRoot();
    }
}
