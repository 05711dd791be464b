/*
 * Keeps the activity_policy views in step with a PolicyViewModel. Setting the model, calling
 * invalidateAll, or a change in one of five observed values sets a bit in mDirtyFlags and requests
 * a rebind. The five values are the PUR subscription flag, the privacy manager loading flag, the
 * dark theme flag, the toolbar dark theme flag and the policy HTML content. executeBindings then
 * takes and clears those bits, re-reads only the model values whose masks match, re-registers
 * their observers, and pushes texts, colours and visibilities to the views. Clicks on the privacy
 * settings text go through mCallback166 to _internalCallbackOnClick, which calls
 * openPrivacyManager on the current model.
 */
package net.synevio.components.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.synevio.components.BR;
import net.synevio.components.R;
import net.synevio.components.screens.policy.PolicyType;

public class ActivityPolicyBindingImpl extends ActivityPolicyBinding implements net.synevio.components.generated.callback.OnClickListener.Listener {

    /**
     * Null here, so no included sub-layouts are mapped.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // scrollView and barrier are found through their ids and stored at indexes 9 and 10 of the
        // bindings array. The other views are located by the tags the layout gives them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 9);
        sViewsWithIds.put(R.id.barrier, 10);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView2;
    /**
     * Toolbar title text. Its text comes from the policy type and its colour from the toolbar dark
     * theme flag.
     */
    @NonNull
    private final net.synevio.components.util.views.CustomTextView mboundView3;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback166;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Maps the inflated hierarchy into an array of 11 views in the order the private constructor
     * reads them. Index 0 is the root container, 1 the toolbar, 2 and 3 the toolbar icon and
     * title, 4 to 8 the header, content, divider, privacy settings text and progress bar, and 9
     * and 10 the scroll view and barrier.
     */
    public ActivityPolicyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityPolicyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observable slots, numbered 0 to 4, match the cases handled in onFieldChange.
        super(bindingComponent, root, 5
            , (androidx.constraintlayout.widget.Barrier) bindings[10]
            , (android.view.View) bindings[6]
            , (net.synevio.components.util.views.CustomTextView) bindings[5]
            , (net.synevio.components.util.views.CustomTextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (net.synevio.components.util.views.CustomTextView) bindings[7]
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.ScrollView) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        // Clears the tags that the lookup relied on. scrollView and barrier are left alone because
        // they were found by id.
        this.divider.setTag(null);
        this.helpContentTextView.setTag(null);
        this.helpHeaderTextView.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (net.synevio.components.util.views.CustomTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.policyContainer.setTag(null);
        this.privacySettings.setTag(null);
        this.progressBar.setTag(null);
        this.toolbar.setTag(null);
        // Marks the root with this binding, so a later bind on the same view finds it.
        setRootTag(root);
        // listeners
        mCallback166 = new net.synevio.components.generated.callback.OnClickListener(this, 1);
        // The first executeBindings pass therefore starts with the invalidateAll bit set. That
        // pass fills every view, enables linkify and attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x40 alone is part of every mask tested in
                // executeBindings (0x61, 0x62, 0x64, 0x68, 0x60, 0x70 and 0x40) and so already
                // forces a full pass.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is waiting; executeBindings resets the field to zero once
            // it has taken the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Other ids return false so the caller can tell the
        // variable does not belong to this layout, and a value of the wrong type fails at the
        // cast.
        if (BR.viewModel == variableId) {
            setViewModel((net.synevio.components.screens.policy.PolicyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable net.synevio.components.screens.policy.PolicyViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is part of every per-value mask, so a new model re-reads all observed values
            // and re-registers their observers against the new model's objects. It does not reach
            // the 0x40 block, so linkify and the click listener are not reapplied.
            mDirtyFlags |= 0x20L;
        }
        // Notifies observers of the bindable viewModel property before the rebind is scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number used when the observer was registered in
        // executeBindings: 0, 2 and 3 are StateFlows, and 1 and 4 are LiveData. Returning true
        // asks the base class to rebind, while unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHasPurSubscription((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsPrivacyManagerLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelDarkTheme((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelDarkThemeToolbar((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelPolicyHtmlContent((androidx.lifecycle.LiveData<net.synevio.components.network.model.HtmlContent>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHasPurSubscription(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelHasPurSubscription, int fieldId) {
        // Only whole-value notifications (BR._all) count. Bit 0x1 later selects the 0x61 block,
        // which re-reads the subscription flag and recomputes the privacy settings text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsPrivacyManagerLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsPrivacyManagerLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 selects only the 0x62 block, so just the progress bar visibility is
                    // recomputed.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDarkTheme(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelDarkTheme, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4 selects the 0x64 block, which recomputes the container background
                    // and three text colours. Neither 0x61 nor 0x70 matches, so texts are left as
                    // they are.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDarkThemeToolbar(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelDarkThemeToolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x8 selects the 0x68 block, which recomputes the toolbar background,
                    // title colour and icon tint.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPolicyHtmlContent(androidx.lifecycle.LiveData<net.synevio.components.network.model.HtmlContent> ViewModelPolicyHtmlContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x10 selects the 0x70 block, which re-reads the HTML header and text.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock means a change that arrives while views
            // are being updated sets fresh bits and triggers another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isDarkTheme = false;
        boolean isDarkThemeToolbar = false;
        boolean isPurButtonVisibile = false;
        boolean isImprint = false;
        boolean viewModelPurSupported = false;
        androidx.lifecycle.LiveData<net.synevio.components.network.model.HtmlContent> viewModelPolicyHtmlContent = null;
        net.synevio.components.network.model.HtmlContent viewModelPolicyHtmlContentGetValue = null;
        android.text.Spanned viewModelPolicyHtmlContentHtmlText = null;
        android.text.Spanned viewModelPolicyHtmlContentHtmlHeader = null;
        PolicyType viewModelPolicyType = null;
        boolean purSubscribed = false;
        boolean showPrivacyManager = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsPrivacyManagerLoading = null;
        java.lang.Boolean viewModelIsPrivacyManagerLoadingGetValue = null;
        boolean isPrivacyManagerLoading = false;
        int progressBarVisibility = 0;
        boolean isPrivacy = false;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelDarkTheme = null;
        java.lang.Boolean viewModelDarkThemeGetValue = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelDarkThemeToolbar = null;
        java.lang.Boolean viewModelDarkThemeToolbarGetValue = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelHasPurSubscription = null;
        java.lang.Boolean viewModelHasPurSubscriptionGetValue = null;
        java.lang.String imprintOrAgbTitle = null;
        java.lang.String toolbarTitleText = null;
        java.lang.String privacySettingsText = null;
        int policyContainerBackgroundColor = 0;
        int helpContentTextColor = 0;
        int helpHeaderTextColor = 0;
        int privacySettingsTextColor = 0;
        int toolbarBackgroundColor = 0;
        int toolbarTitleTextColor = 0;
        int toolbarIconTint = 0;
        // Read once into a local, so the whole pass works on one model even if setViewModel runs
        // meanwhile.
        net.synevio.components.screens.policy.PolicyViewModel viewModel = mViewModel;

        // 0x7f covers the seven bits that onFieldChange, setViewModel and invalidateAll can set.
        // Higher bits are added only to the local copy below, to carry decisions from one block to
        // a later one.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasPurSubscription
                        viewModelHasPurSubscription = viewModel.getHasPurSubscription();
                    }
                    // Re-registers slot 0 against the flow the current model returns, which
                    // replaces the previous observer. Updates arrive only once a lifecycle owner
                    // has been set on the binding.
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelHasPurSubscription);
                    if (viewModelHasPurSubscription != null) {
                        // read viewModel.hasPurSubscription.getValue()
                        viewModelHasPurSubscriptionGetValue = viewModelHasPurSubscription.getValue();
                    }
                    // A null model, a null flow or a null value all unbox to false.
                    purSubscribed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasPurSubscriptionGetValue);
                if((dirtyFlags & 0x61L) != 0) {
                    if(purSubscribed) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            // 0x80000 records that there is no subscription, and only that bit
                            // lets purSupported be read further down.
                            dirtyFlags |= 0x80000L;
                    }
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isPrivacyManagerLoading
                        viewModelIsPrivacyManagerLoading = viewModel.isPrivacyManagerLoading();
                    }
                    // Slot 1 is observed as LiveData; its value is null until the LiveData has
                    // been given one, which unboxes to false and hides the progress bar.
                    updateLiveDataRegistration(1, viewModelIsPrivacyManagerLoading);
                    if (viewModelIsPrivacyManagerLoading != null) {
                        // read viewModel.isPrivacyManagerLoading.getValue()
                        viewModelIsPrivacyManagerLoadingGetValue = viewModelIsPrivacyManagerLoading.getValue();
                    }
                    isPrivacyManagerLoading = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsPrivacyManagerLoadingGetValue);
                if((dirtyFlags & 0x62L) != 0) {
                    if(isPrivacyManagerLoading) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read isPrivacyManagerLoading ? View.VISIBLE : View.GONE
                    progressBarVisibility = ((isPrivacyManagerLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.darkTheme
                        viewModelDarkTheme = viewModel.getDarkTheme();
                    }
                    // Slot 2 is re-registered the same way, so each model change moves the
                    // observer to the new model's flow.
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelDarkTheme);
                    if (viewModelDarkTheme != null) {
                        // read viewModel.darkTheme.getValue()
                        viewModelDarkThemeGetValue = viewModelDarkTheme.getValue();
                    }
                    isDarkTheme = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDarkThemeGetValue);
                if((dirtyFlags & 0x64L) != 0) {
                    if(isDarkTheme) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x400000L;
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x2000000L;
                    }
                }


                    // read isDarkTheme ? @color/menu_background : @color/h01
                    policyContainerBackgroundColor = ((isDarkTheme) ? (getColorFromResource(policyContainer, R.color.menu_background)) : (getColorFromResource(policyContainer, R.color.h01)));
                    // read isDarkTheme ? @color/body_nightmode : @color/s02
                    helpContentTextColor = ((isDarkTheme) ? (getColorFromResource(helpContentTextView, R.color.body_nightmode)) : (getColorFromResource(helpContentTextView, R.color.s02)));
                    // read isDarkTheme ? @color/headline_nightmode : @color/s02
                    helpHeaderTextColor = ((isDarkTheme) ? (getColorFromResource(helpHeaderTextView, R.color.headline_nightmode)) : (getColorFromResource(helpHeaderTextView, R.color.s02)));
                    // read isDarkTheme ? @android:color/white : @color/s02
                    privacySettingsTextColor = ((isDarkTheme) ? (getColorFromResource(privacySettings, android.R.color.white)) : (getColorFromResource(privacySettings, R.color.s02)));
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.darkThemeToolbar
                        viewModelDarkThemeToolbar = viewModel.getDarkThemeToolbar();
                    }
                    // Slot 3 tracks the toolbar flag separately from darkTheme, so the toolbar can
                    // be dark while the content is not, or the other way round.
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelDarkThemeToolbar);
                    if (viewModelDarkThemeToolbar != null) {
                        // read viewModel.darkThemeToolbar.getValue()
                        viewModelDarkThemeToolbarGetValue = viewModelDarkThemeToolbar.getValue();
                    }
                    isDarkThemeToolbar = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDarkThemeToolbarGetValue);
                if((dirtyFlags & 0x68L) != 0) {
                    if(isDarkThemeToolbar) {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x800000L;
                    }
                }


                    // read isDarkThemeToolbar ? @color/toolbar_background_nightmode_menu : @android:color/white
                    toolbarBackgroundColor = ((isDarkThemeToolbar) ? (getColorFromResource(toolbar, R.color.toolbar_background_nightmode_menu)) : (getColorFromResource(toolbar, android.R.color.white)));
                    // read isDarkThemeToolbar ? @color/toolbar_title_nightmode : @color/toolbar_title_day_mode
                    toolbarTitleTextColor = ((isDarkThemeToolbar) ? (getColorFromResource(mboundView3, R.color.toolbar_title_nightmode)) : (getColorFromResource(mboundView3, R.color.toolbar_title_day_mode)));
                    // read isDarkThemeToolbar ? @color/toolbar_icons_nightmode : @color/s02
                    toolbarIconTint = ((isDarkThemeToolbar) ? (getColorFromResource(mboundView2, R.color.toolbar_icons_nightmode)) : (getColorFromResource(mboundView2, R.color.s02)));
            }
            if ((dirtyFlags & 0x60L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.policyType
                        viewModelPolicyType = viewModel.getPolicyType();
                    }

                    // read viewModel.policyType == PolicyType.PRIVACY
                    isPrivacy = (viewModelPolicyType) == (net.synevio.components.screens.policy.PolicyType.PRIVACY);
                // With a null model the type is null, so isPrivacy is false.
                if((dirtyFlags & 0x60L) != 0) {
                    if(isPrivacy) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            // 0x8000000 marks a non-PRIVACY type, which is what makes the IMPRINT
                            // check below run.
                            dirtyFlags |= 0x8000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.policyHtmlContent
                        viewModelPolicyHtmlContent = viewModel.getPolicyHtmlContent();
                    }
                    // Slot 4 follows the HTML content LiveData; its changes come back through
                    // onFieldChange case 4.
                    updateLiveDataRegistration(4, viewModelPolicyHtmlContent);
                    if (viewModelPolicyHtmlContent != null) {
                        // read viewModel.policyHtmlContent.getValue()
                        viewModelPolicyHtmlContentGetValue = viewModelPolicyHtmlContent.getValue();
                    }

                    // Header and text stay null when the LiveData has no value yet, so the setText
                    // calls further down leave both views empty.
                    if (viewModelPolicyHtmlContentGetValue != null) {
                        // read viewModel.policyHtmlContent.getValue().getHtmlText()
                        viewModelPolicyHtmlContentHtmlText = viewModelPolicyHtmlContentGetValue.getHtmlText();
                        // read viewModel.policyHtmlContent.getValue().getHtmlHeader()
                        viewModelPolicyHtmlContentHtmlHeader = viewModelPolicyHtmlContentGetValue.getHtmlHeader();
                    }
            }
        }

        // Runs only when the subscription flag was read as false, so purSupported is read just in
        // that case. Otherwise isPurButtonVisibile stays false, which the choice below then
        // ignores.
        if ((dirtyFlags & 0x80000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.purSupported
                    viewModelPurSupported = viewModel.getPurSupported();
                }

                // read !viewModel.purSupported
                isPurButtonVisibile = !viewModelPurSupported;
        }

        // Runs only for a non-PRIVACY type. A null type is neither PRIVACY nor IMPRINT, so it gets
        // the agb title.
        if ((dirtyFlags & 0x8000000L) != 0) {

                // read viewModel.policyType == PolicyType.IMPRINT
                isImprint = (viewModelPolicyType) == (net.synevio.components.screens.policy.PolicyType.IMPRINT);
            if((dirtyFlags & 0x8000000L) != 0) {
                if(isImprint) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

                // read isImprint ? @string/imprint : @string/agb
                imprintOrAgbTitle = mboundView3.getResources().getString(((isImprint) ? (R.string.imprint) : (R.string.agb)));
        }
        // For example, no subscription with purSupported true gives isPurButtonVisibile false, so
        // showPrivacyManager is false and the text reads pur_revert_consent. A subscription, or
        // purSupported false, shows privacy_manager instead.
        if ((dirtyFlags & 0x61L) != 0) {

                // read viewModel.hasPurSubscription ? true : !viewModel.purSupported
                showPrivacyManager = ((purSubscribed) ? (true) : (isPurButtonVisibile));

            if((dirtyFlags & 0x61L) != 0) {
                if(showPrivacyManager) {
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x20000000L;
                }
            }

                // read showPrivacyManager ? @string/privacy_manager : @string/pur_revert_consent
                privacySettingsText = privacySettings.getResources().getString(((showPrivacyManager) ? (R.string.privacy_manager) : (R.string.pur_revert_consent)));
        }
        // PRIVACY takes the privacy string directly. Any other type uses imprintOrAgbTitle, which
        // was filled in the 0x8000000 block because that bit is set exactly when isPrivacy is
        // false.
        if ((dirtyFlags & 0x60L) != 0) {

                // read isPrivacy ? @string/privacy : (isImprint ? @string/imprint : @string/agb)
                toolbarTitleText = ((isPrivacy) ? (mboundView3.getResources().getString(R.string.privacy)) : (imprintOrAgbTitle));
        }

        if ((dirtyFlags & 0x60L) != 0) {

            // The divider and the privacy settings text are shown only for the PRIVACY type, using
            // BindingConversions to turn the flag into a visibility.
            this.divider.setVisibility(de.renvivex.mvplib.bindings.BindingConversions.convertBooleanToVisibility(isPrivacy));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, toolbarTitleText);
            this.privacySettings.setVisibility(de.renvivex.mvplib.bindings.BindingConversions.convertBooleanToVisibility(isPrivacy));
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.helpContentTextView, viewModelPolicyHtmlContentHtmlText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.helpHeaderTextView, viewModelPolicyHtmlContentHtmlHeader);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.helpContentTextView.setTextColor(helpContentTextColor);
            this.helpHeaderTextView.setTextColor(helpHeaderTextColor);
            // The colour int is wrapped in a drawable because the background setter takes a
            // Drawable.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.policyContainer, androidx.databinding.adapters.Converters.convertColorToDrawable(policyContainerBackgroundColor));
            this.privacySettings.setTextColor(privacySettingsTextColor);
        }
        // Only the invalidateAll bit reaches this block, so linkify and the click listener are set
        // on the first pass and after later invalidateAll calls, not on model changes.
        if ((dirtyFlags & 0x40L) != 0) {

            net.synevio.components.util.databinding.TextViewBindings.setLinkify(this.helpContentTextView, true);
            this.privacySettings.setOnClickListener(mCallback166);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // setImageTintList exists from API 21, so on older builds this binding leaves the
            // toolbar icon untinted.
            if (getBuildSdkInt() >= 21) {
                this.mboundView2.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(toolbarIconTint));
            }
            this.mboundView3.setTextColor(toolbarTitleTextColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.toolbar, androidx.databinding.adapters.Converters.convertColorToDrawable(toolbarBackgroundColor));
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.privacySettings, privacySettingsText);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // VISIBLE while loading and GONE otherwise, so the bar takes no space when the screen
            // is idle.
            this.progressBar.setVisibility(progressBarVisibility);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel

        net.synevio.components.screens.policy.PolicyViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is not checked because mCallback166 is the only callback. With no model set, a
        // click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.openPrivacyManager();
        }
    }
}
