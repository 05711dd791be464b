/*
 * Runs one of two store operations as a suspend function, chosen by the constructor that sets
 * caseId. Case 0 reads the stored data into a caller-owned ObjectRef and its version into an
 * IntRef. Case 1 applies a transform to the current data in the caller's context and writes the
 * result back only when it changed.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.withContext

class DataStoreUpdateContinuation : suspend () -> Any? {

    val caseId: Byte
    val store: la2
    val input: Any
    val output: Any

    constructor(newData: Ref.ObjectRef<Any?>, store: la2, version: Ref.IntRef) {
        caseId = 0
        input = newData
        this.store = store
        output = version
    }

    constructor(store: la2, callerContext: CoroutineContext, transform: suspend (Any?) -> Any?) {
        caseId = 1
        this.store = store
        input = callerContext
        output = transform
    }

    override suspend fun invoke(): Any? {
        when (caseId) {
            0.toByte() -> {
                val version = output as Ref.IntRef
                val newData = input as Ref.ObjectRef<Any?>
                try {
                    // If this read throws v32, newData still holds its earlier element, and the
                    // catch writes that value back.
                    newData.element = store.j.value.a(so0(3, null, 2.toByte()))
                    version.element = store.c().a()
                } catch (ex: v32) {
                    // On corruption, write the current value back and take the resulting version.
                    version.element = store.i(newData.element, true)
                }
                return Unit
            }
            else -> {
                val data = store.h(true)
                val newData = withContext(
                    input as CoroutineContext,
                    vf1(output as suspend (Any?) -> Any?, data, null, 11.toByte())
                )
                // data.c is a hash taken before the transform, so a mismatch means data.b was
                // mutated in place and check throws IllegalStateException.
                check(data.b.hashCode() == data.c) {
                    "Data in DataStore was mutated but DataStore is only compatible with Immutable types."
                }
                // An equal result skips the write entirely, so a transform that changes nothing
                // causes no store update.
                if (data.b != newData) {
                    store.i(newData, true)
                }
                return newData
            }
        }
    }
}
