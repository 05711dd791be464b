/*
 * Packs nine unrelated one-argument callbacks into a single SingleArgFunction. invoke switches on
 * state and calls a private body, which casts the four captured objects to the types it expects
 * and then acts on the argument. The bodies cover per-frame animation work (clamping a value,
 * advancing transitions, consuming scroll), starting or recording sessions, building a video
 * player view that may request an ad, summing packed sizes, reading a channel into a buffer, and
 * reacting to a story deeplink result. Errors from any body, checked ones included, leave invoke
 * unwrapped through sneakyThrow.
 */
package unnamed;

import android.content.Context;
import android.media.AudioManager;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.VideoView;

import com.google.ads.interactivemedia.v3.impl.AdsRequestImpl$AutoPlayState;
import com.google.ads.interactivemedia.v3.impl.AdsRequestImpl$ContinuousPlayState;
import com.google.ads.interactivemedia.v3.impl.AdsRequestImpl$MutePlayState;
import com.google.ads.interactivemedia.v3.impl.data.BridgeConfiguration;
import com.google.ads.interactivemedia.v3.internal.zzagw;
import com.google.ads.interactivemedia.v3.internal.zzagx;
import com.google.ads.interactivemedia.v3.internal.zzagy;
import com.google.ads.interactivemedia.v3.internal.zzfz;
import com.google.ads.interactivemedia.v3.internal.zzgb;
import com.google.ads.interactivemedia.v3.internal.zzgg;
import com.google.ads.interactivemedia.v3.internal.zzhj;
import com.google.ads.interactivemedia.v3.internal.zzqr;
import com.google.ads.interactivemedia.v3.internal.zzqt;
import com.google.ads.interactivemedia.v3.internal.zzqy;
import com.google.ads.interactivemedia.v3.internal.zzvc;
import com.google.ads.interactivemedia.v3.internal.zzvv;
import com.calbedex.android_sdk.db.relation.StoryWithSeen;
import com.calbedex.android_sdk.shared.CalbedexMeStoryDeeplinkTriggerCompletion;
import com.calbedex.android_sdk.ui.view.StoryItem;

import java.net.SocketTimeoutException;
import java.nio.ByteBuffer;
import java.nio.channels.ReadableByteChannel;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

// One lambda class shared by several call sites; state selects which body runs.
public final class MultiStepLambda implements SingleArgFunction {
    /**
     * Untyped captures whose meaning depends on state: each body casts capture1 to capture4 to its
     * own types, so captures of the wrong kind for a state fail with ClassCastException when
     * invoke runs.
     */
    public final Object capture1;
    public final Object capture2;
    public final Object capture3;
    public final Object capture4;
    /**
     * Selects the body: 0 to 7 map to fixed bodies, and any other value, negatives included, runs
     * onDeeplinkCompletion.
     */
    public final byte state;

    public MultiStepLambda(Object capture1, Object capture2, Object capture3, Object capture4, byte state) {
        this.state = state;
        this.capture1 = capture1;
        this.capture2 = capture2;
        this.capture3 = capture3;
        this.capture4 = capture4;
    }

    /**
     * Fixes state 4, so invoke runs measureLineSizes with sizes, refCounter, list and layoutResult
     * as captures one to four.
     */
    public MultiStepLambda(ArrayList sizes, RefCounter refCounter, List list, int i, ScrollableLayoutResult layoutResult) {
        this.state = 4;
        this.capture1 = sizes;
        this.capture2 = refCounter;
        this.capture3 = list;
        this.capture4 = layoutResult;
    }

    @Override
    public final Object invoke(Object param) {
        try {
            switch (this.state) {
                case 0:
                    return applyBoundsOnFrame((AnimationFrame) param);
                case 1:
                    return attachSlot((LaunchScope) param);
                case 2:
                    return createAdPlayerView((Context) param);
                case 3:
                    return onAnimationFrame((Long) param);
                case 4:
                    return measureLineSizes((MeasuredItem) param);
                case 5:
                    return installSession((LaunchScope) param);
                case 6:
                    return onScrollFrame((AnimationFrame) param);
                case 7:
                    return readIntoBuffer((ByteBuffer) param);
                default:
                    return onDeeplinkCompletion((CalbedexMeStoryDeeplinkTriggerCompletion) param);
            }
        } catch (Throwable thrown) {
            // Rethrows the original throwable without wrapping it, so checked exceptions from
            // readIntoBuffer reach the caller as they are.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Starts a session only when node is attached; otherwise nothing is touched, and the caller
     * still gets an EmptyDisposable back.
     */
    private Object attachSlot(LaunchScope scope) {
        SessionNode node = (SessionNode) capture1;
        SingleSlot updatableSlot = (SingleSlot) capture2;
        final SessionRequest resolvedValue = (SessionRequest) capture3;
        final SessionConfig textStyle = (SessionConfig) capture4;
        if (node.isAttached()) {
            SessionOwner owner = node.owner;
            SessionContext primaryContext = node.primaryContext;
            SessionContext secondaryContext = node.secondaryContext;
            // The callback receives this box before any session exists; the box gets the
            // SlotSession only after source.start returns and the session is built.
            ObjectBox sessionRef = new ObjectBox();
            SessionCallback callback = new SessionCallback(owner, primaryContext, sessionRef, (byte) 0);
            SessionSource source = updatableSlot.source;
            source.start(resolvedValue, textStyle, callback, secondaryContext);
            SlotSession session = new SlotSession(updatableSlot, source);
            // The same session is recorded in three places: the slot's pending holder, the
            // callback's box and node.activeSession.
            updatableSlot.pending.set(session);
            sessionRef.value = session;
            node.activeSession = session;
        }
        return new EmptyDisposable((byte) 2);
    }

    private Object onDeeplinkCompletion(CalbedexMeStoryDeeplinkTriggerCompletion calbedexMeStoryDeeplinkTriggerCompletion) {
        StoryAdapter androidOneIsEnabled = (StoryAdapter) capture1;
        View view = (View) capture2;
        StoryWithSeen storyWithSeen = (StoryWithSeen) capture3;
        StoryViewHolder storyViewHolder = (StoryViewHolder) capture4;
        // Fails fast with NullPointerException before the enum switch below.
        Objects.requireNonNull(calbedexMeStoryDeeplinkTriggerCompletion);
        Object result = UnitValue.INSTANCE;
        // Open animates the story open. Ignore calls c on the view as a StoryItem, then passes the
        // story to the adapter's repository. Any other value reports an unmatched branch and
        // returns null instead of UnitValue.
        switch (calbedexMeStoryDeeplinkTriggerCompletion) {
            case OPEN_STORY_BY_DEFAULT:
                StoryAdapter.animateOpen(storyViewHolder, androidOneIsEnabled, view, storyWithSeen);
                break;
            case IGNORE_PRESENTING_STORY:
                ((StoryItem) view).c();
                androidOneIsEnabled.repository.invoke(storyWithSeen);
                break;
            default:
                Logger3.noWhenBranchMatched();
                result = null;
                break;
        }
        return result;
    }

    /**
     * Builds a FrameLayout that holds a VideoView for the controller and, when the player type and
     * feed call for it, requests an ad. Returns the container, or null if setup already ran or an
     * enum ordinal is unknown.
     */
    private Object createAdPlayerView(Context context) {
        AdPlayerController setupHandler = (AdPlayerController) capture1;
        PlayerType playerType = (PlayerType) capture2;
        FeedPosition playerFeed = (FeedPosition) capture3;
        NoArgFunction block4 = (NoArgFunction) capture4;
        Objects.requireNonNull(context);
        AdRegistry instance = AdRegistry.INSTANCE;
        Objects.requireNonNull(setupHandler);
        AdRegistry.controllers.add(setupHandler);
        FrameLayout videoPlayerWithAdDisplayContainer = new FrameLayout(context);
        // -1 is MATCH_PARENT for width and height, so the container and the video view fill their
        // parents.
        videoPlayerWithAdDisplayContainer.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
        VideoView videoView = new VideoView(context);
        videoView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        // adEvent wraps block4 and is shared by the loaded and error handlers attached further
        // down.
        AdEventHandler adEvent = new AdEventHandler(setupHandler, block4, (byte) 29);
        Context context2 = setupHandler.context;
        // Setup runs once per controller: an existing loader, manager or player means it already
        // ran, so this logs and returns null without creating a new loader or player.
        if (setupHandler.adsLoader != null || setupHandler.adsManager != null || setupHandler.videoPlayer != null) {
            Logger2.error("The setup should not be run multiple times.");
            return null;
        }
        LogTree logger = Logging.tree;
        logger.tag(AdPlayerController.class.getSimpleName());
        logger.info("setup: Setting up");
        AdSdkFactory adViewManager = AdSdkFactory.getInstance();
        Objects.requireNonNull(adViewManager);

        // getSystemService(Class) may return null; requireNonNull turns that into an immediate
        // NullPointerException. The resulting adapter is stored on the controller, where the guard
        // above checks it.
        AudioManager systemService = context2.getSystemService(AudioManager.class);
        VideoPlayerAdapter videoPlayer = setupHandler.videoPlayer =
                new VideoPlayerAdapter(videoView, Objects.requireNonNull(systemService));
        AdContainer adContainer = new AdContainer(videoPlayerWithAdDisplayContainer, videoPlayer);

        AdSdkSettings settings = setupHandler.sdkSettings;
        Uri uri = zzhj.zzb(settings);
        // The executor is created lazily once per factory and then cached, so later setups reuse
        // the same cached thread pool.
        ExecutorService executorService = adViewManager.executor;
        if (executorService == null) {
            zzvv threadFactoryBuilder = new zzvv();
            threadFactoryBuilder.zza("imasdk-%d");
            executorService = Executors.newCachedThreadPool(threadFactoryBuilder.zzb());
            adViewManager.executor = executorService;
        }
        zzqt.zzb(settings instanceof AdSdkSettingsImpl,
                "Invalid ImaSdkSettings instance. ImaSdkSettings must be constructed through " +
                        "ImaSdkFactory.");
        // Start time for the loader-creation timing record; it is paired below with a time taken
        // after the loader and its ready listener exist.
        long currentTimeMillis = System.currentTimeMillis();
        zzgb loaderBridge = AdSdkFactory.bridgeLoader.zzb(context2,
                BridgeConfiguration.create(uri,
                        "en", context2.getPackageName(), zzqr.zzh(null), AdSdkFactory.bridgeOptions), executorService);
        // The post-increment gives each loader a sequential index for its zzgg timing object: the
        // first gets 0, the next 1.
        int i = adViewManager.loaderCount;
        adViewManager.loaderCount = i + 1;
        zzgg timing = new zzgg(i);
        timing.zzb(loaderBridge.zzc());
        AdBridge bridge = loaderBridge.zzb();
        ExecutorService service = loaderBridge.zzd();
        AdsLoaderImpl adsLoader = new AdsLoaderImpl(bridge, context2, settings, adContainer, timing, service);
        long currentTimeMillis2 = System.currentTimeMillis();
        // The ready listener receives the loader and the time construction finished, and it runs
        // on the bridge's own executor.
        loaderBridge.zzb().readyFuture.addListener(new LoaderReadyListener(adsLoader, currentTimeMillis2, (byte) 0),
                loaderBridge.zzd());
        zzagy timingEvent = timing.zza();
        zzagw timingBuilder = zzagx.zza();
        timingBuilder.zza(currentTimeMillis);
        timingBuilder.zzb(System.currentTimeMillis());
        timingEvent.zza(timingBuilder);
        // Storing the loader makes later calls stop at the setup guard and lets the ad request
        // further down find it.
        setupHandler.adsLoader = adsLoader;

        logger.tag(AdPlayerController.class.getSimpleName());
        logger.info("setupAdsLoader: Setting up AdsLoader");
        AdsLoadedHandler loadedHandler = new AdsLoadedHandler(setupHandler, videoView, adEvent);
        adsLoader.loadedListeners.add(loadedHandler);
        AdErrorHandler errorHandler = new AdErrorHandler(setupHandler, adEvent);
        ((List) adsLoader.errorNotifier.listeners).add(errorHandler);

        // Type 0 has a tag only for feed 0; feed 1 yields null, which skips the request but still
        // returns the container. Type 1 has a tag for each feed, built with different trailing
        // values. Any other ordinal reports an unmatched branch and returns null.
        AdTagConfig adTag;
        switch (playerType.ordinal()) {
            case 0:
                switch (playerFeed.ordinal()) {
                    case 0:
                        adTag = new AdTagConfig("9x16|338x600|360x480|360x640",
                                "/NETWORK_CODE/AD_UNIT/vertical_videoplayer", "infeed", false, "916", "", "");
                        break;
                    case 1:
                        adTag = null;
                        break;
                    default:
                        Logger3.noWhenBranchMatched();
                        return null;
                }
                break;
            case 1:
                switch (playerFeed.ordinal()) {
                    case 0:
                        adTag = new AdTagConfig("16x9|480x360|640x360|640x480",
                                "/NETWORK_CODE/AD_UNIT/videoplayer", "pre", true, "169", "1", "preroll");
                        break;
                    case 1:
                        adTag = new AdTagConfig("16x9|480x360|640x360|640x480",
                                "/NETWORK_CODE/AD_UNIT/videoplayer", "post", true, "1693", "2", "postroll");
                        break;
                    default:
                        Logger3.noWhenBranchMatched();
                        return null;
                }
                break;
            default:
                Logger3.noWhenBranchMatched();
                return null;
        }

        if (adTag != null) {
            logger.tag(AdPlayerController.class.getSimpleName());
            logger.info("requestAd: Requesting ad");
            // Both bounds have ten digits, so the correlator is always a ten-digit number that
            // varies per request.
            long correlator = setupHandler.random.nextLong(1000000000L, 9999999999L);
            String appUrl = ListHashUtil.concat(context2.getPackageName(), ".adsenseformobileapps.com");
            String position = adTag.position;
            String tile = adTag.tile;
            String keyword = adTag.keyword;
            // appendQueryParameter encodes the value, so the & and = inside cust_params stay part
            // of that single parameter.
            String customParams = StringBuilders.builderOf("pos=", position, "&tile=", tile, "&kw=")
                    .append(keyword).toString();
            Uri parse = Uri.parse("https://pubads.g.doubleclick.net/gampad/ads");
            Objects.requireNonNull(parse);
            Uri.Builder builder = parse.buildUpon().appendQueryParameter("sz", adTag.size)
                    .appendQueryParameter("iu", adTag.adUnit).appendQueryParameter("cust_params", customParams);
            // Podded tags add pod bounds, the pod number and the video position; a single-ad tag
            // sends ad_rule and vpmute instead.
            if (adTag.podded) {
                builder.appendQueryParameter("pmnd", "0");
                builder.appendQueryParameter("pmxd", "32000");
                builder.appendQueryParameter("pmad", "2");
                builder.appendQueryParameter("pod", adTag.pod);
                builder.appendQueryParameter("vpos", adTag.videoPosition);
            } else {
                builder.appendQueryParameter("ad_rule", "1");
                builder.appendQueryParameter("vpmute", "0");
            }
            // Shared parameters close every URL, with the random correlator as the final one.
            Uri adTagUri = builder.appendQueryParameter("plcmt", "1").appendQueryParameter("impl", "s")
                    .appendQueryParameter("gdfp_req", "1").appendQueryParameter("env", "vp")
                    .appendQueryParameter("output", "vast")
                    .appendQueryParameter("unviewed_position_start", "1")
                    .appendQueryParameter("url", appUrl)
                    .appendQueryParameter("description_url", "https://www.publisher.example")
                    .appendQueryParameter("correlator", String.valueOf(correlator)).build();
            // Reads the loader back from the controller; if it is null, no request is made, though
            // the container is still returned.
            AdsLoaderImpl loader = setupHandler.adsLoader;
            if (loader != null) {
                String uriString = adTagUri.toString();
                Objects.requireNonNull(uriString);
                Objects.requireNonNull(AdSdkFactory.getInstance());
                AdsRequestData request = new AdsRequestData();
                request.extraParams = zzqr.zzf();
                request.contentParams = zzqr.zzf();
                request.autoPlayState = AdsRequestImpl$AutoPlayState.UNKNOWN;
                request.mutePlayState = AdsRequestImpl$MutePlayState.UNKNOWN;
                request.continuousPlayState = AdsRequestImpl$ContinuousPlayState.UNKNOWN;
                request.requestTime = zzqr.zzf();
                request.requestType = 1;
                request.adTagUrl = uriString;
                zzqt.zzf(request, "AdsRequest cannot be null");
                zzqt.zzb(!zzqy.zzc(request.adTagUrl) || !zzqy.zzc(null),
                        "Either ad tag url or ads response must non-null and non empty");
                zzqt.zzb(Objects.nonNull(loader.displayContainer),
                        "AdsLoader must be constructed with AdDisplayContainer");
                // A pending error held by the loader goes to the error listeners instead of this
                // request being sent.
                if (loader.pendingError.zza()) {
                    loader.errorNotifier.notifyError((AdErrorEvent) loader.pendingError.zzb());
                } else {
                    // Each request gets a fresh UUID that links the callback to its timing record;
                    // the recorded span runs from stamping requestTime until zzvc.zzi returns.
                    String requestId = UUID.randomUUID().toString();
                    long requestTime = System.currentTimeMillis();
                    request.requestTime = zzqr.zzg(requestTime);
                    zzvc.zzi(loader.initFuture, new AdsRequestCallback(loader, request, requestId),
                            loader.callbackExecutor);
                    loader.timing.zzc(requestId).zzd(zzfz.zzd(requestTime, System.currentTimeMillis()));
                }
            }
        }
        // The video view is added last, and the container is returned whether or not an ad was
        // requested.
        videoPlayerWithAdDisplayContainer.addView(videoView);
        return videoPlayerWithAdDisplayContainer;
    }

    /**
     * Advances every transition animation by one frame and publishes whether any of them is still
     * running.
     */
    private Object onAnimationFrame(Long frameTimeMillis) {
        final ReadableState anim = (StateHolder) capture1;
        final TransitionState state = (TransitionState) capture2;
        final FloatBox composedSeekTarget = (FloatBox) capture3;
        final FrameScope computedProgress = (FrameScope) capture4;
        long frameTime = frameTimeMillis;

        // A seek state, when present, overrides the frame clock.
        ReadableState propValue = (ReadableState) anim.getValue();
        // When anim holds a seek state, its numeric value replaces the frame time as the play
        // time.
        long playTime = propValue != null ? ((Number) propValue.getValue()).longValue() : frameTime;
        long startTime = state.startTime;
        NodeMutableList current = state.animations;

        // Restart all animations on the first frame or when the duration scale changed.
        if (startTime == Long.MIN_VALUE
                || composedSeekTarget.value != AnimationStateUtils.durationScale(computedProgress.context())) {
            // The clock restarts from this frame, and each animation is flagged so its own offset
            // is reset when its value is next computed.
            state.startTime = frameTime;
            Object[] objArray = current.content;
            for (int i = 0, length = current.size; i < length; i++) {
                ((TransitionAnimation) objArray[i]).resetStartTime = true;
            }
            // Caches the scale, so the restart happens again only when the scale changes.
            composedSeekTarget.value = AnimationStateUtils.durationScale(computedProgress.context());
        }

        float scale = composedSeekTarget.value;
        // A zero scale leaves nothing to divide by, so each value jumps straight to its target;
        // resetStartTime stays set so the animation restarts from zero once the scale becomes
        // non-zero.
        if (scale == 0.0F) {
            Object[] objArray = current.content;
            for (int i = 0, elementCount = current.size; i < elementCount; i++) {
                TransitionAnimation unrealizedSlot = (TransitionAnimation) objArray[i];
                Object targetValue = unrealizedSlot.animation.targetValue;
                unrealizedSlot.valueState.setValue(targetValue);
                unrealizedSlot.resetStartTime = true;
            }
        } else {
            // Example: playTime 2001, startTime 1000 and scale 2.0 give 1001 / 2.0 = 500.5,
            // truncated to 500.
            long scaledPlayTime = (long) ((playTime - state.startTime) / scale);
            Object[] objArray = current.content;
            boolean validFocus = true;

            // An animation flagged for reset takes the current scaled time as its offset, so its
            // elapsed time starts at 0; finished animations are skipped but still count as done.
            for (int i = 0, topDelta1 = current.size; i < topDelta1; i++) {
                TransitionAnimation nodeInfo = (TransitionAnimation) objArray[i];
                boolean finished = nodeInfo.finished;
                if (!finished) {
                    nodeInfo.transition.refreshState.setValue(Boolean.FALSE);
                    if (nodeInfo.resetStartTime) {
                        nodeInfo.resetStartTime = false;
                        nodeInfo.playTimeOffset = scaledPlayTime;
                    }
                    long elapsed = scaledPlayTime - nodeInfo.playTimeOffset;
                    Object value = nodeInfo.animation.valueAt(elapsed);
                    nodeInfo.valueState.setValue(value);
                    finished = nodeInfo.animation.isFinishedAt(elapsed);
                    nodeInfo.finished = finished;
                }
                if (!finished) {
                    validFocus = false;
                }
            }

            // isRunning is true if any animation is unfinished, and false when all are done or the
            // list is empty.
            state.isRunning.setValue(!validFocus);
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Sums one item's packed sizes along the layout's main axis, appends the total to previous
     * when that list exists, and advances refCounter until it equals the list's size.
     */
    private Object measureLineSizes(MeasuredItem item) {
        List previous = (List) capture1;
        RefCounter refCounter = (RefCounter) capture2;
        List lambdaList = (List) capture3;
        ScrollableLayoutResult layoutResult = (ScrollableLayoutResult) capture4;
        PackedSizeList sizes = item.sizes;
        // A null size list gives zero repetitions, so a total of 0 is still appended.
        int repetitions = sizes != null ? sizes.size() : 0;
        int size = 0;

        // Sums the main-axis extent of every packed size.
        for (int j = 0; j < repetitions; j++) {
            Constraints orientation = layoutResult.orientation;
            PackedSizeList current = item.sizes;
            long packed = 0L;
            long extent;
            // Each long packs two 32-bit values: vertical layouts take the low half and others the
            // high half. Example: 0x0000006400000032 gives 50 vertically and 100 horizontally.
            if (orientation == Constraints.Vertical) {
                if (current != null) {
                    packed = current.get(j);
                }
                extent = 0xffffffffL & packed;
            } else {
                if (current != null) {
                    packed = current.get(j);
                }
                extent = packed >> 32;
            }
            size += (int) extent;
        }
        if (previous != null) {
            previous.add(Integer.valueOf(size));
        }
        // Once refCounter equals lambdaList.size(), later calls leave it unchanged.
        if (refCounter.value != lambdaList.size()) {
            refCounter.value++;
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Stores an active request built from the captures as the controller's pending request,
     * replacing any earlier one, and returns a HostDisposable bound to the controller.
     */
    private Object installSession(LaunchScope scope) {
        SessionController controller = (SessionController) capture1;
        InputHandler inputHandler = (InputHandler) capture2;
        LayoutInfo layoutInfo = (LayoutInfo) capture3;
        RowInfo rowInfo = (RowInfo) capture4;
        SessionRequestState request = new SessionRequestState();
        request.inputHandler = inputHandler;
        request.layoutInfo = layoutInfo;
        request.rowInfo = rowInfo;
        request.active = true;
        controller.pendingRequest = request;
        return new HostDisposable(controller, (byte) 8);
    }

    /**
     * Feeds the frame into the animation's state, then passes the value through animation.clamp.
     * If the result differs from the frame's value (per ContinuationUtils.areEqual), the clamped
     * value is written back, the frame is cancelled and clamped is set for the caller.
     */
    private Object applyBoundsOnFrame(AnimationFrame frame) {
        final ClampedAnimation animation = (ClampedAnimation) capture1;
        AnimationResult result = (AnimationResult) capture2;
        final SingleArgFunction onUpdate = (SingleArgFunction) capture3;
        final BooleanBox clamped = (BooleanBox) capture4;

        AnimationStateUtils.updateFromFrame(frame, animation.state);
        ObservableState updatedProperty = frame.valueState;
        Object transformedProp = animation.clamp(updatedProperty.getValue());

        // A value outside the bounds is pinned and the animation stops.
        if (!ContinuationUtils.areEqual(transformedProp, updatedProperty.getValue())) {
            // The animation's state and the result both hold the clamped value before onUpdate
            // runs, so the callback sees it.
            animation.state.valueState.setValue(transformedProp);
            result.valueState.setValue(transformedProp);

            if (onUpdate != null) {
                onUpdate.invoke(animation);
            }
            // onUpdate runs before the cancel, so the callback also sees this final frame.
            frame.cancel();
            clamped.value = true;

        } else if (onUpdate != null) {
            onUpdate.invoke(animation);
        }
        return UnitValue.INSTANCE;
    }

    private Object onScrollFrame(AnimationFrame animFrame) {
        FloatBox consumed = (FloatBox) capture1;
        ScrollHandler scrollHandler = (ScrollHandler) capture2;
        ScrollScope scrollScope = (ScrollScope) capture3;
        FloatCondition shouldStop = (FloatCondition) capture4;
        // Example: a frame value of 120 with 100 already consumed gives a delta of 20. If scrollBy
        // consumes only 15, the 5 left over cancels the frame and consumed stays at 100; otherwise
        // consumed becomes 120.
        float delta = ((Number) animFrame.valueState.getValue()).floatValue() - consumed.value;
        if (!CoroutineUtils.isNearlyZero(delta)) {
            // Stop when the scroll could not consume the whole delta.
            if (!CoroutineUtils.isNearlyZero(delta - scrollHandler.scrollBy(scrollScope, delta))) {
                animFrame.cancel();
                return UnitValue.INSTANCE;
            }
            consumed.value += delta;
        }
        // This check also runs for a near-zero delta, so the stop condition sees the running total
        // on every frame.
        if ((Boolean) shouldStop.invoke(consumed.value)) {
            animFrame.cancel();
        }
        return UnitValue.INSTANCE;
    }

    // Prefers the job's cancellation cause over the read error and maps socket timeouts.
    private Object readIntoBuffer(ByteBuffer byteBuffer) throws Throwable {
        RefCounter bytesRead = (RefCounter) capture1;
        ReadableByteChannel channel = (ByteChannelSource) capture2;
        RequestInfo request = (RequestInfo) capture3;
        CallContext callContext = (CallContext) capture4;
        int read;
        try {
            read = channel.read(byteBuffer);
        } catch (Throwable e) {
            Throwable error = e;
            Object och;
            try {
                // A failure while reading the job's cancellation cause is wrapped as ResultFailure
                // and then dropped, so the read error is thrown instead.
                och = ContextKeys.job(callContext).cancellationException();
            } catch (Throwable t) {
                och = new ResultFailure(t);
            }

            CancellationException targetE = (CancellationException) (och instanceof ResultFailure ? null : och);
            if (targetE != null) {
                error = targetE;
            }
            // A cancellation replaces the read error first, so only a SocketTimeoutException that
            // remains is converted using the request info.
            throw error instanceof SocketTimeoutException ? TimeoutErrors.socketTimeout(request, error) : error;
        }
        // Holds the count that channel.read returned, which is -1 at end of stream.
        bytesRead.value = read;
        return UnitValue.INSTANCE;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
