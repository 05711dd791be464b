/*
 * Review info that pairs a required PendingIntent with an isNoOp flag, with value equality,
 * hashing and text over both fields.
 */
package unnamed;

import android.app.PendingIntent;

public final class bub extends ReviewInfoBase {

    public final PendingIntent pendingIntent;
    public final boolean isNoOp;

    public bub(PendingIntent pendingIntent, boolean isNoOp) {
        // A null pendingIntent is reported through failNull, and if that returns, throw null
        // raises a NullPointerException, so no instance is built.
        if (pendingIntent == null) {
            ErrorLogger2.failNull("Null pendingIntent");
            throw null;
        }
        this.pendingIntent = pendingIntent;
        this.isNoOp = isNoOp;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (obj instanceof ReviewInfoBase) {
            bub reviewInfo = (bub) (ReviewInfoBase) obj;

            PendingIntent pi2 = reviewInfo.pendingIntent;

            return this.pendingIntent.equals(pi2) && this.isNoOp == reviewInfo.isNoOp;
        }

        return false;
    }


    @Override
    public final int hashCode() {
        // Mixes the intent's hash with 1000003, letting int overflow wrap, then XORs 1231 for true
        // or 1237 for false, the same constants Boolean.hashCode uses.
        int i = (this.pendingIntent.hashCode() ^ 1000003) * 1000003;
        int iHashCode = 1237;
        if (true == this.isNoOp) iHashCode = 1231;

        return i ^ iHashCode;
    }

    @Override
    public final String toString() {
        return CacheKeyBuilder.finish(CacheKeyBuilder.start("ReviewInfo{pendingIntent=", this.pendingIntent.toString(), ", isNoOp="), this.isNoOp, "}");
    }
}
