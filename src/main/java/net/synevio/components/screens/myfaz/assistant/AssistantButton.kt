package net.synevio.components.screens.myfaz.assistant

import android.content.Context
import androidx.databinding.ObservableBoolean

interface AssistantButton {

    /**
     * The text of the button.
     */
    fun getText(context: Context): String

    /**
     * Gets triggered when the button was pressed.
     */
    fun onButtonPressed(context: Context)

    /**
     * The value of the source property when tracking data.
     */
    val trackingSource: String

    /**
     * Observable so bound views can react when the theme flag changes.
     */
    val darkTheme: ObservableBoolean
}
