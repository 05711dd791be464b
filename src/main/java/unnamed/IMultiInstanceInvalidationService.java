/*
 * Binder interface through which a client registers a callback under a name to get a client id,
 * unregisters with that id, and broadcasts invalidated table names tagged with its id.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import androidx.room.IMultiInstanceInvalidationCallback;

public interface IMultiInstanceInvalidationService extends IInterface {
    /**
     * Replacing each '$' with '.' yields the dotted interface name used as the binder descriptor.
     */
    public static final String DESCRIPTOR = "androidx$room$IMultiInstanceInvalidationService".replace('$', '.');

    void unregisterClient(IMultiInstanceInvalidationCallback callback, int clientId) throws RemoteException;

    int registerClient(IMultiInstanceInvalidationCallback callback, String name) throws RemoteException;

    void broadcastInvalidation(String[] tables, int clientId) throws RemoteException;
}
