/*
 * Default-argument helper for clearing focus on a FocusImpl; a non-null obj only reports the call
 * as unsupported.
 */
package unnamed;

public interface Focusable {

    static void clearFocusDefault(Focusable focusable, boolean z, int i, Object obj) {
        if (obj == null) {
            // When bit 0 of i is set, z is replaced with false.
            if ((i & 1) != 0) {
                z = false;
            }
            ((FocusImpl) focusable).clearFocusInternal(8, z, true);
            return;
        }
        Logger6.reportUnsupported("Super calls with default arguments not supported in this target, function: clearFocus");
    }
}
