/*
 * Option provider that simply exposes the set of elements it was built with.
 */
package unnamed;

import java.util.Set;

public final class OptionSetHolder implements OptionProvider {
    public final Set elements;

    public OptionSetHolder(Set elements) {
        this.elements = elements;
    }
}
