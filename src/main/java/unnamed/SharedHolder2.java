/*
 * Process-wide singleton holding an atomic reference for sharing one value across threads, plus a
 * static defaults helper.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class SharedHolder2 {

    public static final SharedHolder2 INSTANCE = new SharedHolder2();

    public static final HolderDefaults helperInstance = new HolderDefaults();

    public final AtomicReference reference = new AtomicReference();
}
