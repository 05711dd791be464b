/*
 * Runs one of many suspending blocks inside a single state-machine class, choosing the block by
 * kind and keeping its captured values in target and receiver. A caller builds an instance with
 * those values; invoke then calls create to make a fresh copy bound to the caller's continuation
 * and runs invokeSuspend on that copy with a Unit input. Most blocks follow the same two-step
 * pattern: on first entry flag is false, so the block checks the incoming result, sets flag and
 * starts its suspending call. If that call suspends, the continuation later re-enters
 * invokeSuspend with flag true, and the block only checks the outcome and finishes. The blocks
 * send UI events, track analytics, drive audio playback and purchases, load images, follow a
 * popup's anchor and forward flows.
 */
package unnamed

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import net.synevio.FAZ.R
import net.synevio.components.network.model.audio.Playlist
import net.synevio.components.network.model.audio.Podcast

/**
 * One class for several suspending blocks; [kind] selects the block that runs.
 * [flag] marks a block as resumed after suspending, except for kind 6 where it is the block's own argument.
 */
class CoroutineBlock : SuspendLambdaBase, BinaryFunction {
    /**
     * Selects the branch in create, invoke and invokeSuspend. Any value not handled by an explicit
     * case falls through to the flow-bridge branch, and create rebuilds that case with kind 29.
     */
    @JvmField val kind: Byte
    /**
     * Captured when the block is built. Each branch casts it to the type it expects, so a kind
     * paired with the wrong target type fails with a ClassCastException when the block runs.
     */
    @JvmField val target: Any?
    @JvmField var flag: Boolean = false
    /**
     * Holds the second captured value, or the value passed to create for kinds 4, 5, 6, 10, 21,
     * 22, 28 and the default branch. Some branches also use it to keep a local across a
     * suspension: kind 5 stores its scope here and kind 10 its image state. Other branches clear
     * it to null before suspending.
     */
    @JvmField var receiver: Any? = null

    /**
     * Builds the kind 6 block. Here flag is the block's own argument rather than a resume marker;
     * it is copied into each new instance and inverted when the state is pushed. The arity 2
     * passed to the base class matches invoke's two arguments.
     */
    constructor(source: StateSource, flag: Boolean, completion: CoroutineContinuation?) : super(2, completion) {
        kind = 6
        target = source
        this.flag = flag
    }

    /**
     * Builds a block that captures only target. create fills receiver afterwards from its value
     * argument.
     */
    constructor(target: Any?, completion: CoroutineContinuation?, kind: Byte) : super(2, completion) {
        this.kind = kind
        this.target = target
    }

    /**
     * Builds a block that captures both a receiver object, such as a view model, channel or flow,
     * and a target argument.
     */
    constructor(receiver: Any?, target: Any?, completion: CoroutineContinuation?, kind: Byte) : super(2, completion) {
        this.kind = kind
        this.receiver = receiver
        this.target = target
    }

    /**
     * Returns a fresh block of the same kind with the same captured values, bound to completion,
     * so each run has its own flag and receiver state. For kinds that capture only target, value
     * (the invoke argument, such as a scope or collector) becomes the receiver. The other kinds
     * ignore value. Kind 6 carries its flag into the copy, while every other copy starts with flag
     * false.
     */
    override fun create(value: Any?, completion: CoroutineContinuation): CoroutineContinuation {
        val target = this.target
        return when (kind.toInt()) {
            // Kinds built with both values copy receiver and target unchanged into the new block.
            0 -> CoroutineBlock(receiver as EventChannel, target as UiEvent, completion, 0)
            1 -> CoroutineBlock(receiver as EventChannel, target as UiEffect, completion, 1)
            2 -> CoroutineBlock(receiver as AnalyticsTracker, target as LinkedHashMap<*, *>, completion, 2)
            3 -> CoroutineBlock(receiver as ActionViewModel, target as String, completion, 3)
            // Kinds 4, 5, 10, 21, 22 and 28, and the default branch, all take their receiver from
            // value in this same way.
            4 -> {
                val block = CoroutineBlock(target as ListenerSource, completion, 4)
                block.receiver = value
                block
            }
            5 -> {
                val block = CoroutineBlock(target as PopupLayout, completion, 5)
                block.receiver = value
                block
            }
            // Uses the kind 6 constructor so that the argument flag survives the copy.
            6 -> {
                val block = CoroutineBlock(target as StateSource, flag, completion)
                block.receiver = value
                block
            }
            7 -> CoroutineBlock(receiver as ArticleDetailViewModel, target as ShareContent, completion, 7)
            8 -> CoroutineBlock(receiver as AudioViewModel, target as NavigationEvent, completion, 8)
            9 -> CoroutineBlock(receiver as AudioListViewModel, target as NavigationEvent, completion, 9)
            10 -> {
                val block = CoroutineBlock(target as AsyncImageState, completion, 10)
                block.receiver = value
                block
            }
            11 -> CoroutineBlock(receiver as AudioPlayerViewModel, target as AudioRequest, completion, 11)
            12 -> CoroutineBlock(receiver as AudioPlayerViewModel, target as String, completion, 12)
            13 -> CoroutineBlock(receiver as AudioPlayerViewModel, target as FragmentActivity, completion, 13)
            14 -> CoroutineBlock(receiver as AudioLinkHandler, target as String, completion, 14)
            15 -> CoroutineBlock(receiver as AudioControlsViewModel, target as ControlsEvent, completion, 15)
            16 -> CoroutineBlock(receiver as AudioDataSource, target as String, completion, 16)
            17 -> CoroutineBlock(receiver as PodcastOverviewViewModel, target as BaseFragment, completion, 17)
            18 -> CoroutineBlock(receiver as PurchaseViewModel, target as Context, completion, 18)
            19 -> CoroutineBlock(receiver as PurchaseViewModel, target as FragmentActivity, completion, 19)
            20 -> CoroutineBlock(receiver as PurchaseViewModel, target as String, completion, 20)
            21 -> {
                val block = CoroutineBlock(target as ItemAnimator, completion, 21)
                block.receiver = value
                block
            }
            22 -> {
                val block = CoroutineBlock(target as ConstraintController, completion, 22)
                block.receiver = value
                block
            }
            23 -> CoroutineBlock(receiver as PaywallFragment, target as PaywallState, completion, 23)
            24 -> CoroutineBlock(receiver as InteractionState, target as TooltipState, completion, 24)
            25 -> CoroutineBlock(receiver as BookmarkListViewModel, target as String, completion, 25)
            26 -> CoroutineBlock(receiver as ItemFlow, target as ItemSink, completion, 26)
            27 -> CoroutineBlock(receiver as ValueFlow, target as ValueCollector, completion, 27)
            28 -> {
                val block = CoroutineBlock(target as ChannelSource, completion, 28)
                block.receiver = value
                block
            }
            else -> {
                // Any kind without its own case, including 29, is rebuilt with kind 29 and a
                // FlowBridge target.
                val block = CoroutineBlock(target as FlowBridge, completion, 29)
                block.receiver = value
                block
            }
        }
    }

    /**
     * Handles a two-argument call. argument becomes create's value and completion becomes the new
     * copy's continuation; the copy then runs from its first step. The run's state lives in the
     * copy rather than in this instance.
     */
    override fun invoke(argument: Any?, completion: Any?): Any? {
        val unit = UnitValue.INSTANCE
        return when (kind.toInt()) {
            // The kind 4 branch ends only by suspending or by throwing, so invoke reports the
            // suspended marker here.
            4 -> {
                (create(argument, completion as CoroutineContinuation) as CoroutineBlock).invokeSuspend(unit)
                SuspendMarker.COROUTINE_SUSPENDED
            }
            // Kind 6 never suspends, so invoke returns Unit once the update has run.
            6 -> {
                (create(argument, completion as CoroutineContinuation) as CoroutineBlock).invokeSuspend(unit)
                unit
            }
            else -> (create(argument, completion as CoroutineContinuation) as CoroutineBlock).invokeSuspend(unit)
        }
    }

    /**
     * Runs or resumes the step machine of the selected kind. input is Unit on the first call and
     * the suspended call's outcome on resumption. throwOnFailure rethrows a failed outcome before
     * any other work is done. Returning the suspended marker means this same instance will be
     * resumed later; by then flag is true, and the branch skips straight to its finishing code.
     */
    override fun invokeSuspend(input: Any?): Any? {
        // In branches that use the suspending call's value after the call, result is reassigned to
        // that value.
        var result = input
        when (kind.toInt()) {
            0 -> {
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                // On resumption the send has already happened, and only its outcome needs to be
                // checked.
                if (flag) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val channel = receiver as EventChannel
                    val event = target as UiEvent
                    // flag is set before the call. If sendEvent suspends, the resumption then
                    // enters the first branch instead of sending the event a second time.
                    flag = true
                    // This block is passed as the continuation. A return other than the suspended
                    // marker means the send finished at once, so the block completes right away.
                    if (channel.sendEvent(event, this) === suspended) {
                        return suspended
                    }
                }
                return UnitValue.INSTANCE
            }
            // Follows the same guarded pattern as kind 0, but sends an effect instead of an event.
            1 -> {
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                if (flag) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val channel = receiver as EventChannel
                    val effect = target as UiEffect
                    flag = true
                    if (channel.sendEffect(effect, this) === suspended) {
                        return suspended
                    }
                }
                return UnitValue.INSTANCE
            }
            // Reports the captured parameter map to the tracker once, using the same resume guard.
            2 -> {
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                if (flag) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val tracker = receiver as AnalyticsTracker
                    val parameters = target as LinkedHashMap<*, *>
                    flag = true
                    if (tracker.trackEvent(parameters, this) === suspended) {
                        return suspended
                    }
                }
                return UnitValue.INSTANCE
            }
            // Passes the captured string to the view model's repository. The repository is only
            // read for this call and is not kept across the suspension.
            3 -> {
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                if (flag) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val repository = (receiver as ActionViewModel).repository
                    val value = target as String
                    flag = true
                    if (repository.perform(value, this) === suspended) {
                        return suspended
                    }
                }
                return UnitValue.INSTANCE
            }
            // Registers with the listener source and then waits indefinitely on a cancellable
            // waiter. The only way out is cancellation, which runs ListenerRemoval with the scope
            // and source.
            4 -> {
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                if (flag) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val scope = receiver as CollectorScope?
                    val source = target as ListenerSource
                    flag = true
                    // The waiter resumes this block through its intercepted continuation.
                    // initCancellability is called before the cancellation handler is attached.
                    val waiter = CancellableWaiter(1, ContinuationUtils.intercepted(this))
                    waiter.initCancellability()
                    val registry = source.registry
                    val owner = registry.owner
                    // owner.retain() is called before the handle that refers to both registry and
                    // owner is published in registry.handle.
                    owner.retain()
                    val handle = RegistrationHandle(registry, owner)
                    registry.handle.set(handle)
                    // The removal action receives scope, which may be null because receiver is
                    // cast to a nullable type.
                    waiter.invokeOnCancellation(ListenerRemoval(scope, source, 0))
                    if (waiter.getResult() === suspended) {
                        return suspended
                    }
                }
                // The wait is typed so that it never yields a value, so code reached after it
                // throws instead of returning.
                NothingErrors.throwNothingValue()
                return null
            }
            // While the scope is active, checks the popup's anchor once per frame and moves the
            // popup whenever the anchor's screen position has changed.
            5 -> {
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val scope: CoroutineScopeRef
                // On resumption the awaited frame has just passed, so this branch runs the same
                // position check the loop runs after awaitFrame, and then continues the loop.
                if (flag) {
                    scope = receiver as CoroutineScopeRef
                    ResultChecks.throwOnFailure(result)
                    val popup = target as PopupLayout
                    // locationOnScreen holds the last known anchor position, and
                    // getLocationOnScreen overwrites it in place. Comparing the values before and
                    // after the call therefore detects movement. For example, if (100, 200) is
                    // stored and the anchor is now at (100, 240), oldY differs and updatePosition
                    // runs.
                    val location = popup.locationOnScreen
                    if (popup.isAttachedToWindow) {
                        val oldX = location[0]
                        val oldY = location[1]
                        popup.anchorView.getLocationOnScreen(location)
                        if (oldX != location[0] || oldY != location[1]) {
                            popup.updatePosition()
                        }
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    scope = receiver as CoroutineScopeRef
                }
                // Re-check the anchor position on every frame while the scope is active
                while (true) {
                    if (!ScopeChecks.isActive(scope)) {
                        return UnitValue.INSTANCE
                    }
                    val step = FrameStep(20)
                    // The scope is stored in receiver and flag is set before each wait, so a
                    // resumption can recover the scope and take the check-after-frame path.
                    receiver = scope
                    flag = true
                    // If the coroutine context holds an element under FRAME_GUARD, the helper is
                    // called and the block stops instead of awaiting a frame.
                    if (context.get(FrameContextKeys.FRAME_GUARD) != null) {
                        FrameErrors.unsupportedContext()
                        return null
                    }
                    // FrameClocks.of(context) picks the frame clock from this coroutine's own
                    // context.
                    if (FrameClocks.of(context).awaitFrame(step, this) === suspended) {
                        return suspended
                    }
                    val popup = target as PopupLayout
                    val location = popup.locationOnScreen
                    // A popup that is not attached to a window skips the comparison, but polling
                    // continues until the scope ends.
                    if (!popup.isAttachedToWindow) {
                        continue
                    }
                    val oldX = location[0]
                    val oldY = location[1]
                    popup.anchorView.getLocationOnScreen(location)
                    if (oldX == location[0] && oldY == location[1]) {
                        continue
                    }
                    popup.updatePosition()
                }
            }
            // Pushes the source's current value to the receiver, together with the inverse of
            // flag, without suspending.
            6 -> {
                val stateReceiver = receiver as StateReceiver
                ResultChecks.throwOnFailure(result)
                stateReceiver.update((target as StateSource).value, !flag)
                return UnitValue.INSTANCE
            }
            // Shares the captured content, using the article detail toolbar as the tracking
            // origin.
            7 -> {
                val content = target as ShareContent
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                if (flag) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val viewModel = receiver as ArticleDetailViewModel
                    // Content that is not a TitledShareContent, or that has a null title, is
                    // shared with an empty title.
                    val title = (content as? TitledShareContent)?.title ?: ""
                    val origin = TrackingOrigin.ARTICLE_DETAIL_TOOLBAR
                    // The article is read from the view model at this moment and may be null.
                    val article = viewModel.article.value as ArticleItem?
                    val url = content.url
                    flag = true
                    if (viewModel.shareHandler.share(title, origin, article, url, this) === suspended) {
                        return suspended
                    }
                }
                return UnitValue.INSTANCE
            }
            // Emits the navigation event on the view model's events flow, with the same resume
            // guard as kind 0.
            8 -> {
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                if (flag) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val events = (receiver as AudioViewModel).events
                    val event = target as NavigationEvent
                    flag = true
                    if (events.emit(event, this) === suspended) {
                        return suspended
                    }
                }
                return UnitValue.INSTANCE
            }
            // Works like kind 8, but for the audio list view model.
            9 -> {
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                if (flag) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val events = (receiver as AudioListViewModel).events
                    val event = target as NavigationEvent
                    flag = true
                    if (events.emit(event, this) === suspended) {
                        return suspended
                    }
                }
                return UnitValue.INSTANCE
            }
            // Loads an image for the captured state on the main dispatcher, then maps the load
            // result to a success or error state that holds a painter.
            10 -> {
                var state = target as AsyncImageState
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                if (flag) {
                    // After resumption the image state is read back from receiver, where it was
                    // stored before suspending.
                    state = receiver as AsyncImageState
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    // On the first step, receiver holds the request that was passed to create as
                    // value.
                    val request = receiver as ImageLoadRequest
                    val loader = state.imageLoader.value as ImageLoaderClient
                    val builder = ImageLoadRequest.newBuilder(request)
                    builder.target = PainterTarget(state, 4)
                    builder.resolvedLifecycle = null
                    builder.resolvedSizeResolver = null
                    builder.resolvedScale = null
                    val defined = request.defined
                    // Only a request without its own size resolver gets one tied to the painter
                    // state.
                    if (defined.sizeResolver == null) {
                        builder.sizeResolver = PainterSizeResolver(state, 5)
                        builder.resolvedLifecycle = null
                        builder.resolvedSizeResolver = null
                        builder.resolvedScale = null
                    }
                    if (defined.scale == null) {
                        val contentScale = state.contentScale
                        // When the request sets no scale, the content scale decides it: FIT or
                        // INSIDE give ScaleMode.FIT, and any other content scale gives FILL.
                        builder.scale = if (!Equality.areEqual(contentScale, ContentScales.FIT) && !Equality.areEqual(contentScale, ContentScales.INSIDE)) ScaleMode.FILL else ScaleMode.FIT
                    }
                    // Any precision other than EXACT, including an unset one, becomes INEXACT.
                    if (defined.precision != SizePrecision.EXACT) {
                        builder.precision = SizePrecision.INEXACT
                    }
                    val updated = builder.build()
                    receiver = state
                    flag = true
                    // state is saved in receiver because the local variable does not survive if
                    // withContext suspends.
                    result = CoroutineRunner.withContext(MainDispatcherLoader.dispatcher.immediate, ExecuteImageBlock(loader, updated, null, 8), this)
                    if (result === suspended) {
                        return suspended
                    }
                }
                // A success always produces a painter. An error produces one only when it carries
                // a drawable; otherwise the painter is null.
                val loadResult = result as LoadResult
                if (loadResult is LoadSuccess) {
                    val painter = state.toPainter(loadResult.drawable)
                    return SuccessState(painter, loadResult)
                } else if (loadResult is LoadError) {
                    val drawable: Drawable? = loadResult.drawable
                    var painter: DrawablePainter? = null
                    if (drawable != null) {
                        painter = state.toPainter(drawable)
                    }
                    return ErrorState(painter, loadResult)
                } else {
                    // Any other result type is treated as an unmatched when branch and throws.
                    WhenErrors.noBranchMatched()
                    return null
                }
            }
            // Returns the first value of the repository's audio flow for the captured request.
            11 -> {
                if (flag) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val audioFlow = (receiver as AudioPlayerViewModel).audioRepository.observe(target as AudioRequest)
                    flag = true
                    // The result of first is returned as is, so both the suspended marker and the
                    // final value pass straight to the caller.
                    result = FlowTerminals.first(audioFlow, this)
                }
                return result
            }
            // Loads an article by id and starts playing it. A null article is ignored.
            12 -> {
                val player = receiver as AudioPlayerViewModel
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                if (flag) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val repository = player.articleRepository
                    val articleId = target as String
                    flag = true
                    result = ArticleRepository.loadArticle(repository, articleId, false, this)
                    if (result === suspended) {
                        return suspended
                    }
                }
                val article = result as ArticleItem?
                if (article != null) {
                    player.playArticle(article)
                }
                return UnitValue.INSTANCE
            }
            // Loads the bookmarks and starts them as a playlist. If there are none, it shows a
            // long error toast and resets playback instead.
            13 -> {
                val unit = UnitValue.INSTANCE
                val activity = target as FragmentActivity
                val player = receiver as AudioPlayerViewModel
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                if (flag) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    // PlaybackService.prepare() runs before the load, and only on the first step.
                    PlaybackService.prepare()
                    flag = true
                    result = player.loadBookmarks(this)
                    if (result === suspended) {
                        return suspended
                    }
                }
                val list = result as List<*>
                if (list.isEmpty()) {
                    Toast.makeText(activity, R.string.audio_player_general_error_message, Toast.LENGTH_LONG).show()
                    player.resetPlayback()
                } else {
                    // The bookmark playback action is queued on the view model before the playlist
                    // is prepared.
                    val action = BookmarkPlaybackAction(player, activity, list, 1)
                    player.pendingActions.add(action)
                    val tree = Logging.tree
                    tree.tag(AudioPlayerViewModel::class.java.simpleName)
                    tree.debug("prepareFromBookmarks")
                    if (!list.isEmpty()) {
                        // The playlist is registered in the data source under its entry key, then
                        // prepared with the same list and the same "BOOKMARKS" id.
                        val playlist = Playlist("BOOKMARKS", null, null, 0, list)
                        val dataSource = player.dataSource
                        val entry = PlaylistEntry(playlist)
                        dataSource.playlists.put(entry.key, entry)
                        player.preparePlaylist("BOOKMARKS", null, list, true)
                    }
                }
                return unit
            }
            // Fetches an audio episode by id on the API's IO dispatcher and plays it if one is
            // found.
            14 -> {
                val handler = receiver as AudioLinkHandler
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                if (flag) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val dataSource = handler.dataSource
                    val audioId = target as String
                    flag = true
                    val api = dataSource.apiClient
                    // withContext runs FetchAudioBlock on api.ioDispatcher and resumes this block
                    // with its result.
                    result = CoroutineRunner.withContext(api.ioDispatcher, FetchAudioBlock(api, null, audioId), this)
                    if (result === suspended) {
                        return suspended
                    }
                }
                // A null episode plays nothing, and the block still completes with Unit.
                val episode = result as AudioEpisode?
                if (episode != null) {
                    handler.player.playEpisode(episode)
                }
                return UnitValue.INSTANCE
            }
            // Emits the controls event on the view model's events flow, with the usual resume
            // guard.
            15 -> {
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                if (flag) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val events = (receiver as AudioControlsViewModel).events
                    val event = target as ControlsEvent
                    flag = true
                    if (events.emit(event, this) === suspended) {
                        return suspended
                    }
                }
                return UnitValue.INSTANCE
            }
            // Takes the first list that the podcasts flow emits and returns the first podcast
            // whose name matches the query.
            16 -> {
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                if (flag) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val podcasts = (receiver as AudioDataSource).podcasts()
                    flag = true
                    result = FlowTerminals.first(podcasts, this)
                    if (result === suspended) {
                        return suspended
                    }
                }
                val iterable = result as List<*>?
                if (iterable != null) {
                    val query = target as String
                    for (item in iterable) {
                        val name = (item as Podcast).name
                        // Items are checked in list order and the first match is returned.
                        // Podcasts with a null name are skipped, and a null list, an empty list or
                        // no match all give null.
                        if (name != null && TextMatching.matches(name, query, true)) {
                            return item
                        }
                    }
                    return null
                }
                return null
            }
            // Asks the player view model to play from the fragment, tagging the call with
            // "podcast_overview".
            17 -> {
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                if (flag) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val player = (receiver as PodcastOverviewViewModel).player.value as AudioPlayerViewModel
                    val fragment = target as BaseFragment
                    flag = true
                    if (player.playFrom(fragment, "podcast_overview", this) === suspended) {
                        return suspended
                    }
                }
                return UnitValue.INSTANCE
            }
            // Reads whether a subscription is active and dismisses the progress dialog. If restore
            // checks are enabled and no subscription was found, it also shows a notice that cannot
            // be cancelled.
            18 -> {
                val hostContext = target as Context
                val viewModel = receiver as PurchaseViewModel
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                if (flag) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val subscriptionActive = viewModel.purchaseRepository().subscriptionActive()
                    flag = true
                    result = FlowTerminals.first(subscriptionActive, this)
                    if (result === suspended) {
                        return suspended
                    }
                }
                val hasSubscription = result as Boolean
                ProgressDialogs.dismiss(hostContext)
                if (hostContext is FragmentActivity) {
                    ProgressDialogs.dismiss(hostContext)
                }
                // The notice appears only when both conditions hold. An active subscription, or a
                // disabled check, shows nothing.
                if (viewModel.config.restoreCheckEnabled && !hasSubscription) {
                    AlertDialog.Builder(hostContext).setMessage(R.string.pur_abo_not_found)
                        .setPositiveButton(R.string.common_ok, DialogButtonAction(1)).setCancelable(false).show()
                }
                return UnitValue.INSTANCE
            }
            // Checks the stored receipt token on the IO dispatcher, clears the loading state and
            // shows the returned message.
            19 -> {
                val viewModel = receiver as PurchaseViewModel
                val activity: Activity = target as FragmentActivity
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                if (flag) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val api = viewModel.apiClient
                    // The token may be null and is passed on unchanged.
                    val token = viewModel.receiptToken.value as String?
                    flag = true
                    result = CoroutineRunner.withContext(api.ioDispatcher, ReceiptCheckBlock(api, token, activity, null, 0), this)
                    if (result === suspended) {
                        return suspended
                    }
                }
                // message may be null and is shown as is in either the dialog or the toast.
                val message = result as String?
                val loading = viewModel.loading
                loading.updateState(null, false)
                // An activity that is finishing gets a long toast instead of a dialog.
                if (!activity.isFinishing) {
                    AlertDialog.Builder(activity).setMessage(message)
                        .setPositiveButton(R.string.common_ok, DialogButtonAction(3)).show()
                } else {
                    Toast.makeText(activity, message, Toast.LENGTH_LONG).show()
                }
                return UnitValue.INSTANCE
            }
            // Tracks a page view for the purchase screen, loading the current article first only
            // for some entry points.
            20 -> {
                val source = target as String
                val viewModel = receiver as PurchaseViewModel
                val tracker = viewModel.tracker
                val entryPoint = viewModel.entryPoint
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val article: ArticleItem?
                if (flag) {
                    ResultChecks.throwOnFailure(result)
                    article = result as ArticleItem?
                } else {
                    ResultChecks.throwOnFailure(result)
                    // The entry point's ordinal decides whether an article is loaded. Ordinals 2,
                    // 4, 7, 15 and 16 load it, the other listed ordinals use null, and any ordinal
                    // in neither list throws as an unmatched branch. For example, ordinal 7
                    // suspends in loadCurrentArticle, and on resumption the article is taken from
                    // result.
                    when (entryPoint.ordinal) {
                        0, 1, 3, 5, 6, 8, 9, 10, 11, 12, 13, 14, 17 -> article = null
                        2, 4, 7, 15, 16 -> {
                            flag = true
                            result = viewModel.loadCurrentArticle(this)
                            if (result === suspended) {
                                return suspended
                            }
                            article = result as ArticleItem?
                        }
                        else -> {
                            WhenErrors.noBranchMatched()
                            return null
                        }
                    }
                }
                // The same ordinal split decides the tracked title. A loaded article supplies its
                // own title; otherwise source "login" gets the fixed login title and any other
                // source gets the generic value.
                when (entryPoint.ordinal) {
                    2, 4, 7, 15, 16 -> if (article != null) {
                        tracker.trackPage(article, source, "sonstige", article.title)
                    } else {
                        tracker.trackPage(null, source, "sonstige", if (source == "login") "Mein news.example Login" else "sonstige")
                    }
                    0, 1, 3, 5, 6, 8, 9, 10, 11, 12, 13, 14, 17 ->
                        tracker.trackPage(null, source, "sonstige", if (source == "login") "Mein news.example Login" else "sonstige")
                    else -> {
                        WhenErrors.noBranchMatched()
                        return null
                    }
                }
                return UnitValue.INSTANCE
            }
            // Awaits one frame with an action for the entry's key. A null entry finishes at once.
            21 -> {
                val entry = receiver as Map.Entry<*, *>?
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                if (flag) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    if (entry != null) {
                        val animator = target as ItemAnimator
                        val key = entry.key as ItemKey?
                        val action = ItemFrameAction(animator, key, 0)
                        // receiver is cleared before suspending because the entry is not needed
                        // after resumption.
                        receiver = null
                        flag = true
                        if (FrameClocks.of(context).awaitFrame(action, this) === suspended) {
                            return suspended
                        }
                    }
                }
                return UnitValue.INSTANCE
            }
            // Registers a state listener on the controller's tracker within a producer scope. The
            // listener stays registered until the scope closes, when RemoveListenerAction takes it
            // off.
            22 -> {
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                if (flag) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val scope = receiver as ProducerScopeRef
                    val controller = target as ConstraintController
                    val listener = StateListener(controller, scope)
                    val tracker = controller.tracker
                    // The tracker lock is held across adding the listener, checking the count,
                    // registering the receiver and delivering the current state.
                    synchronized(tracker.lock) {
                        // A listener that is already present is not added again and gets no state
                        // callback.
                        if (tracker.listeners.add(listener)) {
                            // The first listener reads the initial state and registers the receiver
                            if (tracker.listeners.size == 1) {
                                tracker.currentState = tracker.readState()
                                WorkLogger.get().debug(ConstraintTrackerLog.TAG, tracker.javaClass.simpleName + ": initial state = " + tracker.currentState)
                                WorkLogger.get().debug(ReceiverTrackerLog.TAG, tracker.javaClass.simpleName + ": registering receiver")
                                tracker.appContext.registerReceiver(tracker.broadcastReceiver, tracker.intentFilter())
                            }
                            // Each newly added listener receives the current state at once, while
                            // the lock is still held.
                            listener.onStateChanged(tracker.currentState)
                        }
                    }
                    val owner = target as ConstraintController
                    val removal = RemoveListenerAction(owner, listener, 8)
                    flag = true
                    // The removal action is passed to awaitClose together with the scope, and the
                    // block completes only after that call returns.
                    if (ProducerScopes.awaitClose(scope, removal, this) === suspended) {
                        return suspended
                    }
                }
                return UnitValue.INSTANCE
            }
            // When the purchased flow's first value is true, opens the paywall once;
            // PaywallState.shown stops a second open.
            23 -> {
                val fragment = receiver as PaywallFragment
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                if (flag) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    // The purchased flow is read only once through first, so later changes do not
                    // trigger this block again.
                    val purchased = fragment.paywallViewModel().state.subscription.purchased
                    flag = true
                    result = FlowTerminals.first(purchased, this)
                    if (result === suspended) {
                        return suspended
                    }
                }
                if (result as Boolean) {
                    val paywallState = target as PaywallState
                    if (!paywallState.shown) {
                        paywallState.shown = true
                        fragment.paywallViewModel().openPaywall(null, TrackingOrigin.PUR_LAYER)
                    }
                }
                return UnitValue.INSTANCE
            }
            // Shows the tooltip only while the interaction is active. Afterwards it dismisses the
            // tooltip if it is still visible and the interaction has ended.
            24 -> {
                val interaction = receiver as InteractionState
                val tooltip = target as TooltipState
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                if (flag) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    if (interaction.isActive()) {
                        val priority = InputPriority.PreventUserInput
                        flag = true
                        // The visibility check below runs after show returns, or immediately when
                        // the interaction was inactive.
                        if (tooltip.show(priority, this) === suspended) {
                            return suspended
                        }
                    }
                }
                if (tooltip.isVisible() && !interaction.isActive()) {
                    tooltip.dismiss()
                }
                return UnitValue.INSTANCE
            }
            // Removes a bookmark, then increments the removal counter and drops the article from
            // the item list.
            25 -> {
                val articleId = target as String
                val viewModel = receiver as BookmarkListViewModel
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                if (flag) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val removal = viewModel.bookmarkRemover.remove(articleId)
                    flag = true
                    // The removal flow is passed to FlowDraining.drain, and the counter and list
                    // are updated only after that call finishes.
                    if (FlowDraining.drain(removal, this) === suspended) {
                        return suspended
                    }
                }
                val count = viewModel.removalCount
                // Both updates retry their compare-and-set until it succeeds. The counter goes
                // from its current value to one more, for example from 3 to 4. The list is then
                // rebuilt without every item whose id equals articleId.
                while (true) {
                    val current = count.value
                    val next = (current as Number).toInt() + 1
                    if (count.compareAndSet(current, next)) {
                        val items = viewModel.items
                        var previous: Any?
                        var remaining: ArrayList<Any?>
                        do {
                            previous = items.value
                            // A new list is built on each attempt, so items is only ever swapped
                            // for a fully filtered list.
                            remaining = ArrayList()
                            for (item in previous as List<*>) {
                                if (!Equality.areEqual((item as ArticleItem).id, articleId)) {
                                    remaining.add(item)
                                }
                            }
                        } while (!items.compareAndSet(previous, remaining))
                        return UnitValue.INSTANCE
                    }
                }
            }
            // Collects the item flow until it completes, forwarding each item to the sink through
            // a ForwardingCollector.
            26 -> {
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                if (flag) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val flow = receiver as ItemFlow
                    val sink = target as ItemSink
                    val collector = ForwardingCollector(sink, 15)
                    flag = true
                    if (FlowCollection.collect(flow, collector, this) === suspended) {
                        return suspended
                    }
                }
                return UnitValue.INSTANCE
            }
            // Collects the value flow directly into the captured collector.
            27 -> {
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                if (flag) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val flow = receiver as ValueFlow
                    val collector = target as ValueCollector
                    flag = true
                    if (FlowCollection.collect(flow, collector, this) === suspended) {
                        return suspended
                    }
                }
                return UnitValue.INSTANCE
            }
            // Sends the source's values into the producer scope that was passed as create's value.
            // receiver is cleared before suspending because the scope is only needed for that
            // call.
            28 -> {
                val scope = receiver as ProducerScopeRef
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                if (flag) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val source = target as ChannelSource
                    receiver = null
                    flag = true
                    if (source.sendTo(scope, this) === suspended) {
                        return suspended
                    }
                }
                return UnitValue.INSTANCE
            }
            else -> {
                // Default branch: emits the bridge's values into the collector that was passed as
                // create's value, clearing receiver before it suspends.
                val collector = receiver as FlowCollectorRef
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                if (flag) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val bridge = target as FlowBridge
                    receiver = null
                    flag = true
                    if (bridge.emitTo(collector, this) === suspended) {
                        return suspended
                    }
                }
                return UnitValue.INSTANCE
            }
        }
    }
}
