/*
 * Declares one-call setup for a ComponentActivity, with phone rotation disallowed by default.
 */
package net.synevio.components.screens.delegates

import androidx.activity.ComponentActivity

interface ActivityInitialiser {
    fun initActivity(activity: ComponentActivity, rotationOnPhoneAllowed: Boolean = false)
}
