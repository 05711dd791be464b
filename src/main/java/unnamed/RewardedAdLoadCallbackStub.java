/*
 * Receives binder calls for the rewarded ad load callback and turns them into calls on the
 * abstract callback methods. Each call's arguments are read from the incoming parcel first.
 */
package unnamed;

import android.os.Parcel;

public abstract class RewardedAdLoadCallbackStub extends BinderBase implements RewardedAdLoadCallback {
    @Override
    public final boolean onTransact(int what, Parcel data, Parcel reply) {
        // Code 1 carries no arguments, code 2 an int error code, and code 3 a typed payload. Any
        // other code returns false without writing a reply.
        if (what == 1) {
            onAdLoaded();
        } else if (what == 2) {
            int errorCode = data.readInt();
            ParcelHelper.enforceNoDataAvail(data);
            onAdFailedToLoad(errorCode);
        } else if (what != 3) {
            return false;
        } else {
            ParcelPayload payload = (ParcelPayload) ParcelHelper.readTypedObject(data, ParcelPayload.CREATOR);
            ParcelHelper.enforceNoDataAvail(data);
            onRewardedAdLoaded(payload);
        }
        reply.writeNoException();
        return true;
    }

    public RewardedAdLoadCallbackStub() {
        super("com.google.android.gms.ads.internal.rewarded.client.IRewardedAdLoadCallback");
    }
}
