/*
 * Plain WeakReference subclass whose only member is a constructor that forwards the referent.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class WeakRef extends WeakReference {

    public WeakRef(Object ref) {
        super(ref);
    }
}
