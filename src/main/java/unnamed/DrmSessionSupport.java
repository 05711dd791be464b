/*
 * Offers DRM support that never yields a usable session.
 */
package unnamed;

import android.os.Looper;

public final class DrmSessionSupport implements DrmSessionProvider {
    @Override
    public final void prepare(Looper looper, PrepareListener eventDispatcher) {
    }

    @Override
    public final int getCryptoType(FormatInfo formatInfo) {
        // Formats that carry DRM init data report crypto type 1; all others report 0.
        return formatInfo.drmInitData != null ? 1 : 0;
    }

    @Override
    public final DrmSession createSession(DrmEventDispatcher eventDispatcher, FormatInfo formatInfo) {
        // Clear content needs no session. Encrypted content always gets an error session carrying
        // error code 6001.
        if (formatInfo.drmInitData == null) {
            return null;
        }
        return new ErrorDrmSession(new DrmError(6001, new ErrorCause()));
    }
}
