/*
 * Default bodies for PointerEventScope members, as static functions that take the scope as
 * receiver or as first argument. Most unit conversions pass the receiver to the PointerEventScope
 * helper named for that unit pair and return its result unchanged. The two plain px/dp conversions
 * instead cast the receiver to PointerEventHandler and use the density from its densityProvider. A
 * receiver of any other type makes those two throw ClassCastException.
 */
package androidx.compose.ui.input.pointer

import unnamed.CoroutineContinuation
import unnamed.DpBounds
import unnamed.EventPass
import unnamed.PointerEventHandler
import unnamed.PointerEventScope
import unnamed.PxBounds

object `AwaitPointerEventScope$DefaultImpls` {

    /**
     * Passes all five arguments unchanged to PointerEventScope.awaitPointerEventDefault and
     * returns whatever it gives back, so that helper alone decides how pass and the other
     * arguments are used.
     */
    @JvmStatic
    fun `awaitPointerEvent$default`(
        scope: PointerEventScope?,
        pass: EventPass?,
        continuation: CoroutineContinuation?,
        mask: Int,
        marker: Any?
    ): Any? {
        return PointerEventScope.awaitPointerEventDefault(scope, pass, continuation, mask, marker)
    }

    /**
     * Calls block with scope as its receiver and returns its result as is; this body never reads
     * timeMillis.
     */
    @java.lang.Deprecated
    @JvmStatic
    suspend fun <T> withTimeout(
        scope: PointerEventScope,
        timeMillis: Long,
        block: suspend PointerEventScope.() -> T
    ): T {
        return scope.block()
    }

    /**
     * Same as withTimeout, so the result is null only when block itself returns null.
     */
    @java.lang.Deprecated
    @JvmStatic
    suspend fun <T> withTimeoutOrNull(
        scope: PointerEventScope,
        timeMillis: Long,
        block: suspend PointerEventScope.() -> T
    ): T? {
        return scope.block()
    }

    /**
     * Reports a padding value of 0L no matter what the scope holds.
     */
    @java.lang.Deprecated
    @JvmStatic
    fun PointerEventScope.getExtendedTouchPadding_NH_jbRc(): Long {
        return 0.toLong()
    }

    @java.lang.Deprecated
    @JvmStatic
    fun PointerEventScope.roundToPx__R2X_6o(value: Long): Int {
        return PointerEventScope.roundSpToPx(this, value)
    }

    @java.lang.Deprecated
    @JvmStatic
    fun PointerEventScope.roundToPx_0680j_4(value: Float): Int {
        return PointerEventScope.roundDpToPx(this, value)
    }

    @java.lang.Deprecated
    @JvmStatic
    fun PointerEventScope.toDp_GaN1DYA(value: Long): Float {
        return PointerEventScope.spToDp(this, value)
    }

    /**
     * Divides a pixel value by the current density, so 30f at density 2 gives 15f.
     */
    @java.lang.Deprecated
    @JvmStatic
    fun PointerEventScope.toDp_u2uoSUM(value: Float): Float {
        return value / (this as PointerEventHandler).densityProvider.density()
    }

    @java.lang.Deprecated
    @JvmStatic
    fun PointerEventScope.toDp_u2uoSUM_2(value: Int): Float {
        return PointerEventScope.intToDp(this, value)
    }

    @java.lang.Deprecated
    @JvmStatic
    fun PointerEventScope.toDpSize_k_rfVVM(value: Long): Long {
        return PointerEventScope.sizeToDpSize(this, value)
    }

    @java.lang.Deprecated
    @JvmStatic
    fun PointerEventScope.toPx__R2X_6o(value: Long): Float {
        return PointerEventScope.spToPx(this, value)
    }

    /**
     * Does the opposite of toDp_u2uoSUM: 15f at density 2 gives 30f, read through the same
     * PointerEventHandler cast.
     */
    @java.lang.Deprecated
    @JvmStatic
    fun PointerEventScope.toPx_0680j_4(value: Float): Float {
        return (this as PointerEventHandler).densityProvider.density() * value
    }

    // Not supported here; always throws.
    @java.lang.Deprecated
    @JvmStatic
    fun PointerEventScope.toRect(value: DpBounds): PxBounds {
        throw NullPointerException()
    }

    @java.lang.Deprecated
    @JvmStatic
    fun PointerEventScope.toSize_XkaWNTQ(value: Long): Long {
        return PointerEventScope.dpSizeToSize(this, value)
    }

    @java.lang.Deprecated
    @JvmStatic
    fun PointerEventScope.toSp_0xMU5do(value: Float): Long {
        return PointerEventScope.dpToSp(this, value)
    }

    @java.lang.Deprecated
    @JvmStatic
    fun PointerEventScope.toSp_kPz2Gy4(value: Float): Long {
        return PointerEventScope.floatToSp(this, value)
    }

    @java.lang.Deprecated
    @JvmStatic
    fun PointerEventScope.toSp_kPz2Gy4_2(value: Int): Long {
        return PointerEventScope.intToSp(this, value)
    }
}
