/*
 * Runs one of three static AttributionHandler routines, picked by the action byte: 0 runs g, 1
 * runs b and then f in that order, and any other value runs h.
 */
package unnamed;

import com.adjust.sdk.AttributionHandler;

public final class AttributionHandlerTask implements Runnable {
    public final byte action;
    public final AttributionHandler handler;

    public AttributionHandlerTask(AttributionHandler attributionHandler, byte action) {
        this.action = action;
        this.handler = attributionHandler;
    }

    @Override
    public final void run() {
        byte action = this.action;
        AttributionHandler attributionHandler = this.handler;
        switch (action) {
            case 0:
                AttributionHandler.g(attributionHandler);
                break;
            case 1:
                AttributionHandler.b(attributionHandler);
                AttributionHandler.f(attributionHandler);
                break;
            default:
                AttributionHandler.h(attributionHandler);
                break;
        }
    }
}
