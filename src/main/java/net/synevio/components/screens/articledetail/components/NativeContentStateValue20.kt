/*
 * Returns the receiver's current State value when invoked. A receiver of any other type makes the
 * cast fail.
 */
package net.synevio.components.screens.articledetail.components

import androidx.compose.runtime.State
import kotlin.jvm.internal.PropertyReference0Impl

// Property reference to State.value
private class NativeContentStateValue20(p: Any?) : PropertyReference0Impl(p, State::class.java, "value", "getValue()Ljava/lang/Object;", 0) {
    override fun get() = (this.receiver as State<*>).value
}
