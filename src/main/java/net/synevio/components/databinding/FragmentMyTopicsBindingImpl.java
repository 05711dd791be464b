/*
 * Concrete binding for the my-topics screen. It maps the inflated views into an index array, then
 * keeps them in step with the view model through a bit set of dirty flags. Setting the view model,
 * a StateFlow emission or invalidateAll ORs bits into mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits under the lock and updates only the views
 * whose mask overlaps them. The loggedIn and loading flows are observed through slots 0 and 1, and
 * the included logged-out part through slot 2. That part is also fed its view model, icon and
 * texts, then rebound in the same pass.
 */
package net.synevio.components.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import kotlinx.coroutines.flow.StateFlow;

import net.synevio.components.BR;
import net.synevio.components.R;
import net.synevio.components.screens.myfaz.mytopics.MyTopicsViewModel;

public class FragmentMyTopicsBindingImpl extends FragmentMyTopicsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five binding slots in all. The view in slot 0 contains one include, built from the
        // logged-out part layout, whose binding lands in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"part_my_faz_logged_out"},
            new int[] {2},
            new int[] {R.layout.part_my_faz_logged_out});
        // These views carry ids but no expressions. They go into slots 3 and 4 so the base class
        // can hand them out as public fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.teaserText, 3);
        sViewsWithIds.put(R.id.teaserRecyclerView, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout mboundView1;

    public FragmentMyTopicsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root with room for five entries: 0 is the root FrameLayout, 1 the
        // SwipeRefreshLayout, 2 the included part, 3 the teaser text and 4 the teaser list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentMyTopicsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed slots (0 loggedIn, 1 loading, 2 the included part), matching
        // the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (net.synevio.components.databinding.PartMyFazLoggedOutBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (net.synevio.components.util.views.CustomTextView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag that was used to locate this view while mapping, so the view's tag is
        // free again.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Ties the included part to this binding so its rebinds run as part of this one's, which
        // executeBindingsOn at the end of executeBindings relies on.
        setContainedBinding(this.partLoggedOut);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with the full-rebind bit, so the
        // first pass applies every expression.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x10 alone overlaps every mask tested in
                // executeBindings (0x1b, 0x19, 0x1a, 0x18, 0x10), so no other bit is needed.
                mDirtyFlags = 0x10L;
        }
        // The included part is invalidated as well, because its own bindings are not covered by
        // this binding's flags.
        partLoggedOut.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included part also counts as pending here.
        if (partLoggedOut.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only myTopicsViewModel is accepted. Any other id returns false, telling the caller this
        // binding does not own that variable.
        if (BR.myTopicsViewModel == variableId) {
            setMyTopicsViewModel((net.synevio.components.screens.myfaz.mytopics.MyTopicsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMyTopicsViewModel(@Nullable MyTopicsViewModel MyTopicsViewModel) {
        this.mMyTopicsViewModel = MyTopicsViewModel;
        synchronized(this) {
            // Bit 0x8 is in every view-model mask below. The next pass therefore re-reads both
            // flows and resets the refresh listener and the part's view model, but skips the
            // resource texts guarded by 0x10.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.myTopicsViewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included part observes its own data with the same lifecycle as this
        // binding.
        partLoggedOut.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateStateFlowRegistration or the index of the
        // included part. Returning true marks this binding as changed so a rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeMyTopicsViewModelLoggedIn((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeMyTopicsViewModelLoading((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangePartLoggedOut((net.synevio.components.databinding.PartMyFazLoggedOutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMyTopicsViewModelLoggedIn(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> MyTopicsViewModelLoggedIn, int fieldId) {
        // Only a whole-value change (BR._all) counts. Bit 0x1 hits masks 0x1b and 0x19, so just
        // the loggedIn read and the visibility update rerun.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMyTopicsViewModelLoading(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> MyTopicsViewModelLoading, int fieldId) {
        // Bit 0x2 hits masks 0x1b and 0x1a only, so a loading emission updates just the refreshing
        // state.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePartLoggedOut(net.synevio.components.databinding.PartMyFazLoggedOutBinding PartLoggedOut, int fieldId) {
        // Records a change reported by the included part as bit 0x4.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen together under the lock, so bits set by a setter during this
        // pass stay in mDirtyFlags for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StateFlow<Boolean> myTopicsViewModelLoggedIn = null;
        Boolean myTopicsViewModelLoggedInGetValue = null;
        boolean myTopicsViewModelLoggedInGetValueUnboxed = false;
        int myTopicsViewModelLoggedInIsTrueVisibleGone = 0;
        StateFlow<Boolean> myTopicsViewModelLoading = null;
        Boolean myTopicsViewModelLoadingGetValue = null;
        net.synevio.components.screens.myfaz.mytopics.MyTopicsViewModel myTopicsViewModel = mMyTopicsViewModel;
        boolean myTopicsViewModelLoadingGetValueUnboxed = false;

        // 0x1b covers loggedIn, loading, the view model and full rebind. With only 0x4 dirty,
        // nothing is read here.
        if ((dirtyFlags & 0x1bL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                if (myTopicsViewModel != null) {
                    // read MyTopicsViewModel.loggedIn
                    myTopicsViewModelLoggedIn = myTopicsViewModel.getLoggedIn();
                }
                // Registers slot 0 on the current flow, or drops the registration when the flow is
                // null. Later emissions come back through onFieldChange with id 0.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, myTopicsViewModelLoggedIn);

                if (myTopicsViewModelLoggedIn != null) {
                    // read MyTopicsViewModel.loggedIn.getValue()
                    myTopicsViewModelLoggedInGetValue = myTopicsViewModelLoggedIn.getValue();
                }
                // safeUnbox turns null into false. With no view model, the flow and its value stay
                // null and the swipe container becomes GONE.
                myTopicsViewModelLoggedInGetValueUnboxed = ViewDataBinding.safeUnbox(myTopicsViewModelLoggedInGetValue);
                if((dirtyFlags & 0x19L) != 0) {
                    if(myTopicsViewModelLoggedInGetValueUnboxed) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                // read MyTopicsViewModel.loggedIn.getValue() ? View.VISIBLE : View.GONE
                myTopicsViewModelLoggedInIsTrueVisibleGone = (myTopicsViewModelLoggedInGetValueUnboxed) ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (myTopicsViewModel != null) {
                    // read MyTopicsViewModel.loading
                    myTopicsViewModelLoading = myTopicsViewModel.getLoading();
                }
                // Slot 1 follows the loading flow in the same way that slot 0 follows loggedIn.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, myTopicsViewModelLoading);

                if (myTopicsViewModelLoading != null) {
                    // read MyTopicsViewModel.loading.getValue()
                    myTopicsViewModelLoadingGetValue = myTopicsViewModelLoading.getValue();
                }
                // A null flow or null value leaves refreshing at false.
                myTopicsViewModelLoadingGetValueUnboxed = ViewDataBinding.safeUnbox(myTopicsViewModelLoadingGetValue);
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Shows or hides the whole swipe-refresh container according to the logged-in value.
            this.mboundView1.setVisibility(myTopicsViewModelLoggedInIsTrueVisibleGone);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // The listener and the part's view model change only with the view model itself or a
            // full rebind (mask 0x18), never with a flow emission.
            net.synevio.components.util.databinding.SwipeRefreshLayoutBindings.setOnRefreshListener(this.mboundView1, myTopicsViewModel);
            this.partLoggedOut.setViewModel(myTopicsViewModel);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // Example: loading emits true, so bit 0x2 is set, and of the view updates only this
            // call runs, with true.
            net.synevio.components.util.databinding.SwipeRefreshLayoutBindings.setRefreshing(this.mboundView1, myTopicsViewModelLoadingGetValueUnboxed);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The icon and texts come from resources and depend on no variable, so only the
            // full-rebind bit 0x10 reapplies them.
            this.partLoggedOut.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_topics));
            this.partLoggedOut.setMessage(getRoot().getResources().getString(R.string.snacks_my_topics_logged_out_msg));
            this.partLoggedOut.setTitle(getRoot().getResources().getString(R.string.snacks_my_topics_logged_out_title));
        }
        // Runs the included part's pending bindings last, after its view model, icon and texts
        // were set above, so they show in this same pass.
        executeBindingsOn(partLoggedOut);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L) MyTopicsViewModel.loggedIn
        flag 1 (0x2L) MyTopicsViewModel.loading
        flag 2 (0x4L) PartLoggedOut
        flag 3 (0x8L) MyTopicsViewModel
        flag 4 (0x10L) full rebind
        flag 5 (0x20L) MyTopicsViewModel.loggedIn.getValue() false: GONE
        flag 6 (0x40L) MyTopicsViewModel.loggedIn.getValue() true: VISIBLE
    flag mapping end*/
}
