/*
 * Adapts a WebView value callback into a call on target.zza: mode 0 wraps the received string with
 * zzqr.zzg, and any other mode ignores the Void value and passes zzqr.zzf() instead.
 */
package unnamed;

import android.webkit.ValueCallback;

import com.google.ads.interactivemedia.v3.internal.zzqr;
import com.google.ads.interactivemedia.v3.internal.zzvt;

public final class ValueForwarder implements ValueCallback {
    public final byte mode;
    public final zzvt target;

    public ValueForwarder(zzvt target, byte mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onReceiveValue(Object obj) {
        switch (this.mode) {
            case 0:
                // A value that is not a String throws ClassCastException here.
                zzqr result = zzqr.zzg((String) obj);
                this.target.zza(result);
                return;
            default:
                Void ignored = (Void) obj;
                this.target.zza(zzqr.zzf());
                return;
        }
    }
}
