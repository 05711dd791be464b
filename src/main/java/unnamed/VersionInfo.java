/*
 * Parcelable record of a version code, major, minor and label. writeToParcel writes them as
 * numbered fields inside a header whose total size is filled in at the end, and CREATOR builds
 * instances back.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class VersionInfo extends ParcelableBase {
    public static final Parcelable.Creator<VersionInfo> CREATOR = new VersionInfoCreator((byte) 22);
    public final int versionCode;
    public final int major;
    public final String label;
    public final int minor;

    public VersionInfo(int versionCode, String label, int major, int minor) {
        this.versionCode = versionCode;
        this.major = major;
        this.label = label;
        this.minor = minor;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The returned position is what finishHeader uses to fill in the length, so finishHeader
        // must come after every field.
        int size = Internal.beginHeader(20293, dest);
        // Each int field gets a header with its id and length 4, matching the four-byte int that
        // follows; the fields use ids 1, 2, 3 and 1000.
        Internal.writeHeader(dest, 1, 4);
        dest.writeInt(this.major);
        Internal.writeString(dest, 2, this.label);
        Internal.writeHeader(dest, 3, 4);
        dest.writeInt(this.minor);
        Internal.writeHeader(dest, 1000, 4);
        dest.writeInt(this.versionCode);
        Internal.finishHeader(size, dest);
    }
}
