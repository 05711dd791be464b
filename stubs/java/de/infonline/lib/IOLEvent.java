// Stand-in for the INFOnline measurement SDK's IOLEvent (de.infonline.lib), not served by Maven
// Central.
package de.infonline.lib;

public abstract class IOLEvent {
    public final String category;
    public final String comment;

    protected IOLEvent(String category, String comment) {
        this.category = category;
        this.comment = comment;
    }
}
