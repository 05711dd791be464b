/*
 * Data binding for a teaser screen that wraps a pull-to-refresh list and an included logged-out
 * panel. The constructor maps the inflated views into five slots, marks everything dirty and
 * requests a rebind. onFieldChange turns changes in the view model's two flows and in the included
 * binding into dirty bits. executeBindings consumes those bits to set the refresh layout's
 * visibility, refreshing state and listener, and to fill the included panel. Dirty bits are read
 * and cleared under the instance lock.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import net.synevio.FAZ.R;
import net.synevio.components.util.views.CustomTextView;

public final class MyTopicsTeaserBinding extends MyTopicsTeaserBindingBase {

    /**
     * Five binding slots; slot 0, the root, holds an include of the logged-out part at slot 2.
     */
    public static final BitReaderCursor INCLUDES = new BitReaderCursor(5);
    public static final SparseIntArray VIEW_ID_MAP;
    public long dirtyFlags = -1L;
    public final FrameLayout root;
    public final SwipeRefreshLayout refreshLayout;

    static {
        String[] layouts = {"part_my_faz_logged_out"};
        INCLUDES.setIncludes(0, new int[]{2}, new int[]{R.layout.part_my_faz_logged_out}, layouts);
        // Views found by id: the teaser text goes to slot 3 and the recycler view to slot 4, while
        // slot 1 holds the refresh layout.
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.teaserText, 3);
        VIEW_ID_MAP.put(R.id.teaserRecyclerView, 4);
    }

    public MyTopicsTeaserBinding(View view) {
        this(view, DataBindingBase.mapBindings(view, 5, INCLUDES, VIEW_ID_MAP));
    }

    private MyTopicsTeaserBinding(View view, Object[] bindings) {
        super((Object) null, view, (LoggedOutPartBinding) bindings[2], (RecyclerView) bindings[4]);
        CustomTextView teaserText = (CustomTextView) bindings[3];
        this.root = (FrameLayout) bindings[0];
        this.root.setTag((Object) null);
        this.refreshLayout = (SwipeRefreshLayout) bindings[1];
        this.refreshLayout.setTag((Object) null);
        DataBindingBase included = this.loggedOutLayout;
        if (included != null) {
            // Links the included binding back to this one as its container.
            included.containingBinding = this;
        }
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bit 16 marks a full rebind, and every block in executeBindings checks it.
            this.dirtyFlags = 16L;
        }
        this.loggedOutLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        // Snapshotting and zeroing the flags under the lock means a change flagged during this
        // pass lands in the next pass.
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        FeedViewModel viewModel = this.viewModel;
        int visibility = 0;
        int refreshing;
        // Bit 1 is the uiState flow and bit 2 the loading flow. The mask 0x1b is 1|2|8|16, so this
        // block runs when either value, bit 8, or a full rebind is flagged.
        if ((dirty & 0x1bL) != 0L) {
            long visibilityDirty = dirty & 0x19L;
            int refreshingValue = 0;
            int visibilityValue;
            if (visibilityDirty != 0L) {
                StateFlowHolder uiState;
                if (viewModel != null) {
                    uiState = viewModel.uiState;
                } else {
                    uiState = null;
                }

                // Registering under local id 0 makes later uiState changes reach onFieldChange as
                // localFieldId 0, which sets bit 1.
                HashUtils.updateFlowRegistration(this, 0, uiState);
                boolean visible = DataBindingBase.safeUnbox(uiState != null ? (Boolean) uiState.flow.getValue() : null);
                if (visibilityDirty != 0L) {
                    dirty |= visible ? 64L : 32L;
                }

                // A false state hides the refresh layout with View.GONE (8); true shows it with
                // View.VISIBLE (0).
                if (!visible) {
                    visibilityValue = 8;
                } else {
                    visibilityValue = 0;
                }
            } else {
                visibilityValue = 0;
            }

            if ((dirty & 0x1aL) != 0L) {
                MutableValueFlow loadingFlag;
                if (viewModel != null) {
                    loadingFlag = viewModel.loadingFlag;
                } else {
                    loadingFlag = null;
                }

                // Local id 1 matches the loading-flag branch of onFieldChange, which sets bit 2.
                HashUtils.updateFlowRegistration(this, 1, loadingFlag);
                refreshingValue = DataBindingBase.safeUnbox(loadingFlag != null ? (Boolean) loadingFlag.getValue() : null) ? 1 : 0;
            }

            refreshing = refreshingValue;
            visibility = visibilityValue;
        } else {
            refreshing = 0;
        }

        if ((dirty & 0x19L) != 0L) {
            this.refreshLayout.setVisibility(visibility);
        }

        if ((dirty & 0x18L) != 0L) {
            // The view model serves as the refresh listener and is handed to the included panel
            // whenever bit 8 or bit 16 is set.
            this.refreshLayout.setOnRefreshListener(viewModel);
            this.loggedOutLayout.setViewModel(viewModel);
        }

        if ((dirty & 0x1aL) != 0L) {
            this.refreshLayout.setRefreshing(refreshing != 0);
        }

        if ((dirty & 0x10L) != 0L) {
            // The logged-out panel's icon, message and title come from resources and are set only
            // on a full rebind.
            this.loggedOutLayout.setIcon(CommonUtils.getDrawable(this.rootView.getContext(), R.drawable.ic_topics));
            String message = this.rootView.getResources().getString(R.string.snacks_my_topics_logged_out_msg);
            String title = this.rootView.getResources().getString(R.string.snacks_my_topics_logged_out_title);
            this.loggedOutLayout.setMessage(message);
            this.loggedOutLayout.setTitle(title);
        }

        // The included binding is flushed on every pass, even when none of this binding's bits
        // were set.
        this.loggedOutLayout.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        // Pending work in the included panel also counts as pending here.
        return this.loggedOutLayout.hasPendingBindings() ? true : false;
    }

    @Override
    public final void setLifecycleOwner(Event3 owner) {
        super.setLifecycleOwner(owner);
        // The included binding gets the same lifecycle owner so that its observers follow the same
        // lifecycle.
        this.loggedOutLayout.setLifecycleOwner(owner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // localFieldId 0, 1 and 2 set bits 1, 2 and 4, for the uiState flow, the loading flow and
        // the included binding. Only fieldId 0 is handled; any other combination returns false
        // without marking anything dirty.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId == 2) {
                    LoggedOutPartBinding binding = (LoggedOutPartBinding) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            this.dirtyFlags |= 4L;
                            return true;
                        }
                    }
                }
            } else {
                ValueFlow flow = (ValueFlow) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2L;
                        return true;
                    }
                }
            }
        } else {
            ValueFlow flow = (ValueFlow) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 1L;
                    return true;
                }
            }
        }
        return false;
    }

}
