/*
 * One-call activity setup contract; phone rotation stays disallowed unless callers pass true.
 */
package net.synevio.components.delegates

import androidx.activity.ComponentActivity

public interface ActivityInitialiser {

    public fun initActivity(
        activity: ComponentActivity,
        rotationOnPhoneAllowed: Boolean = false,
    )
}
