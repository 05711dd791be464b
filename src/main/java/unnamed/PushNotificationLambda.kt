/*
 * Packs eight coroutine bodies into one class, chosen by type. The slot fields gameType,
 * guidString, getTitle, poster, receiver and applicationContext hold each body's inputs and,
 * across a suspension, its saved locals. create rebuilds an instance of the same type, casting the
 * slots to what that body expects, and invoke runs the new copy's invokeSuspend. Type 3 calls
 * PushNotificationReceiver.showNotification with an Intent and four strings. Type 1 reloads
 * EpisodesViewModel.episodes and then selects an episode, type 5 reloads ItemListViewModel.items
 * and clears loading, and type 7 builds and starts a type 2 instance.
 */
package unnamed

import android.content.Intent
import net.synevio.components.network.model.audio.EpisodeSummary
import net.synevio.components.util.push.PushNotificationReceiver

// Coroutine lambda whose body is chosen by type; type 3 hands push data to PushNotificationReceiver
class PushNotificationLambda : pt9, iz3 {
    /**
     * Set just before each body's suspending call. When invokeSuspend runs again with it true, the
     * body takes its resume path instead of repeating setup.
     */
    var coroutineSuspended = false
    /**
     * Drives both the casts in create and the branch in invokeSuspend. Every value outside 0 to 6
     * runs the final branch, and create rebuilds such an instance as type 7.
     */
    val type: Byte
    /**
     * The meaning of each slot depends on type: type 0 keeps its channel here, while types 1 and 5
     * store the view model here only as a saved local.
     */
    var gameType: Any? = null
    var guidString: Any? = null
    /**
     * getTitle and poster are set once by a constructor; types 1 and 5 hold the view model in
     * getTitle and the key string in poster.
     */
    val getTitle: Any?
    val poster: Any?
    var receiver: Any? = null
    /**
     * Holds the Intent for type 3, the object passed to create for types 0, 2, 6 and 7, and the
     * expected state snapshot while type 1 is suspended.
     */
    var applicationContext: Any? = null

    /**
     * Used only for type 3; the Intent is stored in applicationContext and re-read from there by
     * create and invokeSuspend.
     */
    constructor(
        receiver: PushNotificationReceiver,
        intent: Intent,
        gameType: String,
        guidString: String,
        getTitle: String,
        poster: String,
        continuation: a12?
    ) : super(2, continuation) {
        type = 3
        this.receiver = receiver
        applicationContext = intent
        this.gameType = gameType
        this.guidString = guidString
        this.getTitle = getTitle
        this.poster = poster
    }

    /**
     * Generic form used for types 0 and 4. receiver and applicationContext stay null until create
     * or invokeSuspend fills them.
     */
    constructor(
        gameType: Any?,
        guidString: Any?,
        getTitle: Any?,
        poster: Any?,
        continuation: a12?,
        type: Byte
    ) : super(2, continuation) {
        this.type = type
        this.gameType = gameType
        this.guidString = guidString
        this.getTitle = getTitle
        this.poster = poster
    }

    /**
     * Generic form with a receiver, used for types 2, 6 and 7.
     */
    constructor(
        receiver: Any?,
        gameType: Any?,
        guidString: Any?,
        getTitle: Any?,
        poster: Any?,
        continuation: a12?,
        type: Byte
    ) : super(2, continuation) {
        this.type = type
        this.receiver = receiver
        this.gameType = gameType
        this.guidString = guidString
        this.getTitle = getTitle
        this.poster = poster
    }

    /**
     * Used for types 1 and 5. gameType, guidString, receiver and applicationContext start null and
     * are filled with saved locals before the first suspension.
     */
    constructor(viewModel: BaseViewModel, poster: String, continuation: a12?, type: Byte) : super(2, continuation) {
        this.type = type
        getTitle = viewModel
        this.poster = poster
    }

    /**
     * For types 0, 2, 6 and 7 the object argument is stored in applicationContext, which those
     * bodies later read as their scope. Types 1, 3, 4 and 5 ignore it.
     */
    override fun create(`object`: Any?, continuation: a12): a12 {
        return when (type.toInt()) {
            0 -> {
                val lambda = PushNotificationLambda(
                    gameType as cf1?, guidString as zq?, getTitle as vn6?, poster as vn6?, continuation, 0
                )
                lambda.applicationContext = `object`
                lambda
            }
            1 -> PushNotificationLambda(getTitle as EpisodesViewModel, poster as String, continuation, 1)
            2 -> {
                val lambda = PushNotificationLambda(
                    receiver as f15?, gameType as aha?, guidString as wmb?, getTitle as oo7?, poster as fla?,
                    continuation, 2
                )
                lambda.applicationContext = `object`
                lambda
            }
            // Type 3 takes its Intent from this instance's applicationContext, not from the object
            // argument.
            3 -> PushNotificationLambda(
                receiver as PushNotificationReceiver,
                applicationContext as Intent,
                gameType as String,
                guidString as String,
                getTitle as String,
                poster as String,
                continuation
            )
            4 -> PushNotificationLambda(
                gameType as zn5?, guidString as xn5?, getTitle as o32?, poster as iz3?, continuation, 4
            )
            5 -> PushNotificationLambda(getTitle as ItemListViewModel, poster as String, continuation, 5)
            6 -> {
                val lambda = PushNotificationLambda(
                    receiver as nme?, gameType as o32?, guidString as mla?, getTitle as ol1?, poster as bo6?,
                    continuation, 6
                )
                lambda.applicationContext = `object`
                lambda
            }
            else -> {
                val lambda = PushNotificationLambda(
                    receiver as d5a?, gameType as o32?, guidString as mla?, getTitle as ol1?, poster as bo6?,
                    continuation, 7
                )
                lambda.applicationContext = `object`
                lambda
            }
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Each invocation runs on a new instance from create, so coroutineSuspended starts false
        // and no saved locals carry over.
        val pushNotificationLambdaType: PushNotificationLambda = create(p1, p2 as a12) as PushNotificationLambda
        return pushNotificationLambdaType.invokeSuspend(zwa.a)
    }

    /**
     * In every branch, returning p32.COROUTINE_SUSPENDED means this same instance will be run
     * again with the awaited result in object. Other paths return zwa.a, or null after the
     * resume-before-invoke log.
     */
    override fun invokeSuspend(`object`: Any?): Any? {
        val suspended = p32.COROUTINE_SUSPENDED
        val unit = zwa.a
        when (type.toInt()) {
            0 -> {
                // Loops over the channel held in gameType. The iterator and scope are saved in
                // receiver and applicationContext before each call that can suspend, so the resume
                // path can restore them. On resume, object is the Boolean that decides whether the
                // loop continues.
                val channel: q78 = gameType as cf1
                val resumed = this.coroutineSuspended
                var iterator: uf1
                val scope: o32?
                var hasNext: Any?
                if (resumed) {
                    if (!resumed) {
                        Logger3.error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    iterator = receiver as uf1
                    scope = applicationContext as o32?
                    rx9.R(`object`)
                    hasNext = `object`
                } else {
                    rx9.R(`object`)
                    scope = applicationContext as o32?
                    val channelIterator = channel.iterator()
                    applicationContext = scope
                    receiver = channelIterator
                    this.coroutineSuspended = true
                    hasNext = (channelIterator as l41).c(this)
                    if (hasNext === suspended) {
                        return suspended
                    }
                    iterator = channelIterator
                }
                while (true) {
                    // A false hasNext ends this body with zwa.a.
                    if (!(hasNext as Boolean)) {
                        return unit
                    }
                    val channelIterator = iterator as l41
                    val next = channelIterator.d()
                    val channelValue = zf1.a(channel.n())
                    // The value from zf1.a(channel.n()) is used when it is non-null, otherwise the
                    // iterator's d() value. Either one is wrapped with the other three inputs in
                    // an ln handed to qra.F with the saved scope.
                    val element = channelValue ?: next
                    qra.F(scope, null, null, ln(element, guidString as zq?, getTitle as vn6?, poster as vn6?, null, 1), 3)
                    applicationContext = scope
                    receiver = channelIterator
                    this.coroutineSuspended = true
                    hasNext = channelIterator.c(this)
                    if (hasNext === suspended) {
                        return suspended
                    }
                    iterator = channelIterator
                }
            }
            1 -> {
                // Reload loop: take a snapshot of episodes.value, load the list for key through
                // qra.P with a type 3 DataSourceLambda, map it, and offer it to state.j together
                // with the snapshot. While j returns false, the snapshot is taken again and the
                // load repeated.
                val viewModel = getTitle as EpisodesViewModel
                val resumed = this.coroutineSuspended
                var expected: Any?
                val key: String?
                val model: EpisodesViewModel
                val state: vl9
                var loaded: Any?
                if (resumed) {
                    if (!resumed) {
                        Logger3.error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // On resume, the locals come back from the slot fields, and object is the
                    // loaded list.
                    expected = applicationContext
                    key = guidString as String?
                    model = gameType as EpisodesViewModel
                    state = receiver as vl9
                    rx9.R(`object`)
                    loaded = `object`
                } else {
                    rx9.R(`object`)
                    state = viewModel.episodes
                    key = poster as String?
                    model = viewModel
                    expected = state.value
                    val repository = model.repository
                    // These four assignments save the locals so the resume branch above can
                    // restore them after qra.P suspends.
                    receiver = state
                    gameType = model
                    guidString = key
                    applicationContext = expected
                    this.coroutineSuspended = true
                    val dataSource = repository.dataSource
                    loaded = qra.P(dataSource.dispatcher, DataSourceLambda(dataSource, key, null, 3), this)
                    if (loaded === suspended) {
                        return suspended
                    }
                }
                do {
                    val iterable = loaded as Iterable<*>
                    // The ArrayList is created with mm1.a0(iterable, 10) as its initial capacity.
                    val list = ArrayList<Any?>(mm1.a0(iterable, 10))
                    for (summary in iterable) {
                        // Each EpisodeItem gets its own ActionLambda bound to the model, with type
                        // 17.
                        list.add(EpisodeItem(summary as EpisodeSummary, ActionLambda(model, 17)))
                    }
                    if (state.j(expected, list)) {
                        val playbackInfo = viewModel.playbackInfo
                        val current = playbackInfo.current
                        // The current playback id is preferred, then fallbackId; if both are null,
                        // nothing is selected. Example: current null and fallbackId "a" lead to
                        // select("a", null).
                        var id: String? = current?.id()
                        if (id == null) {
                            id = playbackInfo.fallbackId
                        }
                        if (id != null) {
                            viewModel.select(id, null)
                        }
                        return unit
                    }
                    expected = state.value
                    val repository = model.repository
                    receiver = state
                    gameType = model
                    guidString = key
                    applicationContext = expected
                    this.coroutineSuspended = true
                    val dataSource = repository.dataSource
                    loaded = qra.P(dataSource.dispatcher, DataSourceLambda(dataSource, key, null, 3), this)
                } while (loaded !== suspended)
                return suspended
            }
            2 -> {
                // Wraps the five slot inputs in a po7 and passes it with this continuation to Y2
                // on the object from applicationContext. On resume, only the result in object is
                // checked.
                val resumed = this.coroutineSuspended
                if (resumed) {
                    if (!resumed) {
                        Logger3.error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    rx9.R(`object`)
                } else {
                    rx9.R(`object`)
                    val inputScope = applicationContext as oo7
                    val block = po7(
                        receiver as f15?, gameType as aha?, guidString as wmb?, getTitle as oo7?, poster as fla?, null
                    )
                    this.coroutineSuspended = true
                    if ((inputScope as xt9).Y2(block, this) === suspended) {
                        return suspended
                    }
                }
                return unit
            }
            3 -> {
                // Sends the Intent and four strings to showNotification. The flag is set before
                // the call so that a resume lands in the else branch, which only checks the
                // result.
                if (!this.coroutineSuspended) {
                    rx9.R(`object`)
                    val pushReceiver: PushNotificationReceiver = receiver as PushNotificationReceiver
                    val kotlinIndyAcceptFactory: Intent = applicationContext as Intent
                    val pushGameType: String = gameType as String
                    val pushGuid: String = guidString as String
                    val pushTitle: String = getTitle as String
                    val pushPoster: String = poster as String

                    this.coroutineSuspended = true
                    if (pushReceiver.showNotification(
                            kotlinIndyAcceptFactory,
                            pushGameType,
                            pushGuid,
                            pushTitle,
                            pushPoster,
                            this
                        ) === suspended
                    ) {
                        return suspended
                    }
                } else {
                    if (!this.coroutineSuspended) {
                        Logger3.error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    rx9.R(`object`)
                }
                return unit
            }
            4 -> {
                // Does nothing if lifecycle.b() already equals xn5.DESTROYED. Otherwise it
                // registers a ce8 observer on the lifecycle and waits on the continuation.
                val lifecycle = gameType as zn5
                val resumed = this.coroutineSuspended
                val observerRef: z98
                val jobRef: z98
                var failure: Throwable? = null
                if (!resumed) {
                    rx9.R(`object`)
                    if (lifecycle.b() == xn5.DESTROYED) {
                        return unit
                    }
                    // Both z98 holders are created before registration and saved in receiver and
                    // applicationContext. This lets the cleanup below reach the job and the
                    // observer whether the wait finishes at once, throws, or resumes later.
                    jobRef = z98()
                    observerRef = z98()
                    var result: Any? = null
                    try {
                        val state = guidString as xn5
                        val scope = getTitle as o32?
                        val block = poster as iz3?
                        receiver = jobRef
                        applicationContext = observerRef
                        this.coroutineSuspended = true
                        val continuation = yb1(1, t42.N(this))
                        continuation.u()
                        // Ordinals 2, 3 and 4 map to ON_CREATE, ON_START and ON_RESUME; any other
                        // state gives a null start event.
                        val startEvent = when (state.ordinal) {
                            2 -> wn5.ON_CREATE
                            3 -> wn5.ON_START
                            4 -> wn5.ON_RESUME
                            else -> null
                        }
                        val endEvent = un5.a(state)
                        val lock = mo6()
                        val observer = ce8(startEvent, jobRef, scope, endEvent, continuation, lock, block)
                        observerRef.a = observer
                        lifecycle.a(observer)
                        result = continuation.q()
                    } catch (e: Throwable) {
                        failure = e
                    }
                    // Only a clean suspension returns early; an immediate result falls through to
                    // cleanup.
                    if (failure == null && result === suspended) {
                        return suspended
                    }
                } else {
                    if (!resumed) {
                        Logger3.error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    observerRef = applicationContext as z98
                    jobRef = receiver as z98
                    try {
                        rx9.R(`object`)
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                // Cancel the job and remove the observer, also when the block failed
                val job = jobRef.a as l15?
                job?.cancel()
                val observer = observerRef.a as fo5?
                if (observer != null) {
                    lifecycle.d(observer)
                }
                if (failure != null) {
                    // Rethrown only after the job is cancelled and the observer removed.
                    throw failure
                }
                return unit
            }
            5 -> {
                // On the first run updated is false, so the loop loads. On resume, object is the
                // loaded value and is offered to state.j with the saved snapshot. The loop repeats
                // snapshot, source.load(key) and j until j returns true.
                val viewModel = getTitle as ItemListViewModel
                val resumed = this.coroutineSuspended
                var updated = false
                val key: String?
                val model: ItemListViewModel
                val state: vl9
                if (resumed) {
                    if (!resumed) {
                        Logger3.error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    val expected = applicationContext
                    key = guidString as String?
                    model = gameType as ItemListViewModel
                    state = receiver as vl9
                    rx9.R(`object`)
                    updated = state.j(expected, `object`)
                } else {
                    rx9.R(`object`)
                    state = viewModel.items
                    key = poster as String?
                    model = viewModel
                }
                while (!updated) {
                    val value = state.value
                    val source = model.source
                    receiver = state
                    gameType = model
                    guidString = key
                    applicationContext = value
                    this.coroutineSuspended = true
                    val loaded = source.load(key, this)
                    if (loaded === suspended) {
                        return suspended
                    }
                    updated = state.j(value, loaded)
                }
                // After items is updated, loading.j(value, false) is retried with a fresh value
                // until it returns true; only then does the body end.
                val loading = viewModel.loading
                while (true) {
                    val value = loading.value
                    if (loading.j(value, false)) {
                        return unit
                    }
                }
            }
            6 -> {
                // Builds wmb and xmb from the holder with flag 0. It wraps options.b in a y3a only
                // when it is non-null and options.d in a pe6 only when that is non-null, then runs
                // the kn built from them through go1.y.
                val resumed = this.coroutineSuspended
                if (resumed) {
                    if (!resumed) {
                        Logger3.error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    rx9.R(`object`)
                } else {
                    rx9.R(`object`)
                    val inputScope = applicationContext as oo7?
                    val options = receiver as nme
                    val scope = gameType as o32?
                    val tracker = guidString as mla?
                    val listener = getTitle as ol1?
                    val holder = poster as bo6?
                    val firstAction = wmb(holder, 0)
                    val secondAction = xmb(holder, 0)
                    this.coroutineSuspended = true
                    val callback = options.b as y37?
                    val callbackWrapper = if (callback != null) {
                        y3a(callback, scope, inputScope, tracker, listener, firstAction, secondAction)
                    } else {
                        null
                    }
                    val secondCallback = options.c as kz3?
                    val thirdCallback = options.d as uy3?
                    val thirdWrapper = if (thirdCallback != null) pe6(thirdCallback, 2) else null
                    val result = go1.y(kn(inputScope, callbackWrapper, secondCallback, thirdWrapper, null, 11), this)
                    if (result === suspended) {
                        return suspended
                    }
                }
                return unit
            }
            else -> {
                // Same setup as type 6 but with flag 1. Builds an f15 state and an fla handler,
                // then runs a new type 2 lambda through ih8.y with the input scope.
                val resumed = this.coroutineSuspended
                if (resumed) {
                    if (!resumed) {
                        Logger3.error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    rx9.R(`object`)
                } else {
                    rx9.R(`object`)
                    val inputScope = applicationContext as oo7?
                    val options = receiver as d5a
                    val scope = gameType as o32?
                    val tracker = guidString as mla?
                    val listener = getTitle as ol1?
                    val holder = poster as bo6?
                    val firstAction = wmb(holder, 1)
                    val secondAction = xmb(holder, 1)
                    this.coroutineSuspended = true
                    val state = f15(options, scope, tracker, inputScope, firstAction, secondAction)
                    val callback = options.b as aha?
                    val handler = fla(options, listener, firstAction, secondAction)
                    // The type 2 instance receives f15 as receiver, options.b as gameType,
                    // firstAction as guidString, inputScope as getTitle and the handler as poster,
                    // which matches the casts in create for type 2.
                    val result = ih8.y(
                        inputScope,
                        PushNotificationLambda(state, callback, firstAction, inputScope, handler, null, 2),
                        this
                    )
                    if (result === suspended) {
                        return suspended
                    }
                }
                return unit
            }
        }
    }
}
