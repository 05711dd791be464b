/*
 * Concrete cookie log binding: it finds the scroll view, text view and share button by id and
 * stores the view model without writing it into any view. Dirty state is a single pending flag.
 * invalidateAll sets it, executeBindings clears it, and hasPendingBindings reads it.
 */
package net.synevio.components.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import net.synevio.components.BR;
import net.synevio.components.R;

/**
 * The layout binds no expressions: views are found by id, variables are kept and handed to the included bindings that take them.
 */
public class FragmentCookieLogBindingImpl extends FragmentCookieLogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, then 1 the scroll view, 2 the text view and 3 the share button. That
        // is why mapBindings uses 4 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 1);
        sViewsWithIds.put(R.id.cookieLogTextView, 2);
        sViewsWithIds.put(R.id.fabShare, 3);
    }


    /**
     * All bits are set at construction. The constructor's invalidateAll replaces them with 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentCookieLogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentCookieLogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered here to match the base constructor's parameter order: slot 2 text
        // view, slot 3 button, slot 1 scroll view.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[3]
            , (android.widget.ScrollView) bindings[1]
            );
        root.setTag(null);
        setRootTag(root);
        // Marks a pass as pending, so the first rebind clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            // Throws ClassCastException if the variable is not a CookieLogViewModel.
            setViewModel((net.synevio.components.screens.logs.CookieLogViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable net.synevio.components.screens.logs.CookieLogViewModel viewModel) {
        this.mViewModel = viewModel;
        // Sets no dirty bit and requests no rebind. The model is only held for getViewModel and
        // for property-change listeners.
        notifyPropertyChanged(BR.viewModel);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
