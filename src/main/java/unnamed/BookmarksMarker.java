/*
 * Stateless marker value: every BookmarksMarker equals every other, hashes to one fixed constant
 * and prints as "Bookmarks", so INSTANCE can stand for all of them.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The bookmarks marker.
 */
public final class BookmarksMarker implements ParcelableMarker {
    public static final BookmarksMarker INSTANCE = new BookmarksMarker();
    /**
     * Parcels are read back through a MarkerCreator built with tag 14, while writeToParcel emits
     * only the int 1 and no fields.
     */
    public static final Parcelable.Creator<BookmarksMarker> CREATOR = new MarkerCreator((byte) 14);

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BookmarksMarker)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -733904982;
    }

    @Override
    public final String toString() {
        return "Bookmarks";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(1);
    }
}
