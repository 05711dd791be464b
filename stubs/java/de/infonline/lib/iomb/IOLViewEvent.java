// Stand-in for the INFOnline IOMB SDK's IOLViewEvent (de.infonline.lib.iomb), not served by Maven
// Central.
package de.infonline.lib.iomb;

public class IOLViewEvent {
    public enum IOLViewEventType { Appeared, Refreshed, Disappeared }

    public final IOLViewEventType type;
    public final String category;

    public IOLViewEvent(IOLViewEventType type, String category) {
        this.type = type;
        this.category = category;
    }
}
