/*
 * Relays callbacks from a web unit to a TBLWebListener, logging each one under a fixed tag before
 * passing it on. Render results also notify the web unit itself through its dispatch methods. Two
 * callbacks go not to the listener but to the object that TBLWebUnit.c returns, cast to
 * TBLWebUnitCallbacks.
 */
package unnamed;

import com.cyratra.android.listeners.TBLWebListener;
import com.cyratra.android.tblweb.TBLWebUnit;

public final class TBLWebUnitListenerProxy extends TBLWebUnitCallbacks {
    public final TBLWebUnit webUnit;
    public final TBLWebListener listener;

    public TBLWebUnitListenerProxy(TBLWebUnit unit, TBLWebListener listener) {
        super();
        webUnit = unit;
        this.listener = listener;
    }

    @Override
    public final void onAdCloseClick2() {
        TBLWebUnit unit = this.webUnit;
        // Forwards only when TBLWebUnit.c returns a TBLWebUnitCallbacks; otherwise the close click
        // is dropped without a log entry.
        if (TBLWebUnit.c(unit) instanceof TBLWebUnitCallbacks) {
            Logger4.log("TaboolaSDK", "CALLBACK: TBLWebUnit onAdCloseClick()");
            ((TBLWebUnitCallbacks) TBLWebUnit.c(unit)).onAdCloseClick2();
        }
    }

    @Override
    public final void onDeeperDiveQuestionSent2(String s) {
        Logger4.log("TaboolaSDK", "CALLBACK: TBLWebUnit onDeeperDiveQuestionSent()");
        ((TBLWebUnitCallbacks) TBLWebUnit.c(webUnit)).onDeeperDiveQuestionSent2(s);
    }

    @Override
    public final void onEvent(int i, String s) {
        Logger4.log("TaboolaSDK", "CALLBACK: TBLWebUnit onItemClick() actionType - " + i + " data = " + s);
        listener.onEvent(i, s);
    }

    @Override
    public final boolean onItemClick(String s, String s1, String s2, boolean z, String s3) {
        Logger4.log("TaboolaSDK", Strings.buildConcat("CALLBACK: TBLWebUnit onItemClick() placementName - ", s, " itemId = ", s1, " clickUrl = ") + s2 + " isOrganic = " + z + " customData = " + s3);
        // The listener's answer is returned to the caller unchanged.
        return listener.onItemClick(s, s1, s2, z, s3);
    }

    @Override
    public final void onOrientationChange(int i) {
        Logger4.log("TaboolaSDK", "CALLBACK: TBLWebUnit onOrientationChange() height = " + i);
        listener.onOrientationChange(i);
    }

    @Override
    public final void onRenderFailed(String s, String s1) {
        Logger4.log("TaboolaSDK", "CALLBACK: TBLWebUnit onRenderFailed() placementName - " + s + " errorMessage = " + s1);
        // In both the failure and the success path, the unit's dispatch runs before the listener
        // is called.
        webUnit.dispatchLoadFailed();
        listener.onRenderFailed(s, s1);
    }

    @Override
    public final void onRenderSuccessful(String s, int i) {
        Logger4.log("TaboolaSDK", "CALLBACK: TBLWebUnit onRenderSuccessful()");
        webUnit.dispatchLoadSuccessful();
        listener.onRenderSuccessful(s, i);
    }

    @Override
    public final void onResize(String s, int i) {
        Logger4.log("TaboolaSDK", "CALLBACK: TBLWebUnit onResize() placementName - " + s + " height = " + i);
        listener.onResize(s, i);
    }

    @Override
    public final void onUpdateContentCompleted() {
        Logger4.log("TaboolaSDK", "CALLBACK: TBLWebUnit onUpdateContentCompleted()");
        listener.onUpdateContentCompleted();
    }
}
