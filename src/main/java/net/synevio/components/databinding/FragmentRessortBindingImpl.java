/*
 * Keeps the ressort container's background in step with the view model's dark theme flag. Setting
 * the view model, a full invalidation, or a change reported by the observed dark theme StateFlow
 * each sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears
 * those bits, registers an observer on the current flow, and repaints the background. Every access
 * to mDirtyFlags is inside synchronized(this).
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

public class FragmentRessortBindingImpl extends FragmentRessortBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Only id-bearing views without expressions are listed; slot 0 is the root container, so
    // mapBindings needs three slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.swipeRefreshLayout, 1);
    sViewsWithIds.put(R.id.ressortRecyclerView, 2);
  }

  // state
  private long mDirtyFlags = -1L;

  public FragmentRessortBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FragmentRessortBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 1 reserves observer slot 0 for the dark theme flow; slots 1 and 2
    // match the ids registered in the static block.
    super(bindingComponent, root, 1
        , (FrameLayout) bindings[0]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
        );
    this.ressortContainer.setTag(null);
    setRootTag(root);
    // The first pass is scheduled before any view model exists, so the container gets a background
    // straight away.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bits are 0x1 for a flow change, 0x2 for a new view model and 0x4 for a full invalidation;
      // assignment replaces the initial all-ones mask.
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
    // Only the viewModel id is accepted; other ids return false, and a value of the wrong type
    // fails the cast.
    if (BR.viewModel == variableId) {
      setViewModel((net.synevio.components.screens.ressorts.RessortViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable net.synevio.components.screens.ressorts.RessortViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelDarkTheme((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelDarkTheme(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelDarkTheme, int fieldId) {
    // Only a whole-value change of the flow sets bit 0x1; any other field id leaves the flags
    // untouched and returns false.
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
    synchronized(this) {
      // Snapshot and clear happen under one lock, so a bit set while this pass runs is kept for
      // the next rebind.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int androidxDatabindingViewDataBindingSafeUnboxViewModelDarkThemeViewColorWhiteLightViewColorWhiteDark = 0;
    net.synevio.components.screens.ressorts.RessortViewModel viewModel = mViewModel;
    java.lang.Boolean viewModelDarkTheme = null;
    kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelDarkTheme1 = null;
    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelDarkTheme = false;

    if ((dirtyFlags & 0x7L) != 0) {



        if (viewModel != null) {
          // read viewModel.darkTheme
          viewModelDarkTheme1 = viewModel.getDarkTheme();
        }
        // Runs even when viewModel is null, so observer slot 0 always follows the current model's
        // flow or null.
        androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelDarkTheme1);


        if (viewModelDarkTheme1 != null) {
          // read viewModel.darkTheme.getValue()
          viewModelDarkTheme = viewModelDarkTheme1.getValue();
        }


        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.darkTheme.getValue())
        androidxDatabindingViewDataBindingSafeUnboxViewModelDarkTheme = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDarkTheme);
        if((dirtyFlags & 0x7L) != 0) {
          if(androidxDatabindingViewDataBindingSafeUnboxViewModelDarkTheme) {
                dirtyFlags |= 0x10L;
          }
          else {
                dirtyFlags |= 0x8L;
          }
        }
        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.darkTheme.getValue()) ? @color/whiteDark : @color/whiteLight
        androidxDatabindingViewDataBindingSafeUnboxViewModelDarkThemeViewColorWhiteLightViewColorWhiteDark = ((androidxDatabindingViewDataBindingSafeUnboxViewModelDarkTheme) ? (getColorFromResource(ressortContainer, R.color.whiteDark)) : (getColorFromResource(ressortContainer, R.color.whiteLight)));
    }
    // Example: with no view model or a null flow value, safeUnbox yields false and the container
    // gets whiteLight; true selects whiteDark, wrapped as a color drawable.
    if ((dirtyFlags & 0x7L) != 0) {

      androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.ressortContainer, androidx.databinding.adapters.Converters.convertColorToDrawable(androidxDatabindingViewDataBindingSafeUnboxViewModelDarkThemeViewColorWhiteLightViewColorWhiteDark));
    }
  }
}
