/*
 * Binder stub that receives rewarded-ad callbacks across processes and forwards them to the
 * listener inside the held RewardedCallbackHolder. onTransact decodes the transaction code and its
 * arguments, then calls the matching listener method.
 */
package unnamed;

import android.os.Parcel;

public final class RtbRewardedCallbackStub extends BinderBase implements RtbRewardedCallback
{
    public final RewardedCallbackHolder callback;

    /**
     * Passes the payload to the listener's notifyErrorParcel method; onTransact routes code 4
     * here.
     */
    @Override
    public final void onUserEarnedReward(final ParcelPayload parcelPayload) {
        ((RewardedListener) this.callback.listener).notifyErrorParcel(parcelPayload);
    }

    /**
     * Code 2 signals success with no arguments, code 3 carries an error message reported with code
     * 0, and code 4 carries a ParcelPayload; each read is followed by enforceNoDataAvail. Any
     * other code returns false without writing a reply.
     */
    @Override
    public final boolean onTransact(final int n, final Parcel parcel, final Parcel parcel2) {
        final RewardedCallbackHolder callback = this.callback;
        if (n != 2) {
            if (n != 3) {
                if (n != 4) {
                    return false;
                }
                final ParcelPayload payload = (ParcelPayload)ParcelHelper.readParcelable(parcel, ParcelPayload.CREATOR);
                ParcelHelper.enforceNoDataAvail(parcel);
                this.onUserEarnedReward(payload);
            }
            else {
                final String message = parcel.readString();
                ParcelHelper.enforceNoDataAvail(parcel);
                ((RewardedListener) callback.listener).notifyError(0, message);
            }
        }
        else {
            ((RewardedListener) callback.listener).notifySuccess();
        }
        // Reached only for codes 2 to 4; it marks the reply as completed without an exception
        // before returning true.
        parcel2.writeNoException();
        return true;
    }

    public RtbRewardedCallbackStub(final RtbAdLoader loader, final RewardedCallbackHolder callback) {
        // Registers the binder interface descriptor string with the base class.
        super("com.google.android.gms.ads.internal.mediation.client.rtb.IRewardedCallback");
        this.callback = callback;
    }
}
