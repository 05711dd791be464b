/*
 * Keeps a settings screen's views in step with a SettingsViewModel, in both directions. Twelve
 * view-model observables (ObservableBoolean fields, one MutableLiveData and two StateFlows) feed
 * switch and radio-button checked states, text and tint colours, backgrounds and visibilities.
 * Each change first sets a bit in mDirtyFlags through setViewModel, invalidateAll or an
 * onChangeViewModel handler. executeBindings later takes and clears those bits and re-applies only
 * the views tied to them. User input goes back through six inverse listeners, which copy switch
 * states into view-model fields, and through numbered callbacks that call onFontSelected,
 * onViewTypeSelected or onNightModeChanged.
 */
package net.synevio.components.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.Converters;
import androidx.lifecycle.MutableLiveData;

import kotlinx.coroutines.flow.StateFlow;

import net.synevio.components.BR;
import net.synevio.components.R;

/**
 * Implements both callback Listener interfaces so the click and checked-change callback objects
 * built in the constructor can be handed this instance. The two _internalCallback methods at the
 * end take a source id that matches the number each callback was built with.
 */
public class ActivitySettingsBindingImpl extends ActivitySettingsBinding implements net.synevio.components.generated.callback.OnClickListener.Listener, net.synevio.components.generated.callback.OnCheckedChangeListener.Listener {

    /**
     * Both tables are fixed once in the static block below and shared by every instance. They tell
     * mapBindings how to find views while it fills the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts need their own binding here, so mapBindings gets null for them.
        sIncludes = null;
        // Views that carry an id but no bound expression are found by id and stored at slots 21 to
        // 26, after slots 0 to 20, which hold the views with expressions. These slot numbers must
        // agree with the bindings[] indices the constructor reads. For example, R.id.scroll_view
        // at 21 becomes the NestedScrollView argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 21);
        sViewsWithIds.put(R.id.showAssistantDescription, 22);
        sViewsWithIds.put(R.id.textSizeRadioGroup, 23);
        sViewsWithIds.put(R.id.divider2, 24);
        sViewsWithIds.put(R.id.nightModeDescription, 25);
        sViewsWithIds.put(R.id.divider3, 26);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mboundView0 (the root ConstraintLayout) and the three fields here are bound views that are
     * not passed to the super constructor, so this class keeps its own references. mboundView13
     * only gets its text colour from darkTheme.
     */
    @NonNull
    private final net.synevio.components.util.views.CustomTextView mboundView13;
    /**
     * Back-arrow image whose tint follows darkThemeToolbar; the tint is applied only on API 21 and
     * later.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    /**
     * Text whose colour follows darkThemeToolbar, switching between the night and day toolbar
     * title colours.
     */
    @NonNull
    private final net.synevio.components.util.views.CustomTextView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback124;
    /**
     * The numeric suffixes on these callback fields are not their source ids. The id is the second
     * constructor argument, and it is what _internalCallbackOnClick switches on.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback125;
    @Nullable
    private final android.view.View.OnClickListener mCallback128;
    /**
     * The only checked-change callback. It is attached to nightModeSwitch together with that
     * switch's inverse listener, so one toggle reaches both onNightModeChanged and
     * nightModeSwitchChecked.
     */
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback129;
    @Nullable
    private final android.view.View.OnClickListener mCallback126;
    @Nullable
    private final android.view.View.OnClickListener mCallback127;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener newArticlesSwitchandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when newArticlesSwitch's checked state changes and copies it into
        // viewModel.showNewArticles. Reading mViewModel once into a local means a setViewModel
        // call made meanwhile cannot swap the object between the null check and the write.
        @Override
        public void onChange() {
            // Inverse of viewModel.showNewArticles.get()
            //         is viewModel.showNewArticles.set((boolean) callbackArg)
            boolean callbackArg_0 = newArticlesSwitch.isChecked();
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            net.synevio.components.screens.settings.SettingsViewModel viewModel = mViewModel;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // viewModel.showNewArticles
            androidx.databinding.ObservableBoolean viewModelShowNewArticles = null;
            // viewModel.showNewArticles != null
            boolean viewModelShowNewArticlesJavaLangObjectNull = false;
            // With no view model, or no showNewArticles field, the new state is dropped. The
            // switch keeps showing it until a later pass through executeBindings sets it again.
            if (viewModelJavaLangObjectNull) {



                viewModelShowNewArticles = viewModel.getShowNewArticles();

                viewModelShowNewArticlesJavaLangObjectNull = (viewModelShowNewArticles) != (null);
                if (viewModelShowNewArticlesJavaLangObjectNull) {




                    // The set notifies the binding's own registration on slot 4, which marks bit
                    // 0x10 and asks for a pass. That pass calls setChecked with the value the
                    // switch already has, which the adapter skips, so no loop arises.
                    viewModelShowNewArticles.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for nightModeSwitch and viewModel.nightModeSwitchChecked (slot 6, bit 0x40).
     * This switch also carries mCallback129, so each toggle both updates this field and calls
     * onNightModeChanged.
     */
    private androidx.databinding.InverseBindingListener nightModeSwitchandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.nightModeSwitchChecked.get()
            //         is viewModel.nightModeSwitchChecked.set((boolean) callbackArg)
            boolean callbackArg_0 = nightModeSwitch.isChecked();
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            net.synevio.components.screens.settings.SettingsViewModel viewModel = mViewModel;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // viewModel.nightModeSwitchChecked
            androidx.databinding.ObservableBoolean viewModelNightModeSwitchChecked = null;
            // viewModel.nightModeSwitchChecked != null
            boolean viewModelNightModeSwitchCheckedJavaLangObjectNull = false;
            if (viewModelJavaLangObjectNull) {



                viewModelNightModeSwitchChecked = viewModel.getNightModeSwitchChecked();

                viewModelNightModeSwitchCheckedJavaLangObjectNull = (viewModelNightModeSwitchChecked) != (null);
                if (viewModelNightModeSwitchCheckedJavaLangObjectNull) {




                    viewModelNightModeSwitchChecked.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern: personalizeStartpageSwitch writes viewModel.showPersonalisationWidget, which
     * is observed under local field id 11 and dirty bit 0x800.
     */
    private androidx.databinding.InverseBindingListener personalizeStartpageSwitchandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.showPersonalisationWidget.get()
            //         is viewModel.showPersonalisationWidget.set((boolean) callbackArg)
            boolean callbackArg_0 = personalizeStartpageSwitch.isChecked();
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            net.synevio.components.screens.settings.SettingsViewModel viewModel = mViewModel;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // viewModel.showPersonalisationWidget
            androidx.databinding.ObservableBoolean viewModelShowPersonalisationWidget = null;
            // viewModel.showPersonalisationWidget != null
            boolean viewModelShowPersonalisationWidgetJavaLangObjectNull = false;
            if (viewModelJavaLangObjectNull) {



                viewModelShowPersonalisationWidget = viewModel.getShowPersonalisationWidget();

                viewModelShowPersonalisationWidgetJavaLangObjectNull = (viewModelShowPersonalisationWidget) != (null);
                if (viewModelShowPersonalisationWidgetJavaLangObjectNull) {




                    viewModelShowPersonalisationWidget.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for podcastAutoplaySwitch and viewModel.podcastAutoPlay, observed under local
     * field id 1 and dirty bit 0x2. Only the order of the local declarations differs.
     */
    private androidx.databinding.InverseBindingListener podcastAutoplaySwitchandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.podcastAutoPlay.get()
            //         is viewModel.podcastAutoPlay.set((boolean) callbackArg)
            boolean callbackArg_0 = podcastAutoplaySwitch.isChecked();
            // localize variables for thread safety
            // viewModel.podcastAutoPlay
            androidx.databinding.ObservableBoolean viewModelPodcastAutoPlay = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.podcastAutoPlay != null
            boolean viewModelPodcastAutoPlayJavaLangObjectNull = false;
            // viewModel
            net.synevio.components.screens.settings.SettingsViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPodcastAutoPlay = viewModel.getPodcastAutoPlay();

                viewModelPodcastAutoPlayJavaLangObjectNull = (viewModelPodcastAutoPlay) != (null);
                if (viewModelPodcastAutoPlayJavaLangObjectNull) {




                    viewModelPodcastAutoPlay.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern, but the target is a MutableLiveData, so the new state goes in through setValue
     * rather than set. setValue must run on the main thread, which holds here because check-change
     * events come from the view.
     */
    private androidx.databinding.InverseBindingListener pushNotificationSwitchandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.pushNotificationChecked.getValue()
            //         is viewModel.pushNotificationChecked.setValue((boolean) callbackArg)
            boolean callbackArg_0 = pushNotificationSwitch.isChecked();
            // localize variables for thread safety
            // viewModel
            net.synevio.components.screens.settings.SettingsViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.pushNotificationChecked
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelPushNotificationChecked = null;
            // viewModel.pushNotificationChecked != null
            boolean viewModelPushNotificationCheckedJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPushNotificationChecked = viewModel.getPushNotificationChecked();

                viewModelPushNotificationCheckedJavaLangObjectNull = (viewModelPushNotificationChecked) != (null);
                if (viewModelPushNotificationCheckedJavaLangObjectNull) {




                    // The LiveData registration made for local field id 5 sees this value as a
                    // change and marks bit 0x20 for the next pass.
                    viewModelPushNotificationChecked.setValue(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for showAssistantSwitch and viewModel.showAssistant, local field id 7, dirty
     * bit 0x80.
     */
    private androidx.databinding.InverseBindingListener showAssistantSwitchandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.showAssistant.get()
            //         is viewModel.showAssistant.set((boolean) callbackArg)
            boolean callbackArg_0 = showAssistantSwitch.isChecked();
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.showAssistant != null
            boolean viewModelShowAssistantJavaLangObjectNull = false;
            // viewModel
            net.synevio.components.screens.settings.SettingsViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                androidx.databinding.ObservableBoolean viewModelShowAssistant = viewModel.getShowAssistant();

                viewModelShowAssistantJavaLangObjectNull = (viewModelShowAssistant) != (null);
                if (viewModelShowAssistantJavaLangObjectNull) {


                    viewModelShowAssistant.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flags
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated root and returns a 27-slot array (indices 0 to 26) of views,
     * found by tag or through sViewsWithIds. The private constructor then unpacks that array.
     */
    public ActivitySettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivitySettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 12 is the number of observable slots the base class reserves, matching local field
        // ids 0 to 11 used by the registration calls and onFieldChange. The casts that follow rely
        // on each slot holding the view type the layout puts there. A layout change that moves a
        // view makes these casts fail at construction.
        super(bindingComponent, root, 12
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[26]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[9]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[17]
            , (net.synevio.components.util.views.CustomTextView) bindings[25]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[16]
            , (net.synevio.components.util.views.CustomTextView) bindings[5]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[4]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[20]
            , (net.synevio.components.util.views.CustomTextView) bindings[19]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[18]
            , (androidx.core.widget.NestedScrollView) bindings[21]
            , (net.synevio.components.util.views.CustomTextView) bindings[22]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[6]
            , (net.synevio.components.util.views.CustomTextView) bindings[8]
            , (android.widget.RadioGroup) bindings[23]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.RadioButton) bindings[15]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.LinearLayout) bindings[12]
            );
        // Clearing each bound view's tag removes the marker mapBindings used to find it.
        this.divider1.setTag(null);
        this.fontLarge.setTag(null);
        this.fontMedium.setTag(null);
        this.fontSmall.setTag(null);
        // Views not passed to the super constructor are stored in this class's own fields before
        // their tags are cleared.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView13 = (net.synevio.components.util.views.CustomTextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (net.synevio.components.util.views.CustomTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.newArticlesSwitch.setTag(null);
        this.nightModeSwitch.setTag(null);
        this.personalizeStartpageDescription.setTag(null);
        this.personalizeStartpageSwitch.setTag(null);
        this.podcastAutoplaySwitch.setTag(null);
        this.pushNotificationDescription.setTag(null);
        this.pushNotificationSwitch.setTag(null);
        this.showAssistantSwitch.setTag(null);
        this.textSizeLabel.setTag(null);
        this.toolbar.setTag(null);
        this.viewCompact.setTag(null);
        this.viewFull.setTag(null);
        this.viewSettingContainer.setTag(null);
        // Ties the root view to this binding so the binding can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback124 = new net.synevio.components.generated.callback.OnClickListener(this, 1);
        // Source ids by view, as wired in executeBindings: for clicks, 1 is fontSmall, 2
        // fontMedium, 3 fontLarge, 4 viewFull and 5 viewCompact; 6 is nightModeSwitch's checked
        // change. A tap on fontLarge, for example, goes through mCallback126 with id 3 and ends in
        // onFontSelected.
        mCallback125 = new net.synevio.components.generated.callback.OnClickListener(this, 2);
        mCallback128 = new net.synevio.components.generated.callback.OnClickListener(this, 5);
        mCallback129 = new net.synevio.components.generated.callback.OnCheckedChangeListener(this, 6);
        mCallback126 = new net.synevio.components.generated.callback.OnClickListener(this, 3);
        mCallback127 = new net.synevio.components.generated.callback.OnClickListener(this, 4);
        // This must come after the callbacks exist. invalidateAll sets bit 0x2000, the only bit
        // that makes executeBindings attach them to the views, and it schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is read and written only under this lock, so marks made while
        // executeBindings is taking the flags are never lost. The field starts at -1 (all bits
        // set), but the constructor's invalidateAll replaces that.
        synchronized(this) {
                // Plain assignment rather than OR is enough because 0x2000 is part of every
                // section mask in executeBindings (0x3000, 0x3001 and so on up to 0x3800). One bit
                // already forces a full pass, so any bits set before it add nothing.
                mDirtyFlags = 0x2000L;
        }
        // Schedules executeBindings rather than running it now, so several invalidations before
        // the next pass collapse into one.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed; for example, right after setViewModel,
            // 0x1000 is still set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. The cast throws ClassCastException if a caller passes
        // another type under that id.
        if (BR.viewModel == variableId) {
            setViewModel((net.synevio.components.screens.settings.SettingsViewModel) variable);
        }
        else {
            // Unknown ids leave the binding untouched and report false, so a caller can tell the
            // variable does not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable net.synevio.components.screens.settings.SettingsViewModel ViewModel) {
        // The field is written outside the lock; the executeBindings pass that follows reads it
        // once into a local.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1000 is in every value section mask, so a new view model causes all twelve
            // observables to be re-read and re-registered. It does not reattach the view
            // listeners, which only 0x2000 triggers.
            mDirtyFlags |= 0x1000L;
        }
        // Lets anything observing this binding learn that its viewModel changed, before the rebind
        // is scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each localFieldId is the slot number given to updateRegistration,
        // updateLiveDataRegistration or updateStateFlowRegistration in executeBindings. Each
        // handler sets the one-bit flag 2 to the power of that id: slot 0 (displayFullTeasers)
        // gives 0x1, slot 3 (darkTheme) gives 0x8, and slot 11 (showPersonalisationWidget) gives
        // 0x800.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDisplayFullTeasers((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelPodcastAutoPlay((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelFontSizeSmall((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelDarkTheme((kotlinx.coroutines.flow.StateFlow) object, fieldId);
            case 4 :
                return onChangeViewModelShowNewArticles((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelPushNotificationChecked((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 6 :
                return onChangeViewModelNightModeSwitchChecked((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelShowAssistant((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModelFontSizeMedium((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeViewModelDarkThemeToolbar((kotlinx.coroutines.flow.StateFlow) object, fieldId);
            case 10 :
                return onChangeViewModelFontSizeBig((androidx.databinding.ObservableBoolean) object, fieldId);
            case 11 :
                return onChangeViewModelShowPersonalisationWidget((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        // An unknown slot marks nothing and returns false, so no rebind is requested.
        return false;
    }
    /**
     * All twelve handlers share this shape. They ignore the object, mark their bit and return true
     * when fieldId is BR._all, and return false for any other fieldId.
     */
    private boolean onChangeViewModelDisplayFullTeasers(androidx.databinding.ObservableBoolean ViewModelDisplayFullTeasers, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPodcastAutoPlay(androidx.databinding.ObservableBoolean ViewModelPodcastAutoPlay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFontSizeSmall(androidx.databinding.ObservableBoolean ViewModelFontSizeSmall, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same check on fieldId for StateFlow slot 3. A true return is what marks bit 0x8 and brings
     * the darkTheme colour section back into the next pass.
     */
    private boolean onChangeViewModelDarkTheme(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelDarkTheme, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowNewArticles(androidx.databinding.ObservableBoolean ViewModelShowNewArticles, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x20, so the next pass re-reads pushNotificationChecked and sets
     * pushNotificationSwitch.
     */
    private boolean onChangeViewModelPushNotificationChecked(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelPushNotificationChecked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNightModeSwitchChecked(androidx.databinding.ObservableBoolean ViewModelNightModeSwitchChecked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowAssistant(androidx.databinding.ObservableBoolean ViewModelShowAssistant, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFontSizeMedium(androidx.databinding.ObservableBoolean ViewModelFontSizeMedium, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x200, which re-runs the toolbar colour section keyed on darkThemeToolbar.
     */
    private boolean onChangeViewModelDarkThemeToolbar(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelDarkThemeToolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFontSizeBig(androidx.databinding.ObservableBoolean ViewModelFontSizeBig, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowPersonalisationWidget(androidx.databinding.ObservableBoolean ViewModelShowPersonalisationWidget, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two halves. First it reads view-model values only for sections whose mask meets the
     * taken flags, registering on each observable it reads; then it writes to the views under the
     * same masks. Every local starts at null, false or 0. With a null view model, switches end up
     * unchecked and colours come from the false branches. viewSettingVisibility and
     * newArticlesWidgetSettingVisibility stay 0, which is View.VISIBLE, while the snack and push
     * rows go GONE.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means a change marked during this pass
        // starts a fresh set that the next pass will see.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass uses one view model even if setViewModel runs meanwhile.
        net.synevio.components.screens.settings.SettingsViewModel viewModel = mViewModel;
        ObservableBoolean viewModelDisplayFullTeasers = null;
        boolean viewModelDisplayFullTeasersGet = false;
        boolean viewModelDisplayFullTeasersGetNot = false;
        ObservableBoolean viewModelPodcastAutoPlay = null;
        boolean viewModelPodcastAutoPlayGet = false;
        ObservableBoolean viewModelFontSizeSmall = null;
        boolean viewModelFontSizeSmallGet = false;
        int viewModelViewSettingVisibility = 0;
        boolean viewModelSnacksVisible = false;
        boolean viewModelPushSettingVisible = false;
        int viewModelNewArticlesWidgetSettingVisibility = 0;
        int viewModelSnacksVisibleViewVISIBLEViewGONE = 0;
        int viewModelPushSettingVisibleViewVISIBLEViewGONE = 0;
        StateFlow<Boolean> viewModelDarkTheme = null;
        boolean viewModelDarkThemeValue = false;
        int podcastAutoplaySwitchTextColor = 0;
        int nightModeSwitchTextColor = 0;
        int showAssistantSwitchTextColor = 0;
        int pushNotificationSwitchTextColor = 0;
        int mboundView0BackgroundColor = 0;
        int fontSmallColor = 0;
        int viewCompactColor = 0;
        int textSizeLabelTextColor = 0;
        int fontMediumColor = 0;
        int fontLargeColor = 0;
        int viewFullColor = 0;
        int personalizeStartpageSwitchTextColor = 0;
        int mboundView13TextColor = 0;
        int newArticlesSwitchTextColor = 0;
        ObservableBoolean viewModelShowNewArticles = null;
        boolean viewModelShowNewArticlesGet = false;
        MutableLiveData<Boolean> viewModelPushNotificationChecked = null;
        boolean viewModelPushNotificationCheckedValue = false;
        ObservableBoolean viewModelNightModeSwitchChecked = null;
        boolean viewModelNightModeSwitchCheckedGet = false;
        ObservableBoolean viewModelShowAssistant = null;
        boolean viewModelShowAssistantGet = false;
        ObservableBoolean viewModelFontSizeMedium = null;
        boolean viewModelFontSizeMediumGet = false;
        StateFlow<Boolean> viewModelDarkThemeToolbar = null;
        boolean viewModelDarkThemeToolbarValue = false;
        int toolbarBackgroundColor = 0;
        int mboundView3TextColor = 0;
        int mboundView2TintColor = 0;
        ObservableBoolean viewModelFontSizeBig = null;
        boolean viewModelFontSizeBigGet = false;
        ObservableBoolean viewModelShowPersonalisationWidget = null;
        boolean viewModelShowPersonalisationWidgetGet = false;

        // Each mask is 0x2000 (invalidateAll) plus 0x1000 (new view model) plus one observable's
        // bit. For example, a displayFullTeasers change leaves the flags at 0x1, and 0x1 & 0x3001
        // is non-zero. So only this section and its view writes at the end run.
        if ((dirtyFlags & 0x3001L) != 0) {

                if (viewModel != null) {
                    // read viewModel.displayFullTeasers
                    viewModelDisplayFullTeasers = viewModel.getDisplayFullTeasers();
                }
                // Moves the slot-0 listener onto the current observable, dropping any registration
                // on a previous view model's observable; with null it just unregisters. This is
                // what lets a later set on displayFullTeasers reach onFieldChange.
                updateRegistration(0, viewModelDisplayFullTeasers);


                // A missing observable reads as false, which in turn leaves viewCompact checked.
                if (viewModelDisplayFullTeasers != null) {
                    // read viewModel.displayFullTeasers.get()
                    viewModelDisplayFullTeasersGet = viewModelDisplayFullTeasers.get();
                }

                // read !viewModel.displayFullTeasers.get()
                viewModelDisplayFullTeasersGetNot = !viewModelDisplayFullTeasersGet;
        }
        // podcastAutoPlay, slot 1, drives podcastAutoplaySwitch's checked state and receives that
        // switch's inverse writes.
        if ((dirtyFlags & 0x3002L) != 0) {

                if (viewModel != null) {
                    // read viewModel.podcastAutoPlay
                    viewModelPodcastAutoPlay = viewModel.getPodcastAutoPlay();
                }
                updateRegistration(1, viewModelPodcastAutoPlay);


                if (viewModelPodcastAutoPlay != null) {
                    // read viewModel.podcastAutoPlay.get()
                    viewModelPodcastAutoPlayGet = viewModelPodcastAutoPlay.get();
                }
        }
        // fontSizeSmall, slot 2, checks fontSmall.
        if ((dirtyFlags & 0x3004L) != 0) {

                if (viewModel != null) {
                    // read viewModel.fontSizeSmall
                    viewModelFontSizeSmall = viewModel.getFontSizeSmall();
                }
                updateRegistration(2, viewModelFontSizeSmall);


                if (viewModelFontSizeSmall != null) {
                    // read viewModel.fontSizeSmall.get()
                    viewModelFontSizeSmallGet = viewModelFontSizeSmall.get();
                }
        }
        // These four values are plain reads, not observables, so nothing re-runs this section when
        // they change inside the view model. Only a new view model or invalidateAll refreshes
        // them.
        if ((dirtyFlags & 0x3000L) != 0) {

                // Two of the values are already visibility ints and are applied as they are; the
                // two booleans are turned into VISIBLE or GONE below.
                if (viewModel != null) {
                    // read viewModel.viewSettingVisibility
                    viewModelViewSettingVisibility = viewModel.getViewSettingVisibility();
                    // read viewModel.snacksVisible
                    viewModelSnacksVisible = viewModel.isSnacksVisible();
                    // read viewModel.pushSettingVisible
                    viewModelPushSettingVisible = viewModel.isPushSettingVisible();
                    // read viewModel.newArticlesWidgetSettingVisibility
                    viewModelNewArticlesWidgetSettingVisibility = viewModel.getNewArticlesWidgetSettingVisibility();
                }
                if (viewModelSnacksVisible) {
                        dirtyFlags |= 0x80000000000L;
                }
                else {
                        dirtyFlags |= 0x40000000000L;
                }
                if (viewModelPushSettingVisible) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }

                // read viewModel.snacksVisible ? View.VISIBLE : View.GONE
                viewModelSnacksVisibleViewVISIBLEViewGONE = viewModelSnacksVisible ? View.VISIBLE : View.GONE;
                // read viewModel.pushSettingVisible ? View.VISIBLE : View.GONE
                viewModelPushSettingVisibleViewVISIBLEViewGONE = viewModelPushSettingVisible ? View.VISIBLE : View.GONE;
        }
        // darkTheme drives every colour outside the toolbar. True picks android.R.color.white for
        // text and radio tints and R.color.menu_background for the root; false picks R.color.s02
        // and R.color.h01.
        if ((dirtyFlags & 0x3008L) != 0) {

                if (viewModel != null) {
                    // read viewModel.darkTheme
                    viewModelDarkTheme = viewModel.getDarkTheme();
                }
                // StateFlow slot 3 is registered through ViewDataBindingKtx, and like LiveData it
                // is only collected once the binding has a lifecycle owner. getValue still
                // supplies the current value on each pass, and a null flow or null value unboxes
                // to false.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelDarkTheme);

                // read viewModel.darkTheme.getValue()
                viewModelDarkThemeValue = ViewDataBinding.safeUnbox(viewModelDarkTheme != null ? viewModelDarkTheme.getValue() : null);
                if((dirtyFlags & 0x3008L) != 0) {
                    if(viewModelDarkThemeValue) {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x800000L;
                            dirtyFlags |= 0x2000000L;
                            dirtyFlags |= 0x8000000L;
                            dirtyFlags |= 0x200000000L;
                            dirtyFlags |= 0x800000000L;
                            dirtyFlags |= 0x2000000000L;
                            dirtyFlags |= 0x8000000000L;
                            dirtyFlags |= 0x200000000000L;
                            dirtyFlags |= 0x800000000000L;
                            dirtyFlags |= 0x2000000000000L;
                            dirtyFlags |= 0x8000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x400000L;
                            dirtyFlags |= 0x1000000L;
                            dirtyFlags |= 0x4000000L;
                            dirtyFlags |= 0x100000000L;
                            dirtyFlags |= 0x400000000L;
                            dirtyFlags |= 0x1000000000L;
                            dirtyFlags |= 0x4000000000L;
                            dirtyFlags |= 0x100000000000L;
                            dirtyFlags |= 0x400000000000L;
                            dirtyFlags |= 0x1000000000000L;
                            dirtyFlags |= 0x4000000000000L;
                    }
                }

                // read viewModel.darkTheme ? android.R.color.white : R.color.s02
                podcastAutoplaySwitchTextColor = viewModelDarkThemeValue ? getColorFromResource(podcastAutoplaySwitch, android.R.color.white) : getColorFromResource(podcastAutoplaySwitch, R.color.s02);
                // getColorFromResource resolves the colour id through the given view's context, so
                // each lookup is tied to its own view even where the id is the same.
                nightModeSwitchTextColor = viewModelDarkThemeValue ? getColorFromResource(nightModeSwitch, android.R.color.white) : getColorFromResource(nightModeSwitch, R.color.s02);
                // Picks the resource id first and resolves it once; the result equals that of the
                // two-call form used on the lines around it.
                showAssistantSwitchTextColor = getColorFromResource(showAssistantSwitch, viewModelDarkThemeValue ? android.R.color.white : R.color.s02);
                pushNotificationSwitchTextColor = viewModelDarkThemeValue ? getColorFromResource(pushNotificationSwitch, android.R.color.white) : getColorFromResource(pushNotificationSwitch, R.color.s02);
                // read viewModel.darkTheme ? R.color.menu_background : R.color.h01
                mboundView0BackgroundColor = getColorFromResource(mboundView0, viewModelDarkThemeValue ? R.color.menu_background : R.color.h01);
                // fontSmallColor and the other radio-button colours are used twice: as text colour
                // and, on API 21 and later, as button tint.
                fontSmallColor = viewModelDarkThemeValue ? getColorFromResource(fontSmall, android.R.color.white) : getColorFromResource(fontSmall, R.color.s02);
                viewCompactColor = viewModelDarkThemeValue ? getColorFromResource(viewCompact, android.R.color.white) : getColorFromResource(viewCompact, R.color.s02);
                textSizeLabelTextColor = viewModelDarkThemeValue ? getColorFromResource(textSizeLabel, android.R.color.white) : getColorFromResource(textSizeLabel, R.color.s02);
                fontMediumColor = viewModelDarkThemeValue ? getColorFromResource(fontMedium, android.R.color.white) : getColorFromResource(fontMedium, R.color.s02);
                fontLargeColor = viewModelDarkThemeValue ? getColorFromResource(fontLarge, android.R.color.white) : getColorFromResource(fontLarge, R.color.s02);
                viewFullColor = viewModelDarkThemeValue ? getColorFromResource(viewFull, android.R.color.white) : getColorFromResource(viewFull, R.color.s02);
                personalizeStartpageSwitchTextColor = viewModelDarkThemeValue ? getColorFromResource(personalizeStartpageSwitch, android.R.color.white) : getColorFromResource(personalizeStartpageSwitch, R.color.s02);
                mboundView13TextColor = viewModelDarkThemeValue ? getColorFromResource(mboundView13, android.R.color.white) : getColorFromResource(mboundView13, R.color.s02);
                newArticlesSwitchTextColor = getColorFromResource(newArticlesSwitch, viewModelDarkThemeValue ? android.R.color.white : R.color.s02);
        }
        // showNewArticles, slot 4, feeds newArticlesSwitch's checked state and is written back by
        // that switch's inverse listener.
        if ((dirtyFlags & 0x3010L) != 0) {

                if (viewModel != null) {
                    // read viewModel.showNewArticles
                    viewModelShowNewArticles = viewModel.getShowNewArticles();
                }
                updateRegistration(4, viewModelShowNewArticles);


                if (viewModelShowNewArticles != null) {
                    // read viewModel.showNewArticles.get()
                    viewModelShowNewArticlesGet = viewModelShowNewArticles.get();
                }
        }
        // pushNotificationChecked is the only MutableLiveData. Slot 5 observes it, and safeUnbox
        // turns a null LiveData or a null value into false.
        if ((dirtyFlags & 0x3020L) != 0) {

                if (viewModel != null) {
                    // read viewModel.pushNotificationChecked
                    viewModelPushNotificationChecked = viewModel.getPushNotificationChecked();
                }
                updateLiveDataRegistration(5, viewModelPushNotificationChecked);

                // read viewModel.pushNotificationChecked.getValue()
                viewModelPushNotificationCheckedValue = ViewDataBinding.safeUnbox(viewModelPushNotificationChecked != null ? viewModelPushNotificationChecked.getValue() : null);
        }
        // nightModeSwitchChecked sets only the switch state; the theme colours come from the
        // separate darkTheme and darkThemeToolbar flows.
        if ((dirtyFlags & 0x3040L) != 0) {

                if (viewModel != null) {
                    // read viewModel.nightModeSwitchChecked
                    viewModelNightModeSwitchChecked = viewModel.getNightModeSwitchChecked();
                }
                updateRegistration(6, viewModelNightModeSwitchChecked);


                if (viewModelNightModeSwitchChecked != null) {
                    // read viewModel.nightModeSwitchChecked.get()
                    viewModelNightModeSwitchCheckedGet = viewModelNightModeSwitchChecked.get();
                }
        }
        // showAssistant, slot 7, controls showAssistantSwitch's checked state.
        if ((dirtyFlags & 0x3080L) != 0) {

                if (viewModel != null) {
                    // read viewModel.showAssistant
                    viewModelShowAssistant = viewModel.getShowAssistant();
                }
                updateRegistration(7, viewModelShowAssistant);


                if (viewModelShowAssistant != null) {
                    // read viewModel.showAssistant.get()
                    viewModelShowAssistantGet = viewModelShowAssistant.get();
                }
        }
        // fontSizeMedium, slot 8, checks fontMedium. Each of the three font sizes is its own
        // observable and checks only its own button.
        if ((dirtyFlags & 0x3100L) != 0) {

                if (viewModel != null) {
                    // read viewModel.fontSizeMedium
                    viewModelFontSizeMedium = viewModel.getFontSizeMedium();
                }
                updateRegistration(8, viewModelFontSizeMedium);


                if (viewModelFontSizeMedium != null) {
                    // read viewModel.fontSizeMedium.get()
                    viewModelFontSizeMediumGet = viewModelFontSizeMedium.get();
                }
        }
        // darkThemeToolbar, StateFlow slot 9, colours only the toolbar, the back-arrow image and
        // the title text, independently of darkTheme.
        if ((dirtyFlags & 0x3200L) != 0) {

                if (viewModel != null) {
                    // read viewModel.darkThemeToolbar
                    viewModelDarkThemeToolbar = viewModel.getDarkThemeToolbar();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 9, viewModelDarkThemeToolbar);

                // read viewModel.darkThemeToolbar.getValue()
                viewModelDarkThemeToolbarValue = ViewDataBinding.safeUnbox(viewModelDarkThemeToolbar != null ? viewModelDarkThemeToolbar.getValue() : null);
                if((dirtyFlags & 0x3200L) != 0) {
                    if(viewModelDarkThemeToolbarValue) {
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x80000000L;
                            dirtyFlags |= 0x20000000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x40000000L;
                            dirtyFlags |= 0x10000000000L;
                    }
                }

                // True gives toolbar_background_nightmode_menu; false gives android.R.color.white.
                toolbarBackgroundColor = getColorFromResource(toolbar, viewModelDarkThemeToolbarValue ? R.color.toolbar_background_nightmode_menu : android.R.color.white);
                mboundView3TextColor = viewModelDarkThemeToolbarValue ? getColorFromResource(mboundView3, R.color.toolbar_title_nightmode) : getColorFromResource(mboundView3, R.color.toolbar_title_day_mode);
                // The back-arrow tint is menu_back_arrow_color when true and R.color.s02 when
                // false.
                mboundView2TintColor = getColorFromResource(mboundView2, viewModelDarkThemeToolbarValue ? R.color.menu_back_arrow_color : R.color.s02);
        }
        // fontSizeBig, slot 10, checks fontLarge.
        if ((dirtyFlags & 0x3400L) != 0) {

                if (viewModel != null) {
                    // read viewModel.fontSizeBig
                    viewModelFontSizeBig = viewModel.getFontSizeBig();
                }
                updateRegistration(10, viewModelFontSizeBig);


                if (viewModelFontSizeBig != null) {
                    // read viewModel.fontSizeBig.get()
                    viewModelFontSizeBigGet = viewModelFontSizeBig.get();
                }
        }
        // showPersonalisationWidget, slot 11, checks personalizeStartpageSwitch.
        if ((dirtyFlags & 0x3800L) != 0) {

                if (viewModel != null) {
                    // read viewModel.showPersonalisationWidget
                    viewModelShowPersonalisationWidget = viewModel.getShowPersonalisationWidget();
                }
                updateRegistration(11, viewModelShowPersonalisationWidget);


                if (viewModelShowPersonalisationWidget != null) {
                    // read viewModel.showPersonalisationWidget.get()
                    viewModelShowPersonalisationWidgetGet = viewModelShowPersonalisationWidget.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3000L) != 0) {
            // The snacks flag shows or hides divider1 and both personalize-startpage views
            // together. GONE also removes them from the layout.
            this.divider1.setVisibility(viewModelSnacksVisibleViewVISIBLEViewGONE);
            // newArticlesSwitch takes the view model's int as it is, so that value should be one
            // of View.VISIBLE, INVISIBLE or GONE.
            this.newArticlesSwitch.setVisibility(viewModelNewArticlesWidgetSettingVisibility);
            this.personalizeStartpageDescription.setVisibility(viewModelSnacksVisibleViewVISIBLEViewGONE);
            this.personalizeStartpageSwitch.setVisibility(viewModelSnacksVisibleViewVISIBLEViewGONE);
            // pushSettingVisible shows or hides both push rows together.
            this.pushNotificationDescription.setVisibility(viewModelPushSettingVisibleViewVISIBLEViewGONE);
            this.pushNotificationSwitch.setVisibility(viewModelPushSettingVisibleViewVISIBLEViewGONE);
            this.viewSettingContainer.setVisibility(viewModelViewSettingVisibility);
        }
        if ((dirtyFlags & 0x3008L) != 0) {
            // setButtonTintList and setImageTintList exist only from API 21. Older devices keep
            // the default tint and get only the text colours below.
            if (getBuildSdkInt() >= 21) {
                this.fontLarge.setButtonTintList(Converters.convertColorToColorStateList(fontLargeColor));
                this.fontMedium.setButtonTintList(Converters.convertColorToColorStateList(fontMediumColor));
                this.fontSmall.setButtonTintList(Converters.convertColorToColorStateList(fontSmallColor));
                this.viewCompact.setButtonTintList(Converters.convertColorToColorStateList(viewCompactColor));
                this.viewFull.setButtonTintList(Converters.convertColorToColorStateList(viewFullColor));
            }
            this.fontLarge.setTextColor(fontLargeColor);
            this.fontMedium.setTextColor(fontMediumColor);
            this.fontSmall.setTextColor(fontSmallColor);
            // The colour int becomes a ColorDrawable before it is set as the root background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, Converters.convertColorToDrawable(mboundView0BackgroundColor));
            this.mboundView13.setTextColor(mboundView13TextColor);
            this.newArticlesSwitch.setTextColor(newArticlesSwitchTextColor);
            this.nightModeSwitch.setTextColor(nightModeSwitchTextColor);
            this.personalizeStartpageSwitch.setTextColor(personalizeStartpageSwitchTextColor);
            this.podcastAutoplaySwitch.setTextColor(podcastAutoplaySwitchTextColor);
            this.pushNotificationSwitch.setTextColor(pushNotificationSwitchTextColor);
            this.showAssistantSwitch.setTextColor(showAssistantSwitchTextColor);
            this.textSizeLabel.setTextColor(textSizeLabelTextColor);
            this.viewCompact.setTextColor(viewCompactColor);
            this.viewFull.setTextColor(viewFullColor);
        }
        if ((dirtyFlags & 0x3400L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.fontLarge, viewModelFontSizeBigGet);
        }
        // 0x2000 is set only by invalidateAll, so listeners are attached on the first pass after
        // construction and on any later invalidateAll, but not when only the view model changes.
        // The callbacks read mViewModel at event time, so they still reach a newly set view model.
        if ((dirtyFlags & 0x2000L) != 0) {
            this.fontLarge.setOnClickListener(mCallback126);
            this.fontMedium.setOnClickListener(mCallback125);
            this.fontSmall.setOnClickListener(mCallback124);
            // No plain checked-change listener here, only the inverse listener that writes
            // showNewArticles.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.newArticlesSwitch, (android.widget.CompoundButton.OnCheckedChangeListener)null, newArticlesSwitchandroidCheckedAttrChanged);
            // nightModeSwitch gets both listeners: mCallback129 for onNightModeChanged and the
            // inverse listener for nightModeSwitchChecked.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.nightModeSwitch, mCallback129, nightModeSwitchandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.personalizeStartpageSwitch, (android.widget.CompoundButton.OnCheckedChangeListener)null, personalizeStartpageSwitchandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.podcastAutoplaySwitch, (android.widget.CompoundButton.OnCheckedChangeListener)null, podcastAutoplaySwitchandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.pushNotificationSwitch, (android.widget.CompoundButton.OnCheckedChangeListener)null, pushNotificationSwitchandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.showAssistantSwitch, (android.widget.CompoundButton.OnCheckedChangeListener)null, showAssistantSwitchandroidCheckedAttrChanged);
            // Both view-type buttons call onViewTypeSelected with the tapped view: viewCompact
            // through id 5 and viewFull through id 4.
            this.viewCompact.setOnClickListener(mCallback128);
            this.viewFull.setOnClickListener(mCallback127);
        }
        if ((dirtyFlags & 0x3100L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.fontMedium, viewModelFontSizeMediumGet);
        }
        if ((dirtyFlags & 0x3004L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.fontSmall, viewModelFontSizeSmallGet);
        }
        if ((dirtyFlags & 0x3200L) != 0) {
            if (getBuildSdkInt() >= 21) {
                this.mboundView2.setImageTintList(Converters.convertColorToColorStateList(mboundView2TintColor));
            }
            this.mboundView3.setTextColor(mboundView3TextColor);
            // The toolbar background is a ColorDrawable built from the colour chosen by
            // darkThemeToolbar.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.toolbar, Converters.convertColorToDrawable(toolbarBackgroundColor));
        }
        if ((dirtyFlags & 0x3010L) != 0) {
            // Setting the checked state here fires the inverse listener only if the state actually
            // changes, since the adapter skips equal values. The listener then writes back the
            // same value the view model just gave, and ObservableBoolean does not notify for an
            // unchanged value.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.newArticlesSwitch, viewModelShowNewArticlesGet);
        }
        if ((dirtyFlags & 0x3040L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.nightModeSwitch, viewModelNightModeSwitchCheckedGet);
        }
        if ((dirtyFlags & 0x3800L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.personalizeStartpageSwitch, viewModelShowPersonalisationWidgetGet);
        }
        if ((dirtyFlags & 0x3002L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.podcastAutoplaySwitch, viewModelPodcastAutoPlayGet);
        }
        if ((dirtyFlags & 0x3020L) != 0) {
            // A null LiveData value has already become false, so an unset pushNotificationChecked
            // shows the switch off.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.pushNotificationSwitch, viewModelPushNotificationCheckedValue);
        }
        if ((dirtyFlags & 0x3080L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.showAssistantSwitch, viewModelShowAssistantGet);
        }
        if ((dirtyFlags & 0x3001L) != 0) {
            // viewCompact and viewFull get opposite states from the one displayFullTeasers value:
            // true checks viewFull, and false checks viewCompact.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.viewCompact, viewModelDisplayFullTeasersGetNot);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.viewFull, viewModelDisplayFullTeasersGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        net.synevio.components.screens.settings.SettingsViewModel viewModel = mViewModel;
            // sourceId is the number each click callback was built with in the constructor; ids
            // with no case are ignored.
            switch(sourceId) {
                // Ids 1 to 3 are fontSmall, fontMedium and fontLarge. All three call
                // onFontSelected with the clicked view, so the view passed in is the only thing
                // telling the sizes apart.
                case 1: {
                    // viewModel.onFontSelected(callbackArg)
                    if ((viewModel) != null) {
                            // viewModel.onFontSelected(callbackArg)
                            viewModel.onFontSelected(callbackArg_0);
                    }
                    // With no view model, the click does nothing beyond the button's own default
                    // behaviour.
                    break;
                }
                case 2: {
                    // viewModel.onFontSelected(callbackArg)
                    if ((viewModel) != null) {
                            // viewModel.onFontSelected(callbackArg)
                            viewModel.onFontSelected(callbackArg_0);
                    }
                    break;
                }
                case 3: {
                    // viewModel.onFontSelected(callbackArg)
                    if ((viewModel) != null) {
                            // viewModel.onFontSelected(callbackArg)
                            viewModel.onFontSelected(callbackArg_0);
                    }
                    break;
                }
                // Ids 4 and 5 are viewFull and viewCompact; both go to onViewTypeSelected with the
                // clicked view.
                case 4: {
                    // viewModel.onViewTypeSelected(callbackArg)
                    if ((viewModel) != null) {
                            // viewModel.onViewTypeSelected(callbackArg)
                            viewModel.onViewTypeSelected(callbackArg_0);
                    }
                    break;
                }
                case 5: {
                    // viewModel.onViewTypeSelected(callbackArg)
                    if ((viewModel) != null) {
                            // viewModel.onViewTypeSelected(callbackArg)
                            viewModel.onViewTypeSelected(callbackArg_0);
                    }
                    break;
                }
            }
    }
    /**
     * Only nightModeSwitch uses this path (id 6), so sourceId is not checked. callbackArg_1 is the
     * switch's new checked state.
     */
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        net.synevio.components.screens.settings.SettingsViewModel viewModel = mViewModel;
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A null view model drops the toggle. The inverse listener on the same switch also finds
        // no view model and writes nothing.
        if (viewModelJavaLangObjectNull) {




            // In the library's CompoundButton adapter, this callback runs before the inverse
            // listener on the same switch. So nightModeSwitchChecked may still hold the old state
            // while onNightModeChanged runs.
            viewModel.onNightModeChanged(callbackArg_1);
        }
    }
}
