/*
 * Parcelable pair of a capture frame rate and a temporal layer count, with value equality over
 * both fields. The parcel constructor reads the float and then the int, in the same order
 * writeToParcel writes them, so the two must change together.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class TemporalLayerConfig implements ParcelableEntry {
    public static final Parcelable.Creator<TemporalLayerConfig> CREATOR = new TemporalLayerConfigCreator((byte) 20);
    public final float captureFrameRate;
    public final int temporalLayerCount;

    public TemporalLayerConfig(Parcel parcel) {
        this.captureFrameRate = parcel.readFloat();
        this.temporalLayerCount = parcel.readInt();
    }

    public TemporalLayerConfig(int i, float f) {
        this.captureFrameRate = f;
        this.temporalLayerCount = i;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || TemporalLayerConfig.class != obj.getClass()) {
            return false;
        }
        TemporalLayerConfig temporalLayerConfig = (TemporalLayerConfig) obj;
        // Comparing floats with == treats NaN as unequal to itself, so an instance holding NaN is
        // equal to another only by identity.
        return this.captureFrameRate == temporalLayerConfig.captureFrameRate && this.temporalLayerCount == temporalLayerConfig.temporalLayerCount;
    }

    @Override
    public final int hashCode() {
        // Rate 0.0f and count 2 give (0 + 527) * 31 + 2 = 16339.
        return (Float.valueOf(this.captureFrameRate).hashCode() + 527) * 31 + this.temporalLayerCount;
    }

    @Override
    public final String toString() {
        return "smta: captureFrameRate=" + this.captureFrameRate + ", svcTemporalLayerCount=" + this.temporalLayerCount;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeFloat(this.captureFrameRate);
        parcel.writeInt(this.temporalLayerCount);
    }
}
