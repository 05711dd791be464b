// Stand-in for the Adobe mobile SDK's MobilePrivacyStatus (com.adobe.marketing.mobile), not served
// by Maven Central.
package com.adobe.marketing.mobile;

public enum MobilePrivacyStatus {
    OPT_IN, OPT_OUT, UNKNOWN
}
