/*
 * Callback whose invoke result depends on a byte fixed at construction. Case 0 reports the owner
 * as fully drawn and returns zwa.a. Case 1 returns sp1.j applied to the owner. Case 2 creates a
 * NavigationHandler, hands it to the owner's navigation event dispatcher and returns it. Case 3
 * builds an ActivityViewModelProvider from the owner's application and intent extras. Any other
 * value builds an i37 around a BackCallback2.
 */
package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

public final class ActivityStateProvider implements Callback2 {
    public final byte stateType;
    public final sp1 owner;

    public ActivityStateProvider(sp1 owner, byte ordinal) {
        this.stateType = ordinal;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (stateType) {
            case 0:
                owner.reportFullyDrawn();
                return zwa.a;
            case 1:
                return sp1.j(owner);
            case 2:
                NavigationHandler handler = new NavigationHandler();
                owner.getNavigationEventDispatcher().b(handler);
                return handler;
            case 3:
                return new ActivityViewModelProvider(owner.getApplication(), owner, owner.getIntent() != null ? owner.getIntent().getExtras() : null);
            default:
                i37 dispatcher = new i37(new BackCallback2(owner, (byte) 1));
                // Below API 33 the i37 is returned without an observer. From API 33 the observer
                // is added on the main thread: when invoke runs on another thread, the
                // registration is posted to the main looper instead.
                if (Build.VERSION.SDK_INT >= 33) {
                    if (!ObjectEquals.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
                        new Handler(Looper.getMainLooper()).post(new Scheduler(owner, dispatcher, (byte) 9));
                    } else {
                        owner.getLifecycle().a(new BackDispatcherObserver(dispatcher, owner, (byte) 0));
                    }
                }
                return dispatcher;
        }
    }
}
