/*
 * Forwards network changes from ConnectivityManager to the main thread. Each callback posts a
 * NetworkStateChange built from the held component, with kind 0 when a network becomes available
 * and kind 1 when it is lost.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;
import android.os.Handler;
import android.os.Looper;

public final class ConnectivityCallback extends ConnectivityManager.NetworkCallback {
    public final ComponentHolder2 holder;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public ConnectivityCallback(ComponentHolder2 audioPlayerService) {
        this.holder = audioPlayerService;
    }

    public void onAvailable(Network network) {
        this.mainHandler.post(new NetworkStateChange(this.holder, (byte) 0));
    }

    public void onLost(Network network) {
        this.mainHandler.post(new NetworkStateChange(this.holder, (byte) 1));
    }
}
