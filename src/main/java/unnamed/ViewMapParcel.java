/*
 * Parcelable carrying a View and a Map as binder-wrapped objects: the constructor unwraps both
 * IBinders through a17, and writeToParcel rewraps each in a17 under field ids 1 and 2 between the
 * header calls sle.X and sle.Y.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import java.util.Map;

public final class ViewMapParcel extends e3 {
    public static final Parcelable.Creator<ViewMapParcel> CREATOR = new i5c((byte) 27);
    public final View view;
    public final Map map;

    public ViewMapParcel(IBinder view, IBinder map) {
        this.view = (View) a17.t0(a17.p0(view));
        this.map = (Map) a17.t0(a17.p0(map));
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        int headerPosition = sle.X(20293, out);
        sle.P(out, 1, new a17(this.view));
        sle.P(out, 2, new a17(this.map));
        sle.Y(headerPosition, out);
    }
}
