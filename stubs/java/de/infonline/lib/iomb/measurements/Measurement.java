// Stand-in for the INFOnline IOMB SDK's Measurement (de.infonline.lib.iomb.measurements), not
// served by Maven Central. Records the events it is given; sends nothing.
package de.infonline.lib.iomb.measurements;

import de.infonline.lib.iomb.IOLViewEvent;
import de.infonline.lib.iomb.measurements.iomb.IOMBSetup;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class Measurement {
    public final IOMBSetup setup;
    public final List<IOLViewEvent> loggedEvents = new CopyOnWriteArrayList<>();

    public Measurement(IOMBSetup setup) {
        this.setup = setup;
    }

    public void logEvent(IOLViewEvent event) {
        loggedEvents.add(event);
    }
}
