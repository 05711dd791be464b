// Stand-in for the Prebid Mobile SDK (not served): a banner slot that asks the bidders for demand.
// No Prebid server can be reached, so every fetch answers NO_BIDS with no targeting keywords.
package org.prebid.mobile;

import android.os.Handler;
import android.os.Looper;

import org.prebid.mobile.api.data.BidInfo;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public class BannerAdUnit {
    private final String configId;
    private final Set<String> sizes = new LinkedHashSet<>();

    public BannerAdUnit(String configId, int width, int height) {
        this.configId = configId;
        sizes.add(width + "x" + height);
    }

    public void addAdditionalSize(int width, int height) {
        sizes.add(width + "x" + height);
    }

    public String getConfigId() {
        return configId;
    }

    public Set<String> getSizes() {
        return Collections.unmodifiableSet(sizes);
    }

    public void fetchDemand(OnFetchDemandResult listener) {
        new Handler(Looper.getMainLooper()).post(() ->
                listener.onComplete(new BidInfo(ResultCode.NO_BIDS, Collections.emptyMap())));
    }

    public interface OnFetchDemandResult {
        void onComplete(BidInfo bidInfo);
    }
}
