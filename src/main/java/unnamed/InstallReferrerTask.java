/*
 * Runs one ActivityHandler job chosen by the action byte, so a single Runnable type can be posted
 * for many handler tasks. Actions 0 to 4 call handler hooks and timer callbacks. The other actions
 * look up install referrer details for one device store through the SDK's Reflection helper and
 * forward any result they find. This task keeps no state of its own and only reads the handler.
 */
package unnamed;

import com.adjust.sdk.ActivityHandler;
import com.adjust.sdk.ReferrerDetails;
import com.adjust.sdk.Reflection;

public final class InstallReferrerTask implements Runnable {
    public final byte action;
    public final ActivityHandler handler;

    public InstallReferrerTask(ActivityHandler handler, byte action) {
        this.action = action;
        this.handler = handler;
    }

    @Override
    public final void run() {
        // Values 0 to 8 each have their own case; any other action, negative bytes included, falls
        // to the default lookup.
        switch (action){
            case 0:
                ActivityHandler.i0(handler);
                break;
            case 1:
                ActivityHandler.h0(handler);
                break;
            case 2:
                ActivityHandler.g0(handler);
                break;
            case 3:
                handler.foregroundTimerFired();
                break;
            case 4:
                handler.backgroundTimerFired();
                break;
            case 5:
                // Each lookup passes the handler's context and the value of ActivityHandler.e0 for
                // it; a null result means no referrer was found, and nothing is sent.
                ReferrerDetails huaweiAdsReferrer = Reflection.getHuaweiAdsReferrer
                        (handler.getContext(), ActivityHandler.e0(handler));
                if (huaweiAdsReferrer != null) {
                    // The second argument labels the referrer source, and each case uses its own
                    // label string.
                    handler.sendInstallReferrer(huaweiAdsReferrer, "huawei_ads");
                }
                break;
            case 6:
                ReferrerDetails huaweiAppGalleryReferrer = Reflection.getHuaweiAppGalleryReferrer
                        (handler.getContext(), ActivityHandler.e0(handler));
                if (huaweiAppGalleryReferrer != null) {
                    handler.sendInstallReferrer(huaweiAppGalleryReferrer, "huawei_app_gallery");
                }
                break;
            case 7:
                ReferrerDetails samsungReferrer = Reflection.getSamsungReferrer
                        (handler.getContext(), ActivityHandler.e0(handler));
                if (samsungReferrer != null) {
                    handler.sendInstallReferrer(samsungReferrer, "samsung");
                }
                break;
            case 8:
                ReferrerDetails xiaomiReferrer = Reflection.getXiaomiReferrer
                        (handler.getContext(), ActivityHandler.e0(handler));
                if (xiaomiReferrer != null) {
                    handler.sendInstallReferrer(xiaomiReferrer, "xiaomi");
                }
                break;
            default:
                ReferrerDetails vivoReferrer = Reflection.getVivoReferrer
                        (handler.getContext(), ActivityHandler.e0(handler));
                if (vivoReferrer != null) {
                    handler.sendInstallReferrer(vivoReferrer, "vivo");
                }
                break;
        }
    }
}
