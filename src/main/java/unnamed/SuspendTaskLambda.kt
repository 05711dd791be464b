/*
 * Packs many unrelated suspend blocks into one class and picks the body to run from caseIndex,
 * with each body's inputs held in scope, firstArg and secondArg. A caller goes through invoke,
 * which uses create to build a fresh instance with the same case and inputs, the receiver and the
 * completion, and then starts invokeSuspend on it with Unit. Each body has a single suspending
 * call. On the first pass invoked is false: the body stores in scope or firstArg whatever the
 * later pass needs, sets invoked, and returns COROUTINE_SUSPENDED if the call suspended. When the
 * coroutine is resumed, invokeSuspend runs again with invoked true and the awaited value or
 * failure in result, and the body finishes from there.
 */
package unnamed

import android.net.NetworkRequest
import android.net.Uri
import android.os.Build
import android.util.Log
import android.view.InputEvent
import androidx.fragment.app.FragmentActivity
import com.lorrefen.cmplibrary.SpConsentLib
import com.lorrefen.cmplibrary.data.network.util.CampaignType
import com.lorrefen.cmplibrary.model.PMTab
import net.synevio.components.screens.snacksfilter.SnacksFiltersActivity
import net.synevio.components.util.push.PushNotificationReceiver
import java.util.Arrays
import java.util.concurrent.CancellationException

/**
 * Suspend lambda shared by several call sites; [caseIndex] selects which body runs.
 */
class SuspendTaskLambda : SuspendLambdaBase, TwoArgFunction {

    /** Set once the body has started and is waiting to be resumed. */
    @JvmField
    var invoked: Boolean = false

    /**
     * Chooses both the body in invokeSuspend and the constructor shape in create. Cases 0 to 28
     * each have their own branch, and any other value runs the lifecycle branch; create turns such
     * a value into 29 for the new instance.
     */
    @JvmField
    val caseIndex: Byte

    /**
     * Second input of the chosen body. It is a val and is never reassigned, unlike firstArg and
     * scope, which several bodies overwrite to carry state across their suspension.
     */
    @JvmField
    val secondArg: Any?

    @JvmField
    var firstArg: Any?

    @JvmField
    var scope: Any?

    constructor(
        scope: Any?,
        firstArg: Any?,
        secondArg: Any?,
        completion: ContinuationBase?,
        caseIndex: Byte
    ) : super(2, completion) {
        // Full constructor. create uses it for the cases that need the object already in scope,
        // such as a view model, panel or repository, from the start.
        this.caseIndex = caseIndex
        this.scope = scope
        this.firstArg = firstArg
        this.secondArg = secondArg
    }

    /**
     * Constructor without scope. create uses it for cases that either fill scope with the receiver
     * passed to invoke or set it themselves before suspending.
     */
    constructor(
        firstArg: Any?,
        secondArg: Any?,
        completion: ContinuationBase?,
        caseIndex: Byte
    ) : super(2, completion) {
        this.caseIndex = caseIndex
        this.scope = null
        this.firstArg = firstArg
        this.secondArg = secondArg
    }

    /**
     * Used only for case 28. The consent manager is the only input and goes in secondArg; firstArg
     * and scope start null because storeAuthCookie uses them to hold the cookie name and writer
     * while it waits.
     */
    constructor(consentManager: ConsentManager, completion: ContinuationBase?) : super(2, completion) {
        this.caseIndex = 28
        this.scope = null
        this.firstArg = null
        this.secondArg = consentManager
    }

    /**
     * Body for case 28. It waits for the first value of the consent manager's auth id flow and
     * writes that value as the authId cookie through the manager's cookie writer. Before
     * suspending it saves the writer in scope and the name in firstArg, so the resumed pass does
     * not need the manager again. A failure carried in result is rethrown on either pass.
     */
    private fun storeAuthCookie(result: Any?): Any? {
        val wasInvoked = invoked
        val cookieName: String?
        val cookieWriter: CookieWriter
        // Starts as result because on the resumed pass the awaited auth id arrives here.
        var value = result
        if (wasInvoked) {
            if (!wasInvoked) {
                Failures.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            cookieName = firstArg as String?
            cookieWriter = scope as CookieWriter
            ResultChecks.throwOnFailure(value)
        } else {
            ResultChecks.throwOnFailure(value)
            val consentManager = secondArg as ConsentManager
            cookieWriter = consentManager.cookieWriter
            val authIdFlow = consentManager.authState.session.authIdFlow
            // Saved before awaitFirst because, if the flow suspends, the resumed pass takes the
            // other branch and reads only scope and firstArg.
            scope = cookieWriter
            firstArg = "authId"
            invoked = true
            // awaitFirst returns either the first element at once or COROUTINE_SUSPENDED, and the
            // check below tells the two apart.
            value = CoroutineHelpers.awaitFirst(authIdFlow, this)
            val suspended = CoroutineState.COROUTINE_SUSPENDED
            if (value === suspended) {
                return suspended
            }
            cookieName = "authId"
        }
        // Both passes meet here with a name, a writer and the auth id. The cast allows a null id
        // through to setCookie, and the method then returns Unit.
        cookieWriter.setCookie(cookieName, value as String?, ".publisher.example")
        return UnitValue.instance
    }

    /**
     * Builds the instance that actually runs the body; invoke calls it with its receiver and
     * completion. The cases are grouped by what the new instance starts with: the first group
     * copies scope, the second takes value (the invoke receiver) as scope, the third leaves scope
     * null, case 28 is rebuilt from the consent manager, and any other index becomes 29 with scope
     * copied.
     */
    override fun create(value: Any?, completion: ContinuationBase?): ContinuationBase {
        return when (caseIndex.toInt()) {
            0, 1, 6, 10, 11, 12, 15, 17, 20, 21, 26, 27 ->
                SuspendTaskLambda(scope, firstArg, secondArg, completion, caseIndex)
            2, 3, 4, 5, 8, 9, 13, 18, 19, 22, 23, 24, 25 -> {
                val lambda = SuspendTaskLambda(firstArg, secondArg, completion, caseIndex)
                // For these cases the receiver passed to invoke becomes scope. For example, case 3
                // launches its async jobs in it, and case 9 uses its class name as a log tag.
                lambda.scope = value
                lambda
            }
            // Cases 7, 14 and 16 start with scope null. Their bodies put their own state in scope
            // before suspending.
            7, 14, 16 -> SuspendTaskLambda(firstArg, secondArg, completion, caseIndex)
            // Only the consent manager carries over; firstArg and scope are scratch fields for
            // storeAuthCookie.
            28 -> SuspendTaskLambda(secondArg as ConsentManager, completion)
            else -> SuspendTaskLambda(scope, firstArg, secondArg, completion, 29)
        }
    }

    /**
     * Entry point for callers. p2 is cast to the completion, and a new instance from create runs
     * the body with Unit as its first result, so the fields of this instance are left as they are.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val unit = UnitValue.instance
        return when (caseIndex.toInt()) {
            // Case 13 collects a flow that is not expected to finish, so its caller gets
            // COROUTINE_SUSPENDED whatever the body returned.
            13 -> {
                (create(p1, p2 as ContinuationBase?) as SuspendTaskLambda).invokeSuspend(unit)
                CoroutineState.COROUTINE_SUSPENDED
            }
            else -> (create(p1, p2 as ContinuationBase?) as SuspendTaskLambda).invokeSuspend(unit)
        }
    }

    /**
     * Dispatches on caseIndex. In each branch, invoked is set just before the suspending call,
     * because a resumption can arrive as soon as that call is made and must find the branch in its
     * resumed state. A failure in result is rethrown by throwOnFailure except where a branch
     * catches it to report it in another way.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        val unit = UnitValue.instance
        when (caseIndex.toInt()) {
            // Runs a BackgroundBlock built from the work item in firstArg and the Long in
            // secondArg on the BackgroundRunner's dispatcher, and returns whatever the block
            // produced.
            0 -> {
                // Defaults to COROUTINE_SUSPENDED and is replaced only when runWithContext returns
                // a value at once or the resumed pass delivers one.
                var outcome: Any? = suspended
                val wasInvoked = invoked
                if (wasInvoked) {
                    if (wasInvoked) {
                        ResultChecks.throwOnFailure(result)
                        outcome = result
                    } else {
                        Failures.fail("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val dispatcher = (scope as BackgroundRunner).dispatcher
                    val block = BackgroundBlock(firstArg as WorkItem?, secondArg as Long?, null, 11)
                    invoked = true
                    val value = CoroutineHelpers.runWithContext(dispatcher, block, this)
                    if (value !== suspended) {
                        outcome = value
                    }
                }
                return outcome
            }

            // Animates the panel's animatable to 0 using the spec in firstArg and the frame
            // listener in secondArg, then sets hasAnimated to true. isAnimating is set false on
            // every exit, normal or thrown, including a cancelled or failed animation.
            1 -> {
                val panel = scope as AnimatedPanelState
                val animating = panel.isAnimating
                val wasInvoked = invoked
                if (wasInvoked) {
                    if (!wasInvoked) {
                        Failures.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        ResultChecks.throwOnFailure(result)
                    } catch (t: Throwable) {
                        animating.setValue(false)
                        throw t
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    try {
                        val animatable = panel.animatable
                        val target = 0.0f
                        val spec = firstArg as AnimationSpecValue?
                        val listener = secondArg as FrameListener?
                        val block = AnimationFrameBlock(listener, panel, 1)
                        invoked = true
                        // The body suspends only if the animation suspends; a finished animation
                        // continues straight to hasAnimated.
                        if (AnimatableValue.animateToDefault(animatable, target, spec, block, this, 4) === suspended) {
                            return suspended
                        }
                    } catch (t: Throwable) {
                        animating.setValue(false)
                        throw t
                    }
                }
                try {
                    // Only reached once the animation has ended without a failure, so hasAnimated
                    // means the animation actually ran to its end.
                    panel.hasAnimated.setValue(true)
                } catch (t: Throwable) {
                    animating.setValue(false)
                    throw t
                }
                animating.setValue(false)
                return unit
            }

            // Runs the block in firstArg with the coroutine scope as receiver and gives its result
            // to the FutureCompleter in secondArg. A CancellationException settles the completer
            // and cancels its future. Any other throwable is passed to setException, including a
            // failure delivered in result on the resumed pass.
            2 -> {
                val completer = secondArg as FutureCompleter
                val wasInvoked = invoked
                val coroutineScope = scope
                if (!wasInvoked) {
                    // On the first pass a failure in result is rethrown outside the try, so it
                    // reaches the caller and not the completer.
                    ResultChecks.throwOnFailure(result)
                } else if (!wasInvoked) {
                    Failures.fail("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                try {
                    val value: Any?
                    if (!wasInvoked) {
                        val block = firstArg as TwoArgFunction
                        invoked = true
                        // The block receives the scope that create stored from the invoke
                        // receiver.
                        value = block.invoke(coroutineScope, this)
                        if (value === suspended) {
                            return suspended
                        }
                    } else {
                        ResultChecks.throwOnFailure(result)
                        value = result
                    }
                    // Reached with either the block's direct result or the value delivered on
                    // resume.
                    completer.set(value)
                } catch (e: CancellationException) {
                    // Cancelled: mark the completer as settled and cancel the pending future
                    completer.attemptedSetting = true
                    val future = completer.future
                    // The completer's fields are cleared only when cancel(true) reports that it
                    // cancelled the future. If the future was absent or already done, they are
                    // left as they were.
                    if (future != null && future.delegate.cancel(true)) {
                        completer.tag = null
                        completer.future = null
                        completer.cancellationFuture = null
                    }
                } catch (t: Throwable) {
                    completer.setException(t)
                }
                return unit
            }

            // Resolves every key of the set in firstArg at the same time. It starts one async job
            // per key in the coroutine scope, each running the StringSetResolver from secondArg on
            // that key, and then waits for all of them. Keys and results are zipped in iteration
            // order into a map, so keys {a, b} with results [x, y] give {a=x, b=y}. An empty set
            // starts no jobs.
            3 -> {
                val keys = firstArg as Set<*>
                val coroutineScope = scope
                val wasInvoked = invoked
                val awaited: Any?
                if (wasInvoked) {
                    if (!wasInvoked) {
                        Failures.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                    awaited = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    val iterable = keys as Iterable<*>
                    val resolver = secondArg as StringSetResolver
                    val list = ArrayList<Any?>(CollectionSizes.sizeOrDefault(iterable, 10))
                    for (key in iterable as Iterable<String>) {
                        // Each job captures its own key, and the results come back from awaitAll
                        // in the same order as the keys.
                        list.add(CoroutineBuilders.async(coroutineScope, null, CapturedSuspendBlock(resolver, key, null, 10), 3))
                    }
                    // scope is cleared once every job has started; the resumed pass needs only the
                    // keys, which remain in firstArg.
                    scope = null
                    invoked = true
                    awaited = Deferreds.awaitAll(list, this)
                    if (awaited === suspended) {
                        return suspended
                    }
                }
                // The awaited results are copied into an ArrayList before zipping.
                val list = CollectionUtils.toArrayList(awaited as Iterable<*>)
                return MapUtils.toMap(CollectionUtils.zip(keys as Iterable<*>, list))
            }

            // Same pattern as case 3, for an ArrayList of keys and a StringListResolver. A key
            // that occurs twice gets two jobs.
            4 -> {
                val keys = firstArg as ArrayList<*>
                val coroutineScope = scope
                val wasInvoked = invoked
                val awaited: Any?
                if (wasInvoked) {
                    if (!wasInvoked) {
                        Failures.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                    awaited = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    val resolver = secondArg as StringListResolver
                    val list = ArrayList<Any?>(CollectionSizes.sizeOrDefault(keys, 10))
                    for (key in keys as ArrayList<String>) {
                        list.add(CoroutineBuilders.async(coroutineScope, null, CapturedSuspendBlock(resolver, key, null, 11), 3))
                    }
                    scope = null
                    invoked = true
                    awaited = Deferreds.awaitAll(list, this)
                    if (awaited === suspended) {
                        return suspended
                    }
                }
                // Results are zipped directly against the list, position by position.
                return MapUtils.toMap(CollectionUtils.zip(keys, awaited as List<*>))
            }

            // Same pattern as case 3, with a StringSetLoader. Here the awaited list is zipped
            // without first being copied.
            5 -> {
                val keys = firstArg as Set<*>
                val coroutineScope = scope
                val wasInvoked = invoked
                val awaited: Any?
                if (wasInvoked) {
                    if (!wasInvoked) {
                        Failures.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                    awaited = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    val iterable = keys as Iterable<*>
                    val loader = secondArg as StringSetLoader
                    val list = ArrayList<Any?>(CollectionSizes.sizeOrDefault(iterable, 10))
                    for (key in iterable as Iterable<String>) {
                        list.add(CoroutineBuilders.async(coroutineScope, null, CapturedSuspendBlock(loader, key, null, 12), 3))
                    }
                    scope = null
                    invoked = true
                    awaited = Deferreds.awaitAll(list, this)
                    if (awaited === suspended) {
                        return suspended
                    }
                }
                val list = awaited as List<*>
                return MapUtils.toMap(CollectionUtils.zip(keys as Iterable<*>, list))
            }

            // Registers an attribution source through the registrar's measurement client, using
            // the Uri in firstArg and the InputEvent in secondArg; both casts allow null. The
            // value returned by registerSource is used only to detect suspension.
            6 -> {
                val wasInvoked = invoked
                if (wasInvoked) {
                    if (!wasInvoked) {
                        Failures.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val client = (scope as AttributionRegistrar).measurementClient
                    val uri = firstArg as Uri?
                    val inputEvent = secondArg as InputEvent?
                    invoked = true
                    if (client.registerSource(uri, inputEvent, this) === suspended) {
                        return suspended
                    }
                }
                return unit
            }

            // Copies the table names in firstArg into a set and asks the coordinator's
            // tableNotifier to report those tables as changed. A name listed twice is reported
            // once. The set is kept in scope across the suspension, and afterwards the observer
            // registry is read under its lock.
            7 -> {
                val coordinator = secondArg as InvalidationCoordinator
                val wasInvoked = invoked
                val tables: Set<*>
                if (wasInvoked) {
                    if (!wasInvoked) {
                        Failures.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    tables = scope as Set<*>
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val names = firstArg as Array<String>
                    // The names are copied into a new array before being turned into a set.
                    tables = ArrayUtils.toSet(Arrays.copyOf(names, names.size))
                    val notifier = coordinator.tableNotifier
                    scope = tables
                    invoked = true
                    if (notifier.notifyTablesChanged(tables, this) === suspended) {
                        return suspended
                    }
                }
                val registry = coordinator.observerRegistry
                val lock = registry.lock
                // The observers are copied inside the lock, and the lock is released in finally
                // even if the copy throws.
                lock.lock()
                val snapshot = try {
                    CollectionUtils.toList(registry.observers.values)
                } finally {
                    lock.unlock()
                }
                for (entry in snapshot as Iterable<ObserverEntry>) {
                    entry.observer
                }
                return unit
            }

            // Turns WorkConstraints into a NetworkRequest and reports a constraint state to the
            // producer as the network changes, until the producer is closed. A request supplied by
            // the constraints is used as it is. Otherwise one is built from requiredNetworkType,
            // and NOT_REQUIRED yields no request at all.
            8 -> {
                val wasInvoked = invoked
                if (wasInvoked) {
                    if (!wasInvoked) {
                        Failures.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val producer = scope as ProducerScopeBase
                    var request: NetworkRequest? = (firstArg as WorkConstraints).networkRequest()
                    if (request == null) {
                        val networkType = (firstArg as WorkConstraints).requiredNetworkType
                        if (networkType == RequiredNetworkType.NOT_REQUIRED) {
                            request = null
                        } else {
                            // Base request for every required network type except NOT_REQUIRED;
                            // the branches below add to it.
                            var builder = NetworkRequest.Builder().addCapability(12)
                                .addCapability(16).removeCapability(15).removeCapability(13)
                            // From API 30, TEMPORARILY_UNMETERED adds one more capability and is
                            // built at once. Below API 30 that type falls into the ordinal switch
                            // instead.
                            if (Build.VERSION.SDK_INT >= 30 && networkType == RequiredNetworkType.TEMPORARILY_UNMETERED) {
                                request = builder.addCapability(25).build()
                            } else {
                                // Chosen by enum ordinal: ordinals 2 and 3 each add a capability,
                                // 4 adds a transport type, and any other ordinal keeps the base
                                // request.
                                val ordinal = networkType.ordinal
                                if (ordinal != 2) {
                                    if (ordinal != 3) {
                                        if (ordinal == 4) {
                                            builder = builder.addTransportType(0)
                                        }
                                    } else {
                                        builder = builder.addCapability(18)
                                    }
                                } else {
                                    builder = builder.addCapability(11)
                                }
                                request = builder.build()
                            }
                        }
                    }
                    // No request means no network constraint, so the producer is closed right away
                    // and the branch returns Unit without registering anything.
                    if (request == null) {
                        val producerCoroutine = producer as ProducerCoroutineBase
                        producerCoroutine.close()
                        return unit
                    }
                    val networkRequest: NetworkRequest = request
                    val controller = secondArg as NetworkConstraintController
                    // A child job is started in the producer before any callback is registered,
                    // and ConstraintStateCallback is given that job together with the producer.
                    val job = CoroutineBuilders.launch(producer, null, null, CapturedSuspendBlock(controller, producer, null, 22), 3)
                    val onConstraintState = ConstraintStateCallback(job, producer, 22)
                    val cleanup: CleanupAction
                    // From API 30 all requests share one default-network callback, with each
                    // request entered in the shared map under its state callback.
                    if (Build.VERSION.SDK_INT >= 30) {
                        val sharedCallback = SharedNetworkCallback.instance
                        val connectivityManager = controller.connectivityManager
                        // The empty check, the insertion and the registration all happen under one
                        // lock, so only the first entry into an empty map registers the shared
                        // callback.
                        synchronized(SharedNetworkCallback.lock) {
                            val requests = SharedNetworkCallback.requests
                            val empty = requests.isEmpty()
                            requests.put(onConstraintState, networkRequest)
                            if (empty) {
                                WorkLogger.get().debug(LogTags.tag, "NetworkRequestConstraintController register shared callback")
                                connectivityManager.registerDefaultNetworkCallback(sharedCallback)
                            } else if (SharedNetworkCallback.initialized && SharedNetworkCallback.network != null) {
                                WorkLogger.get().debug(LogTags.tag, "NetworkRequestConstraintController send initial capabilities")
                                onConstraintState.invoke(
                                    if (SharedNetworkCallback.satisfies(networkRequest, SharedNetworkCallback.networkCapabilities)) ConstraintsMet.instance
                                    else ConstraintsNotMet(7)
                                )
                            }
                        }
                        // The release action is given the state callback and the connectivity
                        // manager, which identify this request's entry in the shared map.
                        cleanup = SharedCallbackRelease(onConstraintState, connectivityManager, 12)
                    } else {
                        // Below API 30 each request gets its own callback, and registered is set
                        // to true only when registerNetworkCallback returns normally.
                        val connectivityManager = controller.connectivityManager
                        val callback = IndividualNetworkCallback(onConstraintState)
                        val registered = BooleanHolder()
                        try {
                            WorkLogger.get().debug(LogTags.tag, "NetworkRequestConstraintController register callback")
                            connectivityManager.registerNetworkCallback(networkRequest, callback)
                            registered.value = true
                        } catch (e: RuntimeException) {
                            // Only an exception whose class name contains TooManyRequestsException
                            // is handled; any other RuntimeException propagates out of the branch.
                            if (!StringMatching.containsPart(e.javaClass.name, "TooManyRequestsException", false)) {
                                throw e
                            }
                            val logger = WorkLogger.get()
                            val tag = LogTags.tag
                            // Logs through android.util.Log only when the logger's minimum level
                            // is 3 (Log.DEBUG) or lower, then reports the constraint as not met.
                            if (logger.minLevel <= 3) {
                                Log.d(tag, "NetworkRequestConstraintController couldn't register callback", e)
                            }
                            onConstraintState.invoke(ConstraintsNotMet(7))
                        }
                        // The cleanup receives the registered flag along with the callback, so it
                        // can tell whether registration took place.
                        cleanup = CallbackRelease(registered, connectivityManager, callback, 7)
                    }
                    val onClose = CleanupInvoker(cleanup, 5)
                    invoked = true
                    // awaitClose is the single suspending call of this branch and is given the
                    // cleanup invoker, which ties the release of the callback to the closing of
                    // the producer.
                    if (ChannelUtils.awaitClose(producer, onClose, this) === suspended) {
                        return suspended
                    }
                }
                return unit
            }

            // Returns the article with id secondArg from the repository's local store if it is
            // there, and logs that it was found locally. Otherwise it fetches the article with
            // ArticleFetchBlock on the repository's ioContext and returns that result.
            9 -> {
                val repository = firstArg as ArticleRepository
                val articleId = secondArg as String?
                val coroutineScope = scope
                val wasInvoked = invoked
                val outcome: Any?
                if (wasInvoked) {
                    if (wasInvoked) {
                        ResultChecks.throwOnFailure(result)
                        outcome = result
                    } else {
                        Failures.fail("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val article = repository.articleStore.findArticle(articleId)
                    if (article != null) {
                        val message = "Complete article without details with id " + articleId +
                            " available in local storage."
                        val logger = Logging.tree
                        // The receiver passed to invoke must be non-null here, because its class
                        // name is used as the log tag.
                        logger.tag(coroutineScope!!.javaClass.simpleName)
                        logger.log(message)
                        outcome = article
                    } else {
                        // scope is dropped before the fetch because the resumed pass only passes
                        // result through.
                        scope = null
                        invoked = true
                        outcome = CoroutineBuilders.withContext(repository.ioContext, ArticleFetchBlock(repository, articleId, false, null), this)
                    }
                }
                return outcome
            }

            // Returns the ressort for the ids in firstArg and secondArg from local storage if it
            // is there. Otherwise it loads the ressort through the repository and then reads local
            // storage again.
            10 -> {
                val subRessortId = secondArg as String?
                val ressortId = firstArg as String?
                val repository = scope as ArticleRepository
                val ressortStore = repository.ressortStore
                val wasInvoked = invoked
                if (wasInvoked) {
                    if (!wasInvoked) {
                        Failures.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val cached = ressortStore.findRessort(ressortId, subRessortId)
                    if (cached != null) {
                        val message = StringConcat.concatFive(
                            "loadRessort: Ressort ", ressortId, " : ", subRessortId,
                            " is available in local storage."
                        )
                        val logger = Logging.tree
                        logger.tag(ArticleRepository::class.java.simpleName)
                        logger.log(message)
                        return cached
                    }
                    invoked = true
                    // The value returned by the load is not used; the ressort is read back from
                    // the store afterwards.
                    if (ArticleRepository.loadRessortDefault(repository, ressortId, this, 6) === suspended) {
                        return suspended
                    }
                }
                // Returns whatever the load stored, or null if the store still has no match for
                // the pair of ids.
                return ressortStore.findRessort(ressortId, subRessortId)
            }

            // Loads the article with id firstArg and, if one comes back, opens it as a deeplink
            // with secondArg as the source label.
            11 -> {
                val viewModel = scope as DeeplinkViewModel
                val wasInvoked = invoked
                val value: Any?
                if (wasInvoked) {
                    if (!wasInvoked) {
                        Failures.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                    value = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    val repository = viewModel.articleRepository
                    val articleId = firstArg as String?
                    invoked = true
                    value = repository.loadArticle(articleId, this)
                    if (value === suspended) {
                        return suspended
                    }
                }
                val article = value as ArticleData?
                if (article != null) {
                    val sourceLabel = secondArg as String?
                    TrackingContext.openSource = "deeplink"
                    val activityRef = ActivityTracker.currentActivity
                    // The tracked activity reference may be missing or already cleared; in either
                    // case activity is null.
                    val activity = if (activityRef != null) {
                        activityRef.get() as FragmentActivity?
                    } else {
                        null
                    }
                    var baseActivity: BaseActivity? = null
                    if (activity is BaseActivity) {
                        baseActivity = activity
                    }
                    // The article opens only when the current activity is a BaseActivity;
                    // otherwise nothing is shown.
                    if (baseActivity != null) {
                        ArticleNavigator.openArticleDefault(viewModel.navigator, article, sourceLabel, baseActivity, true, 2, 96)
                    }
                }
                return unit
            }

            // Opens the playlist article with id firstArg. It looks first in the view model's
            // loadedArticles and loads from the repository only when the article is not there.
            12 -> {
                val articleId = firstArg as String?
                val viewModel = scope as PlaylistViewModel
                val wasInvoked = invoked
                var article: ArticleData?
                if (wasInvoked) {
                    if (!wasInvoked) {
                        Failures.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                    article = result as ArticleData?
                } else {
                    ResultChecks.throwOnFailure(result)
                    // A cached article skips the suspending load entirely and never sets invoked.
                    article = viewModel.loadedArticles.get(articleId) as ArticleData?
                    if (article == null) {
                        val repository = viewModel.articleRepository
                        invoked = true
                        val value = repository.loadArticle(articleId, this)
                        if (value === suspended) {
                            return suspended
                        }
                        article = value as ArticleData?
                    }
                }
                if (article != null) {
                    val activity = secondArg as BaseActivity?
                    TrackingContext.openSource = "playlist_item"
                    // The activity from secondArg may be null and is passed on as it is, with the
                    // view model's own sourceLabel.
                    ArticleNavigator.openArticleDefault(viewModel.navigator, article, viewModel.sourceLabel, activity, true, 2, 96)
                }
                return unit
            }

            // Collects the owner's events with an EventCollector built from secondArg and the
            // coroutine scope. The collection is expected to run for as long as the coroutine
            // lives.
            13 -> {
                val coroutineScope = scope
                val wasInvoked = invoked
                if (wasInvoked) {
                    if (!wasInvoked) {
                        Failures.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val owner = firstArg as EventFlowOwner
                    val events = owner.events
                    val collector = EventCollector(owner, secondArg as String?, coroutineScope, null)
                    // scope is cleared after the collector has captured it; the resumed pass needs
                    // none of the inputs.
                    scope = null
                    invoked = true
                    if (FlowCollection.collectAll(events, collector, this) === suspended) {
                        return suspended
                    }
                }
                // Reached only if collectAll returns. It calls Failures.fail with a message saying
                // this should not happen.
                Failures.fail("SharedFlow never completes, this call should never return.")
                return null
            }

            // Runs the SuspendLoader in secondArg and stores whatever it returns, null included,
            // in the ResultHolder from firstArg.
            14 -> {
                val wasInvoked = invoked
                val value: Any?
                val holder: ResultHolder
                if (wasInvoked) {
                    if (!wasInvoked) {
                        Failures.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    holder = scope as ResultHolder
                    ResultChecks.throwOnFailure(result)
                    value = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    holder = firstArg as ResultHolder
                    val loader = secondArg as SuspendLoader
                    // The holder moves into scope before suspending because the resumed pass reads
                    // it from there.
                    scope = holder
                    invoked = true
                    value = loader.load(this)
                    if (value === suspended) {
                        return suspended
                    }
                }
                holder.value = value
                return unit
            }

            // Handles a link click in the privacy settings. The host's view model handles the text
            // in secondArg for the activity in firstArg, and the result, possibly null, goes to
            // ConsentResultHandler with the same activity.
            15 -> {
                val activity = firstArg as FragmentActivity?
                val wasInvoked = invoked
                val value: Any?
                if (wasInvoked) {
                    if (!wasInvoked) {
                        Failures.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                    value = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    val viewModel = (scope as PrivacySettingsHost).viewModel()
                    val text = secondArg as CharSequence?
                    invoked = true
                    value = viewModel.handleLinkClick(activity, text, this)
                    if (value === suspended) {
                        return suspended
                    }
                }
                ConsentResultHandler.handle(activity, value as ConsentActionResult?)
                return unit
            }

            // Sets the view model's isLoading flag, creates the consent library for the activity
            // in secondArg with a ConsentUiListener, and stores the library in the view model.
            // When a privacy config is present, it opens that config's privacy manager on the
            // default tab for the GDPR campaign.
            16 -> {
                val viewModel = firstArg as PrivacySettingsViewModel
                val consentManager = viewModel.consentManager
                val wasInvoked = invoked
                val value: Any?
                val target: PrivacySettingsViewModel
                if (wasInvoked) {
                    if (!wasInvoked) {
                        Failures.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    target = scope as PrivacySettingsViewModel
                    ResultChecks.throwOnFailure(result)
                    value = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    val loading = viewModel.isLoading
                    // The compare-and-set loop sets the flag to true and retries if another writer
                    // changes it between the read and the write.
                    do {
                        val current = loading.value
                    } while (!loading.compareAndSet(current, true))
                    val activity = secondArg as FragmentActivity?
                    val listener = ConsentUiListener(activity, viewModel)
                    // The view model is kept in scope so the resumed pass can store the library on
                    // it.
                    scope = viewModel
                    invoked = true
                    value = consentManager.createConsentLib(activity, listener, this)
                    if (value === suspended) {
                        return suspended
                    }
                    target = viewModel
                }
                // target and viewModel refer to the same object, since firstArg is reread on every
                // pass.
                target.consentLib = value as SpConsentLib?
                val config = consentManager.privacyConfig.value as PrivacyConfig?
                if (config != null) {
                    // The library is read back from the view model, so a null result from
                    // createConsentLib skips loading the privacy manager.
                    val lib = viewModel.consentLib
                    lib?.loadPrivacyManager(config.privacyManagerId, PMTab.DEFAULT, CampaignType.GDPR)
                }
                return unit
            }

            // Looks up the push message id in firstArg through the notification DAO and logs the
            // pair it found. If a pair exists, its first element becomes the session's
            // notificationId. The push message in secondArg is shown in every case, whether or not
            // a pair was found.
            17 -> {
                val receiver = scope as PushNotificationReceiver
                val wasInvoked = invoked
                val value: Any?
                if (wasInvoked) {
                    if (!wasInvoked) {
                        Failures.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                    value = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    // The repository is taken from the receiver's pushRepository holder each time
                    // this branch runs.
                    val repository = receiver.pushRepository.value as PushRepository
                    val messageId = firstArg as String?
                    val dao = repository.database.notificationDao
                    val lookup = NotificationLookupFlow(dao, repository, messageId, 2)
                    invoked = true
                    value = CoroutineHelpers.awaitFirst(lookup, this)
                    if (value === suspended) {
                        return suspended
                    }
                }
                val pair = value as PairValue?
                val message = "onMessageReceived: pair = " + pair
                val logger = Logging.tree
                logger.tag("PushNotificationReceiver")
                logger.log(message)
                if (pair != null) {
                    // The first element is read as a Number and stored as decimal text, so 42
                    // becomes "42"; a fractional value is truncated by toInt.
                    val intValue = (pair.first as Number).toInt()
                    AppSession.get().notificationId = intValue.toString()
                }
                val pushMessage = secondArg as PushMessage?
                receiver.showNotification(pushMessage)
                return unit
            }

            // Starts the three-argument block in firstArg with the scope and secondArg and always
            // returns COROUTINE_SUSPENDED on the first pass, whatever the block returned. The
            // branch then finishes only through a later resume, which rethrows a failure or
            // returns Unit.
            18 -> {
                var outcome: Any? = null
                val wasInvoked = invoked
                if (wasInvoked) {
                    if (wasInvoked) {
                        ResultChecks.throwOnFailure(result)
                        outcome = unit
                    } else {
                        Failures.fail("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val coroutineScope = scope
                    val block = firstArg as ThreeArgFunction
                    val argument = secondArg
                    invoked = true
                    block.invoke(coroutineScope, argument, this)
                    outcome = suspended
                }
                return outcome
            }

            // Runs the block in firstArg on secondArg and returns the outcome wrapped in a
            // ResultValue: Unit on success, or ResultFailure for a throwable raised by the block
            // or delivered in the resumed result. A failure already in result on the first pass is
            // rethrown instead.
            19 -> {
                val wasInvoked = invoked
                var failure: Throwable? = null
                if (wasInvoked) {
                    if (!wasInvoked) {
                        Failures.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        ResultChecks.throwOnFailure(result)
                    } catch (t: Throwable) {
                        failure = t
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val block = firstArg as TwoArgFunction
                    val argument = secondArg
                    try {
                        // scope is cleared before the call because neither pass reads it
                        // afterwards.
                        scope = null
                        invoked = true
                        if (block.invoke(argument, this) === suspended) {
                            return suspended
                        }
                    } catch (t: Throwable) {
                        failure = t
                    }
                }
                // The branch's return value carries success or failure to the caller instead of
                // throwing.
                val outcome: Any? = if (failure == null) unit else ResultFailure(failure)
                return ResultValue(outcome)
            }

            // When the list panel asks to scroll to the top, scrolls the list in firstArg to item
            // 0 at offset 0 and then sends CloseRequest to the function held in secondArg. If no
            // scroll is requested, nothing is sent.
            20 -> {
                val wasInvoked = invoked
                if (wasInvoked) {
                    if (!wasInvoked) {
                        Failures.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // A resumed pass means the scroll has finished, so CloseRequest is sent here.
                    ResultChecks.throwOnFailure(result)
                    ((secondArg as StateHolder).value as OneArgFunction).invoke(CloseRequest.instance)
                } else {
                    ResultChecks.throwOnFailure(result)
                    if ((scope as ListPanelState).shouldScrollToTop) {
                        val listState = firstArg as ScrollableListState
                        invoked = true
                        // If the scroll completes without suspending, CloseRequest is sent right
                        // away on the same pass.
                        if (listState.scrollToItem(0, 0, this) === suspended) {
                            return suspended
                        }
                        ((secondArg as StateHolder).value as OneArgFunction).invoke(CloseRequest.instance)
                    }
                }
                return unit
            }

            // Waits for the first page for the key's ressort and page ids, or null if there is
            // none. If a page arrives, it is tracked as a page view, and as a ressort change
            // action when secondArg carries a gesture.
            21 -> {
                val pageKey = firstArg as RessortPageKey
                val viewModel = scope as RessortViewModel
                val wasInvoked = invoked
                val value: Any?
                if (wasInvoked) {
                    if (!wasInvoked) {
                        Failures.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                    value = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    val pageFlow = viewModel.pageRepository.observePage(pageKey.ressortId(), pageKey.pageId())
                    invoked = true
                    // The resumed pass gets the page, or null, in result.
                    value = CoroutineHelpers.awaitFirstOrNull(pageFlow, this)
                    if (value === suspended) {
                        return suspended
                    }
                }
                val page = value as RessortPage?
                if (page != null) {
                    val tracker = viewModel.tracker
                    val trackingData = page.trackingData()
                    // Every step through trackingData and info is null-safe, so a page without
                    // tracking data still gets tracked, with empty or default values.
                    val ressortName = trackingData?.info?.name
                    val message = StringConcat.concatTwo("trackRessortPage ", ressortName)
                    val logger = Logging.tree
                    logger.tag(Tracker::class.java.simpleName)
                    logger.log(message)
                    val info = trackingData?.info
                    val contextData = tracker.buildContextData(trackingData)
                    val subRessortId = info?.subRessortId
                    // A page with a sub-ressort id or name is tracked as a sub-ressort
                    val pageType: String
                    // Blank counts as missing: an id of "  " falls through to the name check. The
                    // type is ressort only when both the id and the name are null or blank.
                    if (subRessortId == null || StringExtras.isBlankText(subRessortId)) {
                        val subRessortName = info?.subRessortName
                        if (subRessortName == null || StringExtras.isBlankText(subRessortName)) {
                            pageType = "ressort"
                        } else {
                            pageType = "subressort"
                        }
                    } else {
                        pageType = "subressort"
                    }
                    contextData.put("app.page.type", pageType)
                    // A pending campaign is attached only to a matching page. Its target must be
                    // ressort, and its id must contain HP on a homepage or R1 on a ressort page; a
                    // page with no type counts as a ressort page. Once attached, the campaign is
                    // cleared so it is reported only once.
                    val campaign = tracker.pendingCampaign
                    if (campaign != null) {
                        val campaignId = campaign.id
                        val ressortType = info?.type ?: "ressort"
                        if (ObjectChecks.areEqual(campaign.target, "ressort") &&
                            (StringMatching.containsPart(campaignId, "HP", false) && ressortType == "homepage" ||
                                StringMatching.containsPart(campaignId, "R1", false) && ressortType == "ressort")
                        ) {
                            contextData.put("&&campaign", campaignId)
                            // affiliateID is the part of the campaign id before its first '-', so
                            // "HP-123" gives "HP".
                            contextData.put("app.affiliateID", StringExtras.substringBefore(campaignId, '-'))
                            tracker.pendingCampaign = null
                        }
                    }
                    // A page without a name is tracked under an empty string, which also becomes
                    // lastPageName.
                    val pageName = info?.pageName ?: ""
                    Tracker.trackState(pageName, contextData)
                    Tracker.lastPageName = pageName
                    tracker.currentPage = trackingData
                    // The gesture comes from secondArg; without one, no change action is sent.
                    val gesture = (secondArg as RessortChange).gesture
                    if (gesture != null) {
                        val changeTracker = viewModel.tracker
                        val changeData = page.trackingData()
                        val changedRessortName = changeData?.info?.name
                        val changeMessage = "trackRessortChange: ressort = " + changedRessortName + ", gesture = " + gesture
                        logger.tag(Tracker::class.java.simpleName)
                        logger.log(changeMessage)
                        val eventData = changeTracker.buildContextData(page.trackingData())
                        val label: String
                        // Maps each gesture to its event label: a swipe left or right gives a Body
                        // label, and a tab click gives a Navigation label.
                        when (gesture) {
                            RessortChangeGesture.SWIPE_TO_LEFT -> label = "Body::Left"
                            RessortChangeGesture.SWIPE_TO_RIGHT -> label = "Body::Right"
                            RessortChangeGesture.CLICK_ON_TAB -> label = "Navigation::Click::Ressort"
                            else -> {
                                WhenBranches.noBranchMatched()
                                return null
                            }
                        }
                        eventData.put("app.event.label", label)
                        Tracker.trackAction("Ressort Swipe", eventData)
                    }
                }
                return unit
            }

            // Runs the block in secondArg with the scope as receiver and completes the
            // DeferredResultImpl from firstArg with the outcome. Any throwable, whether from the
            // block or delivered in the resumed result, becomes ResultFailure, and the deferred
            // completes exceptionally instead of this branch throwing.
            22 -> {
                val wasInvoked = invoked
                val value: Any?
                val deferred: DeferredResult
                if (wasInvoked) {
                    if (!wasInvoked) {
                        Failures.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    deferred = scope as DeferredResult
                    value = try {
                        ResultChecks.throwOnFailure(result)
                        result
                    } catch (t: Throwable) {
                        ResultFailure(t)
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val coroutineScope = scope
                    deferred = firstArg as DeferredResultImpl
                    val block = secondArg as TwoArgFunction
                    value = try {
                        // The deferred moves into scope before the call because the resumed pass
                        // reads it from there.
                        scope = deferred
                        invoked = true
                        val outcome = block.invoke(coroutineScope, this)
                        if (outcome === suspended) {
                            return suspended
                        }
                        outcome
                    } catch (t: Throwable) {
                        ResultFailure(t)
                    }
                }
                // A plain value completes the deferred normally; a wrapped failure is unwrapped
                // and completes it with an ExceptionalCompletion.
                val failure = ResultValue.exceptionOrNull(value)
                val job: JobBase = deferred as DeferredResultImpl
                if (failure == null) {
                    job.completeWith(value)
                } else {
                    job.completeWith(ExceptionalCompletion(false, failure))
                }
                return unit
            }

            // Wraps the session in scope and the controller in secondArg in a SessionCallback and
            // passes it to the CallbackConsumer in firstArg, suspending for as long as the
            // consumer does.
            23 -> {
                val wasInvoked = invoked
                if (wasInvoked) {
                    if (!wasInvoked) {
                        Failures.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val session = scope as SessionHandle
                    val consumer = firstArg as CallbackConsumer
                    val controller = secondArg as SessionController
                    val callback = SessionCallback(session, controller, 21)
                    invoked = true
                    if (consumer.invoke(callback, this) === suspended) {
                        return suspended
                    }
                }
                return unit
            }

            // Stores the status from scope as the controller's currentState before running the
            // block in secondArg on the controller's handle, so the block sees the new state.
            24 -> {
                val wasInvoked = invoked
                if (wasInvoked) {
                    if (!wasInvoked) {
                        Failures.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val status = scope as SessionStatus
                    val controller = firstArg as SessionController
                    controller.currentState = status
                    val block = secondArg as TwoArgFunction
                    val handle = controller.handle
                    invoked = true
                    if (block.invoke(handle, this) === suspended) {
                        return suspended
                    }
                }
                return unit
            }

            // Turns reads of the observed state in firstArg into a snapshot flow and collects it,
            // in the coroutine scope, with an AnimatingCollector for the animatable in secondArg.
            25 -> {
                val wasInvoked = invoked
                if (wasInvoked) {
                    if (!wasInvoked) {
                        Failures.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val coroutineScope = scope
                    val state = firstArg as ObservedState
                    val stateFlow = SnapshotFlows.observe(StateReader(state, 1))
                    val collector = AnimatingCollector(secondArg as AnimatableValue?, coroutineScope, 20)
                    invoked = true
                    if (stateFlow.collectInto(collector, this) === suspended) {
                        return suspended
                    }
                }
                return unit
            }

            // Marks the model as loading and runs a LoadBlock with the request in firstArg, the
            // callback in secondArg, and the model's loader and app config. The model is marked as
            // not loading once runScoped returns normally or the resumed pass finishes.
            26 -> {
                val model = scope as ContentLoaderModel
                val loading = model.isLoading
                val wasInvoked = invoked
                if (wasInvoked) {
                    if (!wasInvoked) {
                        Failures.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    loading.setValue(true)
                    val loader = model.contentLoader
                    val config = model.appConfig
                    val request = firstArg as LoadRequest?
                    val block = secondArg as TwoArgFunction?
                    invoked = true
                    if (ScopeBuilders.runScoped(LoadBlock(request, loader, block, config, null), this) === suspended) {
                        return suspended
                    }
                }
                loading.setValue(false)
                return unit
            }

            // Sends a FilterSelectedEvent for the selection's id, then clears the activity view
            // model's pendingFilterId.
            27 -> {
                val selectedId = (scope as SnacksFilterSelection).selectedId
                val wasInvoked = invoked
                if (wasInvoked) {
                    if (!wasInvoked) {
                        Failures.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    // A null or blank id returns at once, before anything is sent, and leaves
                    // pendingFilterId untouched.
                    if (selectedId == null || StringExtras.isBlankText(selectedId)) {
                        return unit
                    }
                    val eventSink = firstArg as FilterEventSink
                    invoked = true
                    if (eventSink.send(FilterSelectedEvent(selectedId), this) === suspended) {
                        return suspended
                    }
                }
                val activity = secondArg as SnacksFiltersActivity
                val pendingFilterId = activity.filtersViewModel().pendingFilterId
                // The compare-and-set loop sets the pending id to null and retries if it changes
                // between the read and the write.
                do {
                    val current = pendingFilterId.value
                } while (!pendingFilterId.compareAndSet(current, null))
                return unit
            }

            // Case 28 has its own method because its inputs arrive through a dedicated
            // constructor.
            28 -> return storeAuthCookie(result)

            else -> {
                // Runs for index 29 and for any index not listed above. It hands a LifecycleBlock
                // built from the event stream in firstArg and the function in secondArg to
                // repeatOnState for the host's lifecycle with state STARTED, and returns Unit once
                // that call finishes.
                val wasInvoked = invoked
                if (wasInvoked) {
                    if (!wasInvoked) {
                        Failures.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val lifecycle = (scope as LifecycleHost).lifecycle
                    val state = LifecycleStateValue.STARTED
                    val block = LifecycleBlock(firstArg as EventStream?, secondArg as OneArgFunction?, null, 29)
                    invoked = true
                    if (LifecycleRepeater.repeatOnState(lifecycle, state, block, this) === suspended) {
                        return suspended
                    }
                }
                return unit
            }
        }
    }
}
