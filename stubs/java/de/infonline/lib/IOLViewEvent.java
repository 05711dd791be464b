// Stand-in for the INFOnline measurement SDK's IOLViewEvent (de.infonline.lib), not served by
// Maven Central.
package de.infonline.lib;

public class IOLViewEvent extends IOLEvent {
    public enum IOLViewEventType { Appeared, Refreshed, Disappeared }

    public final IOLViewEventType type;

    public IOLViewEvent(IOLViewEventType type, String category, String comment) {
        super(category, comment);
        this.type = type;
    }
}
