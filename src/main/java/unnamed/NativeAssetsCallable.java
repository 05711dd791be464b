/*
 * Waits on a set of deferred results and merges them into one NativeAdAssets object, which it
 * returns. call() blocks on each DeferredValue in a fixed order and writes each result onto the
 * assets object under its monitor, parsing mute reasons and a default reason from the ad JSON
 * along the way. Two flags from AppSettings2 decide whether a trace event is recorded and whether
 * the template renderer is stored as a pending future instead of being awaited. Fields are set one
 * at a time, so an exception from any get leaves the object partly filled.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

import org.json.JSONArray;
import org.json.JSONObject;

public final class NativeAssetsCallable implements Callable {
    /**
     * Only its traceContext is read, and only when the rendering trace flag is on.
     */
    public final AdRenderContext renderContext;
    public final DeferredValue assetsFuture;
    public final DeferredValue assetListFuture;
    public final DeferredValue videoFuture;
    public final DeferredValue metadataFuture;
    public final DeferredValue payloadFuture;
    /**
     * Ad JSON read for its "mute" object and "template_id"; unlike the other fields it is already
     * available.
     */
    public final JSONObject muteJson;
    public final DeferredValue viewFuture;
    public final DeferredValue bundleFuture;
    public final DeferredValue secondViewFuture;
    public final DeferredValue templateFuture;
    /**
     * Resolves to a list of AssetEntry applied last: kind 1 goes to setNativeAsset, any other kind
     * to customAssets.
     */
    public final DeferredValue assetEntriesFuture;

    public NativeAssetsCallable(final AdRenderContext renderContext, final DeferredValue assetsFuture, final DeferredValue assetListFuture, final DeferredValue videoFuture, final DeferredValue metadataFuture, final DeferredValue payloadFuture, final JSONObject muteJson, final DeferredValue viewFuture, final DeferredValue bundleFuture, final DeferredValue secondViewFuture, final DeferredValue templateFuture, final DeferredValue assetEntriesFuture) {
        this.renderContext = renderContext;
        this.assetsFuture = assetsFuture;
        this.assetListFuture = assetListFuture;
        this.videoFuture = videoFuture;
        this.metadataFuture = metadataFuture;
        this.payloadFuture = payloadFuture;
        this.muteJson = muteJson;
        this.viewFuture = viewFuture;
        this.bundleFuture = bundleFuture;
        this.secondViewFuture = secondViewFuture;
        this.templateFuture = templateFuture;
        this.assetEntriesFuture = assetEntriesFuture;
    }

    @Override
    public final Object call() throws InterruptedException, ExecutionException {
        final AdRenderContext renderContext = this.renderContext;
        final DeferredValue assetsFuture = this.assetsFuture;
        final DeferredValue assetListFuture = this.assetListFuture;
        final DeferredValue videoFuture = this.videoFuture;
        final DeferredValue metadataFuture = this.metadataFuture;
        final DeferredValue payloadFuture = this.payloadFuture;
        final JSONObject muteJson = this.muteJson;
        final DeferredValue viewFuture = this.viewFuture;
        final DeferredValue bundleFuture = this.bundleFuture;
        final DeferredValue secondViewFuture = this.secondViewFuture;
        final DeferredValue templateFuture = this.templateFuture;
        final DeferredValue assetEntriesFuture = this.assetEntriesFuture;
        // Records the end of native asset loading in the trace only when the rendering trace flag
        // is set.
        if ((Boolean) AppSettings2.INSTANCE.flags.read(ConfigKeys.RENDERING_TRACE_ENABLED)) {
            final TraceContext traceContext = (TraceContext) renderContext.traceContext;
            TraceEvents.record(AppLogger.RENDERING, traceContext, "rendering-native-assets-loading-end");
        }
        // Must be awaited first, since every later result is written onto this same instance.
        final NativeAdAssets nativeAdAssets = (NativeAdAssets) assetsFuture.get();
        final List assetList = (List) assetListFuture.get();
        // Each get runs outside the lock and only the field write is synchronized, so a slow
        // future never holds the monitor while readers that lock on nativeAdAssets see each field
        // set whole.
        synchronized (nativeAdAssets) {
            nativeAdAssets.assetList = assetList;
        }
        final AdMetadata videoMetadata = (AdMetadata) videoFuture.get();
        synchronized (nativeAdAssets) {
            nativeAdAssets.videoMetadata = videoMetadata;
        }
        final AdMetadata metadata = (AdMetadata) metadataFuture.get();
        synchronized (nativeAdAssets) {
            nativeAdAssets.metadata = metadata;
        }
        final ResultInterface payload = (ResultInterface) payloadFuture.get();
        synchronized (nativeAdAssets) {
            nativeAdAssets.payload = payload;
        }
        // A missing mute object, a missing reasons array or an empty one all give
        // EmptyMuteReasons.INSTANCE. Entries that MuteReasonParser returns null for are dropped,
        // so an array of three with one unparsable entry yields a two-element list.
        final JSONObject optJSONObject = muteJson.optJSONObject("mute");
        MuteReasons muteReasons;
        if (optJSONObject != null) {
            final JSONArray optJSONArray = optJSONObject.optJSONArray("reasons");
            if (optJSONArray != null && optJSONArray.length() > 0) {
                final ArrayList<MuteReason> list = new ArrayList<>();
                for (int i = 0; i < optJSONArray.length(); ++i) {
                    final MuteReason reason = MuteReasonParser.parse(optJSONArray.optJSONObject(i));
                    if (reason != null) {
                        list.add(reason);
                    }
                }
                muteReasons = MuteReasons.copyOf(list);
            }
            else {
                final MuteReasonsDefaults defaults = MuteReasons.DEFAULTS;
                muteReasons = EmptyMuteReasons.INSTANCE;
            }
        }
        else {
            final MuteReasonsDefaults defaults = MuteReasons.DEFAULTS;
            muteReasons = EmptyMuteReasons.INSTANCE;
        }
        synchronized (nativeAdAssets) {
            nativeAdAssets.muteReasons = muteReasons;
        }
        // Read independently of the reasons array: set only when mute.default_reason is an object,
        // otherwise null is written, clearing any earlier value.
        final JSONObject optJSONObject2 = muteJson.optJSONObject("mute");
        JSONObject defaultReasonJson;
        MuteReason defaultReason;
        if (optJSONObject2 != null && (defaultReasonJson = optJSONObject2.optJSONObject("default_reason")) != null) {
            defaultReason = MuteReasonParser.parse(defaultReasonJson);
        }
        else {
            defaultReason = null;
        }
        synchronized (nativeAdAssets) {
            nativeAdAssets.defaultMuteReason = defaultReason;
        }
        // A null renderer leaves renderer, rendererView and rendererHandle as they were.
        final AdRenderer adRenderer = (AdRenderer) viewFuture.get();
        if (adRenderer != null) {
            synchronized (nativeAdAssets) {
                nativeAdAssets.renderer = adRenderer;
            }
            final View rendererView = adRenderer.getView();
            synchronized (nativeAdAssets) {
                nativeAdAssets.rendererView = rendererView;
            }
            final RendererHandle rendererHandle = adRenderer.getHandle();
            synchronized (nativeAdAssets) {
                nativeAdAssets.rendererHandle = rendererHandle;
            }
        }
        // Extras are merged into the existing bundle with putAll, so keys already present survive
        // unless the new bundle overwrites them.
        nativeAdAssets.getExtras().putAll((Bundle) bundleFuture.get());
        // For the second renderer only the view is kept; no handle is stored.
        final AdRenderer adRenderer2 = (AdRenderer) secondViewFuture.get();
        if (adRenderer2 != null) {
            synchronized (nativeAdAssets) {
                nativeAdAssets.secondRenderer = adRenderer2;
            }
            final View secondView = adRenderer2.getView();
            synchronized (nativeAdAssets) {
                nativeAdAssets.secondRendererView = secondView;
            }
        }
        // When enabled (except for template 3) the template renderer is kept pending instead of awaited.
        if ((Boolean) AppSettings2.INSTANCE.flags.read(ConfigKeys.DEFERRED_TEMPLATE_RENDERER) && muteJson.optInt("template_id") != 3) {
            // Stores the unresolved future plus a new ListenableSettableFuture instead of calling
            // get, so this call does not wait on the template. optInt gives 0 for a missing
            // template_id, so that case also takes this path when the flag is on.
            synchronized (nativeAdAssets) {
                nativeAdAssets.templateRendererFuture = templateFuture;
            }
            final ListenableSettableFuture templateSignal = new ListenableSettableFuture();
            synchronized (nativeAdAssets) {
                nativeAdAssets.templateSignal = templateSignal;
            }
        }
        else {
            // Reached for template_id 3 or with the flag off; blocks until the template renderer
            // resolves and keeps it only if non-null.
            final AdRenderer templateRenderer = (AdRenderer) templateFuture.get();
            if (templateRenderer != null) {
                synchronized (nativeAdAssets) {
                    nativeAdAssets.templateRenderer = templateRenderer;
                }
            }
        }
        // Entries are applied in list order, so for kinds other than 1 a later entry with the same
        // name replaces an earlier one, and a null value removes the name.
        final Iterator<AssetEntry> iterator = ((List<AssetEntry>) assetEntriesFuture.get()).iterator();
        while (iterator.hasNext()) {
            final AssetEntry assetEntry = iterator.next();
            final byte kind = assetEntry.kind;
            final String name = assetEntry.name;
            if (kind != 1) {
                final AssetValue value = assetEntry.value;
                synchronized (nativeAdAssets) {
                    final AssetMap customAssets = nativeAdAssets.customAssets;
                    if (value == null) {
                        customAssets.remove(name);
                        // continue leaves the synchronized block, so the monitor is released
                        // before the next entry.
                        continue;
                    }
                    customAssets.put(name, value);
                }
            }
            else {
                // Called without taking the monitor here, unlike the customAssets writes above.
                nativeAdAssets.setNativeAsset(name, assetEntry.nativeValue);
            }
        }
        return nativeAdAssets;
    }
}
