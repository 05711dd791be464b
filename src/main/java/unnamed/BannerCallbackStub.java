/*
 * Receives binder transactions for a banner load and turns each one into a call on the
 * AdLoadCallback held by delegate. onTransact reads the arguments for codes 1 to 4, stores any
 * returned view or interscroller object on renderer, and only then notifies the callback, so the
 * callback can read the stored result. Code 3 and direct onAdError calls both end in onLoadError.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.view.View;

public final class BannerCallbackStub extends BinderBase implements BannerCallback {

    public final BannerAdState renderer;
    public final CallbackHolder delegate;

    public BannerCallbackStub(BannerAdState renderer, CallbackHolder delegate) {
        // Passes the interface descriptor to the base; callers must send the same token for these
        // codes to reach this object.
        super("com.google.android.gms.ads.internal.mediation.client.rtb.IBannerCallback");
        this.renderer = renderer;
        this.delegate = delegate;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply) {
        BannerAdState renderer = this.renderer;
        CallbackHolder delegate = this.delegate;
        switch (code) {
            case 1:
                ContextProvider2 iContextProvider = ContextUtils.asWrapper(data.readStrongBinder());
                // The parcel is checked only after all arguments are read and before any state
                // changes or callbacks run.
                ParcelHelper.ensureFullyRead(data);

                // The view is stored before onLoaded, so the callback sees it already set.
                renderer.adView = (View) ContextUtils.unwrap(iContextProvider);
                ((AdLoadCallback) delegate.callback).onLoaded();
                break;
            case 2:
                String message = data.readString();
                ParcelHelper.ensureFullyRead(data);
                ((AdLoadCallback) delegate.callback).onLoadFailed(0, message);
                break;
            case 3:
                ParcelPayload error =
                        (ParcelPayload) ParcelHelper.readTyped(data, ParcelPayload.CREATOR);
                ParcelHelper.ensureFullyRead(data);

                onAdError(error);
                break;
            case 4:
                IBinder readStrongBinder = data.readStrongBinder();
                InterscrollerAdProxy interscrollerAd = null;
                // A null binder leaves interscrollerAd null. Otherwise, when the caller is in the
                // same process, queryLocalInterface returns the object itself, and a new proxy
                // wraps the binder only when it does not.
                if (readStrongBinder == null) {
                    interscrollerAd = null;
                } else {
                    IInterface queryLocalInterface =
                            readStrongBinder
                                    .queryLocalInterface(
                                            "com.google.android.gms.ads.internal.mediation.client.IMediationInterscrollerAd");
                    if (queryLocalInterface instanceof InterscrollerAdProxy) {
                        interscrollerAd = (InterscrollerAdProxy) queryLocalInterface;
                    } else {
                        interscrollerAd = new InterscrollerAdProxy(readStrongBinder);
                    }
                }

                ParcelHelper.ensureFullyRead(data);

                // As with code 1, the object is stored before onLoaded fires.
                renderer.interscrollerAd = interscrollerAd;
                ((AdLoadCallback) delegate.callback).onLoaded();
                break;
            default:
                // Unknown codes return false without writing anything to reply.
                return false;
        }
        // A handled code writes the no-exception header before returning true.
        reply.writeNoException();
        return true;
    }

    @Override
    public final void onAdError(ParcelPayload p0) {
        ((AdLoadCallback) delegate.callback).onLoadError(p0);
    }
}
