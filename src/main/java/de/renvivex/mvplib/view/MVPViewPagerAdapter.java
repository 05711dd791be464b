/*
 * Builds one page per item by inflating a data binding layout, setting the item into one binding
 * variable and adding the page's root view to the pager. The root view itself is the key the pager
 * hands back, so isViewFromObject compares by identity and destroyItem removes that view directly.
 */
package de.renvivex.mvplib.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pager adapter: binds each item to one page layout through one binding variable.
 */
public class MVPViewPagerAdapter<T> extends PagerAdapter {
    private final int itemId;
    private final int layoutId;
    private List<T> items = new ArrayList<>();

    public MVPViewPagerAdapter(int itemId, int layoutId) {
        this.itemId = itemId;
        this.layoutId = layoutId;
    }

    public List<T> getItems() {
        return items;
    }

    public void setItems(List<T> items) {
        this.items = items == null ? new ArrayList<>() : items;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Every page reports as gone, so after setItems the pager destroys and recreates each
        // shown page and binds it to the new list.
        return POSITION_NONE;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // A new binding is inflated for each page; pages are not reused.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(container.getContext()), layoutId, container, false);
        binding.setVariable(itemId, items.get(position));
        binding.executePendingBindings();
        container.addView(binding.getRoot());
        return binding.getRoot();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
