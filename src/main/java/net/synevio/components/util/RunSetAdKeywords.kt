/*
 * Saves the edit text's current contents, untrimmed, as ad keywords in easterEggRepository.
 */
package net.synevio.components.util

import android.widget.EditText

suspend fun DebugHelper.runSetAdKeywords(editText: EditText) {
    easterEggRepository.setAdKeywords(editText.text.toString())
}
