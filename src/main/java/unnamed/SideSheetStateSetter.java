/*
 * Acts as a click command that hands a stored state to a SideSheetBehavior and reports the click
 * as handled.
 */
package unnamed;

import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SideSheetStateSetter implements ViewCommand {
    public final SideSheetBehavior behavior;
    public final byte state;

    public SideSheetStateSetter(SideSheetBehavior sideSheetBehavior, int state) {
        this.behavior = sideSheetBehavior;
        // Narrowed to a byte, so only the low eight bits of the given int are kept.
        this.state = (byte) state;
    }

    @Override // unnamed.ViewCommand
    public final boolean onViewClick(View view) {
        this.behavior.v(this.state);
        return true;
    }
}
