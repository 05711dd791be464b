/*
 * Turns a plain or multi-argument function into a flow step. invoke builds a fresh instance per
 * call, stores the collector and arguments, and runs invokeSuspend. For arities 0 to 4,
 * invokeSuspend calls the function and emits its value to the collector; any other arity executes
 * a task and post-processes the outcome. Each branch is a three-step machine driven by label: 0
 * calls the function, 1 resumes with its value, and 2 resumes after emit or processing. Across
 * each suspension the collector or the outcome is kept in the continuation field, because receiver
 * and arguments are cleared first.
 */
package unnamed

/**
 * Suspend lambda shared by several flow transforms; [arity] selects which transform runs.
 */
@Suppress("UNCHECKED_CAST")
class ServiceCallCoroutine : SuspendLambda, Function3<Any?, Any?, Any?, Any?> {
    /**
     * Despite its name this is not a Continuation. Between the function call and emit it holds the
     * FlowCollector; in the task branch it holds the TaskOutcome during processing. It is nulled
     * before emit.
     */
    @JvmField var continuation: Any? = null
    /**
     * 0 means not started, 1 awaiting the function or task result, and 2 awaiting emit or
     * processing. Any other value logs an error and returns null.
     */
    @JvmField var label: Byte = 0
    @JvmField var receiver: Any? = null
    /**
     * Holds the raw single argument for arity 0, an Array for arities 1 to 4, and a Task3 for the
     * task branch.
     */
    @JvmField var arguments: Any? = null
    @JvmField val arity: Byte
    /**
     * Holds a Function2, Transform3, Transform4, Transform5 or Function3 for arities 0 to 4, and a
     * List for the task branch. The two constructors store the same two fields and differ only in
     * parameter order and in the declared type of function.
     */
    @JvmField val function: Any?

    constructor(arity: Byte, completion: Continuation<*>?, function: Function<*>) : super(3, completion) {
        this.arity = arity
        this.function = function
    }

    constructor(function: Any?, completion: Continuation<*>?, arity: Byte) : super(3, completion) {
        this.arity = arity
        this.function = function
    }

    /**
     * Creating a new instance per call keeps label and the kept state from being shared between
     * calls. The result is COROUTINE_SUSPENDED, Unit, or, for the task branch, the TaskOutcome.
     */
    override fun invoke(collector: Any?, args: Any?, completion: Any?): Any? {
        val arity = this.arity
        val unit = Unit
        val function = this.function
        when (arity) {
            // Arity 0 keeps args as a single value rather than casting it to an array.
            0.toByte() -> {
                val flowCollector = collector as FlowCollector<Any?>?
                val continuationArg = completion as Continuation<*>?
                val coroutine = ServiceCallCoroutine(function as Function2<*, *, *>, continuationArg, 0)
                coroutine.receiver = flowCollector
                coroutine.arguments = args
                return coroutine.invokeSuspend(unit)
            }
            1.toByte() -> {
                val flowCollector = collector as FlowCollector<Any?>?
                val values = args as Array<Any?>?
                val continuationArg = completion as Continuation<*>?
                val coroutine = ServiceCallCoroutine(1, continuationArg, function as Transform3)
                coroutine.receiver = flowCollector
                coroutine.arguments = values
                return coroutine.invokeSuspend(unit)
            }
            2.toByte() -> {
                val flowCollector = collector as FlowCollector<Any?>?
                val values = args as Array<Any?>?
                val continuationArg = completion as Continuation<*>?
                val coroutine = ServiceCallCoroutine(2, continuationArg, function as Transform4)
                coroutine.receiver = flowCollector
                coroutine.arguments = values
                return coroutine.invokeSuspend(unit)
            }
            3.toByte() -> {
                val flowCollector = collector as FlowCollector<Any?>?
                val values = args as Array<Any?>?
                val continuationArg = completion as Continuation<*>?
                val coroutine = ServiceCallCoroutine(3, continuationArg, function as Transform5)
                coroutine.receiver = flowCollector
                coroutine.arguments = values
                return coroutine.invokeSuspend(unit)
            }
            4.toByte() -> {
                val flowCollector = collector as FlowCollector<Any?>?
                val values = args as Array<Any?>?
                val continuationArg = completion as Continuation<*>?
                val coroutine = ServiceCallCoroutine(function as Function3<*, *, *, *>, continuationArg, 4)
                coroutine.receiver = flowCollector
                coroutine.arguments = values
                return coroutine.invokeSuspend(unit)
            }
            else -> {
                // Any arity outside 0 to 4 lands here. The collector must be a FlowCollector2 and
                // args a Task3, otherwise these casts throw.
                val flowCollector = collector as FlowCollector2?
                val task = args as Task3?
                val continuationArg = completion as Continuation<*>?
                val coroutine = ServiceCallCoroutine(function as List<*>, continuationArg, 5)
                coroutine.receiver = flowCollector
                coroutine.arguments = task
                return coroutine.invokeSuspend(unit)
            }
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val arity = this.arity
        val unit = Unit
        val function = this.function
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (arity) {
            // Arity 0 passes the whole argument object plus this continuation to the Function2.
            // The collector is never given to the function; values are only emitted to it.
            0.toByte() -> {
                var collector = this.receiver as FlowCollector<Any?>?
                val arguments = this.arguments
                val label = this.label.toInt()
                val value: Any?
                if (label != 0) {
                    if (label != 1) {
                        if (label == 2) {
                            ResultKt.throwOnFailure(result)
                            return unit
                        }
                        LoggerHolder.logger("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // On resume the collector comes from the field where the first run kept it,
                    // since receiver was already cleared.
                    collector = continuation as FlowCollector<Any?>?
                    ResultKt.throwOnFailure(result)
                    value = result
                } else {
                    ResultKt.throwOnFailure(result)
                    val transform = function as Function2<Any?, Any?, Any?>
                    // After clearing, a suspended instance no longer references its inputs; only
                    // the collector survives, in continuation.
                    this.receiver = null
                    this.arguments = null
                    continuation = collector
                    this.label = 1
                    value = transform.invoke(arguments, this)
                    if (value === suspended) {
                        return suspended
                    }
                }
                // label becomes 2 before emit, so a resume after emit returns Unit instead of
                // calling the function again.
                this.receiver = null
                this.arguments = null
                continuation = null
                this.label = 2
                // A null collector fails here with a NullPointerException. When emit completes
                // without suspending, Unit is returned directly.
                if (collector!!.emit(value, this) !== suspended) {
                    return unit
                }
                return suspended
            }
            // Needs at least three elements: an array [a, b, c] becomes transform(a, b, c, this).
            // A shorter array throws an index exception.
            1.toByte() -> {
                var collector = this.receiver as FlowCollector<Any?>?
                val arguments = this.arguments as Array<Any?>?
                val label = this.label.toInt()
                val value: Any?
                if (label != 0) {
                    if (label != 1) {
                        if (label == 2) {
                            ResultKt.throwOnFailure(result)
                            return unit
                        }
                        LoggerHolder.logger("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    collector = continuation as FlowCollector<Any?>?
                    ResultKt.throwOnFailure(result)
                    value = result
                } else {
                    ResultKt.throwOnFailure(result)
                    val transform = function as Transform3
                    val first = arguments!![0]
                    val second = arguments[1]
                    val third = arguments[2]
                    this.receiver = null
                    this.arguments = null
                    continuation = collector
                    this.label = 1
                    value = transform.transform(first, second, third, this)
                    if (value === suspended) {
                        return suspended
                    }
                }
                this.receiver = null
                this.arguments = null
                continuation = null
                this.label = 2
                if (collector!!.emit(value, this) !== suspended) {
                    return unit
                }
                return suspended
            }
            // Same steps as arity 1 but with four elements, so [a, b, c, d] becomes transform(a,
            // b, c, d, this).
            2.toByte() -> {
                var collector = this.receiver as FlowCollector<Any?>?
                val arguments = this.arguments as Array<Any?>?
                val label = this.label.toInt()
                val value: Any?
                if (label != 0) {
                    if (label != 1) {
                        if (label == 2) {
                            ResultKt.throwOnFailure(result)
                            return unit
                        }
                        LoggerHolder.logger("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    collector = continuation as FlowCollector<Any?>?
                    ResultKt.throwOnFailure(result)
                    value = result
                } else {
                    ResultKt.throwOnFailure(result)
                    val transform = function as Transform4
                    val first = arguments!![0]
                    val second = arguments[1]
                    val third = arguments[2]
                    val fourth = arguments[3]
                    this.receiver = null
                    this.arguments = null
                    continuation = collector
                    this.label = 1
                    value = transform.transform(first, second, third, fourth, this)
                    if (value === suspended) {
                        return suspended
                    }
                }
                this.receiver = null
                this.arguments = null
                continuation = null
                this.label = 2
                if (collector!!.emit(value, this) !== suspended) {
                    return unit
                }
                return suspended
            }
            // Needs five elements: [a, b, c, d, e] becomes transform(a, b, c, d, e, this).
            3.toByte() -> {
                var collector = this.receiver as FlowCollector<Any?>?
                val arguments = this.arguments as Array<Any?>?
                val label = this.label.toInt()
                val value: Any?
                if (label != 0) {
                    if (label != 1) {
                        if (label == 2) {
                            ResultKt.throwOnFailure(result)
                            return unit
                        }
                        LoggerHolder.logger("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    collector = continuation as FlowCollector<Any?>?
                    ResultKt.throwOnFailure(result)
                    value = result
                } else {
                    ResultKt.throwOnFailure(result)
                    val transform = function as Transform5
                    val first = arguments!![0]
                    val second = arguments[1]
                    val third = arguments[2]
                    val fourth = arguments[3]
                    val fifth = arguments[4]
                    this.receiver = null
                    this.arguments = null
                    continuation = collector
                    this.label = 1
                    value = transform.transform(first, second, third, fourth, fifth, this)
                    if (value === suspended) {
                        return suspended
                    }
                }
                this.receiver = null
                this.arguments = null
                continuation = null
                this.label = 2
                if (collector!!.emit(value, this) !== suspended) {
                    return unit
                }
                return suspended
            }
            // Although arguments is an array, only its first two elements reach the Function3,
            // whose third argument is this continuation. For example, [a, b, x] calls invoke(a, b,
            // this) and x is ignored.
            4.toByte() -> {
                var collector = this.receiver as FlowCollector<Any?>?
                val arguments = this.arguments as Array<Any?>?
                val label = this.label.toInt()
                val value: Any?
                if (label != 0) {
                    if (label != 1) {
                        if (label == 2) {
                            ResultKt.throwOnFailure(result)
                            return unit
                        }
                        LoggerHolder.logger("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    collector = continuation as FlowCollector<Any?>?
                    ResultKt.throwOnFailure(result)
                    value = result
                } else {
                    ResultKt.throwOnFailure(result)
                    val transform = function as Function3<Any?, Any?, Any?, Any?>
                    val first = arguments!![0]
                    val second = arguments[1]
                    this.receiver = null
                    this.arguments = null
                    continuation = collector
                    this.label = 1
                    value = transform.invoke(first, second, this)
                    if (value === suspended) {
                        return suspended
                    }
                }
                this.receiver = null
                this.arguments = null
                continuation = null
                this.label = 2
                if (collector!!.emit(value, this) !== suspended) {
                    return unit
                }
                return suspended
            }
            else -> {
                // Task branch: runs the task through the collector's delegate, then passes the
                // list and the outcome's details to SuspendFunction2Helper.process. It completes
                // with the outcome rather than Unit and emits nothing.
                val collector = this.receiver as FlowCollector2?
                val task = this.arguments as Task3?
                val label = this.label.toInt()
                val value: Any?
                if (label != 0) {
                    if (label != 1) {
                        if (label == 2) {
                            // The outcome kept before processing is the value the coroutine
                            // completes with.
                            val outcome = continuation as TaskOutcome?
                            ResultKt.throwOnFailure(result)
                            return outcome
                        }
                        LoggerHolder.logger("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // Nothing past the task result needs the collector, so unlike the emit
                    // branches nothing is restored here.
                    ResultKt.throwOnFailure(result)
                    value = result
                } else {
                    ResultKt.throwOnFailure(result)
                    this.receiver = null
                    this.arguments = null
                    this.label = 1
                    value = collector!!.delegate.execute(task, this)
                    if (value === suspended) {
                        return suspended
                    }
                }
                // The outcome must be non-null; a null value from execute fails this cast.
                val outcome = value as TaskOutcome
                val list = function as List<*>
                val details = outcome.details()
                this.receiver = null
                this.arguments = null
                continuation = outcome
                this.label = 2
                // The value returned by process is ignored; only whether it suspended matters.
                if (SuspendFunction2Helper.process(list, details, this) !== suspended) {
                    return outcome
                }
                return suspended
            }
        }
    }
}
