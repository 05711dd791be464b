/*
 * A client-side Binder proxy for the signal generator interface. generateSignals packs its three
 * arguments into a parcel and sends it as transaction 1.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class SignalGeneratorProxy extends BaseBinderProxy implements SignalGenerator {
  public SignalGeneratorProxy(IBinder binder) {
    super(binder, "com.google.android.gms.ads.internal.signals.ISignalGenerator", (byte) 5);
  }

  @Override
  public final void generateSignals(ContextProvider2 contextWrapper, SignalCallback callback, SignalOptions options) {
    Parcel sender = obtainParcel();
    // The arguments are written in a fixed order: context, callback, then options. The remote side
    // must read them in the same order.
    ParcelHelper.writeStrongInterface(sender, contextWrapper);
    ParcelHelper.writeTypedObject(sender, callback);
    ParcelHelper.writeStrongInterface(sender, options);
    sendTransaction(1, sender);
  }
}
