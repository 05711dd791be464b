/*
 * Receives binder transactions for the native ad view delegate and routes each transaction code to
 * one of the abstract delegate methods. Each case reads its arguments from the incoming parcel in
 * a fixed order and, except for destroy, calls ParcelHelper.enforceNoDataAvail after reading. It
 * then calls the delegate method and writes a no-exception reply. Only getAssetView sends a value
 * back, written as a strong interface after the no-exception marker. Codes other than 1 through 9
 * return false, telling the binder layer the transaction was not handled.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

/**
 * Binder stub that unpacks incoming native ad view delegate calls.
 */
public abstract class NativeAdViewDelegateStub extends BinderBase implements NativeAdViewDelegate {

  public static final int STUB_VERSION = 0;

  public NativeAdViewDelegateStub() {
    // The string handed to BinderBase is the interface descriptor this stub answers for, and
    // callers must use the same one.
    super("com.google.android.gms.ads.internal.formats.client.INativeAdViewDelegate");
  }

  @Override
  public final boolean onTransact(int code, Parcel data, Parcel reply) {

    ContextProvider2 contextProvider;
    String s;
    MediaContent2 mediaContent2;

    switch (code) {

      case 1:
        // Arguments must be read in the order the caller wrote them: the asset name comes before
        // the view binder here.
        s = data.readString();
        contextProvider = ContextUtils.asInterface(data.readStrongBinder());
        ParcelHelper.enforceNoDataAvail(data);
        setAssetView(contextProvider, s);
        reply.writeNoException();
        return true;

      case 2:
        s = data.readString();
        ParcelHelper.enforceNoDataAvail(data);
        ContextProvider2 assetView = getAssetView(s);
        reply.writeNoException();
        // The no-exception marker is written before the result, so the caller reads them in that
        // order.
        ParcelHelper.writeStrongInterface(reply, assetView);
        return true;

      case 3:
        contextProvider = ContextUtils.asInterface(data.readStrongBinder());
        ParcelHelper.enforceNoDataAvail(data);
        setAdView(contextProvider);
        reply.writeNoException();
        return true;

      case 4:
        // destroy takes no arguments, so nothing is read from the parcel and no data check is
        // made.
        destroy();
        reply.writeNoException();
        return true;

      case 5:
        ContextUtils.asInterface(data.readStrongBinder());
        data.readInt();
        ParcelHelper.enforceNoDataAvail(data);
        reply.writeNoException();
        return true;

      case 6:
        contextProvider = ContextUtils.asInterface(data.readStrongBinder());
        ParcelHelper.enforceNoDataAvail(data);
        setTrackedView(contextProvider);
        reply.writeNoException();
        return true;

      case 7:
        contextProvider = ContextUtils.asInterface(data.readStrongBinder());
        ParcelHelper.enforceNoDataAvail(data);
        setMainView(contextProvider);
        reply.writeNoException();
        return true;

      case 8:
        // A null binder is passed on as null. A binder whose queryLocalInterface returns a
        // MediaContent2 is used directly, which is the same-process case, and any other binder is
        // wrapped in a MediaContentProxy that forwards calls across processes.
        IBinder binder = data.readStrongBinder();
        if (binder == null) {
          mediaContent2 = null;
        } else {
          IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.IMediaContent");
          if (queryLocalInterface instanceof MediaContent2) {
            mediaContent2 = (MediaContent2) queryLocalInterface;
          } else {
            mediaContent2 = new MediaContentProxy(binder, "com.google.android.gms.ads.internal.formats.client.IMediaContent",
                (byte) 5);
          }
        }
        ParcelHelper.enforceNoDataAvail(data);
        setMediaContent(mediaContent2);
        reply.writeNoException();
        return true;

      case 9:
        contextProvider = ContextUtils.asInterface(data.readStrongBinder());
        ParcelHelper.enforceNoDataAvail(data);
        setTouchView(contextProvider);
        reply.writeNoException();
        return true;

      default:
        return false;
    }
  }
}
