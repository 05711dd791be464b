// Stand-in for the INFOnline IOMB SDK's entry point (de.infonline.lib.iomb.IOMB), not served by
// Maven Central. create() hands a local Measurement to its subscriber at once.
package de.infonline.lib.iomb;

import de.infonline.lib.iomb.measurements.Measurement;
import de.infonline.lib.iomb.measurements.iomb.IOMBSetup;

public final class IOMB {
    public interface Consumer<T> {
        void accept(T value);
    }

    public static final class Creation {
        private final Measurement measurement;

        Creation(Measurement measurement) {
            this.measurement = measurement;
        }

        public void subscribe(Consumer<Measurement> onSuccess) {
            onSuccess.accept(measurement);
        }
    }

    private IOMB() {
    }

    public static Creation create(IOMBSetup setup) {
        return new Creation(new Measurement(setup));
    }
}
