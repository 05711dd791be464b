/*
 * Declares a view's lifecycle calls (start, stop, pause, forced start and stop, reset, refresh,
 * release) and setters for tags, filters, config and listener.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

public interface ViewStateHandler {

    void forceStart();

    void forceStop();

    void pause();

    void setTags(Set tags);

    void setFilters(LinkedHashSet filters);

    void reset();

    void setConfig(ViewConfig config);

    void setListener(ViewListener listener);

    void start();

    void stop();

    Set getTags();

    ViewTracker getTracker();

    void refresh();

    void release();
}
