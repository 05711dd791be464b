/*
 * Renders an ad through one of two pipelines, chosen by which constructor built the object. The
 * custom-tabs path pings when a flag is on and reads a tab URL. It then schedules a
 * CustomTabRenderCall on the stored executor. The custom-render path builds a render graph around
 * a placeholder view and submits a render call as a SYN stage, followed by an ACK stage whose
 * result becomes the graph's listener. canRender applies the matching precondition for each kind.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;

public final class CustomTabHandler implements CustomRenderer {

    /**
     * 1 for the custom-render constructor and 0 for the custom-tabs constructor; render and
     * canRender branch on it.
     */
    public final byte kind;

    public final Context context;

    /**
     * The type of these four fields depends on kind, and render casts them to match. For kind 1,
     * factory holds a RenderComponent, gate a CustomRenderDelegate, futureProvider a TaskExecutor
     * and source a TaskFactory. For kind 0, they hold a CustomTabsComponent, an Executor, a
     * CustomTabsLogger and a PingFactory.
     */
    public final Object factory;
    public final Object gate;
    public final Object futureProvider;
    public final Object source;

    public CustomTabHandler(Context context, RenderComponent customTabsNativeAdPipelineFactory, TaskFactory cutRequestBuilderFactory, TaskExecutor adsVector, CustomRenderDelegate daAppTracking) {
        this.kind = 1;
        this.context = context;
        this.factory = customTabsNativeAdPipelineFactory;
        this.source = cutRequestBuilderFactory;
        this.futureProvider = adsVector;
        this.gate = daAppTracking;
    }

    public CustomTabHandler(Context context, Executor executor, CustomTabsComponent customTabsNativeCutPipelineFactory, CustomTabsLogger showCustomTabsEventLogger, PingFactory unifiedFlags) {
        this.kind = 0;
        this.context = context;
        this.factory = customTabsNativeCutPipelineFactory;
        this.gate = executor;
        this.futureProvider = showCustomTabsEventLogger;
        this.source = unifiedFlags;
    }

    @Override
    public final PendingResult render(AdResponse pair, AdConfiguration pair2) {
        switch (this.kind) {
            case 0: {
                FlagKey flagKey = ConfigKeys.customTabsRenderPing;
                if ((Boolean) FlagRegistry.instance.flags.get(flagKey)) {
                    Ping ping = ((PingFactory) this.source).create();
                    ping.put("action", "cstm_tbs_rndr");
                    ping.send();
                }
                // Any failure reading tab_url leaves the string null, so the call continues with a
                // null Uri.
                String string = null;
                try {
                    string = pair2.renderData.getString("tab_url");
                } catch (Exception unused) {
                }
                Uri uri = string != null ? Uri.parse(string) : null;
                ResponseSettings settings = (ResponseSettings) pair.body.settings;
                // The render call runs as a continuation of an already resolved empty future, on
                // the Executor stored in gate.
                return Futures.transformAsync(ResolvedFuture.EMPTY, new CustomTabRenderCall(this, uri, pair, pair2, settings, (byte) 0), (Executor) this.gate);
            }
            default: {
                Context currentContext = this.context;
                // A bare View on this context stands in for the rendered view, paired with the
                // first render item, so items must not be empty.
                View view = new View(currentContext);
                RenderedView renderedView = new RenderedView(view, null, ViewSize.DEFAULT, (RenderItem) pair2.items.get(0));
                RenderContext renderContext = new RenderContext(pair, pair2, null);
                RenderComponent component = (RenderComponent) this.factory;
                RenderGraph graph = new RenderGraph(component.parentComponent, component.component, renderContext, renderedView);
                // Each listener group is pulled once from the graph's providers and bundled for
                // the render call.
                StageHolder listeners = new StageHolder((ClickEvents) graph.clickEvents.get(), (ImpressionEvents) graph.impressionEvents.get(), (NativeEvents) graph.nativeEvents.get(), (ClickReportEvents) graph.clickReportEvents.get(), (ViewEvents) graph.viewEvents.get());
                CustomRenderInfo renderInfo = pair2.customRender;
                CustomRenderCall renderCall = new CustomRenderCall(listeners, renderInfo.renderName, renderInfo.renderId);
                TaskFactory taskFactory = (TaskFactory) this.source;
                Objects.requireNonNull(taskFactory);
                BoundCall call = new BoundCall(this, renderCall, (byte) 28);
                TaskExecutor executor = (TaskExecutor) this.futureProvider;
                CallableAdapter callable = new CallableAdapter(call, (byte) 7);
                ResolvedFuture immediate = TaskFactory.IMMEDIATE;
                List list = Collections.EMPTY_LIST;
                // The bound render call is submitted right away, and its pending result becomes
                // the SYN stage's future with no callbacks.
                PendingResult submitted = executor.submit(callable);
                StageHolder syn = new StageHolder(taskFactory, TaskType.CUSTOM_RENDER_SYN, null, immediate, list, submitted);
                // The ACK stage is chained after the SYN stage completes.
                StageHolder ack = ((TaskFactory) syn.factory).then(syn.toFuture(), TaskType.CUSTOM_RENDER_ACK);
                ResolvedFuture listener = Futures.immediate(graph.createListener());
                ConstantFunction function = new ConstantFunction(listener, (byte) 2);
                TaskExecutor direct = SharedExecutors.DIRECT;
                PendingResult ackFuture = (PendingResult) ack.future;
                TaskFactory ackFactory = (TaskFactory) ack.factory;
                Object ackStage = ack.stage;
                String ackName = (String) ack.name;
                PendingResult ackInput = (PendingResult) ack.input;
                List ackCallbacks = (List) ack.callbacks;
                // When ACK completes, its output is replaced by the graph's listener, on the
                // direct executor.
                ChainedFuture chained = Futures.transformAsync(ackFuture, function, direct);
                // The ACK stage's factory, stage, name, input and callbacks are kept, and only its
                // future is swapped for the chained one.
                return new StageHolder(ackFactory, ackStage, ackName, ackInput, ackCallbacks, chained).toFuture();
            }
        }
    }

    @Override
    public final boolean canRender(AdResponse pair, AdConfiguration pair2) {
        switch (this.kind) {
            case 0:
                Context context = this.context;
                // Custom tabs need an Activity context and device support for Custom Tabs; without
                // either, nothing else is checked.
                if (!(context instanceof Activity) || !CustomTabsSupport.isAvailable(context)) {
                    return false;
                }
                String url = null;
                try {
                    url = pair2.renderData.getString("tab_url");
                } catch (Exception unused) {
                }
                // A read failure, a null URL or an empty URL all make this false.
                boolean isEmpty = TextUtils.isEmpty(url);
                return !isEmpty;
            default:
                // Needs the delegate plus a customRender entry with a non-null renderId.
                if ((CustomRenderDelegate) this.gate != null) {
                    return !(pair2.customRender == null) && pair2.customRender.renderId != null;
                }
                return false;
        }
    }
}
