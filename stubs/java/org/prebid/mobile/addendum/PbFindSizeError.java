// Stand-in for the Prebid Mobile SDK (not served): why no Prebid creative size was found; the
// in-tree PBCreativeScanResult is its base.
package org.prebid.mobile.addendum;

public final class PbFindSizeError extends PBCreativeScanResult {
    public static final int NO_WEB_VIEW = 201;

    PbFindSizeError(int code, String description) {
        super(code, 2, description);
    }
}
