/*
 * Writes one of three sets of entries into a Bundle, chosen by kind: 0 fills a child bundle from
 * BundleUtils.c, 1 puts the value as a string plus an extra entry when flag is set, and any other
 * kind writes app_switched and a video-option entry.
 */
package unnamed;

import android.os.BaseBundle;
import android.os.Bundle;

public final class BundleFiller implements BundleWriter {
    public final Object value;
    public final boolean flag;
    /**
     * Picks the branch in applyToBundle; value is cast to String for kinds 0 and 1 and to
     * VideoOptionsParcel otherwise, so it must match the kind.
     */
    public final byte kind;

    public BundleFiller(Object value, boolean flag, byte kind) {
        this.kind = kind;
        this.value = value;
        this.flag = flag;
    }

    @Override
    public final void applyToBundle(Object obj) {
        switch (this.kind) {
            case 0:
                String str2 = (String) this.value;
                Bundle bundle2 = (Bundle) obj;
                // A null value writes nothing, not even the flag.
                if (str2 != null) {
                    boolean z = this.flag;
                    BaseBundle childBundle = BundleUtils.c(bundle2, "");
                    childBundle.putString("afai", str2);
                    childBundle.putBoolean("is_afai_lat", z);
                    return;
                }
                return;
            case 1:
                Bundle bundle3 = (Bundle) obj;
                bundle3.putString("", (String) this.value);
                if (this.flag) {
                    bundle3.putString("", "1");
                    return;
                }
                return;
            default:
                Bundle bundle4 = (Bundle) obj;
                BooleanFlag booleanFlag = ConfigKeys.r6;
                // app_switched is written only while ConfigKeys.r6 reads true; the option entry
                // below does not depend on it.
                if (((Boolean) FlagRegistry.e.c.a(booleanFlag)).booleanValue()) {
                    bundle4.putBoolean("app_switched", this.flag);
                }
                VideoOptionsParcel videoOptionsParcel = (VideoOptionsParcel) this.value;
                if (videoOptionsParcel != null) {
                    int option = videoOptionsParcel.a;
                    // Options other than 1 and 2 add no entry.
                    if (option == 1) {
                        bundle4.putString("", "");
                    } else if (option == 2) {
                        bundle4.putString("", "");
                    }
                }
                return;
        }
    }
}
