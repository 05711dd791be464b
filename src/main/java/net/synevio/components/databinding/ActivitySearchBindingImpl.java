/*
 * Binds the search screen layout to a SearchViewModel and watches four of its StateFlows (loading,
 * subtitle visibility, title, subtitle) as local fields 0 to 3. A change in any one flow, a new
 * view model or a full invalidation sets its own bit in mDirtyFlags: 0x1, 0x2, 0x4 and 0x8 for the
 * flows, then 0x10 and 0x20. executeBindings takes and clears the mask, then re-reads and applies
 * only the values whose own bit, or one of the two shared bits, is set. The results drive the
 * progress bar visibility, the description text and visibility, and the title text.
 */
package net.synevio.components.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBindingKtx;

import kotlinx.coroutines.flow.StateFlow;

import net.synevio.components.BR;

public class ActivitySearchBindingImpl extends ActivitySearchBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Unbound views take slots 4 to 8, the root takes 0 and the three bound views take 1 to 3,
        // so mapBindings gets 9 slots.
        sViewsWithIds.put(net.synevio.components.R.id.toolbar, 4);
        sViewsWithIds.put(net.synevio.components.R.id.imageViewBack, 5);
        sViewsWithIds.put(net.synevio.components.R.id.customTextView, 6);
        sViewsWithIds.put(net.synevio.components.R.id.searchComposeView, 7);
        sViewsWithIds.put(net.synevio.components.R.id.searchRecyclerView, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivitySearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivitySearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observed fields are declared. The casts follow the base constructor's parameter
        // order.
        super(bindingComponent, root, 4
            , (net.synevio.components.util.views.CustomTextView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ProgressBar) bindings[1]
            , (androidx.compose.ui.platform.ComposeView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (net.synevio.components.util.views.CustomTextView) bindings[3]
            , (net.synevio.components.util.views.CustomTextView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        // The root ConstraintLayout from slot 0 is held privately, and its tag is cleared along
        // with those of the bound views.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        this.textViewDescription.setTag(null);
        this.textViewTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 is in each of the four masks 0x31, 0x32, 0x34 and 0x38, so one full
                // invalidation refreshes every bound view.
                mDirtyFlags = 0x20L;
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
        // Only BR.viewModel is accepted; other ids return false.
        if (BR.viewModel == variableId) {
            setViewModel((net.synevio.components.screens.search.SearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable net.synevio.components.screens.search.SearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in each mask as well, so a new view model causes all four flows to be
            // re-read and re-registered.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The field ids match the registration order in executeBindings: 0 isLoading, 1
        // showSubtitle, 2 title, 3 subtitle.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading((StateFlow<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelShowSubtitle((StateFlow<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelTitle((StateFlow<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelSubtitle((StateFlow<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(StateFlow<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowSubtitle(StateFlow<java.lang.Boolean> ViewModelShowSubtitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(StateFlow<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Worked example: a title emission sets 0x4. In the next pass, 0x4 & 0x34 is
                    // nonzero while 0x4 & 0x31, 0x4 & 0x32 and 0x4 & 0x38 are zero, so only the
                    // title text is read and set.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubtitle(StateFlow<java.lang.Integer> ViewModelSubtitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so bits set during the pass survive
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the view model or a flow is null.
        int viewModelSubtitleViewModelSubtitleJavaLangObjectNullViewModelSubtitle28 = 0;
        java.lang.Boolean viewModelIsLoading22 = false;
        java.lang.Boolean viewModelShowSubtitle24 = false;
        java.lang.String viewModelTitle26 = null;
        net.synevio.components.screens.search.SearchViewModel viewModel = mViewModel;
        int viewModelShowSubtitleViewVISIBLEViewGONE = 0;
        java.lang.Integer viewModelSubtitle27 = null;
        int viewModelIsLoadingViewVISIBLEViewGONE = 0;
        StateFlow<java.lang.Boolean> viewModelIsLoading = null;
        StateFlow<java.lang.Boolean> viewModelShowSubtitle = null;
        StateFlow<java.lang.String> viewModelTitle = null;
        StateFlow<java.lang.Integer> viewModelSubtitle = null;

        // Mask 0x3f is the union of all six bits, so the reads run whenever anything is dirty.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.isLoading();
                    }
                    // Registering on each run keeps local field 0 on the current view model's
                    // loading flow.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelIsLoading);


                    if (viewModelIsLoading != null) {
                        // read viewModel.isLoading.getValue()
                        viewModelIsLoading22 = viewModelIsLoading.getValue();
                    }
                    // safeUnbox makes a null Boolean false, which hides the progress bar.
                    boolean viewModelIsLoadingViewModelIsLoadingJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoading22);
                // Bits 0x200 and 0x100 record in the local copy which visibility branch was taken.
                if((dirtyFlags & 0x31L) != 0) {
                    if(viewModelIsLoadingViewModelIsLoadingJavaLangBooleanFalse) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read viewModel.isLoading.getValue() ? View.VISIBLE : View.GONE
                    viewModelIsLoadingViewVISIBLEViewGONE = ((viewModelIsLoadingViewModelIsLoadingJavaLangBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showSubtitle
                        viewModelShowSubtitle = viewModel.getShowSubtitle();
                    }
                    // Registering on each run keeps local field 1 on the current showSubtitle
                    // flow.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelShowSubtitle);


                    if (viewModelShowSubtitle != null) {
                        // read viewModel.showSubtitle.getValue()
                        viewModelShowSubtitle24 = viewModelShowSubtitle.getValue();
                    }
                    boolean viewModelShowSubtitleViewModelShowSubtitleJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowSubtitle24);
                // Bits 0x80 and 0x40 record which visibility branch was taken for the description.
                if((dirtyFlags & 0x32L) != 0) {
                    if(viewModelShowSubtitleViewModelShowSubtitleJavaLangBooleanFalse) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read viewModel.showSubtitle.getValue() ? View.VISIBLE : View.GONE
                    viewModelShowSubtitleViewVISIBLEViewGONE = ((viewModelShowSubtitleViewModelShowSubtitleJavaLangBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    // Registering on each run keeps local field 2 on the current title flow.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.getValue()
                        viewModelTitle26 = viewModelTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.subtitle
                        viewModelSubtitle = viewModel.getSubtitle();
                    }
                    // Registering on each run keeps local field 3 on the current subtitle flow,
                    // whose values are Integers.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelSubtitle);


                    if (viewModelSubtitle != null) {
                        // read viewModel.subtitle.getValue()
                        viewModelSubtitle27 = viewModelSubtitle.getValue();
                    }


                    // The Integer is unboxed to the primitive int that is passed to setText below.
                    viewModelSubtitleViewModelSubtitleJavaLangObjectNullViewModelSubtitle28 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSubtitle27);
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.progressBar.setVisibility(viewModelIsLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // TextView.setText(int) takes the value as a string resource id rather than as text to
            // show.
            this.textViewDescription.setText(viewModelSubtitleViewModelSubtitleJavaLangObjectNullViewModelSubtitle28);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Visibility has its own mask (0x32), apart from the text mask (0x38), so the
            // subtitle's content and its visibility refresh independently.
            this.textViewDescription.setVisibility(viewModelShowSubtitleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The title string is applied through the data-binding text adapter rather than
            // TextView.setText directly.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTitle, viewModelTitle26);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
