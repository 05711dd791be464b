/*
 * Wraps a given set by passing it unchanged to the AbstractCodedWriter constructor.
 */
package unnamed;

import java.util.Set;

public final class ImmutableSetWrapper extends AbstractCodedWriter {
    public ImmutableSetWrapper(Set set) {
        super(set);
    }
}
