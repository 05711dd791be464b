/*
 * Keeps this fragment's insets in sync with its view between start and stop. On start it maps the
 * view's shared InsetsHolder to an InsetsSource and raises onInsetsChanged only when the result
 * differs. On stop it lowers the holder's reference count and, at zero, removes the insets and
 * attach listeners from the view.
 */
package unnamed;

import android.view.View;

import java.util.WeakHashMap;

public final class InsetsAwareFragment extends InsetsFragmentBase {

    public InsetsHolder insetsHolder;

    /**
     * Must be set before onStart, which calls it without a null check.
     */
    public Callback insetsMapper;

    @Override
    public final void onStart() {
        View view = MutableSharedFlowFactory.requireView(this);
        WeakHashMap cache = InsetsHolder.CACHE;
        InsetsHolder holder = PointerUtils.getInsetsHolder(view);
        holder.attach(view);

        InsetsSource insetsSource = (InsetsSource) insetsMapper.invoke(holder);
        // Comparing first avoids redundant onInsetsChanged calls when the insets are unchanged.
        if (!Objects2.areEqual(insetsSource, this.insets)) {
            this.insets = insetsSource;
            onInsetsChanged();
        }

        // Kept so that onStop releases the same holder it obtained here.
        this.insetsHolder = holder;
        super.onStart();
    }

    @Override
    public final void onStop() {
        View requireView = MutableSharedFlowFactory.requireView(this);
        InsetsHolder holder = this.insetsHolder;
        // A stop without a recorded holder skips the release entirely.
        if (holder != null) {
            int newRefCount = holder.refCount - 1;
            holder.refCount = newRefCount;
            // Last user gone: detach the insets listeners from the view
            if (newRefCount == 0) {
                WeakHashMap weakHashMap = ViewCompat.TAGS;
                ViewStateListener.setInsetsListener(requireView, null);
                ProgressState.clearListener(requireView, null);
                requireView.removeOnAttachStateChangeListener(holder.attachListener);
            }
        }
        super.onStop();
    }

    public InsetsAwareFragment(InsetsSource insets) {
        super(insets);
    }
}
