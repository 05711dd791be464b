/*
 * A thin subclass that passes its set unchanged to the AbstractCodedWriter base constructor.
 */
package unnamed;

import java.util.Set;

public final class SetAdapter extends AbstractCodedWriter {
    public SetAdapter(Set set) {
        super(set);
    }
}
