/*
 * Default bodies for PointerInputContext members, built the same way as the pointer-event ones but
 * with a PointerInputNode as the source of density. Most conversions pass the receiver to the
 * PointerInputContext helper of the matching unit pair. The px/dp pair casts the receiver to
 * PointerInputNode and calls density(), so any other receiver throws ClassCastException. Touch
 * padding and out-of-bounds interception come back as fixed values.
 */
package androidx.compose.ui.input.pointer

import unnamed.DpBounds
import unnamed.PointerInputContext
import unnamed.PointerInputNode
import unnamed.PxBounds

object `PointerInputScope$DefaultImpls` {

    @java.lang.Deprecated
    @JvmStatic
    fun PointerInputContext.getExtendedTouchPadding_NH_jbRc(): Long {
        return 0.toLong()
    }

    @java.lang.Deprecated
    @JvmStatic
    fun PointerInputContext.getInterceptOutOfBoundsChildEvents(): Boolean {
        return false
    }

    @java.lang.Deprecated
    @JvmStatic
    fun PointerInputContext.roundToPx__R2X_6o(value: Long): Int {
        return PointerInputContext.roundSpToPx(this, value)
    }

    @java.lang.Deprecated
    @JvmStatic
    fun PointerInputContext.roundToPx_0680j_4(value: Float): Int {
        return PointerInputContext.roundDpToPx(this, value)
    }

    /**
     * Ignores value, so a call has no effect on what the getter returns.
     */
    @java.lang.Deprecated
    @JvmStatic
    fun PointerInputContext.setInterceptOutOfBoundsChildEvents(value: Boolean) {
    }

    @java.lang.Deprecated
    @JvmStatic
    fun PointerInputContext.toDp_GaN1DYA(value: Long): Float {
        return PointerInputContext.spToDp(this, value)
    }

    @java.lang.Deprecated
    @JvmStatic
    fun PointerInputContext.toDp_u2uoSUM(value: Float): Float {
        // Pixels over density, e.g. 45f at density 3 gives 15f.
        return value / (this as PointerInputNode).density()
    }

    @java.lang.Deprecated
    @JvmStatic
    fun PointerInputContext.toDp_u2uoSUM_2(value: Int): Float {
        return PointerInputContext.intToDp(this, value)
    }

    @java.lang.Deprecated
    @JvmStatic
    fun PointerInputContext.toDpSize_k_rfVVM(value: Long): Long {
        return PointerInputContext.sizeToDpSize(this, value)
    }

    @java.lang.Deprecated
    @JvmStatic
    fun PointerInputContext.toPx__R2X_6o(value: Long): Float {
        return PointerInputContext.spToPx(this, value)
    }

    @java.lang.Deprecated
    @JvmStatic
    fun PointerInputContext.toPx_0680j_4(value: Float): Float {
        // Density times dp, e.g. 15f at density 3 gives 45f.
        return (this as PointerInputNode).density() * value
    }

    // Not supported here; always throws.
    @java.lang.Deprecated
    @JvmStatic
    fun PointerInputContext.toRect(value: DpBounds): PxBounds {
        throw NullPointerException()
    }

    @java.lang.Deprecated
    @JvmStatic
    fun PointerInputContext.toSize_XkaWNTQ(value: Long): Long {
        return PointerInputContext.dpSizeToSize(this, value)
    }

    @java.lang.Deprecated
    @JvmStatic
    fun PointerInputContext.toSp_0xMU5do(value: Float): Long {
        return PointerInputContext.dpToSp(this, value)
    }

    @java.lang.Deprecated
    @JvmStatic
    fun PointerInputContext.toSp_kPz2Gy4(value: Float): Long {
        return PointerInputContext.floatToSp(this, value)
    }

    @java.lang.Deprecated
    @JvmStatic
    fun PointerInputContext.toSp_kPz2Gy4_2(value: Int): Long {
        return PointerInputContext.intToSp(this, value)
    }
}
