/*
 * Binds a reading-history screen to a ReadingHistoryContentViewModel. The view model's loggedIn
 * and refreshing StateFlows set the SwipeRefreshLayout's visibility and its spinner. The same view
 * model, plus a fixed title, message and icon, is pushed into the included part_my_faz_logged_out
 * binding. Setters and flow or child changes only OR bits into mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits and updates only the views whose inputs are
 * marked. The included binding shares this binding's lifecycle owner and is flushed at the end of
 * every pass.
 */
package net.synevio.components.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import net.synevio.components.BR;
import net.synevio.components.R;

public class FragmentReadingHistoryContentBindingImpl extends FragmentReadingHistoryContentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five binding slots: 0 is the root FrameLayout, 1 the SwipeRefreshLayout, 2 the included
        // layout, and 3 and 4 the views found only by id. The size matches the count passed to
        // mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // View 0 includes part_my_faz_logged_out, and that layout's binding is stored in slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"part_my_faz_logged_out"},
            new int[] {2},
            new int[] {R.layout.part_my_faz_logged_out});
        // Views without binding expressions are located by id instead of tag: loggedInHint goes to
        // slot 3 and recyclerView to slot 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loggedInHint, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
    }
    // views
    @NonNull
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout mboundView1;
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Bit layout: 0x1 means the loggedIn flow emitted, 0x2 the included binding changed, 0x4 the
     * refreshing flow emitted, 0x8 viewModel was replaced and 0x10 everything must be rebound.
     * 0x20 and 0x40 appear only in the local copy inside executeBindings. The constructor replaces
     * the -1 start value through invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public FragmentReadingHistoryContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentReadingHistoryContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are three observed local fields: 0 is viewModel.loggedIn, 1 the included binding
        // and 2 viewModel.refreshing. onFieldChange switches on these ids.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[3]
            , (net.synevio.components.databinding.PartMyFazLoggedOutBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The tag was only needed to find this view in mapBindings, so it is cleared once the
        // reference is held.
        this.mboundView0.setTag(null);
        // Makes this binding the container of the included one, so a rebind requested by the child
        // is scheduled through this binding.
        setContainedBinding(this.partLoggedOut);
        this.mboundView1 = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first pass; views are not filled until
        // executeBindings runs.
        invalidateAll();
    }

    /**
     * Sets only bit 0x10, which every mask tested in executeBindings contains, so the next pass
     * recomputes all values and reloads the resources. The included binding is invalidated as
     * well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        partLoggedOut.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if either this binding or the included one has bits left, so a pending
     * child update counts even when this binding is clean.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (partLoggedOut.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Generic setter keyed by variable id. It returns false for any id other than BR.viewModel, so
     * callers can tell the variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((net.synevio.components.screens.myfaz.readinghistory.ReadingHistoryContentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The view model itself is not observed. Replacing it sets 0x8, which reads loggedIn and
     * refreshing again, re-registers their flows, and re-sends the view model to the refresh
     * listener and the included binding. Null is accepted and makes both flags read as false.
     */
    @Override
    public void setViewModel(@Nullable net.synevio.components.screens.myfaz.readinghistory.ReadingHistoryContentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Forwarded so the included binding observes its own data under the same lifecycle as this
     * one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        partLoggedOut.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observed local field reports a change. The return value tells the caller
     * whether this binding was dirtied and needs a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoggedIn((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangePartLoggedOut((net.synevio.components.databinding.PartMyFazLoggedOutBinding) object, fieldId);
            case 2 :
                return onChangeViewModelRefreshing((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) counts; any other field id returns false and leaves the
     * flags untouched. The other two handlers follow the same pattern, each setting its own bit.
     */
    private boolean onChangeViewModelLoggedIn(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelLoggedIn, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePartLoggedOut(net.synevio.components.databinding.PartMyFazLoggedOutBinding PartLoggedOut, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRefreshing(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelRefreshing, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the flags under the lock before reading anything. A change arriving
     * mid-pass therefore sets fresh bits and triggers another pass instead of being wiped.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelLoggedInViewVISIBLEViewGONE = 0;
        java.lang.Boolean viewModelLoggedIn = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelLoggedIn1 = null;
        boolean viewModelLoggedInGetValue = false;
        net.synevio.components.screens.myfaz.readinghistory.ReadingHistoryContentViewModel viewModel = mViewModel;
        boolean viewModelRefreshingGetValue = false;
        android.graphics.drawable.Drawable partLoggedOutIconRIcReadingHistoryLoggedOutIcon = null;
        java.lang.Boolean viewModelRefreshing = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelRefreshing1 = null;
        java.lang.String partLoggedOutMessageRStringReadingHistoryLoggedOutMsgGetRootGetResourcesGetString = null;
        java.lang.String partLoggedOutTitleRStringReadingHistoryLoggedOutTitleGetRootGetResourcesGetString = null;

        // 0x1d is loggedIn, refreshing, viewModel and full combined. The included-binding bit 0x2
        // on its own skips all flow reading.
        if ((dirtyFlags & 0x1dL) != 0) {


            // 0x19 is loggedIn, viewModel and full. Example: a new loggedIn emission sets only
            // 0x1, so this block runs while the refreshing block (0x1c) is skipped.
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.loggedIn
                    viewModelLoggedIn1 = viewModel.getLoggedIn();
                }
                // Points local field 0 at the current flow and drops any listener on a previous
                // view model's flow. A null flow leaves nothing registered for this slot.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelLoggedIn1);


                if (viewModelLoggedIn1 != null) {
                    // read viewModel.loggedIn.getValue()
                    viewModelLoggedIn = viewModelLoggedIn1.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loggedIn.getValue())
                viewModelLoggedInGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoggedIn);
            // 0x40 or 0x20 records the true or false branch in the local copy only; mDirtyFlags is
            // not touched.
            if((dirtyFlags & 0x19L) != 0) {
                if(viewModelLoggedInGetValue) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loggedIn.getValue()) ? View.VISIBLE : View.GONE
                viewModelLoggedInViewVISIBLEViewGONE = ((viewModelLoggedInGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x1c is refreshing, viewModel and full. This block repeats the read, register and
            // unbox steps for local field 2. With no view model the flow is null and the spinner
            // is set to false.
            if ((dirtyFlags & 0x1cL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.refreshing
                        viewModelRefreshing1 = viewModel.getRefreshing();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelRefreshing1);


                    if (viewModelRefreshing1 != null) {
                        // read viewModel.refreshing.getValue()
                        viewModelRefreshing = viewModelRefreshing1.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.refreshing.getValue())
                    viewModelRefreshingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRefreshing);
            }
        }
        // These resources depend on no variable, so they are resolved only on a full invalidation,
        // against the root view's Context and Resources.
        if ((dirtyFlags & 0x10L) != 0) {

                partLoggedOutIconRIcReadingHistoryLoggedOutIcon = AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_reading_history_logged_out);
                // read @string/reading_history_logged_out_msg
                partLoggedOutMessageRStringReadingHistoryLoggedOutMsgGetRootGetResourcesGetString = getRoot().getResources().getString(R.string.reading_history_logged_out_msg);
                // read @string/reading_history_logged_out_title
                partLoggedOutTitleRStringReadingHistoryLoggedOutTitleGetRootGetResourcesGetString = getRoot().getResources().getString(R.string.reading_history_logged_out_title);
        }
        // safeUnbox turns a null value into false. For example, a null viewModel leaves loggedIn
        // unread and hides the SwipeRefreshLayout with GONE.
        if ((dirtyFlags & 0x19L) != 0) {

            this.mboundView1.setVisibility(viewModelLoggedInViewVISIBLEViewGONE);
        }
        // 0x18 is viewModel and full: the refresh listener and the included binding's view model
        // change only when the view model reference does, not on flow emissions.
        if ((dirtyFlags & 0x18L) != 0) {

            net.synevio.components.util.databinding.SwipeRefreshLayoutBindings.setOnRefreshListener(this.mboundView1, (net.synevio.components.screens.myfaz.readinghistory.ReadingHistoryContentViewModel) viewModel);
            this.partLoggedOut.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            net.synevio.components.util.databinding.SwipeRefreshLayoutBindings.setRefreshing(this.mboundView1, viewModelRefreshingGetValue);
        }
        // Pushed into the included binding after its view model, and only on full invalidation.
        if ((dirtyFlags & 0x10L) != 0) {

            this.partLoggedOut.setIcon(partLoggedOutIconRIcReadingHistoryLoggedOutIcon);
            this.partLoggedOut.setMessage(partLoggedOutMessageRStringReadingHistoryLoggedOutMsgGetRootGetResourcesGetString);
            this.partLoggedOut.setTitle(partLoggedOutTitleRStringReadingHistoryLoggedOutTitleGetRootGetResourcesGetString);
        }
        // Runs the included binding's pending work now, so it shows the values just set in this
        // same pass.
        executeBindingsOn(partLoggedOut);
    }
}
