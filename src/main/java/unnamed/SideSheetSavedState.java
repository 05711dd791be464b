/*
 * Carries one side sheet state integer on top of the base saved state; an instance comes either
 * from a live SideSheetBehavior or from a Parcel.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.AbsSavedState;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SideSheetSavedState extends SavedStateBase {
    public static final Parcelable.Creator<SideSheetSavedState> CREATOR = new SavedStateCreator((byte) 5);
    public final int sideSheetState;

    public SideSheetSavedState(Parcel source, ClassLoader loader) {
        super(source, loader);
        // Read only after super has consumed its own fields, which mirrors writeToParcel writing
        // the base state first and this int last; changing either order would shift the stream.
        sideSheetState = source.readInt();
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeInt(this.sideSheetState);
    }

    public SideSheetSavedState(SideSheetBehavior behavior) {
        super(AbsSavedState.EMPTY_STATE);
        sideSheetState = behavior.h;
    }
}
