/*
 * Builds and starts a full-screen ad overlay from the parts of a loaded ad. launch reads the
 * payload, shared state, context, config and surface held in the untyped fields and folds the
 * state and config into OverlaySettings. It then resolves the screen orientation and passes
 * everything to OverlayStarter.start inside an AdOverlayInfoParcel. launch casts the fields to the
 * types the nine-argument constructor receives. postOnMainThread instead treats handle as a
 * LazyValue that yields a Handler, which is what the three-argument constructor stores there.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;

import java.util.ArrayList;

/**
 * Built either from a host context or from the parts of a loaded ad; the fields hold different values in each case.
 */
public final class AdOverlayLauncher implements AdLauncher {

    public final Object target;
    public final Object context;
    public final Object config;
    public final Object request;
    public final Object handle;
    public final Object state;
    /**
     * useState, extension and listener are the only mutable fields; launch reads useState to
     * decide whether the shared state is consulted at all.
     */
    public boolean useState;
    public Object extension;
    public Object listener;

    public AdOverlayLauncher(Context context, HostConfig config, Intent request) {
        target = new ArrayList<>();
        this.context = context;
        this.config = config;
        this.request = request;
        // handle wraps a supplier here; postOnMainThread casts it to LazyValue and posts through
        // the Handler its getValue returns.
        handle = Lazies.create(new IndexedSupplier((byte) 26));
        state = new LauncherTask(this, (byte) 1);
    }

    /**
     * A wrapper built from this launcher and uiRunnable is posted, not uiRunnable itself, so the
     * wrapper is what runs on the handler's thread.
     */
    public void postOnMainThread(Runnable uiRunnable) {
        ((Handler) ((LazyValue) handle).getValue()).post(new IndexedRunnable(this, uiRunnable, (byte) 23));
    }

    @Override
    public void launch(boolean showRewarded, Context context, OverlayCallback callback) {
        AdPayload request = (AdPayload) this.request;
        SharedState state = (SharedState) this.state;
        AdComponent component = (AdComponent) ComponentLookup.find((AdContext) this.context);
        AdSurface view = (AdSurface) this.target;
        view.setActive(true);
        boolean useState = this.useState;
        // Without shared state the overlay counts as checked; otherwise state.check(true) decides.
        boolean checked = useState ? state.check(true) : true;
        boolean enabled = false;
        float level = 0.0F;
        if (useState) {
            // Each field is read under the state's monitor, so values written under the same lock
            // by other threads are seen; with useState false, enabled stays false and level stays
            // 0.
            synchronized (state) {
                enabled = state.enabled;
            }
            synchronized (state) {
                level = state.level;
            }
        }
        AdConfig config = (AdConfig) this.config;
        OverlaySettings settings = new OverlaySettings(checked, true, enabled, level, showRewarded, config.overlayFlag, false);
        // onPrepare runs before the parcel is built, and a null callback is allowed.
        if (callback != null) {
            callback.onPrepare();
        }
        OverlayStarter starter = Services.instance.overlayStarter;
        Object creator = AdOverlayInfoParcel.CREATOR;
        ClickListener clickListener = (ClickListener) component.clickListenerProvider.get();
        int orientation = config.orientation;
        // -1 leaves the orientation to the targeting options
        if (orientation == -1) {
            Targeting targeting = request.targeting;
            if (targeting != null) {
                int targetOrientation = targeting.orientation;
                // Targeting orientation 1 maps to 7 and 2 maps to 6; any other value, or no
                // targeting at all, logs a warning and leaves -1 in the parcel. For example,
                // config -1 with targeting 2 launches with 6.
                if (targetOrientation == 1) {
                    orientation = 7;
                } else if (targetOrientation == 2) {
                    orientation = 6;
                } else {
                    int logLevel = DebugLog.level;
                    DebugLog.warn("Error setting app open orientation; no targeting orientation available.");
                }
            } else {
                int logLevel = DebugLog.level;
                DebugLog.warn("Error setting app open orientation; no targeting orientation available.");
            }
        }
        VersionData versionData = (VersionData) this.handle;
        String label = config.overlayLabel;
        IdPair ids = config.ids;
        String second = ids.second;
        String first = ids.first;
        // The extension is forwarded only when config.hasExtension() is true; otherwise the parcel
        // gets null even if the field is set.
        Extension extension = config.hasExtension() ? (Extension) this.extension : null;
        String requestId = request.requestId;
        String identifier = view.getIdentifier();
        // The parcel carries the surface both as the view and as the source of the identifier,
        // along with the click listener from the component found for the context.
        OverlayStarter.start(context, new AdOverlayInfoParcel(clickListener, view, orientation, versionData, label, settings, second, first, requestId, callback, extension, identifier), true, (LaunchListener) this.listener);
    }

    @Override
    public AdConfig getConfig() {
        return (AdConfig) config;
    }

    public AdOverlayLauncher(VersionData handle, AdContext context, AdConfig config, AdSurface target, AdPayload request, boolean useState, SharedState state, Extension extension, LaunchListener listener) {
        this.handle = handle;
        this.context = context;
        this.config = config;
        this.target = target;
        this.request = request;
        this.useState = useState;
        this.state = state;
        this.extension = extension;
        this.listener = listener;
    }
}
