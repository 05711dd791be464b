/*
 * Implements one suspend lambda that runs one of many small coroutine bodies, picked by the byte
 * in kind. The bodies load and open articles, emit into flows, collect flows, save preferences,
 * parse fetched session settings, animate, delay a message dismissal and unwrap API responses. A
 * caller builds an instance with one of the constructors; invoke then uses create to make a fresh
 * copy bound to the received argument and continuation, and runs invokeSuspend on that copy. Every
 * body reads its two inputs from state and target. It uses stateIndex to tell its first run from
 * the resumption after a suspending call returned COROUTINE_SUSPENDED.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import android.content.Context
import android.util.Log
import android.view.textclassifier.TextClassifier
import de.bravirel.agmasdk.android.AgmaSdk.Config
import kotlinx.coroutines.CoroutineScope
import net.synevio.components.screens.articledetail.SingleArticleActivity
import net.synevio.components.screens.profile.ProfileActivity
import net.synevio.components.screens.search.SearchActivity
import org.json.JSONException
import org.json.JSONObject
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * One coroutine body class shared by many call sites; [kind] selects the body that runs.
 * [stateIndex] is the suspension label: false before the first suspension, true after resuming.
 */
class SuspendDispatchLambda : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Fixed at construction and copied by create, so a lambda and each copy made from it always
     * run the same body.
     */
    val kind: Byte
    /**
     * The body's first input, never reassigned after construction. Its meaning depends on kind,
     * for example a model, a context, a message or a fetcher.
     */
    val state: Any?
    var target: Any? = null
    /**
     * For kind 3 this flag comes from the constructor and is copied by create, so there it gates
     * the entry selection instead of marking a resumption.
     */
    var stateIndex: Boolean = false

    /**
     * Used only for kind 1: a nullable classifier plus the block to run with it.
     */
    constructor(classifier: TextClassifier?, block: Function2<Any?, Any?, Any?>, completion: Continuation<Any?>?) : super(2, completion) {
        kind = 1
        state = classifier
        target = block
    }

    /**
     * Used for kinds whose single input goes into state; create later fills target with the
     * lambda's argument, except for kind 19.
     */
    constructor(value: Any?, completion: Continuation<Any?>?, kind: Byte) : super(2, completion) {
        this.kind = kind
        state = value
    }

    /**
     * General form that fills both inputs; create rebuilds every kind not listed explicitly
     * through this constructor.
     */
    constructor(value: Any?, input: Any?, completion: Continuation<Any?>?, kind: Byte) : super(2, completion) {
        this.kind = kind
        target = value
        state = input
    }

    /**
     * Used only for kind 3; started is stored in stateIndex and decides whether the first list
     * entry is selected.
     */
    constructor(started: Boolean, owner: ListEntrySelectionHandler, completion: Continuation<Any?>?) : super(2, completion) {
        kind = 3
        stateIndex = started
        state = owner
    }

    /**
     * Builds a fresh instance for each run, so the label starts false and per-run fields such as
     * target are not shared with earlier runs. The case decides whether the incoming value becomes
     * target.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> = when (kind.toInt()) {
        // Kind 1 ignores value; the classifier and block are carried over unchanged.
        1 -> SuspendDispatchLambda(state as TextClassifier?, target as Function2<Any?, Any?, Any?>, completion as Continuation<Any?>)
        // Kind 3 keeps the started flag and takes the received list as target.
        3 -> SuspendDispatchLambda(stateIndex, state as ListEntrySelectionHandler, completion as Continuation<Any?>).also { it.target = value }
        // For these kinds the argument is the per-run input, such as a scope, JSON object or query
        // string, so it replaces target.
        7, 9, 12, 14 -> SuspendDispatchLambda(state, completion as Continuation<Any?>, kind).also { it.target = value }
        // Kind 19 stores its model in target itself during the first run, so nothing is taken from
        // value.
        19 -> SuspendDispatchLambda(state, completion as Continuation<Any?>, kind)
        else -> SuspendDispatchLambda(target, state, completion as Continuation<Any?>, kind)
    }

    /**
     * Entry point used as a two-argument function: p1 is the lambda's argument and p2 must be the
     * completion continuation, otherwise the cast throws.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val created = create(p1, p2 as Continuation<*>) as SuspendDispatchLambda
        return when (kind.toInt()) {
            // Kind 3 never suspends, so the caller always gets Unit.
            3 -> {
                created.invokeSuspend(Result.success(Unit))
                Unit
            }
            // These bodies hand off to a flow collection that is not expected to finish, so the
            // caller is always told the coroutine suspended.
            7, 10 -> {
                created.invokeSuspend(Result.success(Unit))
                COROUTINE_SUSPENDED
            }
            else -> created.invokeSuspend(Result.success(Unit))
        }
    }

    /**
     * On first entry, each body checks the incoming result for an exception, sets stateIndex
     * before a suspending call, and returns COROUTINE_SUSPENDED if the callee did. On resume, it
     * unwraps the callee's value from result and continues after that call.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        val unit = Unit
        when (kind.toInt()) {
            // Runs the stored block with state as its receiver-style argument; on resume, the
            // block's value becomes this lambda's result.
            0 -> {
                if (stateIndex) {
                    return result.getOrThrow()
                }
                result.getOrThrow()
                val block = target as Function2<Any?, Any?, Any?>
                stateIndex = true
                return block.invoke(state, this)
            }
            1 -> {
                if (stateIndex) {
                    return result.getOrThrow()
                }
                result.getOrThrow()
                // A null classifier ends the body with null without invoking the block and without
                // suspending.
                val classifier = state as TextClassifier?
                if (classifier != null) {
                    val block = target as Function2<Any?, Any?, Any?>
                    stateIndex = true
                    return block.invoke(classifier, this)
                }
                return null
            }
            2 -> {
                val model = target as PlaylistItemModel
                val loaded: Any?
                if (stateIndex) {
                    loaded = result.getOrThrow()
                } else {
                    result.getOrThrow()
                    // The repository is resolved lazily from the model before looking up the
                    // model's article id.
                    val repository = model.articleRepository.value
                    val id = model.articleId
                    stateIndex = true
                    loaded = repository.findArticle(id, this)
                    if (loaded === suspended) {
                        return suspended
                    }
                }
                // A missing article ends the body with nothing opened.
                val article = loaded as Article?
                if (article != null) {
                    val context = state as Context
                    // The origin is set before navigation so the opened article is attributed to
                    // the playlist item. state must be a BaseActivity, because the context is cast
                    // to it.
                    ArticleOpenOrigin.origin = "playlist_item"
                    ArticleNavigator.openArticleDefault(model.articleNavigator.value, article, model.openContext, context as BaseActivity, true, 2, 96)
                }
                return unit
            }
            3 -> {
                // target is the list received by invoke; state holds the handler that receives the
                // selection.
                val list = target as List<*>
                result.getOrThrow()
                if (stateIndex) {
                    // Only the first entry is considered, and only when it has a non-null id. An
                    // empty list or a null id selects nothing.
                    val first = ListLookup.firstOrNull(list) as ListEntry?
                    if (first != null) {
                        val id = first.id
                        if (id != null) {
                            (state as ListEntrySelectionHandler).selectEntry(id)
                        }
                    }
                }
                return unit
            }
            4 -> {
                val activity = target as ProfileActivity
                val handled: Any?
                if (stateIndex) {
                    handled = result.getOrThrow()
                } else {
                    result.getOrThrow()
                    // The typed text in state goes to the activity's view model. Whatever it
                    // returns, now or after resumption, is shown by the presenter below.
                    val viewModel = activity.viewModel()
                    val text = state as CharSequence
                    stateIndex = true
                    handled = viewModel.handleInput(activity, text, this)
                    if (handled === suspended) {
                        return suspended
                    }
                }
                InputResultPresenter.present(activity, handled as InputResult)
                return unit
            }
            5 -> {
                if (stateIndex) {
                    result.getOrThrow()
                    return unit
                }
                result.getOrThrow()
                // Wraps the profile item in an event and emits it. If the flow's buffer is full,
                // emit suspends, and the body finishes with Unit after resumption.
                val events = (target as ProfileViewModel).itemEvents
                val event = ProfileItemEvent(state as ProfileItem)
                stateIndex = true
                if (events.emit(event, this) === suspended) {
                    return suspended
                }
                return unit
            }
            // Loads the article with the id in state, then records whether it exists in the
            // model's lookup state.
            6 -> {
                val id = state as String
                val model = target as ArticleLookupModel
                val loaded: Any?
                if (stateIndex) {
                    loaded = result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val repository = model.articleRepository
                    stateIndex = true
                    loaded = repository.loadArticle(id, this)
                    if (loaded === suspended) {
                        return suspended
                    }
                }
                val article = loaded as Article?
                val lookupState = model.lookupState
                // The retry loop replaces the current value atomically, so a concurrent update
                // forces another compareAndSet attempt instead of being overwritten blindly. For
                // example, a null article with id "a1" stores ArticleNotFound("a1").
                do {
                    val current = lookupState.getValue()
                } while (!lookupState.compareAndSet(current, if (article == null) ArticleNotFound(id) else ArticleFound(id)))
                return unit
            }
            7 -> {
                if (stateIndex) {
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    // target holds the scope passed to invoke; the collector gets the model and
                    // that scope.
                    val scope = target as CoroutineScope
                    val model = state as ArticleLookupModel
                    val updates = model.updates
                    val collector = ArticleUpdateCollector(model, scope, null)
                    // target is cleared before suspending, so the suspended lambda no longer holds
                    // the scope.
                    target = null
                    stateIndex = true
                    if (FlowCollecting.collectEach(updates, collector, this) === suspended) {
                        return suspended
                    }
                }
                // Reached only if the collection returns, which the message treats as impossible
                // for a shared flow.
                error("SharedFlow never completes, this call should never return.")
            }
            8 -> {
                if (stateIndex) {
                    return result.getOrThrow()
                }
                result.getOrThrow()
                val loader = target as ContentLoader
                val request = state as LoadRequest
                stateIndex = true
                // The loader's own result, or its value after resumption, is this body's result; 1
                // is passed through unchanged.
                return loader.load(request, 1, this)
            }
            9 -> {
                val fetcher = state as SessionSettingsFetcher
                if (stateIndex) {
                    result.getOrThrow()
                    return unit
                }
                result.getOrThrow()
                // target is the fetched settings JSON passed to invoke. Each setting stays null
                // when its key is absent from the app_quality object.
                val json = target as JSONObject
                Log.d("FirebaseSessions", "Fetched settings: $json")
                var sessionsEnabled: Boolean? = null
                var samplingRate: Double? = null
                var sessionTimeout: Int? = null
                var cacheDuration: Int? = null
                if (json.has("app_quality")) {
                    val quality = json.get("app_quality") as JSONObject
                    try {
                        // Values are read in order inside one try block, so a JSONException logs
                        // the error and keeps whatever was read before it.
                        sessionsEnabled = if (quality.has("sessions_enabled")) quality.get("sessions_enabled") as Boolean else null
                        samplingRate = if (quality.has("sampling_rate")) quality.get("sampling_rate") as Double else null
                        sessionTimeout = if (quality.has("session_timeout_seconds")) quality.get("session_timeout_seconds") as Int else null
                        if (quality.has("cache_duration")) {
                            cacheDuration = quality.get("cache_duration") as Int
                        }
                    } catch (e1: JSONException) {
                        Log.e("FirebaseSessions", "Error parsing the configs remotely fetched: ", e1)
                    }
                }
                val store = fetcher.settingsStore
                // A missing cache_duration falls back to the fetcher's default, so the stored
                // settings always carry a duration.
                val duration = cacheDuration ?: SessionSettingsFetcher.defaultCacheDuration
                // Stamps the settings with the current wall-clock time before they are written to
                // the store.
                val updatedAt = WallClock.now().timestamp
                val settings = SessionSettings(sessionsEnabled, samplingRate, sessionTimeout, duration, updatedAt)
                stateIndex = true
                if (store.update(settings, this) === suspended) {
                    return suspended
                }
                return unit
            }
            10 -> {
                if (stateIndex) {
                    result.getOrThrow()
                    // The collection is never expected to end, so resuming is treated as
                    // unreachable and throws.
                    throw KotlinNothingValueException()
                }
                result.getOrThrow()
                val events = (target as EventRelayModel).events
                val collector = EventRelayCollector(state as EventTarget, 0)
                stateIndex = true
                // Its return value is ignored and the body always reports suspension; invoke also
                // returns COROUTINE_SUSPENDED for this kind.
                EventFlow.collectAll(events, collector, this)
                return suspended
            }
            11 -> {
                if (stateIndex) {
                    result.getOrThrow()
                    return unit
                }
                result.getOrThrow()
                val messages = (target as UiMessageModel).messages
                val message = state as UiMessage
                stateIndex = true
                // Emits the message into the model's messages flow, suspending while the flow
                // cannot accept it.
                if (messages.emit(message, this) === suspended) {
                    return suspended
                }
                return unit
            }
            12 -> {
                if (stateIndex) {
                    return result.getOrThrow()
                }
                result.getOrThrow()
                val query = target as String
                val model = state as QueryModel
                // target held the query string passed to invoke; it is cleared before the query
                // runs, and the query's result becomes this body's result.
                target = null
                stateIndex = true
                return model.runQuery(query, this)
            }
            13 -> {
                if (stateIndex) {
                    result.getOrThrow()
                    return unit
                }
                result.getOrThrow()
                val events = (target as QueryModel).events
                val event = MessageEvent(state as UiMessage)
                stateIndex = true
                // Wraps the message in a MessageEvent before emitting it into the model's event
                // flow.
                if (events.emit(event, this) === suspended) {
                    return suspended
                }
                return unit
            }
            14 -> {
                if (stateIndex) {
                    result.getOrThrow()
                    return unit
                }
                result.getOrThrow()
                val scope = target as CoroutineScope
                val processor = state as ActionProcessor
                val flow = processor.channel.events
                // The collector receives the processor and the scope that invoke passed in as
                // target.
                val collector = ActionCollector(processor, scope, 19)
                stateIndex = true
                flow.collect(collector, this)
                // Always reports suspension, whatever collect returned; a later resumption
                // finishes with Unit.
                return suspended
            }
            15 -> {
                if (stateIndex) {
                    result.getOrThrow()
                    return unit
                }
                result.getOrThrow()
                val request = target as ScrollRequest
                // The sign of the scroll follows the request. For example, a reversed request with
                // amount 50 packs (-1.0, 50).
                val direction = if (request.reversed) -1.0f else 1.0f
                val scroller = (state as ScrollableNode).scroller
                val offset = Offsets.pack(direction, request.amount)
                stateIndex = true
                if (scroller.scrollBy(offset, false, this) === suspended) {
                    return suspended
                }
                return unit
            }
            16 -> {
                if (stateIndex) {
                    result.getOrThrow()
                    return unit
                }
                result.getOrThrow()
                val activity = target as SearchActivity
                val queries = activity.viewModel().queries
                // Each query from the search view model is forwarded to the listener in state
                // until the collection ends.
                val forwarder = ValueForwarder(state as SearchQueryListener, 10)
                stateIndex = true
                if (queries.collect(forwarder, this) === suspended) {
                    return suspended
                }
                return unit
            }
            17 -> {
                if (stateIndex) {
                    result.getOrThrow()
                    return unit
                }
                result.getOrThrow()
                val states = (target as StateSource).states
                val forwarder = ValueForwarder(state as StateListener, 11)
                stateIndex = true
                // Forwards every state value to the listener; the body reports suspension whatever
                // collect returned.
                states.collect(forwarder, this)
                return suspended
            }
            18 -> {
                if (stateIndex) {
                    result.getOrThrow()
                    return unit
                }
                result.getOrThrow()
                val tracker = (target as AgmaInitializer).tracker()
                val config = state as Config
                stateIndex = true
                // Configures the tracker from the initializer in target with the config in state.
                if (tracker.configure(config, this) === suspended) {
                    return suspended
                }
                return unit
            }
            19 -> {
                val model: PreferencesModel
                val loaded: Any?
                if (stateIndex) {
                    model = target as PreferencesModel
                    loaded = result.getOrThrow()
                } else {
                    result.getOrThrow()
                    model = state as PreferencesModel
                    val enabledFlow = model.enabledFlow
                    // The model is kept in target, so after resumption the body can still reach it
                    // from its own fields.
                    target = model
                    stateIndex = true
                    // Waits for the first emitted value; a null value sets enabled to false.
                    loaded = FlowReading.first(enabledFlow, this)
                    if (loaded === suspended) {
                        return suspended
                    }
                }
                val enabled = loaded as Boolean?
                model.enabled = enabled ?: false
                return unit
            }
            20 -> {
                if (!stateIndex) {
                    result.getOrThrow()
                    val option = target as PreferenceOption
                    // Searches the known options by identity, so only the same instance matches,
                    // not an equal copy.
                    val iterator = IndexedIterator(PreferenceOption.options, 0)
                    var found: Any? = null
                    while (iterator.hasNext()) {
                        val candidate = iterator.next()
                        if (candidate as PreferenceOption === option) {
                            found = candidate
                            break
                        }
                    }
                    val match = found as PreferenceOption?
                    if (match != null) {
                        val preferences = (state as PreferencesModel).preferences()
                        stateIndex = true
                        // Nothing is saved when the option in target is not among the known
                        // options.
                        val saved = preferences.store.saveOption(match, this)
                        // Any non-suspended result from the store is reduced to Unit, so only
                        // COROUTINE_SUSPENDED is passed upward.
                        if ((if (saved !== suspended) unit else saved) === suspended) {
                            return suspended
                        }
                    }
                    return unit
                }
                result.getOrThrow()
                return unit
            }
            21 -> {
                if (stateIndex) {
                    result.getOrThrow()
                    return unit
                }
                result.getOrThrow()
                val preferences = (target as PreferencesModel).preferences()
                val value = state as PreferenceValue
                stateIndex = true
                // Saves the preference value from state through the model's store; as in kind 20,
                // only suspension is propagated.
                val saved = preferences.store.saveValue(value, this)
                if ((if (saved !== suspended) unit else saved) === suspended) {
                    return suspended
                }
                return unit
            }
            22 -> {
                if (stateIndex) {
                    result.getOrThrow()
                    return unit
                }
                result.getOrThrow()
                val runner = (target as AnimatedHolder).runner
                // Animates the runner toward the spec in state, starting from a packed zero; 12 is
                // passed through unchanged.
                val start = PackedValue(0L)
                val spec = state as MotionSpec
                stateIndex = true
                if (TweenRunner.animateTo(runner, start, spec, null, this, 12) === suspended) {
                    return suspended
                }
                return unit
            }
            23 -> {
                if (stateIndex) {
                    result.getOrThrow()
                    return unit
                }
                result.getOrThrow()
                val activity = target as SingleArticleActivity
                // Only the first element of the list in state is shown; an empty list makes the
                // index access throw.
                val article = (state as List<*>)[0] as Article
                stateIndex = true
                if (activity.showArticle(article, this) === suspended) {
                    return suspended
                }
                return unit
            }
            24 -> {
                if (stateIndex) {
                    result.getOrThrow()
                    return unit
                }
                result.getOrThrow()
                val activity = target as SingleArticleActivity
                // Same as kind 23, but state is the article itself.
                val article = state as Article
                stateIndex = true
                if (activity.showArticle(article, this) === suspended) {
                    return suspended
                }
                return unit
            }
            25 -> {
                // A null message ends the first run immediately, without a delay.
                val message = target as PendingMessage?
                if (stateIndex) {
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    if (message == null) {
                        return unit
                    }
                    val policy = state as TimeoutPolicy?
                    val timeout = if (policy != null) (policy as SystemTimeoutPolicy).recommendedTimeout(4000L, true, true, false) else 4000L
                    stateIndex = true
                    // Waits 4000 ms, or the policy's recommended timeout when a policy is given,
                    // before the dismissal below.
                    if (Delays.delay(timeout, this) === suspended) {
                        return suspended
                    }
                }
                // Non-null here, because a null message returned before the delay was started.
                val continuation = message!!.continuation
                // Resumes the waiting caller with Dismissed only if nothing completed it during
                // the delay, so it is never resumed twice.
                if (continuation.currentState() is Incomplete) {
                    continuation.resumeWith(Result.success(MessageResult.Dismissed))
                }
                return unit
            }
            // Runs a request block and reduces it to its response body, or to null on any failure.
            26 -> {
                val owner = state as RequestOwner
                val response: Any? = if (stateIndex) {
                    try {
                        result.getOrThrow()
                    } catch (e: Exception) {
                        // An exception from the block, whether thrown directly or delivered on
                        // resume, is logged for the owner, recorded with the crash reporter, and
                        // turned into null.
                        ErrorReporting.logFailure(owner, "request failed", e)
                        ErrorReporting.crashReporter.recordException(e)
                        return null
                    }
                } else {
                    result.getOrThrow()
                    try {
                        val block = target as Function1<Any?, Any?>
                        stateIndex = true
                        val invoked = block.invoke(this)
                        if (invoked === suspended) {
                            return suspended
                        }
                        invoked
                    } catch (e: Exception) {
                        ErrorReporting.logFailure(owner, "request failed", e)
                        ErrorReporting.crashReporter.recordException(e)
                        return null
                    }
                }
                try {
                    val apiResponse = response as ApiResponse
                    // Returns the body only when the response is successful and the body is
                    // non-null; any other response falls through to the logging below.
                    if (apiResponse.successful) {
                        val body = apiResponse.body
                        if (body != null) {
                            return body
                        }
                    }
                    // An unsuccessful response, or a successful one with no body, is logged with
                    // its error body and yields null.
                    val text = "request failed. error body = " + apiResponse.errorBody
                    val logger = AppLogger.logger
                    logger.tag(RequestOwner::class.java.simpleName)
                    logger.log(null, text)
                    return null
                } catch (e: Exception) {
                    ErrorReporting.logFailure(owner, "request failed", e)
                    ErrorReporting.crashReporter.recordException(e)
                    return null
                }
            }
            27 -> {
                if (stateIndex) {
                    result.getOrThrow()
                    return unit
                }
                result.getOrThrow()
                // Emits the screen action into the model's actions flow.
                val actions = (target as ScreenModel).actions
                val action = state as ScreenAction
                stateIndex = true
                if (actions.emit(action, this) === suspended) {
                    return suspended
                }
                return unit
            }
            28 -> {
                if (stateIndex) {
                    result.getOrThrow()
                    return unit
                }
                result.getOrThrow()
                val source = target as SourceFlow
                // Collects the source, forwarding each value to the sink in state.
                val collector = ValueCollector(state as ValueSink, 2)
                stateIndex = true
                if (source.collect(collector, this) === suspended) {
                    return suspended
                }
                return unit
            }
            else -> {
                // Default body for every remaining kind: collects the source in target and runs
                // the block in state for each value.
                if (stateIndex) {
                    result.getOrThrow()
                    return unit
                }
                result.getOrThrow()
                val source = target as SourceFlow
                val block = SuspendBlockLambda(state as Function1<Any?, Any?>, null, 3)
                stateIndex = true
                if (FlowCollecting.collectEach(source, block, this) === suspended) {
                    return suspended
                }
                return unit
            }
        }
    }
}
