// Stand-in for the Prebid Mobile SDK (not served): told of each bid request and its response.
package org.prebid.mobile;

import org.json.JSONObject;

public interface PrebidEventDelegate {
    void onBidResponse(JSONObject request, JSONObject response);
}
