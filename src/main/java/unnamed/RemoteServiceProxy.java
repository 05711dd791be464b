/*
 * Client-side Binder proxy that turns each RemoteService call into a transaction with a fixed
 * code: start 1, stop 2, notifyEvent 3, pause 4, resume 5. Only notifyEvent writes a payload into
 * the parcel.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class RemoteServiceProxy extends BinderProxy implements RemoteService {
   @Override
   public final void notifyEvent(ParcelPayload payload) {
      Parcel parcel = this.obtainData();
      ParcelHelper.writeParcelable(parcel, payload);
      this.sendTransaction(3, parcel);
   }

   @Override
   public final void start() {
      this.sendTransaction(1, this.obtainData());
   }

   @Override
   public final void stop() {
      this.sendTransaction(2, this.obtainData());
   }

   @Override
   public final void pause() {
      this.sendTransaction(4, this.obtainData());
   }

   @Override
   public final void resume() {
      this.sendTransaction(5, this.obtainData());
   }

   public RemoteServiceProxy(IBinder binder, String descriptor, byte flag) {
      super(binder, descriptor, flag);
   }
}
