// Stand-in for the Adobe Target extension of the Adobe mobile SDK (com.adobe.marketing.mobile.Target),
// which Maven Central does not serve. With no Target server each request gets its default content,
// as the SDK gives when it cannot reach one.
package com.adobe.marketing.mobile;

import com.adobe.marketing.mobile.target.TargetParameters;
import com.adobe.marketing.mobile.target.TargetRequest;

import java.util.List;

public final class Target {
    private Target() {
    }

    public static void retrieveLocationContent(List<TargetRequest> requests, TargetParameters parameters) {
        for (TargetRequest request : requests) {
            if (request.contentCallback != null) request.contentCallback.call(request.defaultContent);
        }
    }
}
