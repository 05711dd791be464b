/*
 * An immutable parcelable value of three int ids and a user-data flag, compared, hashed and
 * printed over all four fields. writeToParcel writes the fields in a header-framed block, and
 * CREATOR is what Android uses to rebuild instances from a parcel.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class ComplianceOptions extends BaseParcelable {
    public static final Parcelable.Creator<ComplianceOptions> CREATOR = new ComplianceOptionsCreator((byte) 24);
    public final int callerProductId;
    public final int dataOwnerProductId;
    public final boolean isUserData;
    public final int processingReason;

    /**
     * The argument order differs from the field declarations: processingReason comes before
     * isUserData.
     */
    public ComplianceOptions(int callerProductId, int dataOwnerProductId, int processingReason, boolean isUserData) {
        this.callerProductId = callerProductId;
        this.dataOwnerProductId = dataOwnerProductId;
        this.processingReason = processingReason;
        this.isUserData = isUserData;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof ComplianceOptions)) {
            return false;
        }
        ComplianceOptions complianceOptions = (ComplianceOptions) obj;
        return this.callerProductId == complianceOptions.callerProductId && this.dataOwnerProductId == complianceOptions.dataOwnerProductId && this.processingReason == complianceOptions.processingReason && this.isUserData == complianceOptions.isUserData;
    }

    @Override
    public final int hashCode() {
        Object[] values;
        // Hashes the same four fields that equals compares, so equal options give equal hash
        // codes.
        values = new Object[]{Integer.valueOf(this.callerProductId), Integer.valueOf(this.dataOwnerProductId), Integer.valueOf(this.processingReason), Boolean.valueOf(this.isUserData)};
        return Arrays.hashCode(values);
    }

    @Override
    public final String toString() {
        int callerId = this.callerProductId;
        int ownerId = this.dataOwnerProductId;
        int reason = this.processingReason;
        String userDataText = String.valueOf(this.isUserData);
        int callerLength = String.valueOf(callerId).length();
        String ownerIdText = String.valueOf(ownerId);
        int ownerLength = ownerIdText.length();
        String reasonText = String.valueOf(reason);
        int reasonLength = reasonText.length();
        int userDataLength = userDataText.length();
        StringBuilder builder;
        // 55 is the combined length of the first two literal prefixes, and 19 and 13 are the
        // lengths of the next two; the extra 1 is the closing brace. Example: ids 7 and 12, reason
        // 0 and true give 1+55+2+19+1+13+4+1 = 96, the exact output length.
        int capacity = callerLength + 55 + ownerLength + 19 + reasonLength + 13 + userDataLength;
        builder = new StringBuilder(capacity + 1);
        builder.append("ComplianceOptions{callerProductId=");
        builder.append(callerId);
        builder.append(", dataOwnerProductId=");
        builder.append(ownerId);
        builder.append(", processingReason=");
        builder.append(reason);
        builder.append(", isUserData=");
        builder.append(userDataText);
        builder.append("}");
        return builder.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The start value returned by beginHeader must be handed to endHeader to close the block.
        // Each field is preceded by a header carrying its number, 1 to 4, and the flag is written
        // as int 1 or 0.
        int start = ComposableUpdater.beginHeader(20293, parcel);
        ComposableUpdater.writeFieldHeader(parcel, 1, 4);
        parcel.writeInt(this.callerProductId);
        ComposableUpdater.writeFieldHeader(parcel, 2, 4);
        parcel.writeInt(this.dataOwnerProductId);
        ComposableUpdater.writeFieldHeader(parcel, 3, 4);
        parcel.writeInt(this.processingReason);
        ComposableUpdater.writeFieldHeader(parcel, 4, 4);
        parcel.writeInt(this.isUserData ? 1 : 0);
        ComposableUpdater.endHeader(start, parcel);
    }
}
