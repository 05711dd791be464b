/*
 * Drives two unrelated suspending tasks through one state machine, chosen by mode and stepped by
 * state. Mode 0 builds an owner from the caller's Job, claims the guard, locks its mutex, runs the
 * block, then clears the owner slot and unlocks. Mode 1 fetches an article by id and, if one is
 * found, runs ArticleNotificationCoroutine on the receiver's dispatcher; otherwise it logs an
 * error. Each suspension returns from invokeSuspend, so every value needed after resumption is
 * parked in fields, and the same fields hold different things in each mode. create must run before
 * invokeSuspend, since it stores the scope that both modes read.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import net.synevio.components.util.push.PushNotificationReceiver

/**
 * Mode 0 runs a block while owning a [MutationGuard]; mode 1 loads the article of a push notification
 * and shows it on the receiver's dispatcher.
 */
class ArticleLoadCoroutine : SuspendLambda, Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * Step counter: 0 on first entry, then 1 and 2 after each suspension point; any other value on
     * entry throws IllegalStateException.
     */
    @JvmField
    var state: Byte = 0

    /**
     * Mode 1 keeps the CoroutineScope from create here until the notification step starts; mode 0
     * uses this slot for the block and later the guard.
     */
    @JvmField
    var scope: Any? = null

    /**
     * 0 for the lock-and-run task, 1 for the article task; it is fixed by whichever constructor
     * was used.
     */
    @JvmField
    val mode: Byte

    /**
     * In mode 0 this slot, together with locale, languageTag and sessionToken, holds the priority,
     * guard, block and argument instead of the strings their names suggest.
     */
    @JvmField
    val deviceId: Any?

    @JvmField
    val locale: Any?

    @JvmField
    val languageTag: Any?

    @JvmField
    val sessionToken: Any?

    @JvmField
    var receiver: Any? = null

    /**
     * Mode 0 parks the block's argument here while it waits for the mutex.
     */
    @JvmField
    var articleId: Any? = null

    /**
     * Mode 0 stores the scope here in create, then overwrites it with the MutationOwner that the
     * release step needs.
     */
    @JvmField
    var articleUrl: Any? = null

    /**
     * Mode 0 parks the guard here while it waits for the mutex.
     */
    @JvmField
    var userId: Any? = null

    constructor(
        receiver: PushNotificationReceiver,
        articleId: String?,
        articleUrl: String?,
        sessionToken: String?,
        userId: String?,
        locale: String?,
        deviceId: String?,
        languageTag: String?,
        completion: Continuation<Any?>?
    ) : super(2, completion) {
        mode = 1
        this.receiver = receiver
        this.articleId = articleId
        this.articleUrl = articleUrl
        this.sessionToken = sessionToken
        this.userId = userId
        this.locale = locale
        this.deviceId = deviceId
        this.languageTag = languageTag
    }

    constructor(
        priority: MutationPriority,
        guard: MutationGuard,
        block: Function2<Any?, Any?, Any?>,
        argument: Any?,
        completion: Continuation<Any?>?
    ) : super(2, completion) {
        mode = 0
        deviceId = priority
        locale = guard
        languageTag = block
        sessionToken = argument
    }

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = completion as Continuation<Any?>
        return when (mode.toInt()) {
            0 -> {
                // The new instance keeps the priority, guard, block and argument, and the scope
                // goes to articleUrl, where state 0 reads it.
                val create = ArticleLoadCoroutine(
                    deviceId as MutationPriority,
                    locale as MutationGuard,
                    languageTag as Function2<Any?, Any?, Any?>,
                    sessionToken,
                    continuation
                )
                create.articleUrl = value
                create as Continuation<Unit>
            }
            else -> {
                val create = ArticleLoadCoroutine(
                    receiver as PushNotificationReceiver,
                    articleId as String?,
                    articleUrl as String?,
                    sessionToken as String?,
                    userId as String?,
                    locale as String?,
                    deviceId as String?,
                    languageTag as String?,
                    continuation
                )
                create.scope = value
                create as Continuation<Unit>
            }
        }
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        return (create(p1, p2) as ArticleLoadCoroutine).invokeSuspend(Result.success(Unit))
    }

    @Suppress("UNCHECKED_CAST")
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        return when (mode.toInt()) {
            0 -> {
                var guard = locale as MutationGuard
                val owner: MutationOwner
                val lock: SuspendLock
                var value: Any? = null
                var failure: Throwable? = null
                // State 2 means the block already ran and suspended: its value or exception
                // arrives in result, and the guard, lock and owner come back from the fields.
                if (state.toInt() == 2) {
                    guard = scope as MutationGuard
                    lock = receiver as SuspendLock
                    owner = articleUrl as MutationOwner
                    try {
                        value = result.getOrThrow()
                    } catch (e: Throwable) {
                        failure = e
                    }
                } else {
                    var argument = sessionToken
                    val block: Function2<Any?, Any?, Any?>
                    when (state.toInt()) {
                        0 -> {
                            result.getOrThrow()
                            val coroutineScope = articleUrl as CoroutineScope
                            val priority = deviceId as MutationPriority
                            // The owner comes from the priority and the scope's Job, and a scope
                            // without a Job throws here; claim runs before the mutex is locked.
                            val job = coroutineScope.coroutineContext[Job]!!
                            owner = MutationOwner(priority, job)
                            guard.claim(owner)
                            val mutex = guard.mutex
                            block = languageTag as Function2<Any?, Any?, Any?>
                            // These values are saved before lock is called so that, if lock
                            // suspends, state 1 can restore them on resumption.
                            articleUrl = owner
                            receiver = mutex
                            scope = block
                            articleId = argument
                            userId = guard
                            state = 1
                            if (mutex.lock(this, null) === suspended) return suspended
                            lock = mutex
                        }
                        1 -> {
                            guard = userId as MutationGuard
                            argument = articleId
                            block = scope as Function2<Any?, Any?, Any?>
                            lock = receiver as SuspendLock
                            owner = articleUrl as MutationOwner
                            result.getOrThrow()
                        }
                        else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // The fields are rewritten for state 2, and articleId and userId are cleared,
                    // before the block runs. A suspension inside the block then resumes straight
                    // into the release step.
                    try {
                        articleUrl = owner
                        receiver = lock
                        scope = guard
                        articleId = null
                        userId = null
                        state = 2
                        value = block.invoke(argument, this)
                    } catch (e: Throwable) {
                        failure = e
                    }
                    // A thrown failure never returns the suspended marker; it goes on to the
                    // release step and is rethrown there.
                    if (failure == null && value === suspended) return suspended
                }
                // Clears the owner slot and releases the lock, also when the block failed.
                try {
                    val currentOwner = guard.currentOwner
                    // The loop ends once the slot is cleared or holds an owner other than this
                    // one, so an owner claimed by someone else is left in place.
                    while (!currentOwner.compareAndSet(owner, null) && currentOwner.get() === owner) {
                    }
                    if (failure != null) throw failure
                } catch (e: Throwable) {
                    lock.unlock(null)
                    throw e
                }
                lock.unlock(null)
                value
            }
            else -> {
                val id = articleId as String?
                val receiver = this.receiver as PushNotificationReceiver
                val coroutineScope = scope as CoroutineScope?
                val article: Any?
                when (state.toInt()) {
                    0 -> {
                        result.getOrThrow()
                        val repository = receiver.ressortRepository.value as RessortRepository
                        scope = coroutineScope
                        // State 1 is set before fetchArticle so that a suspended fetch resumes
                        // here with the article as the result.
                        state = 1
                        article = RessortRepository.fetchArticle(repository, id, true, this)
                        if (article === suspended) return suspended
                    }
                    1 -> {
                        article = result.getOrThrow()
                    }
                    // State 2 follows the notification step: getOrThrow rethrows its failure, and
                    // otherwise the task ends with Unit.
                    2 -> {
                        result.getOrThrow()
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                if ((article as Article?) != null) {
                    val dispatcher = receiver.dispatcher
                    val block = ArticleNotificationCoroutine(
                        receiver,
                        articleUrl as String?,
                        sessionToken as String?,
                        userId as String?,
                        locale as String?,
                        deviceId as String?,
                        languageTag as String?,
                        null
                    )
                    // scope is cleared because the state 2 path returns without reading it.
                    scope = null
                    state = 2
                    if (CoroutineBuilders.withContext(dispatcher, block, this) === suspended) return suspended
                } else {
                    // A null article, whether it came from the first call or from a resumed fetch,
                    // is only logged, tagged with the class name of the scope saved by create.
                    val message = "Failed to load article with id $id"
                    val tag = coroutineScope!!.javaClass.simpleName
                    val logger = Logging.logger
                    logger.tag(tag)
                    logger.error(null, message)
                }
                Unit
            }
        }
    }
}
