package de.renvivex.mvplib.bindings;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import de.renvivex.mvplib.presenter.MVPRecyclerItem;
import de.renvivex.mvplib.view.MVPMultiTypeRecyclerAdapter;
import de.renvivex.mvplib.view.MVPRecyclerAdapter;

/**
 * Binding adapters that show a list of items in a RecyclerView.
 */
public class RecyclerViewBindings {

    /**
     * Each item names its own layout; the view gets a multi type adapter when it has none.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void setItems(RecyclerView recyclerView, List<? extends MVPRecyclerItem> items) {
        if (!(recyclerView.getAdapter() instanceof MVPRecyclerAdapter)) {
            recyclerView.setAdapter(new MVPMultiTypeRecyclerAdapter<>());
        }
        ((MVPRecyclerAdapter) recyclerView.getAdapter()).setItems((List) items);
    }

    /**
     * The view gets an adapter of the named class (with a no-argument constructor) when it has
     * none of that class.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void setItemsWithClass(RecyclerView recyclerView, List<?> items, String adapterClassName) {
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        if (adapter == null || !adapter.getClass().getName().equals(adapterClassName)) {
            recyclerView.setAdapter((RecyclerView.Adapter<?>) AdapterFactory.create(adapterClassName));
        }
        ((MVPRecyclerAdapter) recyclerView.getAdapter()).setItems((List) items);
    }
}
