package de.renvivex.mvplib.presenter;

/**
 * An item of a list shown by the MVP adapters: its layout, and the binding variable it is set to.
 */
public abstract class MVPRecyclerItem {

    /**
     * The binding variable id (BR) the item is bound to.
     */
    public abstract int getItemId();

    public abstract int getLayoutId();
}
