/*
 * Parcelable base whose constructor label is returned by toString and that reports no special
 * contents.
 */
package unnamed;

public abstract class yl4 implements ParcelableEntry {
    public final String label;

    public yl4(String str) {
        this.label = str;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return this.label;
    }
}
