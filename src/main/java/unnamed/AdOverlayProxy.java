/*
 * Client-side binder proxy: each AdOverlayListener method packs its arguments into a Parcel taken
 * from the base class and sends it under a fixed transaction code, so these codes and write orders
 * must match the receiving side exactly. Methods without arguments send an empty request.
 * exchangeBundle and fetchFlag go through transactForReply and read the reply before recycling it.
 * All other methods use sendTransaction and read nothing back.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

public final class AdOverlayProxy extends BaseBinderProxy implements AdOverlayListener {
    public AdOverlayProxy(IBinder iBinder) {
        // The descriptor string names the remote interface; the trailing byte is passed to the
        // base class unchanged.
        super(iBinder, "com.google.android.gms.ads.internal.overlay.client.IAdOverlay", (byte) 5);
    }

    @Override // unnamed.AdOverlayListener
    public final void sendCode8() {
        sendTransaction(8, obtainParcel());
    }

    @Override // unnamed.AdOverlayListener
    public final void sendArrays(int i, String[] strArr, int[] iArr) {
        // The write order (int, string array, int array) is the wire layout for code 15, and the
        // receiver must read fields in that same order.
        Parcel parcel = obtainParcel();
        parcel.writeInt(i);
        parcel.writeStringArray(strArr);
        parcel.writeIntArray(iArr);
        sendTransaction(15, parcel);
    }

    @Override // unnamed.AdOverlayListener
    public final void sendCode5() {
        sendTransaction(5, obtainParcel());
    }

    @Override // unnamed.AdOverlayListener
    public final void sendCode3() {
        sendTransaction(3, obtainParcel());
    }

    @Override // unnamed.AdOverlayListener
    public final void sendResult(int i, int i2, Intent intent) {
        Parcel parcel = obtainParcel();
        parcel.writeInt(i);
        parcel.writeInt(i2);
        // The Intent is written through ParcelHelper.writeParcelable after the two ints, as the
        // third field of transaction 12.
        ParcelHelper.writeParcelable(parcel, intent);
        sendTransaction(12, parcel);
    }

    @Override // unnamed.AdOverlayListener
    public final void sendBundle(Bundle bundle) {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeParcelable(parcel, bundle);
        sendTransaction(1, parcel);
    }

    @Override // unnamed.AdOverlayListener
    public final void exchangeBundle(Bundle bundle) {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeParcelable(parcel, bundle);
        // The Bundle is an in-out argument. A non-zero leading int in the reply means a Bundle
        // follows, and it is read back into the caller's own object; on zero the caller's bundle
        // keeps what it held. The reply is recycled in both cases.
        Parcel reply = transactForReply(6, parcel);
        if (reply.readInt() != 0) {
            bundle.readFromParcel(reply);
        }
        reply.recycle();
    }

    @Override // unnamed.AdOverlayListener
    public final void sendCode9() {
        sendTransaction(9, obtainParcel());
    }

    @Override // unnamed.AdOverlayListener
    public final void sendCode7() {
        sendTransaction(7, obtainParcel());
    }

    @Override // unnamed.AdOverlayListener
    public final void sendCode10() {
        sendTransaction(10, obtainParcel());
    }

    @Override // unnamed.AdOverlayListener
    public final void sendCode14() {
        sendTransaction(14, obtainParcel());
    }

    @Override // unnamed.AdOverlayListener
    public final boolean fetchFlag() {
        Parcel reply = transactForReply(11, obtainParcel());
        ClassLoader classLoader = ParcelHelper.classLoader;
        // The reply holds one int: any non-zero value maps to true, and zero maps to false.
        boolean z = reply.readInt() != 0;
        reply.recycle();
        return z;
    }

    @Override // unnamed.AdOverlayListener
    public final void sendCode2() {
        sendTransaction(2, obtainParcel());
    }

    @Override // unnamed.AdOverlayListener
    public final void sendCode4() {
        sendTransaction(4, obtainParcel());
    }

    @Override // unnamed.AdOverlayListener
    public final void sendParcelable(ContextProvider2 contextProvider2) {
        Parcel parcel = obtainParcel();
        // Written as a binder interface rather than a Parcelable, so the remote side receives a
        // handle it can call.
        ParcelHelper.writeInterface(parcel, contextProvider2);
        sendTransaction(13, parcel);
    }
}
