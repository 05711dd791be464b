/*
 * Pushes the tracking-log view model's text into the text view. Setting the view model or
 * invalidating sets a dirty bit and schedules a rebind. executeBindings later reads the flags,
 * calls getAdobeTrackingLog once and writes the result to the text view. Nothing on the view model
 * is observed, so a changed log is written only on a pass that follows setViewModel or
 * invalidateAll.
 */
package net.synevio.components.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.synevio.components.BR;

public class FragmentAdobeTrackingLogBindingImpl extends FragmentAdobeTrackingLogBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  /**
   * Bit 0x1 means the view model was replaced and bit 0x2 means a full refresh. Starting at -1
   * (all bits set) marks everything dirty until the constructor's invalidateAll narrows it to 0x2.
   */
  private long mDirtyFlags = -1L;
  public FragmentAdobeTrackingLogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      // Asks for two binding slots: index 0 is the scroll view root and index 1 is the text view.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private FragmentAdobeTrackingLogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0
      , (android.widget.ScrollView) bindings[0]
      , (android.widget.TextView) bindings[1]
      );
      this.scrollView.setTag(null);
      this.trackingLogTextView.setTag(null);
      setRootTag(root);
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
      synchronized(this) {
          mDirtyFlags = 2L;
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
          setViewModel((net.synevio.components.screens.logs.AdobeTrackingLogViewModel) variable);
      }
      else {
          variableSet = false;
      }
      return variableSet;
  }

  public void setViewModel(@Nullable net.synevio.components.screens.logs.AdobeTrackingLogViewModel ViewModel) {
      this.mViewModel = ViewModel;
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(BR.viewModel);
      super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
  }

  @Override
  protected void executeBindings() {
      // Copies and clears the flags under the lock. A change that arrives during this pass then
      // sets fresh bits for the next pass instead of being lost.
      long dirtyFlags = 0;
      synchronized(this) {
          dirtyFlags = mDirtyFlags;
          mDirtyFlags = 0;
      }
      java.lang.String viewModelAdobeTrackingLog = null;
      net.synevio.components.screens.logs.AdobeTrackingLogViewModel viewModel = mViewModel;

      // Example: after construction the flags are 0x2, and setViewModel makes them 0x3. Either bit
      // passes the 0x3 mask, so the text is rewritten. With a null view model the text is set to
      // null.
      if ((dirtyFlags & 0x3L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.adobeTrackingLog
                        viewModelAdobeTrackingLog = viewModel.getAdobeTrackingLog();
                    }
      }
      // batch finished
      if ((dirtyFlags & 0x3L) != 0) {

          androidx.databinding.adapters.TextViewBindingAdapter.setText(this.trackingLogTextView, viewModelAdobeTrackingLog);
      }
  }
}
