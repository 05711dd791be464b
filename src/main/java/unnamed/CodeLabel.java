/*
 * Holds an integer code and a string label and writes them to a parcel as one headed object, with
 * the code as field 2 and the label as field 3.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class CodeLabel extends SafeParcelableBase {
    public static final Parcelable.Creator<CodeLabel> CREATOR = new SafeParcelCreator((byte) 13);
    public final int code;
    public final String label;

    public CodeLabel(int i, String str) {
        this.code = i;
        this.label = str;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The returned position must be handed to finishObjectHeader once every field has been
        // written.
        int i1 = Internal.beginObjectHeader(20293, parcel);
        Internal.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.code);
        Internal.writeString(parcel, 3, this.label);
        Internal.finishObjectHeader(i1, parcel);
    }
}
