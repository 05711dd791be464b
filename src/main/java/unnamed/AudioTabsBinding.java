/*
 * View binding for a layout that holds a LinearLayout, a TabLayout and a ViewPager2. The
 * constructor collects the views into a three-slot array, passes the pager and tab views to the
 * base class, marks a rebind as pending and requests it. No variables are bound, so executing the
 * bindings only clears the pending bits.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import net.synevio.FAZ.R;

public final class AudioTabsBinding extends AudioTabsBindingBase
{
    /**
     * Maps layout view ids to their slots in the array that bindViews fills: the tab layout goes
     * to slot 1 and the pager to slot 2.
     */
    public static final SparseIntArray VIEW_IDS;
    public long pendingUpdates;
    
    static {
        (VIEW_IDS = new SparseIntArray()).put(R.id.tabLayout, 1);
        AudioTabsBinding.VIEW_IDS.put(R.id.audiotab_viewpager, 2);
    }
    
    public AudioTabsBinding(final View view) {
        this(view, DataBindingBase.bindViews(view, 3, null, AudioTabsBinding.VIEW_IDS));
    }
    
    private AudioTabsBinding(final View view, final Object[] array) {
        super(null, view, (ViewPager2)array[2], (TabLayout)array[1]);
        this.pendingUpdates = -1L;
        ((LinearLayout)array[0]).setTag((Object)null);
        view.setTag(R.id.dataBinding, (Object)this);
        synchronized (this) {
            // Bit 2 is the only pending flag set here; executeBindings resets it to zero, after
            // which hasPendingBindings reports false.
            this.pendingUpdates = 2L;
        }
        this.requestRebind();
    }
    
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.pendingUpdates = 0L;
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.pendingUpdates == 0L) {
                return false;
            }
            return true;
        }
    }
    
    @Override
    public final boolean onFieldChange(final int n, final int n2, final Object o) {
        return false;
    }
}
