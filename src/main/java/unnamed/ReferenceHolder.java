package unnamed;

import java.util.concurrent.atomic.AtomicReference;

import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

/**
 * Pairs an AtomicReference that starts as null with a coroutine Mutex that starts unlocked, for
 * shared use by callers.
 */
public final class ReferenceHolder {
    public final AtomicReference pendingRef;
    public final Mutex lock;
    
    public ReferenceHolder() {
        this.pendingRef = new AtomicReference<Object>(null);
        this.lock = MutexKt.Mutex(false);
    }
}
