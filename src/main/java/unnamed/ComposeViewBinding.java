/*
 * Data binding for a layout mapped with one bound view, a ComposeView whose tag is cleared. The
 * constructor stores this binding under R.id.dataBinding on the root view, marks it dirty and runs
 * executeBindings once; no field changes are observed.
 */
package unnamed;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;

import net.synevio.FAZ.R;

public final class ComposeViewBinding extends DataBindingBase {
    /**
     * Starts at -1; the constructor sets 2, hasPendingUpdates reports any nonzero value and
     * clearDirty resets it to 0.
     */
    public long dirtyFlags = -1;

    public ComposeViewBinding(View view) {
        super(null, view, 0);
        ((ComposeView) DataBindingBase.mapBindings(view, 1, null, null)[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        executeBindings();
    }

    @Override
    public final void clearDirty() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingUpdates() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final boolean onFieldChange(int i, int i2, Object obj) {
        return false;
    }
}
