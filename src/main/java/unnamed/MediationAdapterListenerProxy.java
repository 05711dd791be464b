/*
 * A Binder client proxy that turns each listener callback into a one-way call to a remote object.
 * Each method takes a parcel from the base class, writes its arguments in declared order, and
 * calls transact with a fixed code for that method. The remote side must read the arguments in
 * that same order and map the same codes, so changing a code or the write order breaks the
 * exchange.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class MediationAdapterListenerProxy extends BinderProxy implements MediationAdapterListener {
    public MediationAdapterListenerProxy(IBinder iBinder) {
        // The interface descriptor string and the byte are passed to BinderProxy, which uses them
        // to set up every parcel.
        super(iBinder, "com.google.android.gms.ads.internal.mediation.client.IMediationAdapterListener", (byte) 5);
    }

    @Override // unnamed.MediationAdapterListener
    public final void onAdFailedToLoad(int i) {
        throw null;
    }

    @Override // unnamed.MediationAdapterListener
    public final void onAdError(String str) {
        throw null;
    }

    @Override // unnamed.MediationAdapterListener
    public final void onAdMetadata(ParcelPayload parcelPayload) {
        // This writes the same payload shape as onAdInfo; only the transaction code, 24 here
        // against 23 there, tells the two apart.
        Parcel obtainParcel = obtainParcel();
        ParcelUtil.writeParcelable(obtainParcel, parcelPayload);
        transact(24, obtainParcel);
    }

    @Override // unnamed.MediationAdapterListener
    public final void onAppEvent(String name, String data) {
        Parcel obtainParcel = obtainParcel();
        // The name is written before the data, so the receiver must read two strings in that
        // order.
        obtainParcel.writeString(name);
        obtainParcel.writeString(data);
        transact(9, obtainParcel);
    }

    @Override // unnamed.MediationAdapterListener
    public final void onAdImpression() {
        // Calls with no arguments still send a fresh parcel, because the receiver identifies the
        // call by its code alone.
        transact(18, obtainParcel());
    }

    @Override // unnamed.MediationAdapterListener
    public final void onAdOpened() {
        transact(8, obtainParcel());
    }

    @Override // unnamed.MediationAdapterListener
    public final void onAdLeftApplication() {
        transact(5, obtainParcel());
    }

    @Override // unnamed.MediationAdapterListener
    public final void onAdClosed() {
        transact(15, obtainParcel());
    }

    @Override // unnamed.MediationAdapterListener
    public final void onAdLoaded() {
        transact(11, obtainParcel());
    }

    @Override // unnamed.MediationAdapterListener
    public final void onAdRequestSent(MediaContentNative mediaContentNative, String value) {
        Parcel obtainParcel = obtainParcel();
        // The native object is written as a strong Binder interface rather than by value, and the
        // string follows it.
        ParcelUtil.writeStrongInterface(obtainParcel, mediaContentNative);
        obtainParcel.writeString(value);
        transact(10, obtainParcel);
    }

    @Override // unnamed.MediationAdapterListener
    public final void onAdInfo(ParcelPayload parcelPayload) {
        Parcel obtainParcel = obtainParcel();
        ParcelUtil.writeParcelable(obtainParcel, parcelPayload);
        transact(23, obtainParcel);
    }

    @Override // unnamed.MediationAdapterListener
    public final void onAdCompleted() {
        transact(25, obtainParcel());
    }

    @Override // unnamed.MediationAdapterListener
    public final void onAdResponse(AdResponse adResponse) {
        Parcel obtainParcel = obtainParcel();
        // The response is also sent as a Binder interface, so the remote side can call back into
        // it.
        ParcelUtil.writeStrongInterface(obtainParcel, adResponse);
        transact(16, obtainParcel);
    }

    @Override // unnamed.MediationAdapterListener
    public final void onAdStarted() {
        transact(20, obtainParcel());
    }

    @Override // unnamed.MediationAdapterListener
    public final void onAdRewarded(RewardData rewardData) {
        throw null;
    }

    @Override // unnamed.MediationAdapterListener
    public final void onAdSkipped() {
        transact(13, obtainParcel());
    }

    @Override // unnamed.MediationAdapterListener
    public final void onAdCodeReceived(int code, String message) {
        Parcel obtainParcel = obtainParcel();
        // The int code is written before the message string.
        obtainParcel.writeInt(code);
        obtainParcel.writeString(message);
        transact(22, obtainParcel);
    }

    @Override // unnamed.MediationAdapterListener
    public final void onAdReady() {
        transact(1, obtainParcel());
    }

    @Override // unnamed.MediationAdapterListener
    public final void onAdPaused() {
        transact(2, obtainParcel());
    }

    @Override // unnamed.MediationAdapterListener
    public final void onAdResumed(int i) {
        Parcel obtainParcel = obtainParcel();
        // The single int argument is the only content of this parcel.
        obtainParcel.writeInt(i);
        transact(3, obtainParcel);
    }

    @Override // unnamed.MediationAdapterListener
    public final void onAdVisible() {
        transact(4, obtainParcel());
    }

    @Override // unnamed.MediationAdapterListener
    public final void onAdHidden() {
        transact(6, obtainParcel());
    }
}
