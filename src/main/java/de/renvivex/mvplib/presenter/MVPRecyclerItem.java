package de.renvivex.mvplib.presenter;

import androidx.databinding.BaseObservable;

/**
 * An item of a list shown by the MVP adapters: its layout, and the binding variable it is set to.
 * Observable, as the generated bindings register the item they are given.
 */
public abstract class MVPRecyclerItem extends BaseObservable {

    /**
     * The binding variable id (BR) the item is bound to.
     */
    public abstract int getItemId();

    public abstract int getLayoutId();
}
