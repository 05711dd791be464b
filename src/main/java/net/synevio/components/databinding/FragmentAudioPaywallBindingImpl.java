/*
 * Binds the audio paywall dialog's view model to its views and routes clicks back to it. Two
 * observable sources are watched: the audioPaywall StateFlow in slot 0 and the items list in slot
 * 1. A change in either, a new view model or invalidateAll sets a dirty bit and requests a rebind.
 * executeBindings then reads only the inputs whose bits are set and writes texts, visibilities,
 * list items and click listeners. Clicks pass through three listener objects that call
 * _internalCallbackOnClick with a source id, and that id picks the view-model action.
 */
package net.synevio.components.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.synevio.components.BR;
import net.synevio.components.R;

public class FragmentAudioPaywallBindingImpl extends FragmentAudioPaywallBinding implements net.synevio.components.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Lists views that have an id but no binding expression. They are placed after the tagged
    // views, at indices 8 and 9.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layout_audio_paywall_root, 8);
    sViewsWithIds.put(R.id.buttonLoginUnderline, 9);
  }
  @NonNull
  private final android.widget.ScrollView mboundView0;
  /**
   * Each callback forwards to _internalCallbackOnClick with its own id: mCallback46 sends 1,
   * mCallback47 sends 2 and mCallback48 sends 3.
   */
  @Nullable
  private final android.view.View.OnClickListener mCallback47;
  @Nullable
  private final android.view.View.OnClickListener mCallback48;
  @Nullable
  private final android.view.View.OnClickListener mCallback46;

  /**
   * The bits mean: 0x1 the audioPaywall flow emitted, 0x2 the items list changed, 0x4 the view
   * model was replaced, 0x8 a full refresh. executeBindings combines them into masks: 0xc for the
   * plus icon, 0xd for the texts, 0xe for the list, and 0x8 alone for the click listeners.
   */
  private long mDirtyFlags = -1L;
  public FragmentAudioPaywallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      // Asks for ten slots: indices 0 to 7 are views found by binding tag, and 8 and 9 are the
      // views listed in sViewsWithIds.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private FragmentAudioPaywallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // A local field count of 2 reserves the two observable slots that onFieldChange handles.
      super(bindingComponent, root, 2
      , (androidx.recyclerview.widget.RecyclerView) bindings[4]
      , (android.widget.ImageView) bindings[1]
      , (net.synevio.components.util.views.CustomTextView) bindings[6]
      , (android.view.View) bindings[9]
      , (android.widget.Button) bindings[5]
      , (net.synevio.components.util.views.CustomTextView) bindings[3]
      , (net.synevio.components.util.views.CustomTextView) bindings[7]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
      , (android.widget.ImageView) bindings[2]
      );
      // Clears the tags only on the tagged views. The two id-only views at indices 8 and 9 are
      // skipped.
      this.bulletPoints.setTag(null);
      this.buttonDismiss.setTag(null);
      this.buttonLogin.setTag(null);
      this.ctaButton.setTag(null);
      this.description.setTag(null);
      this.info.setTag(null);
      this.mboundView0 = (android.widget.ScrollView) bindings[0];
      this.mboundView0.setTag(null);
      this.plusIcon.setTag(null);
      setRootTag(root);
      mCallback47 = new net.synevio.components.generated.callback.OnClickListener(this, 2);
      mCallback48 = new net.synevio.components.generated.callback.OnClickListener(this, 3);
      mCallback46 = new net.synevio.components.generated.callback.OnClickListener(this, 1);
      // Must run after the callbacks exist, because the first pass attaches them to the buttons
      // under the 0x8 bit.
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
      synchronized(this) {
          mDirtyFlags = 8L;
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
      // Only the viewModel variable belongs to this layout. Any other id returns false and changes
      // nothing.
      if (BR.viewModel == variableId) {
          setViewModel((net.synevio.components.screens.paywall.AudioPaywallDialogViewModel) variable);
      }
      else {
          variableSet = false;
      }
      return variableSet;
  }

  public void setViewModel(@Nullable net.synevio.components.screens.paywall.AudioPaywallDialogViewModel ViewModel) {
      this.mViewModel = ViewModel;
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      // Notifies observers of this binding's viewModel property, then schedules a pass. The 0x4
      // bit refreshes every bound value except the click listeners.
      notifyPropertyChanged(BR.viewModel);
      super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // The slot numbers match the registrations made in executeBindings. Returning true tells the
      // base class that a rebind is needed.
      switch (localFieldId) {
          case 0 :
              return onChangeViewModelAudioPaywall((kotlinx.coroutines.flow.StateFlow<net.synevio.components.logic.models.AudioPaywall>) object, fieldId);
          case 1 :
              return onChangeViewModelItems((androidx.databinding.ObservableArrayList<net.synevio.components.screens.models.BulletPointItem>) object, fieldId);
      }
      return false;
  }
  private boolean onChangeViewModelAudioPaywall(kotlinx.coroutines.flow.StateFlow<net.synevio.components.logic.models.AudioPaywall> ViewModelAudioPaywall, int fieldId) {
      // Only a whole-object change (BR._all) counts. Any other field id is ignored and returns
      // false.
      if (fieldId == BR._all) {
          synchronized(this) {
              mDirtyFlags |= 0x1L;
          }
          return true;
      }
      return false;
  }
  private boolean onChangeViewModelItems(androidx.databinding.ObservableArrayList<net.synevio.components.screens.models.BulletPointItem> ViewModelItems, int fieldId) {
      if (fieldId == BR._all) {
          synchronized(this) {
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
          // Copies and clears the flags under the lock. A change that arrives mid-pass then sets
          // new bits and triggers another pass instead of being dropped.
          dirtyFlags = mDirtyFlags;
          mDirtyFlags = 0;
      }
      int viewModelShowPlusIconViewGONEViewVISIBLE = 0;
      java.lang.String viewModelAudioPaywallCtaButtonText = null;
      java.lang.String viewModelAudioPaywallInfo = null;
      boolean viewModelShowPlusIcon = false;
      boolean viewModelAudioPaywallDescriptionNotEmpty = false;
      java.lang.String viewModelAudioPaywallDescription = null;
      net.synevio.components.screens.paywall.AudioPaywallDialogViewModel viewModel = mViewModel;
      kotlinx.coroutines.flow.StateFlow<net.synevio.components.logic.models.AudioPaywall> viewModelAudioPaywall = null;
      net.synevio.components.logic.models.AudioPaywall viewModelAudioPaywallGetValue = null;
      androidx.databinding.ObservableArrayList viewModelItems = null;

      if ((dirtyFlags & 0xfL) != 0) {


            // Example: after setViewModel alone the flags are 0x4. That passes the 0xc, 0xd and
            // 0xe masks but not the 0x8 listener step.
            if ((dirtyFlags & 0xcL) != 0) {
                    // A null view model leaves showPlusIcon false, so the icon is set to GONE.
                    if (viewModel != null) {
                        // read viewModel.showPlusIcon
                        viewModelShowPlusIcon = viewModel.getShowPlusIcon();
                    }
                    if ((dirtyFlags & 0xcL) != 0) {
                        if (viewModelShowPlusIcon) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }

                        // read (viewModel.showPlusIcon) ? (View.VISIBLE) : (View.GONE)
                        viewModelShowPlusIconViewGONEViewVISIBLE = ((viewModelShowPlusIcon) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Example: a new flow value sets only 0x1. That passes 0xd, so the three texts and the
            // description's visibility are refreshed, while the icon and the list are left alone.
            if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.audioPaywall
                        viewModelAudioPaywall = viewModel.getAudioPaywall();
                    }
                    // Re-registers slot 0 on every such pass so that the current flow is the one
                    // watched. With no view model the flow is null and no flow is watched in slot
                    // 0.
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelAudioPaywall);

                    if (viewModelAudioPaywall != null) {
                        // read viewModel.audioPaywall.getValue()
                        viewModelAudioPaywallGetValue = viewModelAudioPaywall.getValue();
                    }

                // When the flow has no current value, all three strings stay null and the
                // description counts as empty.
                if(viewModelAudioPaywallGetValue != null) {
                    // read viewModel.audioPaywall.getValue().getCtaButtonText()
                    viewModelAudioPaywallCtaButtonText = viewModelAudioPaywallGetValue.getCtaButtonText();
                    // read viewModel.audioPaywall.getValue().getInfo()
                    viewModelAudioPaywallInfo = viewModelAudioPaywallGetValue.getInfo();
                    // read viewModel.audioPaywall.getValue().getDescription()
                    viewModelAudioPaywallDescription = viewModelAudioPaywallGetValue.getDescription();
                }

                        // read !TextUtils.isEmpty(viewModel.audioPaywall.getValue().getDescription())
                        viewModelAudioPaywallDescriptionNotEmpty = !android.text.TextUtils.isEmpty(viewModelAudioPaywallDescription);
            }
            if((dirtyFlags & 0xeL) != 0) {
                if(viewModel != null) {
                    // read viewModel.items
                    viewModelItems = viewModel.getItems();
                }
                // Keeps slot 1 tied to the current items list, so a change to that list sets 0x2
                // and schedules a pass.
                updateRegistration(1, viewModelItems);
            }
      }
      // batch finished
      if ((dirtyFlags & 0xeL) != 0) {

          de.renvivex.mvplib.bindings.RecyclerViewBindings.setItems(this.bulletPoints, viewModelItems);
      }
      // Listeners are set only on a full refresh. They read mViewModel at click time, so replacing
      // the view model needs no rewiring.
      if ((dirtyFlags & 0x8L) != 0) {

          this.buttonDismiss.setOnClickListener(mCallback46);
          this.buttonLogin.setOnClickListener(mCallback48);
          this.ctaButton.setOnClickListener(mCallback47);
      }
      if ((dirtyFlags & 0xdL) != 0) {

          androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ctaButton, viewModelAudioPaywallCtaButtonText);
          androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, viewModelAudioPaywallDescription);
          // TextUtils.isEmpty treats null and empty text the same way, so a missing description
          // takes the false branch of the visibility conversion.
          this.description.setVisibility(de.renvivex.mvplib.bindings.BindingConversions.convertBooleanToVisibility(viewModelAudioPaywallDescriptionNotEmpty));
          androidx.databinding.adapters.TextViewBindingAdapter.setText(this.info, viewModelAudioPaywallInfo);
      }
      if ((dirtyFlags & 0xcL) != 0) {

          this.plusIcon.setVisibility(viewModelShowPlusIconViewGONEViewVISIBLE);
      }
  }
  /**
   * Reads mViewModel once into a local, so a single click acts on one view model; with no view
   * model set, the click is ignored. Source 1 comes from the dismiss icon, 2 from the
   * call-to-action button and 3 from the login text.
   */
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
      // localize variables for thread safety
      net.synevio.components.screens.paywall.AudioPaywallDialogViewModel viewModel = mViewModel;
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;



      switch(sourceId) {
          case 1: {
              // viewModel != null
              viewModelJavaLangObjectNull = (viewModel) != (null);
              if (viewModelJavaLangObjectNull) {


                  viewModel.dismiss();
              }
              break;
          }
          case 2: {
              // viewModel != null
              viewModelJavaLangObjectNull = (viewModel) != (null);
              if (viewModelJavaLangObjectNull) {


                  viewModel.onCtaButtonClicked();
              }
              break;
          }
          case 3: {
              // viewModel != null
              viewModelJavaLangObjectNull = (viewModel) != (null);
              if (viewModelJavaLangObjectNull) {


                  viewModel.login();
              }
              break;
          }
      }
  }
}
