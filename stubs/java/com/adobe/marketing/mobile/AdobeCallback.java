// Stand-in for the Adobe Experience Platform mobile SDK's AdobeCallback
// (com.adobe.marketing.mobile), which Maven Central does not serve.
package com.adobe.marketing.mobile;

public interface AdobeCallback<T> {
    void call(T value);
}
