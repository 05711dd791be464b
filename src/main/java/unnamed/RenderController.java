/*
 * Node that holds two animated values and starts coroutines in its own scope. The constructor
 * creates a float animated value seeded from zoomMin or zoomMax and delegates to a draw modifier
 * node. onInit starts a background task and builds, once, a colour animated value from the
 * configured or themed colours, choosing the colour from highQuality and pendingRefresh.
 * launchLoaders starts two more tasks, and loadSuspending collects interactions from source.
 */
package unnamed;

import java.util.ArrayList;

public final class RenderController extends DelegatingNode implements LocalValueConsumer {
    public float zoomMin;
    public float zoomMax;
    public boolean highQuality;
    public boolean pendingRefresh;
    public final AnimatedValue primaryLoader;
    public AnimatedValue fallbackLoader;
    public InteractionHolder source;
    public final DrawModifierNode pipeline;
    public RenderColors config;
    public RenderListener listener;
    public PlaybackJob job;

    @Override
    public final boolean isRetained() {
        return false;
    }

    public RenderController(boolean hq, InteractionHolder src, RenderColors cfg, RenderListener cb) {
        this.highQuality = hq;
        this.source = src;
        this.zoomMax = 2.0F;
        this.zoomMin = 1.0F;
        this.config = cfg;
        this.listener = cb;
        boolean zoomed;
        // pendingRefresh still has its default false here, so zoomed is false and primaryLoader
        // always starts at zoomMin, 1.0.
        if (this.pendingRefresh && this.highQuality) {
            zoomed = true;
        } else {
            zoomed = false;
        }

        float initialZoom;
        if (zoomed) {
            initialZoom = this.zoomMax;
        } else {
            initialZoom = this.zoomMin;
        }

        this.primaryLoader = new AnimatedValue(new FloatCompare(initialZoom), LazyMeasureUtil.floatConverter, null, 12);
        NodeCallback observer = new NodeCallback(this, (byte) 2);
        TargetState node = new TargetState();
        DrawModifierNode pipelineNode = new DrawModifierNode(node, observer);
        this.delegate(pipelineNode);
        this.pipeline = pipelineNode;
    }

    @Override
    public final void onInit() {
        // The handle of this task is kept in job.
        this.job = MiscUtils.launch(this.coroutineScope(), null, null, new RenderNodeTask(this, null, (byte) 2), 3);
        // Built only once, so a later onInit keeps the existing colour animation and its current
        // value.
        if (this.fallbackLoader == null) {
            RenderColors colors = this.config;
            // With no config, the colours are derived from the theme values read from this node's
            // locals.
            if (colors == null) {
                ThemeColors themeColors = (ThemeColors) Logger4.readLocal(this, ThemeValues.defaultKey);
                colors = RenderDefaults.colorsFrom(themeColors, (ThemeExtras) Logger4.readLocal(this, ThemeExtrasValues.defaultKey));
            }

            boolean highQuality = this.highQuality;
            boolean pendingRefresh = this.pendingRefresh;
            long color;
            // Inactive colour when not highQuality, pending colour when highQuality and
            // pendingRefresh, otherwise active colour.
            if (!highQuality) {
                color = colors.inactiveColor;
            } else if (pendingRefresh) {
                color = colors.pendingColor;
            } else {
                color = colors.activeColor;
            }

            Dimens initial = new Dimens(color);
            // The converter is built for the start colour's own colour space, so animated values
            // convert in that space.
            ColorSpace2 colorSpace = Dimens.colorSpaceOf(color);
            ColorConversion conversion = new ColorConversion(colorSpace, (byte) 11);
            ChainedFunction converter = new ChainedFunction(FormatStep.colorToVector, conversion);
            this.fallbackLoader = new AnimatedValue(initial, converter, null, 12);
        }
    }

    public final void launchLoaders() {
        // Both tasks run concurrently in the node's scope, and neither job handle is kept.
        MiscUtils.launch(this.coroutineScope(), null, null, new RenderNodeTask(this, null, (byte) 0), 3);
        MiscUtils.launch(this.coroutineScope(), null, null, new RenderNodeTask(this, null, (byte) 1), 3);
    }

    public final Object loadSuspending(CollectContinuation continuation) {
        // Clears pendingRefresh before collecting interactions into a dispatcher that shares a
        // fresh list; COROUTINE_SUSPENDED is returned whatever collect returns.
        this.pendingRefresh = false;
        ArrayList parsePackets = new ArrayList<>();
        this.source.interactions.collect(new ContinuationDispatcher(parsePackets, this, (byte) 9), continuation);
        return CoroutineMarkers.COROUTINE_SUSPENDED;
    }
}
