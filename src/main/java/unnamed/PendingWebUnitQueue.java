/*
 * Queue of weakly held web units that are handled one at a time. drainQueue pops the next unit
 * whose web view and context still exist and calls its managedFetch, and busy tells whether
 * draining is under way.
 */
package unnamed;

import android.os.Handler;

import com.cyratra.android.global_components.network.TBLNetworkManager;
import com.cyratra.android.tblweb.TBLWebUnit;

import java.lang.ref.WeakReference;
import java.util.LinkedList;

public final class PendingWebUnitQueue {
    public static final int DEFAULT_MODE = 0;
    public LinkedList pendingUnits;
    public TBLNetworkManager networkManager;
    public boolean busy;
    public Handler handler;
    public String name;
    public long lastTime;

    public final void drainQueue() {
        final LinkedList q = this.pendingUnits;

        if (q.isEmpty()) {
            this.busy = false;
            return;
        }

        this.busy = true;
        TBLWebUnit unit = (TBLWebUnit) ((WeakReference) q.pop()).get();

        // Units that were collected or have lost their web view or context are skipped by
        // recursing once per skipped entry; busy stays true after a unit is handed to
        // managedFetch.
        if (unit != null && unit.getWebView() != null && unit.getWebView().getContext() != null) {
            TBLWebUnit finalUnit = unit;
            unit.managedFetch(new com.cyratra.android.tblweb.l(this, finalUnit));
        } else {
            this.drainQueue();
        }

    }
}
