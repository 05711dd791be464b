/*
 * Base for a page that holds network, config, monitor and advertising-id collaborators. It also
 * keeps a page view id and soft references to the widgets it created; subclasses react to
 * placement configuration.
 */
package unnamed;

import com.cyratra.android.global_components.network.TBLNetworkManager;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public abstract class TaboolaPageBase {
    public rv9 mTBLAdvertisingIdInfo;
    protected TBLNetworkManager mTBLNetworkManager;
    protected ax9 mTBLConfigManager;
    protected ez9 mTBLMonitorHelper;
    protected List<SoftReference<c1a>> mCreatedWidgets = new ArrayList<>();
    protected String mPageViewId;

    public TaboolaPageBase(TBLNetworkManager tblNetworkManager, ax9 tblConfigManager, ez9 tblMonitorHelper, rv9 tblAdvertisingIdInfo) {
        mTBLNetworkManager = tblNetworkManager;
        mTBLConfigManager = tblConfigManager;
        mTBLAdvertisingIdInfo = tblAdvertisingIdInfo;
        mTBLMonitorHelper = tblMonitorHelper;
        assignNewViewId();
    }

    public void assignNewViewId() {
        // The current time in milliseconds as a decimal string, so two calls within the same
        // millisecond give the same id.
        mPageViewId = Long.toString(System.currentTimeMillis());
    }

    public abstract void onConfigurationReceived(Map placementsConfiguration);

    public void clearAllWidgets() {
        for (SoftReference<c1a> softReference : mCreatedWidgets) {
            // Entries may be null, and referents may already be reclaimed by the garbage
            // collector, so both cases are skipped.
            if (softReference != null) {
                c1a widget = softReference.get();
                if (widget != null) {
                    widget.clear();
                }
            }
        }
        // A new list is assigned instead of clearing the old one, so a list returned earlier by
        // getCreatedWidgets keeps its old entries.
        mCreatedWidgets = new ArrayList<>();
    }

    public List<SoftReference<c1a>> getCreatedWidgets() {
        return mCreatedWidgets;
    }
}
