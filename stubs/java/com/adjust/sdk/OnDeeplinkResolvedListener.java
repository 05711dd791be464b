// Stand-in for the Adjust Android SDK's OnDeeplinkResolvedListener (com.adjust.sdk), not served by
// Maven Central.
package com.adjust.sdk;

public interface OnDeeplinkResolvedListener {
    void onDeeplinkResolved(String resolvedLink);
}
