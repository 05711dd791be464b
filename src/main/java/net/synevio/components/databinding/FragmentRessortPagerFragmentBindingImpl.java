/*
 * Recolours the pager screen for light or dark theme from the pager view model's dark theme
 * StateFlow. The pager and an inner frame get a white background, a plain view gets grey, and the
 * tab text gets the mgDark colour. Setting the view model, a full invalidation, or a reported flow
 * change each sets a bit in mDirtyFlags under the object lock and requests a rebind.
 * executeBindings later takes and clears the bits, re-registers the flow observer and applies all
 * four colours together. The AppBarLayout and mainContainer, reached only by id, are looked up but
 * never styled.
 */
package net.synevio.components.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.synevio.components.BR;
import net.synevio.components.R;

public class FragmentRessortPagerFragmentBindingImpl extends FragmentRessortPagerFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slots 0 to 4 hold views touched by expressions, and slots 5 and 6 hold views known only by
    // id, so mapBindings needs seven slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tab_layout, 5);
    sViewsWithIds.put(R.id.mainContainer, 6);
  }

  // views
  @NonNull
  private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

  /**
   * Inner frame taken from slot 1; it receives the second white background.
   */
  @NonNull
  private final FrameLayout mboundView1;

  /**
   * Plain view taken from slot 3; it receives the grey700 background.
   */
  @NonNull
  private final View mboundView3;

  // state
  private long mDirtyFlags = -1L;

  public FragmentRessortPagerFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private FragmentRessortPagerFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the superclass order, so slots 6, 4, 2 and 5 become mainContainer,
    // mainPager, mainTabLayout and tabLayout; the count of 1 reserves observer slot 0.
    super(bindingComponent, root, 1
        , (FrameLayout) bindings[6]
        , (androidx.viewpager2.widget.ViewPager2) bindings[4]
        , (com.google.android.material.tabs.TabLayout) bindings[2]
        , (com.google.android.material.appbar.AppBarLayout) bindings[5]
        );
    // Tags are cleared only on the five views with expressions; the id-only views in slots 5 and 6
    // keep theirs.
    this.mainPager.setTag(null);
    this.mainTabLayout.setTag(null);
    mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    mboundView0.setTag(null);
    mboundView1 = (FrameLayout) bindings[1];
    mboundView1.setTag(null);
    mboundView3 = (View) bindings[3];
    mboundView3.setTag(null);
    setRootTag(root);
    // Schedules the first pass with the full-invalidation bit, so colours are applied before any
    // view model is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bits are 0x1 for a flow change, 0x2 for a new view model and 0x4 for a full invalidation;
      // executeBindings treats all three alike through mask 0x7.
      mDirtyFlags = 4L;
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
    boolean variableSet = true;
    // Only BR.viewModel is handled; other ids return false, and a value of the wrong type fails
    // the cast.
    if (BR.viewModel == variableId) {
      setViewModel((net.synevio.components.screens.ressorts.RessortPagerViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable net.synevio.components.screens.ressorts.RessortPagerViewModel ViewModel) {
    // The field is written before the flag is raised, so the rebind this schedules reads the new
    // view model.
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0, the dark theme flow, is the only observed field; any other slot id reports no
    // change.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelDarkTheme((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelDarkTheme(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelDarkTheme, int fieldId) {
    // Only a whole-value change of the flow sets bit 0x1; returning true reports the change as
    // relevant.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Take-and-clear under one lock means a flag raised during this pass stays set for the
    // following rebind.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    net.synevio.components.screens.ressorts.RessortPagerViewModel viewModel = mViewModel;
    java.lang.Boolean viewModelDarkTheme = null;
    kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelDarkTheme1 = null;
    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelDarkTheme = false;
    int androidxDatabindingViewDataBindingSafeUnboxViewModelDarkThemeViewColorMgDarkLightViewColorMgDarkDark = 0;
    int androidxDatabindingViewDataBindingSafeUnboxViewModelDarkThemeViewColorGrey700LightViewColorGrey700Dark = 0;
    int androidxDatabindingViewDataBindingSafeUnboxViewModelDarkThemeViewColorWhiteLightViewColorWhiteDark = 0;
    int androidxDatabindingViewDataBindingSafeUnboxViewModelDarkThemeViewColorWhiteLightViewColorWhiteDark1 = 0;

    // Any of the three low bits repaints everything, because all four colours depend on the single
    // dark theme flag.
    if ((dirtyFlags & 0x7L) != 0) {



        if (viewModel != null) {
          // read viewModel.darkTheme
          viewModelDarkTheme1 = viewModel.getDarkTheme();
        }
        // Called even when viewModel is null, so slot 0 always tracks the current model's flow or
        // nothing.
        androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelDarkTheme1);


        if (viewModelDarkTheme1 != null) {
          // read viewModel.darkTheme.getValue()
          viewModelDarkTheme = viewModelDarkTheme1.getValue();
        }


        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.darkTheme.getValue())
        androidxDatabindingViewDataBindingSafeUnboxViewModelDarkTheme = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDarkTheme);
        if((dirtyFlags & 0x7L) != 0) {
          if(androidxDatabindingViewDataBindingSafeUnboxViewModelDarkTheme) {
                dirtyFlags |= 0x550L;
          }
          else {
                dirtyFlags |= 0x2a8L;
          }
        }
        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.darkTheme.getValue()) ? @color/mgDarkDark : @color/mgDarkLight
        androidxDatabindingViewDataBindingSafeUnboxViewModelDarkThemeViewColorMgDarkLightViewColorMgDarkDark = ((androidxDatabindingViewDataBindingSafeUnboxViewModelDarkTheme) ? (getColorFromResource(mainTabLayout, R.color.mgDarkDark)) : (getColorFromResource(mainTabLayout, R.color.mgDarkLight)));
        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.darkTheme.getValue()) ? @color/grey700Dark : @color/grey700Light
        androidxDatabindingViewDataBindingSafeUnboxViewModelDarkThemeViewColorGrey700LightViewColorGrey700Dark = ((androidxDatabindingViewDataBindingSafeUnboxViewModelDarkTheme) ? (getColorFromResource(mboundView3, R.color.grey700Dark)) : (getColorFromResource(mboundView3, R.color.grey700Light)));
        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.darkTheme.getValue()) ? @color/whiteDark : @color/whiteLight
        androidxDatabindingViewDataBindingSafeUnboxViewModelDarkThemeViewColorWhiteLightViewColorWhiteDark = ((androidxDatabindingViewDataBindingSafeUnboxViewModelDarkTheme) ? (getColorFromResource(mainPager, R.color.whiteDark)) : (getColorFromResource(mainPager, R.color.whiteLight)));
        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.darkTheme.getValue()) ? @color/whiteDark : @color/whiteLight
        androidxDatabindingViewDataBindingSafeUnboxViewModelDarkThemeViewColorWhiteLightViewColorWhiteDark1 = ((androidxDatabindingViewDataBindingSafeUnboxViewModelDarkTheme) ? (getColorFromResource(mboundView1, R.color.whiteDark)) : (getColorFromResource(mboundView1, R.color.whiteLight)));
    }
    // Example: darkTheme true gives whiteDark to mainPager and mboundView1, grey700Dark to
    // mboundView3 and mgDarkDark to the tabs; a null view model or null value unboxes to false and
    // selects every Light variant.
    if ((dirtyFlags & 0x7L) != 0) {

      androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mainPager, androidx.databinding.adapters.Converters.convertColorToDrawable(androidxDatabindingViewDataBindingSafeUnboxViewModelDarkThemeViewColorWhiteLightViewColorWhiteDark));
      // Both colour arguments get the same value, so the tabs receive one colour whatever
      // distinction setTabTextColors draws between the two.
      net.synevio.components.util.databinding.TabLayoutBindings.setTabTextColors(this.mainTabLayout, androidxDatabindingViewDataBindingSafeUnboxViewModelDarkThemeViewColorMgDarkLightViewColorMgDarkDark, androidxDatabindingViewDataBindingSafeUnboxViewModelDarkThemeViewColorMgDarkLightViewColorMgDarkDark);
      androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, androidx.databinding.adapters.Converters.convertColorToDrawable(androidxDatabindingViewDataBindingSafeUnboxViewModelDarkThemeViewColorWhiteLightViewColorWhiteDark1));
      androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView3, androidx.databinding.adapters.Converters.convertColorToDrawable(androidxDatabindingViewDataBindingSafeUnboxViewModelDarkThemeViewColorGrey700LightViewColorGrey700Dark));
    }
  }
}
