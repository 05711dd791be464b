/*
 * Runnable with two jobs chosen by type: type 0 creates and stores an AdvertisingIdClient on the
 * owning state, any other type passes the owner's context to AppLimitExceededException.handle.
 */
package unnamed;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import java.io.IOException;

public final class AdIdFetchTask implements Runnable {
    public final byte type;
    public final AdIdState owner;

    public AdIdFetchTask(AdIdState adIdState, byte b) {
        this.type = b;
        this.owner = adIdState;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                AdIdState adIdState = this.owner;
                try {
                    // A client is built only while none exists and the state is enabled; if
                    // building or setting it up throws, the stored client is set to null.
                    if (adIdState.client == null && adIdState.enabled) {
                        AdvertisingIdClient advertisingIdClient = new AdvertisingIdClient(adIdState.context);
                        advertisingIdClient.b(true);
                        adIdState.client = advertisingIdClient;
                        return;
                    }
                    return;
                } catch (AdIdException | IOException e) {
                    adIdState.client = null;
                    return;
                }
            default:
                AppLimitExceededException.handle(this.owner.context);
                return;
        }
    }
}
