/*
 * A two-mode callback whose kind each constructor fixes: kind 0 styles a graphics layer from
 * toggle and value states, kind 1 builds and initializes a YoutubePlayerView for a Context. The
 * four Object fields hold different types in each mode, so invoke casts them per kind and a
 * mismatch fails at run time. The player path turns off automatic initialization, builds iframe
 * options including one set through reflection, initializes the view's container by hand,
 * optionally adds a Compose controls overlay and registers the state listener. Checked exceptions
 * are rethrown unchecked.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.compose.ui.platform.ComposeView;

import java.lang.reflect.Field;

import net.synevio.FAZ.R;

import org.json.JSONObject;

public final class VideoPlayerFunction implements Callback3 {
    /**
     * 0 or 1 as set by the constructors; selects the branch in invoke.
     */
    public final byte kind;
    /**
     * Kind 0 stores the ToggleState here, kind 1 the PlayerHolder.
     */
    public final Object holder;
    public final Object videoState;
    /**
     * Kind 0 stores the scale state here, kind 1 the PlayerConfig.
     */
    public final Object playerParams;
    /**
     * In kind 0 switches the layer between fixed values driven by the fullscreen flag and the
     * state values; in kind 1 adds the controls overlay.
     */
    public final boolean showControls;
    /**
     * Kind 0 stores the state later applied as Z rotation here, kind 1 the state listener, which
     * may be null.
     */
    public final Object eventListener;

    public VideoPlayerFunction(boolean showControls, ToggleState toggleState, VideoState videoState, ValueState scaleState, ValueState alphaState) {
        this.kind = 0;
        this.showControls = showControls;
        this.holder = toggleState;
        this.videoState = videoState;
        this.playerParams = scaleState;
        this.eventListener = alphaState;
    }

    public VideoPlayerFunction(VideoIdentifier videoIdentifier, PlayerConfig playerConfig, PlayerStateListener stateListener, PlayerHolder playerHolder, boolean showControls) {
        this.kind = 1;
        this.holder = playerHolder;
        this.videoState = videoIdentifier;
        this.playerParams = playerConfig;
        this.showControls = showControls;
        this.eventListener = stateListener;
    }

    // Kind 0 updates a graphics layer; any other kind creates the YouTube player view.
    @Override // unnamed.Callback3
    public final Object invoke(Object obj) {
        try {
            switch (this.kind) {
                case 0:
                    FlagState fullscreen = ((ToggleState) this.holder).fullscreen;
                    VideoState flow = (VideoState) this.videoState;
                    State playerState = (State) this.playerParams;
                    State eventState = (State) this.eventListener;
                    DrawScope drawScope = (DrawScope) obj;
                    float floatValue;
                    GraphicsLayerState layer = (GraphicsLayerState) drawScope;
                    // With showControls the scale is 1.0 when fullscreen and 0.8 otherwise;
                    // without it both axes follow the scale state's number.
                    layer.setScaleX(!showControls ? ((Number) playerState.getValue()).floatValue() : ((Boolean) fullscreen.getValue()).booleanValue() ? 1.0f : 0.8f);
                    if (!showControls) {
                        floatValue = ((Number) playerState.getValue()).floatValue();
                    } else if (((Boolean) fullscreen.getValue()).booleanValue()) {
                        floatValue = 1.0f;
                    } else {
                        floatValue = 0.8f;
                    }
                    layer.setScaleY(floatValue);
                    // Rotation follows the same pattern: 1.0 or 0.0 from the fullscreen flag, or
                    // the other value state when showControls is false.
                    layer.setRotationZ(!showControls ? ((Number) eventState.getValue()).floatValue() : ((Boolean) fullscreen.getValue()).booleanValue() ? 1.0f : 0.0f);
                    // The background colour always comes from the video state's ColorValue.
                    layer.setBackgroundColor(((ColorValue) flow.getValue()).value);
                    return Unit.INSTANCE;
                default:
                    PlayerHolder playerHolder = (PlayerHolder) this.holder;
                    VideoIdentifier videoIdentifier = (VideoIdentifier) this.videoState;
                    PlayerConfig playerParameterBuilder = (PlayerConfig) this.playerParams;
                    PlayerStateListener playerEventListener = (PlayerStateListener) this.eventListener;
                    Context context = (Context) obj;
                    // Throws NullPointerException for a null context before any view is built.
                    context.getClass();
                    YoutubePlayerView youtubePlayerView = new YoutubePlayerView(context);
                    LogTree logger = LoggerHolder.logger;
                    logger.tag("YoutubeVideo");
                    logger.log("factory: Creating YoutubePlayerView");
                    // -1 in both dimensions is MATCH_PARENT, so the player fills its parent.
                    youtubePlayerView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
                    // Must stay false: the manual initialization below proceeds only when
                    // automatic initialization is off, otherwise StateChecks.fail is reached.
                    youtubePlayerView.setEnableAutomaticInitialization(false);
                    WebView webView = ViewUtils.findWebView(youtubePlayerView);
                    // Long presses on the web view get their own listener and no haptic feedback;
                    // the holder receives the web view, or null when none is found.
                    if (webView != null) {
                        webView.setOnLongClickListener(new LongClickListener());
                        webView.setHapticFeedbackEnabled(false);
                    } else {
                        webView = null;
                    }
                    playerHolder.webView = webView;
                    PlayerEventListener playerEventListener2 = new PlayerEventListener(playerHolder, (byte) 2);
                    PlayerSource playerSource = playerHolder.getSource();
                    int autoplay = 0;
                    // Live sources autoplay (1) and on-demand sources do not (0); any other source
                    // type returns null without building options.
                    if (playerSource instanceof LiveSource) {
                        autoplay = 1;
                    } else if (!(playerSource instanceof VodSource)) {
                        WhenBranches.unmatched();
                        return null;
                    }
                    // Cast to int for the integer start parameter.
                    int startSeconds = (int) playerHolder.startSeconds.value();
                    String message = TextJoin.join(autoplay, startSeconds, "toIFramePlayerOptions: Creating parameters autoplay (",
                            ") startSeconds (", ")");
                    logger.tag("YoutubeVideo");
                    logger.log(message);
                    PlayerParameters iframePlayerOptions = new PlayerParameters(context);
                    iframePlayerOptions.addIntParam(autoplay, "autoplay");
                    // The player starts muted and with its own controls off.
                    iframePlayerOptions.addIntParam(1, "mute");
                    iframePlayerOptions.addIntParam(startSeconds, "start");
                    iframePlayerOptions.addIntParam(0, "controls");
                    iframePlayerOptions.setOrigin("https://www.newspaper.example");
                    // Sets an option the builder does not expose, through its private options object.
                    Field declaredField = PlayerParameters.class.getDeclaredField("a");
                    // setAccessible is needed for a private field; if the name does not match,
                    // getDeclaredField throws NoSuchFieldException, which leaves invoke through
                    // sneakyThrow.
                    declaredField.setAccessible(true);
                    Object options = declaredField.get(iframePlayerOptions);
                    options.getClass();
                    ((JSONObject) options).put("showinfo", 0);
                    // Reads the same field a directly, so the wrapper sees the showinfo entry
                    // added above.
                    ServiceHub serviceHub = new ServiceHub(iframePlayerOptions.a, (byte) 16);
                    // The source id is whatever DateTimeFormatHelper.format derives from the video
                    // identifier and config.
                    String sourceId = DateTimeFormatHelper.format(videoIdentifier, playerParameterBuilder);
                    if (!youtubePlayerView.enableAutomaticInitialization) {
                        ViewContainer viewContainer = youtubePlayerView.container;
                        // Initializes the container with the internal event listener, the wrapped
                        // options and the source id; the true argument is passed as given.
                        viewContainer.initialize(playerEventListener2, true, serviceHub, sourceId);
                        if (showControls) {
                            // Every child after the first is removed before the controls wrapper
                            // is inflated into the container.
                            viewContainer.removeViews(1, viewContainer.getChildCount() - 1);
                            View inflate = View.inflate(viewContainer.getContext(), R.layout.video_controls_wrapper, viewContainer);
                            inflate.getClass();
                            ComposeView composeView = (ComposeView) inflate.findViewById(R.id.composeView);
                            composeView.setViewCompositionStrategy(SharedHelper.compositionStrategy);
                            // The Compose controls receive the holder and the outer state
                            // listener; the number and flag for the wrapper are passed as given.
                            composeView.setContent(new Modifier2(-1469099038, new ControlsContent(playerHolder, playerEventListener, (byte) 0), true));
                            youtubePlayerView.setCustomPlayerUi(composeView);
                        }
                        // The optional state listener is added to the initialized web player's
                        // listener list; null means none is registered.
                        if (playerEventListener != null) {
                            WebViewPlayer webViewPlayer = viewContainer.getWebViewYouTubePlayer$core_release();
                            webViewPlayer.getClass();
                            webViewPlayer.listeners.add(playerEventListener);
                        }
                        return youtubePlayerView;
                    }
                    // Reached only when automatic initialization is on, which this factory turns
                    // off above.
                    StateChecks.fail("YouTubePlayerView: If you want to initialize this view manually, you need to set 'enableAutomaticInitialization' to false.");
                    return null;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
