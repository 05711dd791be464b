/*
 * Reads the current value of the State held as receiver. If the receiver is not a State, the cast
 * throws.
 */
package net.synevio.components.screens.articledetail.components

import androidx.compose.runtime.State
import kotlin.jvm.internal.PropertyReference0Impl

// Property reference to State.value
private class NativeContentStateValue1(p: Any?) : PropertyReference0Impl(p, State::class.java, "value", "getValue()Ljava/lang/Object;", 0) {
    override fun get() = (this.receiver as State<*>).value
}
