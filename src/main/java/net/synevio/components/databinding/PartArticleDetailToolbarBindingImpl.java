/*
 * Keeps the article toolbar's profile icon and title in step with an ArticleActivityViewModel by
 * observing two StateFlows, loggedIn at local id 0 and title at local id 1. Dirty bits 0x1 and 0x2
 * mark emissions of those flows, 0x4 a new view model and 0x8 a full invalidation. executeBindings
 * uses mask 0xd for the icon and 0xe for the title, so each is recomputed only when its own flow,
 * the view model or everything changed. backButton, subscribeButton, accountInfo and bottomBorder
 * are only found by id and get no bound values.
 */
package net.synevio.components.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.synevio.components.BR;

public class PartArticleDetailToolbarBindingImpl extends PartArticleDetailToolbarBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without binding expressions are found by id and placed in slots 3 to 6 of the
        // bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(net.synevio.components.R.id.backButton, 3);
        sViewsWithIds.put(net.synevio.components.R.id.subscribeButton, 4);
        sViewsWithIds.put(net.synevio.components.R.id.accountInfo, 5);
        sViewsWithIds.put(net.synevio.components.R.id.bottomBorder, 6);
    }

    // updated value flags
    private long mDirtyFlags = -1L;

    public PartArticleDetailToolbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 7 slots, indices 0 to 6, with the Toolbar root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PartArticleDetailToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 counts the observed flows, loggedIn and title, which matches the two cases in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[0]
            , (net.synevio.components.util.views.CustomTextView) bindings[1]
            );
        // Only the three views with bound values or the root have tags to clear.
        this.profileIcon.setTag(null);
        this.toolbar.setTag(null);
        this.toolbarTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is part of both 0xd and 0xe, so a full invalidation refreshes both the
                // icon and the title.
                mDirtyFlags = 0x8L;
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
            setViewModel((net.synevio.components.screens.articledetail.ArticleActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable net.synevio.components.screens.articledetail.ArticleActivityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is also in both masks, so a new view model makes the next pass re-read and
            // re-register both of its flows.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The local ids match the slots given to updateStateFlowRegistration: 0 for
                // loggedIn, 1 for title.
                return onChangeViewModelLoggedIn((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((kotlinx.coroutines.flow.StateFlow<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoggedIn(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelLoggedIn, int fieldId) {
        // Only a BR._all notification marks the view dirty. Any other fieldId returns false and no
        // rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(kotlinx.coroutines.flow.StateFlow<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 is outside mask 0xd, so an emission of the title flow alone leaves
                    // the profile icon untouched.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock means an emission that arrives during
            // this pass is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable viewModelIsUserLoggedInRetrieveTooltipImage = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelLoggedIn = null;
        java.lang.String viewModelTitleToString = null;
        net.synevio.components.screens.articledetail.ArticleActivityViewModel viewModel = mViewModel;
        kotlinx.coroutines.flow.StateFlow<java.lang.String> viewModelTitle = null;
        boolean viewModelIsUserLogged = false;
        java.lang.Boolean viewModelLoggedInGetValue = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xd is 0x1, 0x4 and 0x8 together. For example, a loggedIn emission sets 0x1:
            // 0x1 & 0xd is nonzero, so the icon is recomputed, while 0x1 & 0xe is zero, so the
            // title is skipped.
            if ((dirtyFlags & 0xdL) != 0) {




                        if (viewModel != null) {
                            // read viewModel.loggedIn
                            viewModelLoggedIn = viewModel.getLoggedIn();
                        }
                        // Slot 0 follows the current view model's loggedIn flow, with null passed
                        // when no view model is set.
                        androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelLoggedIn);


                        if (viewModelLoggedIn != null) {
                            // read viewModel.loggedIn.getValue()
                            viewModelLoggedInGetValue = viewModelLoggedIn.getValue();
                        }

                        // read viewModel.loggedIn.getValue(), null counts as false
                        viewModelIsUserLogged = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoggedInGetValue);
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelIsUserLogged) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                // read viewModel.loggedIn.getValue() ? @drawable/ic_profile : @drawable/ic_user
                viewModelIsUserLoggedInRetrieveTooltipImage = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.profileIcon.getContext(), viewModelIsUserLogged ? net.synevio.components.R.drawable.ic_profile : net.synevio.components.R.drawable.ic_user);
            }
            // Mask 0xe is 0x2, 0x4 and 0x8 together, so it matches title emissions, a new view
            // model or a full invalidation.
            if ((dirtyFlags & 0xeL) != 0) {




                        if (viewModel != null) {
                            // read viewModel.title
                            viewModelTitle = viewModel.getTitle();
                        }
                        // Slot 1 follows the current view model's title flow, with null passed
                        // when no view model is set.
                        androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelTitle);


                        // If there is no flow, the title text stays null and is set as null below.
                        if (viewModelTitle != null) {
                            // read viewModel.title.getValue()
                            viewModelTitleToString = viewModelTitle.getValue();
                        }
            }
        }
        // The icon is only applied on passes that computed it under mask 0xd. When there was no
        // view model, that icon is ic_user, because an unset value unboxes to false.
        if ((dirtyFlags & 0xdL) != 0) {

            net.synevio.components.util.databinding.ImageViewBindings.setSrcCompat(this.profileIcon, viewModelIsUserLoggedInRetrieveTooltipImage);
        }
        // For example, a title emission alone sets 0x2, so only this setText runs on that pass.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toolbarTitle, viewModelTitleToString);
        }
    }
}
