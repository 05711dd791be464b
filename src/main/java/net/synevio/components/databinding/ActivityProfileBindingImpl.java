/*
 * Binds the profile screen layout to a ProfileViewModel. It holds the inflated views, keeps some
 * of them in step with the view model, and sends clicks on eight views back to view model actions.
 * A dirty-flag bit mask, guarded by this object's lock, records what changed: bit 0x1 for the
 * observed privacy-manager loading flow, 0x2 for a new view model and 0x4 for a full invalidation.
 * setViewModel, invalidateAll and onFieldChange set their bits and lead to a binding pass.
 * executeBindings takes and clears the mask, then refreshes only the views tied to the set bits.
 * Each click listener is a wrapper that calls _internalCallbackOnClick with its own numeric source
 * id.
 */
package net.synevio.components.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBindingKtx;

import kotlinx.coroutines.flow.StateFlow;

import net.synevio.components.BR;

public class ActivityProfileBindingImpl extends ActivityProfileBinding implements net.synevio.components.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are bound through this binding, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get fixed slots 11 to 29 in the bindings
        // array, above the slots 0 to 10 used by the bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(net.synevio.components.R.id.toolbar, 11);
        sViewsWithIds.put(net.synevio.components.R.id.toolbarTitle, 12);
        sViewsWithIds.put(net.synevio.components.R.id.scrollView, 13);
        sViewsWithIds.put(net.synevio.components.R.id.profileStatusComposeView, 14);
        sViewsWithIds.put(net.synevio.components.R.id.restorePurchase, 15);
        sViewsWithIds.put(net.synevio.components.R.id.adobeTargetWebView, 16);
        sViewsWithIds.put(net.synevio.components.R.id.manageMembers, 17);
        sViewsWithIds.put(net.synevio.components.R.id.settings, 18);
        sViewsWithIds.put(net.synevio.components.R.id.bookmarksAndHistory, 19);
        sViewsWithIds.put(net.synevio.components.R.id.snackFilters, 20);
        sViewsWithIds.put(net.synevio.components.R.id.contactAbo, 21);
        sViewsWithIds.put(net.synevio.components.R.id.contactApp, 22);
        sViewsWithIds.put(net.synevio.components.R.id.contactEditorial, 23);
        sViewsWithIds.put(net.synevio.components.R.id.agb, 24);
        sViewsWithIds.put(net.synevio.components.R.id.privacy, 25);
        sViewsWithIds.put(net.synevio.components.R.id.privacySettings, 26);
        sViewsWithIds.put(net.synevio.components.R.id.accessibilityDeclaration, 27);
        sViewsWithIds.put(net.synevio.components.R.id.imprint, 28);
        // Slot 29 is the highest one used, which is why the public constructor asks mapBindings
        // for 30 slots.
        sViewsWithIds.put(net.synevio.components.R.id.featureWall, 29);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    /**
     * The source id given to each wrapper in the constructor picks the branch in
     * _internalCallbackOnClick, not the number in the field name. For example, mCallback14 carries
     * id 1 and so triggers onBack.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;

    /**
     * mapBindings walks the root hierarchy and fills a 30-slot array with the views, using
     * sViewsWithIds for the unbound ones, before delegating to the private constructor.
     */
    public ActivityProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ActivityProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed fields: only the privacy-manager loading flow is tracked,
        // as local field 0. The casts must follow the base constructor's parameter order, and each
        // one takes the slot its view was mapped to.
        super(bindingComponent, root, 1
            , (net.synevio.components.util.views.CustomTextView) bindings[27]
            , (android.webkit.WebView) bindings[16]
            , (net.synevio.components.util.views.CustomTextView) bindings[24]
            , (android.widget.ImageView) bindings[1]
            , (net.synevio.components.util.views.CustomTextView) bindings[19]
            , (net.synevio.components.util.views.CustomTextView) bindings[21]
            , (net.synevio.components.util.views.CustomTextView) bindings[22]
            , (net.synevio.components.util.views.CustomTextView) bindings[23]
            , (androidx.compose.ui.platform.ComposeView) bindings[29]
            , (net.synevio.components.util.views.CustomTextView) bindings[28]
            , (net.synevio.components.util.views.CustomTextView) bindings[9]
            , (android.widget.FrameLayout) bindings[0]
            , (net.synevio.components.util.views.CustomTextView) bindings[17]
            , (net.synevio.components.util.views.CustomTextView) bindings[6]
            , (net.synevio.components.util.views.CustomTextView) bindings[4]
            , (net.synevio.components.util.views.CustomTextView) bindings[8]
            , (net.synevio.components.util.views.CustomTextView) bindings[7]
            , (net.synevio.components.util.views.CustomTextView) bindings[25]
            , (net.synevio.components.util.views.CustomTextView) bindings[26]
            , (androidx.compose.ui.platform.ComposeView) bindings[14]
            , (android.widget.ProgressBar) bindings[10]
            , (net.synevio.components.util.views.CustomTextView) bindings[2]
            , (net.synevio.components.util.views.CustomTextView) bindings[15]
            , (android.widget.ScrollView) bindings[13]
            , (net.synevio.components.util.views.CustomTextView) bindings[18]
            , (net.synevio.components.util.views.CustomTextView) bindings[20]
            , (net.synevio.components.util.views.CustomTextView) bindings[3]
            , (net.synevio.components.util.views.CustomTextView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[11]
            , (net.synevio.components.util.views.CustomTextView) bindings[12]
            );
        // These eleven views carry binding expressions or listeners. Their tags, which mapBindings
        // used to find them, are cleared.
        this.backButton.setTag(null);
        this.logout.setTag(null);
        this.mainLayout.setTag(null);
        this.managePurSubscription.setTag(null);
        this.manageSubscription.setTag(null);
        this.notifications.setTag(null);
        this.premiumAdavantages.setTag(null);
        this.progressBar.setTag(null);
        this.register.setTag(null);
        this.subscribePlus.setTag(null);
        this.subscribePur.setTag(null);
        // Associates the root view with this binding object.
        setRootTag(root);
        // listeners
        mCallback15 = new net.synevio.components.generated.callback.OnClickListener(this, 2);
        mCallback19 = new net.synevio.components.generated.callback.OnClickListener(this, 6);
        mCallback16 = new net.synevio.components.generated.callback.OnClickListener(this, 3);
        mCallback17 = new net.synevio.components.generated.callback.OnClickListener(this, 4);
        mCallback21 = new net.synevio.components.generated.callback.OnClickListener(this, 8);
        mCallback20 = new net.synevio.components.generated.callback.OnClickListener(this, 7);
        mCallback14 = new net.synevio.components.generated.callback.OnClickListener(this, 1);
        mCallback18 = new net.synevio.components.generated.callback.OnClickListener(this, 5);
        // invalidateAll runs last so the first binding pass finds every listener field assigned.
        // Its flag 0x4 makes that pass install the listeners and fill every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The mask is assigned rather than ORed, because 0x4 falls inside every mask
                // executeBindings tests (0x7, 0x6 and 0x4). One bit therefore forces every block;
                // for example, 0x4 & 0x6 = 0x4.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including the all-ones starting value of the field.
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
        // Only BR.viewModel is accepted. Any other id returns false, so a caller can tell that the
        // variable does not belong to this layout.
        if (BR.viewModel == variableId) {
            setViewModel((net.synevio.components.screens.profile.ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable net.synevio.components.screens.profile.ProfileViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 selects the 0x7 and 0x6 blocks but not the listener block, since 0x2 & 0x4 =
            // 0. The listeners do not need rebinding because the click handler reads mViewModel at
            // click time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed field; any other id is reported as no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPrivacyManagerLoading((StateFlow<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPrivacyManagerLoading(StateFlow<java.lang.Boolean> ViewModelPrivacyManagerLoading, int fieldId) {
        // Only the whole-object id BR._all marks the binding dirty; a specific property id is
        // ignored and false is returned.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 lies only in the 0x7 mask, so the next pass refreshes just the
                    // progress bar visibility and leaves the text, icon and listeners alone.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A change that arrives during the
            // pass sets fresh bits for a later pass instead of being wiped by this one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when the view model or its flow is null: false loading hides the
        // progress bar, a false menu flag picks the simple notifications string, and the icon id
        // stays 0.
        java.lang.Boolean viewModelPrivacyManagerLoading21 = false;
        net.synevio.components.screens.profile.ProfileViewModel viewModel = mViewModel;
        int viewModelToolbarIconResourceId25 = 0;
        StateFlow<java.lang.Boolean> viewModelPrivacyManagerLoading = null;
        boolean viewModelExtendedNotificationsMenu22 = false;
        int viewModelPrivacyManagerLoadingViewVISIBLEViewGONE = 0;
        java.lang.String viewModelExtendedNotificationsMenuString = null;

        // Mask 0x7 covers a loading change, a new view model and a full invalidation.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.privacyManagerLoading
                    viewModelPrivacyManagerLoading = viewModel.getPrivacyManagerLoading();
                }
                // The flow is registered as local field 0 on each run. After setViewModel, the
                // binding therefore follows the new view model's flow and its emissions come back
                // through onFieldChange.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelPrivacyManagerLoading);


                if (viewModelPrivacyManagerLoading != null) {
                    // read viewModel.privacyManagerLoading.getValue()
                    viewModelPrivacyManagerLoading21 = viewModelPrivacyManagerLoading.getValue();
                }
                // safeUnbox turns the Boolean into a primitive, so a null value counts as false.
                boolean viewModelPrivacyManagerLoadingViewModelPrivacyManagerLoadingJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPrivacyManagerLoading21);
            // Bits 0x40 and 0x20 record in the local copy which side of the visibility choice was
            // taken.
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelPrivacyManagerLoadingViewModelPrivacyManagerLoadingJavaLangBooleanFalse) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read viewModel.privacyManagerLoading.getValue() ? View.VISIBLE : View.GONE
                viewModelPrivacyManagerLoadingViewVISIBLEViewGONE = ((viewModelPrivacyManagerLoadingViewModelPrivacyManagerLoadingJavaLangBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The menu flag and icon id come from plain getters that are not observed. A change inside
        // the view model reaches these views only through setViewModel (0x2) or invalidateAll
        // (0x4).
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.extendedNotificationsMenu
                    viewModelExtendedNotificationsMenu22 = viewModel.getExtendedNotificationsMenu();
                    // read viewModel.toolbarIconResourceId
                    viewModelToolbarIconResourceId25 = viewModel.getToolbarIconResourceId();
                }

            // Bits 0x10 and 0x8 record which notifications string was chosen.
            if((dirtyFlags & 0x6L) != 0) {
                if(viewModelExtendedNotificationsMenu22) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read viewModel.extendedNotificationsMenu ? @string/settings_notifications_extended : @string/settings_notifications_simple
                viewModelExtendedNotificationsMenuString = notifications.getResources().getString(viewModelExtendedNotificationsMenu22 ? net.synevio.components.R.string.settings_notifications_extended : net.synevio.components.R.string.settings_notifications_simple);
        }
        // Listeners are installed only on a full invalidation, since the wrappers are fixed for
        // the binding's lifetime.
        if ((dirtyFlags & 0x4L) != 0) {

            // The wrapper ids give this mapping: back 1, logout 8, managePurSubscription 6,
            // manageSubscription 4, premiumAdavantages 7, register 2, subscribePlus 3,
            // subscribePur 5.
            this.backButton.setOnClickListener(mCallback14);
            this.logout.setOnClickListener(mCallback21);
            this.managePurSubscription.setOnClickListener(mCallback19);
            this.manageSubscription.setOnClickListener(mCallback17);
            this.premiumAdavantages.setOnClickListener(mCallback20);
            this.register.setOnClickListener(mCallback15);
            this.subscribePlus.setOnClickListener(mCallback16);
            this.subscribePur.setOnClickListener(mCallback18);
        }
        // The icon resource and the notifications label are refreshed together, because both
        // depend only on the view model bits.
        if ((dirtyFlags & 0x6L) != 0) {

            net.synevio.components.util.databinding.ImageViewBindings.setImageRes(this.backButton, viewModelToolbarIconResourceId25);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.notifications, viewModelExtendedNotificationsMenuString);
        }
        // Runs for a loading change, a new view model or a full invalidation, so the progress bar
        // follows the current flow value.
        if ((dirtyFlags & 0x7L) != 0) {

            this.progressBar.setVisibility(viewModelPrivacyManagerLoadingViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        net.synevio.components.screens.profile.ProfileViewModel viewModel = mViewModel;
        // The view model was copied into a local before the switch, so a concurrent setViewModel
        // cannot swap it between the null check and the call. If there is no view model, a click
        // does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onBack();
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onLoginClick();
                }
                break;
            }
            case 3: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.subscribe();
                }
                break;
            }
            case 4: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.manageSubscription();
                }
                break;
            }
            case 5: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.subscribePur();
                }
                break;
            }
            // Id 6 comes from managePurSubscription and calls the same view model method as id 4
            // from manageSubscription.
            case 6: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.manageSubscription();
                }
                break;
            }
            case 7: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.viewPremiumAdvantages();
                }
                break;
            }
            case 8: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.logout();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
