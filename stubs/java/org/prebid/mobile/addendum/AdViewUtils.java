// Stand-in for the Prebid Mobile SDK (not served): finds the size of a Prebid creative inside an
// ad view. The stand-in banners hold no creative, so the search always fails.
package org.prebid.mobile.addendum;

import android.view.View;

public final class AdViewUtils {
    private AdViewUtils() {
    }

    public static void findPrebidCreativeSize(View adView, PbFindSizeListener handler) {
        handler.failure(new PbFindSizeError(PbFindSizeError.NO_WEB_VIEW, "The view has no Prebid creative"));
    }

    public interface PbFindSizeListener {
        void success(int width, int height);

        void failure(PbFindSizeError error);
    }
}
