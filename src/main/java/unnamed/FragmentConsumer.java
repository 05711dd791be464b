/*
 * Forwards one kind of event to the fragment manager. The kind is fixed at construction: 0 takes a
 * Configuration, 1 an Integer level, 2 a StateChange, and any other value a BooleanFlag. Each
 * branch forwards only when the manager's P() returns true, and each passes false as its last
 * argument. An event that fails the check is dropped.
 */
package unnamed;

import android.content.res.Configuration;

import androidx.fragment.app.a0;

public final class FragmentConsumer implements ConsumerCallback
{
    public final byte kind;
    public final a0 fragmentManager;
    
    public FragmentConsumer(final a0 fragmentManager, final byte kind) {
        this.kind = kind;
        this.fragmentManager = fragmentManager;
    }
    
    @Override
    public final void accept(final Object o) {
        // The argument must match the type this kind expects, or the cast throws
        // ClassCastException.
        switch (this.kind) {
            case 0: {
                final Configuration configuration = (Configuration)o;
                final a0 fragmentManager = this.fragmentManager;
                if (fragmentManager.P()) {
                    fragmentManager.j(false, configuration);
                }
                return;
            }
            case 1: {
                final Integer level = (Integer)o;
                final a0 fragmentManager = this.fragmentManager;
                // Only level 80 is forwarded, so 60, for example, is dropped. A null Integer
                // throws NullPointerException when unboxed.
                if (fragmentManager.P() && level.intValue() == 80) {
                    fragmentManager.n(false);
                }
                return;
            }
            case 2: {
                final StateChange stateChange = (StateChange)o;
                final a0 fragmentManager = this.fragmentManager;
                if (fragmentManager.P()) {
                    fragmentManager.o(stateChange.state, false);
                }
                return;
            }
            // Every kind above 2, and any negative byte, lands here.
            default: {
                final BooleanFlag booleanFlag = (BooleanFlag)o;
                final a0 fragmentManager = this.fragmentManager;
                if (fragmentManager.P()) {
                    fragmentManager.t(booleanFlag.enabled, false);
                }
                return;
            }
        }
    }
}
