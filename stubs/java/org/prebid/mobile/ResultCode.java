// Stand-in for the Prebid Mobile SDK (org.prebid:prebid-mobile-sdk, not served): outcome of a bid fetch.
package org.prebid.mobile;

public enum ResultCode {
    SUCCESS,
    NO_BIDS,
    PREBID_SERVER_ERROR,
    TIMEOUT
}
