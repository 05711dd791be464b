/*
 * Runs one of two resumable suspend bodies on a DataStoreHolder, chosen by mode. Mode 0 waits for
 * the owner's init job and then collects the store's update flow into a StateCollector, returning
 * Unit when collection ends. Mode 1 returns the current state at once if it is a ReadyState.
 * Otherwise it runs owner.initialize and then owner.readState(false), turning initialization
 * failures into ReadFailure(-1, error). The state byte records the last suspension point (0 start,
 * 1 after the first call, 2 after the second), so a resume continues at the right step.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.SuspendLambda

class SuspendStepper(@JvmField val owner: DataStoreHolder, completion: Continuation<Any?>, @JvmField val mode: Byte) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

	@JvmField
	var state: Byte = 0

	/**
	 * Any mode other than 0 is copied as 1, so the new instance always runs one of the two defined
	 * bodies.
	 */
	override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
		when (mode.toInt()) {
			0 -> return SuspendStepper(owner, completion as Continuation<Any?>, 0.toByte()) as Continuation<Unit>

			else -> return SuspendStepper(owner, completion as Continuation<Any?>, 1.toByte()) as Continuation<Unit>
		}
	}

	override fun invoke(p1: Any?, p2: Any?): Any? {
		when (mode.toInt()) {
			0 -> return (create(p1, p2 as Continuation<*>) as SuspendStepper).invokeSuspend(Result.success(Unit))
			else -> return (create(p1, p2 as Continuation<*>) as SuspendStepper).invokeSuspend(Result.success(Unit))
		}
	}

	override fun invokeSuspend(result: Result<Any?>): Any? {
		val coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED
		when (mode.toInt()) {
			0 -> {
				val step = state
				if (step.toInt() == 0) {
					result.throwOnFailure()
					val initTask = owner.initTask
					// state is advanced before await, so resuming with state 1 skips straight to
					// collection instead of waiting again.
					state = 1.toByte()
					if ((initTask.job as PendingValue).await(this) === coroutineSuspended) {
						return coroutineSuspended
					}
				} else {
					if (step.toInt() == 1) {
						result.throwOnFailure()
					} else {
						if (step.toInt() == 2) {
							result.throwOnFailure()
							return Unit
						}
						Logger3.fail("call to \'resume\' before \'invoke\' with coroutine")
						return null
					}
				}
				// Reached both when await finished without suspending and when execution resumes
				// at step 1.
				val updates = FlowOps.withCapacity(owner.getStore().getUpdates(), -1)
				val collector = StateCollector(owner, 3.toByte())
				// Setting step 2 before collect means a later resume only checks for failure and
				// returns Unit.
				state = 2.toByte()
				if (updates.collect(collector, this) === coroutineSuspended) {
					return coroutineSuspended
				} else {
					return Unit
				}
			}

			else -> {
				val stateHolder = owner.stateHolder
				val step = state
				if (step.toInt() == 0) {
					result.throwOnFailure()
					// Fast path: an already ready store is returned without initializing or
					// reading.
					if (stateHolder.current() is ReadyState) {
						return stateHolder.current()
					}
					// Failures from initialize, whether thrown here or delivered on resume at step
					// 1, become ReadFailure(-1, error). Failures from readState are not caught and
					// propagate.
					try {
						state = 1.toByte()
						if (owner.initialize(this) === coroutineSuspended) {
							return coroutineSuspended
						}
					} catch (th: Throwable) {
						return ReadFailure(-1, th)
					}
				} else {
					if (step.toInt() == 1) {
						try {
							result.throwOnFailure()
						} catch (th2: Throwable) {
							return ReadFailure(-1, th2)
						}
					} else {
						if (step.toInt() == 2) {
							result.throwOnFailure()
							// Step 2 returns the value that readState delivered when it resumed
							// this coroutine.
							return result.getOrThrow() as StoreState
						}
						Logger3.fail("call to \'resume\' before \'invoke\' with coroutine")
						return null
					}
				}
				state = 2.toByte()
				val next = owner.readState(false, this)
				return if (next === coroutineSuspended) coroutineSuspended else next as StoreState
			}
		}
	}

}
