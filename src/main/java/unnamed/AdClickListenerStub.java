/*
 * Binder endpoint registered under an ad click listener descriptor; it turns an incoming
 * transaction into an onAdClicked call on the wrapped ClickHandler.
 */
package unnamed;

import android.os.Parcel;

public final class AdClickListenerStub extends BinderBase implements CallbackListener {

    public final ClickHandler clickListener;

    public AdClickListenerStub(ClickHandler clickListener) {
        super("com.google.android.gms.ads.internal.client.IAdClickListener");
        this.clickListener = clickListener;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply) {
        // Only transaction code 1 is handled, and its data parcel is not read; any other code
        // returns false, marking it as unhandled.
        if (code != 1) {
            return false;
        }

        this.onCallbackReceived();
        reply.writeNoException();
        return true;
    }

    @Override
    public final void onCallbackReceived() {
        clickListener.onAdClicked();
    }
}
