/*
 * Holds an ID3 table-of-contents (CTOC) frame: an element id, flags for top-level and ordered, the
 * ids of child elements and any embedded sub-frames. It can be sent through an Android Parcel. The
 * Parcel constructor must read the fields in exactly the order writeToParcel writes them: string,
 * two flag bytes, string array, count, then each sub-frame.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class TableOfContentsFrame extends MetadataFrame {
    public static final Parcelable.Creator<TableOfContentsFrame> CREATOR = new Id3FrameCreator((byte) 19);
    public final String[] childElementIds;
    public final String elementId;
    public final boolean isOrdered;
    public final boolean isRoot;
    public final MetadataFrame[] subFrames;

    public TableOfContentsFrame(String elementId, boolean isRoot, boolean isOrdered, String[] childElementIds, MetadataFrame[] subFrames) {
        super("CTOC");
        this.elementId = elementId;
        this.isRoot = isRoot;
        this.isOrdered = isOrdered;
        this.childElementIds = childElementIds;
        this.subFrames = subFrames;
    }

    public TableOfContentsFrame(Parcel in) {
        super("CTOC");
        this.elementId = in.readString();
        this.isRoot = in.readByte() != 0;
        this.isOrdered = in.readByte() != 0;
        this.childElementIds = in.createStringArray();
        // The count written ahead of the sub-frames sizes the array; each frame is read back with
        // the MetadataFrame class loader.
        int subFrameCount = in.readInt();
        this.subFrames = new MetadataFrame[subFrameCount];
        for (int i = 0; i < subFrameCount; i++) {
            this.subFrames[i] = (MetadataFrame) in.readParcelable(MetadataFrame.class.getClassLoader());
        }
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        TableOfContentsFrame other = (TableOfContentsFrame) obj;
        // Arrays.equals compares child ids and sub-frames element by element, so frames built from
        // different but equal arrays are equal.
        return this.isRoot == other.isRoot && this.isOrdered == other.isOrdered && EqualityUtils.areEqual(this.elementId, other.elementId) && Arrays.equals(this.childElementIds, other.childElementIds) && Arrays.equals(this.subFrames, other.subFrames);
    }

    @Override // unnamed.MetadataFrame
    public int hashCode() {
        // Only isRoot, isOrdered and elementId feed the hash. This stays consistent with equals,
        // since equal frames agree on those fields; e.g. root, unordered and a null id give
        // ((17*31+1)*31+0)*31+0 = 507408.
        int result = (((((17 * 31) + (this.isRoot ? 1 : 0)) * 31) + (this.isOrdered ? 1 : 0)) * 31) + (this.elementId != null ? this.elementId.hashCode() : 0);
        return result;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.elementId);
        parcel.writeByte((byte) (this.isRoot ? 1 : 0));
        parcel.writeByte((byte) (this.isOrdered ? 1 : 0));
        parcel.writeStringArray(this.childElementIds);
        // Writing the length first tells the Parcel constructor how many frames to read; subFrames
        // must be non-null here.
        parcel.writeInt(this.subFrames.length);
        for (MetadataFrame frame : this.subFrames) {
            parcel.writeParcelable(frame, 0);
        }
    }
}
