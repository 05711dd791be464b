/*
 * Binding adapters that give a ViewPager an MVPViewPagerAdapter of the named class and its items,
 * and select a page.
 */
package de.renvivex.mvplib.bindings;

import androidx.viewpager.widget.ViewPager;

import java.util.List;

import de.renvivex.mvplib.view.MVPViewPagerAdapter;

/**
 * Binding adapters for a ViewPager.
 */
public class ViewPagerBindings {

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void setItems(ViewPager viewPager, List<?> items, String adapterClassName) {
        // Class names are compared, so an existing adapter of exactly that class keeps its state
        // and only gets new items.
        if (viewPager.getAdapter() == null || !viewPager.getAdapter().getClass().getName().equals(adapterClassName)) {
            viewPager.setAdapter((MVPViewPagerAdapter) AdapterFactory.create(adapterClassName));
        }
        ((MVPViewPagerAdapter) viewPager.getAdapter()).setItems((List) items);
    }

    public static void setSelecteIndex(ViewPager viewPager, int index) {
        // A rebinding with the page already shown makes no call.
        if (viewPager.getCurrentItem() != index) {
            viewPager.setCurrentItem(index);
        }
    }
}
