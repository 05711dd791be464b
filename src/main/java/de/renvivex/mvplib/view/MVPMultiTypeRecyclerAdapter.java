package de.renvivex.mvplib.view;

import de.renvivex.mvplib.presenter.MVPRecyclerItem;

/**
 * Binds each item to its own layout and binding variable, as the item names them.
 */
public class MVPMultiTypeRecyclerAdapter<T extends MVPRecyclerItem> extends MVPRecyclerAdapter<T> {

    public MVPMultiTypeRecyclerAdapter() {
        super(0, 0);
    }

    @Override
    protected int getItemLayoutId(T item) {
        return item.getLayoutId();
    }

    @Override
    protected int getItemVariableId(T item) {
        return item.getItemId();
    }
}
