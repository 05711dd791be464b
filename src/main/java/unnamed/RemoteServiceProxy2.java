/*
 * Binder proxy whose fetchResult sends transaction code 20 with the parcel from obtainData, then
 * reads the reply into a ContextProvider2.
 */
package unnamed;

import android.os.IBinder;

public final class RemoteServiceProxy2 extends BinderProxy {
    public RemoteServiceProxy2(IBinder iBinder, String str, byte kind) {
        super(iBinder, str, kind);
    }

    public final ContextProvider2 fetchResult() {
        return ReplyReader.readContextProvider(transactAndGetReply(20, obtainData()));
    }
}
