/*
 * On an ad error, logs the error and tears down the controller's bridge, then runs the done
 * action. The logged text is "AdErrorListener: " plus the error message and the error code's name
 * in parentheses, for example "AdErrorListener: msg (NAME)".
 */
package unnamed;

import com.google.ads.interactivemedia.v3.impl.JavaScriptMessage$MsgType;

public final class AdErrorForwarder implements v9 {
    public final AdsController owner;
    public final DoneAction onDone;

    public AdErrorForwarder(AdsController owner, DoneAction onDone) {
        this.owner = owner;
        this.onDone = onDone;
    }

    @Override
    public final void a(w9 adErrorEvent) {
        u9 error = ((see) adErrorEvent).a;
        String message = error.getMessage();
        int errorCode = error.a;
        String concat = DispatchUtil.concatMessage("AdErrorListener: ", message, " (")
            .append(DispatchUtil.errorCodeName(errorCode))
            .append(")")
            .toString();
        AdsController adsController = this.owner;
        c36 logger = mda.a;
        logger.w(AdsController.class.getSimpleName());
        logger.m(null, concat);
        WebViewBridge webViewBridge = adsController.bridge;
        // The bridge is sent the destroy message and flagged destroyed before the controller drops
        // its reference. onDone runs only after this teardown, even when no bridge existed.
        if(webViewBridge != null) {
            webViewBridge.send(JavaScriptMessage$MsgType.destroy);
            webViewBridge.destroyed = true;
        }
        adsController.bridge = null;
        this.onDone.invoke();
    }
}
