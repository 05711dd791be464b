/*
 * Binds an ArticleDetailViewModel to the article detail views: the content list's items, the swipe
 * layout's background color and its refreshing spinner. Three sources are observed in local slots
 * 0 to 2: the content ObservableArrayList, the darkTheme StateFlow and the refreshing StateFlow.
 * They mark bits 0x1, 0x2 and 0x4 in mDirtyFlags, while 0x8 marks a new view model and 0x10 a full
 * invalidation. Setters and callbacks only set bits and request a rebind. executeBindings later
 * takes and clears the bits under the lock and updates just the views whose inputs changed.
 */
package net.synevio.components.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import de.renvivex.mvplib.presenter.MVPRecyclerItem;

import kotlinx.coroutines.flow.StateFlow;

import net.synevio.components.BR;
import net.synevio.components.R;
import net.synevio.components.screens.articledetail.ArticleDetailViewModel;
import net.synevio.components.util.databinding.RecyclerViewBindings;
import net.synevio.components.util.databinding.SwipeRefreshLayoutBindings;

public class FragmentArticleDetailBindingImpl extends FragmentArticleDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id alone, so both binding slots come from views that carry
        // binding expressions.
        sViewsWithIds = null;
    }

    /**
     * Every bit starts set, so the binding reports pending work before the constructor's
     * invalidateAll narrows the flags to 0x10.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentArticleDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: index 0 is the SwipeRefreshLayout root and index 1 the RecyclerView, matching
        // the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentArticleDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed sources and must match the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (RecyclerView) bindings[1]
            , (SwipeRefreshLayout) bindings[0]
            );
        this.detailContentRecyclerView.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask in executeBindings. It is also the only bit that
                // installs the item decoration, so each invalidateAll reapplies it.
                mDirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ArticleDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ArticleDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 reruns the three reads for the new view model, but not the item decoration,
            // which depends on 0x10 alone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the content list, slot 1 dark theme and slot 2 refreshing, matching the
        // registration calls in executeBindings. Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelContentElements((ObservableArrayList<MVPRecyclerItem>) object, fieldId);
            case 1 :
                return onChangeViewModelDarkTheme((StateFlow<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelRefreshing((StateFlow<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelContentElements(ObservableArrayList<MVPRecyclerItem> ViewModelContentElements, int fieldId) {
        // Only a whole-value change counts. Any other field id returns false and sets no bit, and
        // the other two handlers do the same for their own bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDarkTheme(StateFlow<Boolean> ViewModelDarkTheme, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRefreshing(StateFlow<Boolean> ViewModelRefreshing, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means changes that arrive during the view
        // writes set fresh bits for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableArrayList<MVPRecyclerItem> viewModelContentElements = null;
        StateFlow<Boolean> viewModelDarkTheme = null;
        StateFlow<Boolean> viewModelRefreshing = null;
        ArticleDetailViewModel viewModel = mViewModel;
        Object viewModelDarkThemeGetValueJavaLangObjectNull = null;
        int colorSwipeRefreshLayoutMaterialColorsH01ColorH01Night = 0;
        Boolean viewModelDarkThemeGetValueJavaLangObjectNullBoolean = null;
        Boolean viewModelRefreshingGetValueJavaLangObjectNullBoolean = null;
        boolean viewModelDarkThemeGetValueJavaLangObjectNull_1 = false;
        Object viewModelRefreshingGetValueJavaLangObjectNull = null;
        boolean viewModelRefreshingGetValueJavaLangObjectNull_1 = false;

        // 0x1f covers all five bits. With none set, no source is read.
        if ((dirtyFlags & 0x1fL) != 0) {


            if (((dirtyFlags & 0x19L) != 0)) {


                if (viewModel != null) {
                    // read viewModel.contentElements
                    viewModelContentElements = viewModel.getContentElements();
                }
                // Puts the list in slot 0, so its change notifications reach
                // onChangeViewModelContentElements. With no view model the argument is null and
                // the slot is left without a source.
                updateRegistration(0, viewModelContentElements);
            }
            if (((dirtyFlags & 0x1aL) != 0)) {


                if (viewModel != null) {
                    // read viewModel.darkTheme
                    viewModelDarkTheme = viewModel.getDarkTheme();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelDarkTheme);


                if (viewModelDarkTheme != null) {
                    // read viewModel.darkTheme.getValue()
                    viewModelDarkThemeGetValueJavaLangObjectNull = viewModelDarkTheme.getValue();
                }


                // safeUnbox turns a missing flow or a null value into false. darkTheme true gives
                // window_background_nightmode as the background, while false or null gives h01.
                viewModelDarkThemeGetValueJavaLangObjectNullBoolean = (Boolean) viewModelDarkThemeGetValueJavaLangObjectNull;
                // read safeUnbox(viewModel.darkTheme.getValue())
                viewModelDarkThemeGetValueJavaLangObjectNull_1 = ViewDataBinding.safeUnbox(viewModelDarkThemeGetValueJavaLangObjectNullBoolean);
            if((dirtyFlags & 0x1aL) != 0) {
                if(viewModelDarkThemeGetValueJavaLangObjectNull_1) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // read darkTheme ? window_background_nightmode : h01
                colorSwipeRefreshLayoutMaterialColorsH01ColorH01Night = ((viewModelDarkThemeGetValueJavaLangObjectNull_1) ? (getColorFromResource(swipeRefreshLayout, R.color.window_background_nightmode)) : (getColorFromResource(swipeRefreshLayout, R.color.h01)));
            }
            if (((dirtyFlags & 0x1cL) != 0)) {


                if (viewModel != null) {
                    // read viewModel.refreshing
                    viewModelRefreshing = viewModel.getRefreshing();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelRefreshing);


                if (viewModelRefreshing != null) {
                    // read viewModel.refreshing.getValue()
                    viewModelRefreshingGetValueJavaLangObjectNull = viewModelRefreshing.getValue();
                }


                // Same rule for refreshing: a missing flow or value becomes false, so the spinner
                // is told to stop.
                viewModelRefreshingGetValueJavaLangObjectNullBoolean = (Boolean) viewModelRefreshingGetValueJavaLangObjectNull;
                // read safeUnbox(viewModel.refreshing.getValue())
                viewModelRefreshingGetValueJavaLangObjectNull_1 = ViewDataBinding.safeUnbox(viewModelRefreshingGetValueJavaLangObjectNullBoolean);
            }
        }
        // Runs only on a full invalidation, which includes the first pass started by the
        // constructor. Setting a new view model does not pass the decoration in again.
        if ((dirtyFlags & 0x10L) != 0) {

            RecyclerViewBindings.setItemDecoration(this.detailContentRecyclerView, "net.synevio.components.util.views.ContentItemDecoration");
        }
        // Mask 0x19: a list change, a new view model or a full invalidation pushes the current
        // list to the RecyclerView. With no view model, null is passed.
        if ((dirtyFlags & 0x19L) != 0) {

            // The fully qualified name is needed because the RecyclerViewBindings imported from
            // net.synevio.components has the same simple name.
            de.renvivex.mvplib.bindings.RecyclerViewBindings.setItems(this.detailContentRecyclerView, viewModelContentElements);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Uses the color chosen in the 0x1a block. The list shows the swipe layout's
            // background behind it.
            ViewBindingAdapter.setBackground(this.swipeRefreshLayout, Converters.convertColorToDrawable(colorSwipeRefreshLayoutMaterialColorsH01ColorH01Night));
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Runs for a refreshing change, a new view model or a full invalidation, with the
            // unboxed value computed in the 0x1c block.
            SwipeRefreshLayoutBindings.setRefreshing(this.swipeRefreshLayout, viewModelRefreshingGetValueJavaLangObjectNull_1);
        }
    }
}
