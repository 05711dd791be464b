/*
 * Parcelable pair of a setting key and an enabled flag, compared by both values and written to a
 * parcel as two numbered fields.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class RemoteSetting extends ParcelableBase {

    public static final Parcelable.Creator<RemoteSetting> CREATOR = new SettingCreator((byte) 26);

    public final String key;
    public final boolean enabled;

    public RemoteSetting(String key, boolean isEnabled) {
        this.key = key;
        this.enabled = isEnabled;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RemoteSetting)) {
            return false;
        }
        RemoteSetting remoteSetting = (RemoteSetting) other;
        return this.key.equals(remoteSetting.key) && this.enabled == remoteSetting.enabled;
    }

    /**
     * Hashes the same two values that equals compares, so equal settings get equal hashes.
     */
    public final int hashCode() {
        Object[] objArr = {this.key, Boolean.valueOf(this.enabled)};
        return Arrays.hashCode(objArr);
    }

    @Override // unnamed.ParcelableBase, android.os.Parcelable
    public final void writeToParcel(Parcel dest, int flags) {
        // The returned header position must be handed to finishObjectHeader after all fields are
        // written; field 1 is the key string, and field 2 is a 4-byte int holding 1 for enabled
        // and 0 for disabled.
        int header = ParcelWriter.beginObjectHeader(20293, dest);
        ParcelWriter.writeString(dest, 1, this.key);
        ParcelWriter.writeIntFieldHeader(dest, 2, 4);
        dest.writeInt(this.enabled ? 1 : 0);
        ParcelWriter.finishObjectHeader(header, dest);
    }
}
