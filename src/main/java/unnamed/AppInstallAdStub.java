/*
 * Serves remote calls for a native app-install ad through a numbered-transaction switch. Codes 2
 * to 19 each write the no-exception reply header and then their payload. Most codes read one value
 * from the shared NativeAdAssets, either through an accessor or by reading a field directly while
 * holding the assets' monitor. Codes 12, 14, 15 and 16 pass work to the AdController instead. The
 * label given at construction is returned unchanged for code 19.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.Parcel;

import java.util.List;

public final class AppInstallAdStub extends BinderBase implements IInterface {
    /**
     * Returned verbatim for transaction code 19.
     */
    public final String label;
    /**
     * Source of the context wrapper for code 2 and the target of the release, record, handle and
     * report calls.
     */
    public final AdController controller;
    /**
     * Read by the accessor codes; its directly read fields are only touched while holding its
     * monitor.
     */
    public final NativeAdAssets assets;

    public AppInstallAdStub(String str, AdController adController, NativeAdAssets nativeAdAssets) {
        // The interface descriptor string is handed to the base class along with the transaction
        // handling.
        super("com.google.android.gms.ads.internal.formats.client.INativeAppInstallAd");
        this.label = str;
        this.controller = adController;
        this.assets = nativeAdAssets;
    }

    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2) {
        List list;
        double d;
        String p;
        AdImage adImage;
        WrappedObject wrappedObject;
        NativeAdAssets nativeAdAssets = this.assets;
        switch (i) {
            case 2:
                IContextWrapper iContextWrapper = new IContextWrapper(this.controller);
                parcel2.writeNoException();
                ParcelHelper.writeInterface(parcel2, iContextWrapper);
                return true;
            case 3:
                String a = nativeAdAssets.primaryText();
                parcel2.writeNoException();
                parcel2.writeString(a);
                return true;
            case 4:
                // Fields such as images, icon, rating and attribution are read inside the assets'
                // monitor so that this read does not overlap with other code synchronized on the
                // same object. Accessor codes like 3, 5 and 7 take no lock here.
                synchronized (nativeAdAssets) {
                    list = nativeAdAssets.images;
                }
                parcel2.writeNoException();
                parcel2.writeList(list);
                return true;
            case 5:
                String c = nativeAdAssets.secondaryText();
                parcel2.writeNoException();
                parcel2.writeString(c);
                return true;
            case 6:
                synchronized (nativeAdAssets) {
                    adImage = nativeAdAssets.icon;
                }
                parcel2.writeNoException();
                ParcelHelper.writeInterface(parcel2, adImage);
                return true;
            case 7:
                String e = nativeAdAssets.actionText();
                parcel2.writeNoException();
                parcel2.writeString(e);
                return true;
            case 8:
                synchronized (nativeAdAssets) {
                    d = nativeAdAssets.rating;
                }
                parcel2.writeNoException();
                parcel2.writeDouble(d);
                return true;
            case 9:
                synchronized (nativeAdAssets) {
                    // Codes 9 and 10 read the "store" and "price" keys under the assets' lock.
                    p = nativeAdAssets.stringValue("store");
                }
                parcel2.writeNoException();
                parcel2.writeString(p);
                return true;
            case 10:
                synchronized (nativeAdAssets) {
                    p = nativeAdAssets.stringValue("price");
                }
                parcel2.writeNoException();
                parcel2.writeString(p);
                return true;
            case 11:
                Bundle d2 = nativeAdAssets.extras();
                parcel2.writeNoException();
                ParcelHelper.writeParcelable(parcel2, d2);
                return true;
            case 12:
                // Code 12 only releases the controller and writes no payload after the header.
                this.controller.release();
                parcel2.writeNoException();
                return true;
            case 13:
                MediaHandle r = nativeAdAssets.mediaHandle();
                parcel2.writeNoException();
                ParcelHelper.writeInterface(parcel2, r);
                return true;
            case 14:
                // Codes 14 to 16 read one Bundle argument and call finishRead before acting on it,
                // so the request is fully consumed before the reply is written.
                Bundle bundle2 = (Bundle) ParcelHelper.readParcelable(parcel, Bundle.CREATOR);
                ParcelHelper.finishRead(parcel);
                AdController adController = this.controller;
                // The event handler runs while holding the controller's monitor, which serializes
                // it with other code locking the same controller.
                synchronized (adController) {
                    adController.eventHandler.handle(bundle2);
                }
                parcel2.writeNoException();
                return true;
            case 15:
                Bundle bundle3 = (Bundle) ParcelHelper.readParcelable(parcel, Bundle.CREATOR);
                ParcelHelper.finishRead(parcel);
                boolean o = this.controller.record(bundle3);
                parcel2.writeNoException();
                // The boolean from record is sent as an int: 1 for true, 0 for false.
                parcel2.writeInt(o ? 1 : 0);
                return true;
            case 16:
                Bundle bundle4 = (Bundle) ParcelHelper.readParcelable(parcel, Bundle.CREATOR);
                ParcelHelper.finishRead(parcel);
                AdController adController2 = this.controller;
                synchronized (adController2) {
                    adController2.eventHandler.report(bundle4);
                }
                parcel2.writeNoException();
                return true;
            case 17:
                ResultInterface s = nativeAdAssets.choicesInfo();
                parcel2.writeNoException();
                ParcelHelper.writeInterface(parcel2, s);
                return true;
            case 18:
                synchronized (nativeAdAssets) {
                    wrappedObject = nativeAdAssets.attribution;
                }
                parcel2.writeNoException();
                ParcelHelper.writeInterface(parcel2, wrappedObject);
                return true;
            case 19:
                String str2 = this.label;
                parcel2.writeNoException();
                parcel2.writeString(str2);
                return true;
            default:
                return false;
        }
    }
}
