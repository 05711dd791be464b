/*
 * Lazy holder for one computed value. getValue runs the initializer and publishes its result with
 * a compare-and-set against the UNINITIALIZED sentinel, so every caller ends up with the first
 * published value.
 */
package unnamed;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class SafeLazy implements Lazy, Serializable
{
    public volatile Object value;
    public volatile Supplier2 initializer;
    public static final AtomicReferenceFieldUpdater VALUE_UPDATER;

    static {
        VALUE_UPDATER = AtomicReferenceFieldUpdater.newUpdater(SafeLazy.class, Object.class, "");
    }

    /**
     * Several threads may run the initializer at once. Only the thread whose compare-and-set
     * succeeds clears initializer and returns its own result; the others leave the loop once the
     * value is no longer the sentinel and read the stored value. When initializer is already null,
     * the stored value is returned directly.
     */
    @Override
    public final Object getValue() {
        Object value;
        Supplier2 value2;
        Object execute;
        Transport uninitialized;
        value = this.value;
        uninitialized = Transport.UNINITIALIZED;
        if (value != uninitialized) {
            return value;
        }
        value2 = this.initializer;
        if (value2 != null) {
            execute = value2.invoke();
            do {
                if (VALUE_UPDATER.compareAndSet(this, uninitialized, execute)) {
                    this.initializer = null;
                    return execute;
                }
            } while (VALUE_UPDATER.get(this) == uninitialized);
        }
        value = this.value;
        return value;
    }

    /**
     * Only compares against the sentinel, so it never runs the initializer; toString relies on
     * this to avoid forcing the value.
     */
    @Override
    public final boolean isInitialized() {
        return value != Transport.UNINITIALIZED;
    }

    @Override
    public final String toString() {
        if (isInitialized()) {
            return String.valueOf(getValue());
        }
        return "Lazy value not initialized yet.";
    }
}
