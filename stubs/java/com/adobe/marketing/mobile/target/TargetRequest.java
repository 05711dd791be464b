// Stand-in for the Adobe Target extension's TargetRequest (com.adobe.marketing.mobile.target), not
// served by Maven Central.
package com.adobe.marketing.mobile.target;

import com.adobe.marketing.mobile.AdobeCallback;

public class TargetRequest {
    public final String mboxName;
    public final TargetParameters targetParameters;
    public final String defaultContent;
    public final AdobeCallback<String> contentCallback;

    public TargetRequest(String mboxName, TargetParameters targetParameters, String defaultContent,
            AdobeCallback<String> contentCallback) {
        this.mboxName = mboxName;
        this.targetParameters = targetParameters;
        this.defaultContent = defaultContent;
        this.contentCallback = contentCallback;
    }
}
