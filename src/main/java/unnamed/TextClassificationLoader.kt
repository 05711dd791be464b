/*
 * Classifies a selected range of text with a platform TextClassifier and keeps the latest outcome
 * in a Compose state. enter first checks, under the mutex, whether lastResult already holds the
 * same text and packed selection, and returns early if so. Otherwise it sends a request with
 * locales from getLocaleList, turns the result's actions into an index-aligned list of icons in
 * buildSuggestion, and stores the result under the mutex again.
 */
package unnamed

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.LocaleList
import android.view.textclassifier.TextClassification
import android.view.textclassifier.TextClassifier
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.TextRange
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlin.coroutines.CoroutineContext

class TextClassificationLoader(
    private val scope: CoroutineContext,
    private val context: Context,
    private val settings: Any,
    private val localePrefs: LocaleSettings?
) {
    var classifier: TextClassifier? = null
    private val mutex = Mutex()
    val lastResult = mutableStateOf<TextClassificationResult?>(null)
    val lock = Any()

    suspend fun enter(
        text: CharSequence,
        range: TextRange,
        classifier: TextClassifier
    ) {
        mutex.withLock {
            lastResult.value?.let { currentValue ->
                // Same text and selection were already classified.
                if (currentValue.selection == range.packed() && text.contentEquals(currentValue.text)) return
            }
        }
        // Classification runs outside the mutex, so the lock only guards reads and writes of
        // lastResult. Two overlapping calls can both classify the same input, and the later write
        // wins.
        val classification = classifier.classifyText(
            TextClassification.Request.Builder(
                text,
                range.start,
                range.end
            ).setDefaultLocales(getLocaleList()).build()
        )
        val result = buildSuggestion(text, range, classification)
        mutex.withLock {
            lastResult.value = result
        }
    }

    private fun buildSuggestion(
        text: CharSequence,
        selection: TextRange,
        textClassification: TextClassification
    ) : TextClassificationResult {
        val size = textClassification.actions.size
        // Has one entry per action at the same index, null where the icon is skipped or
        // loadDrawable returns null. With three actions where only the second declines an icon,
        // the list is drawable, null, drawable.
        val list = ArrayList<Drawable?>(size)
        for (index in 0 until size) {
            val remoteAction = textClassification.actions[index]
            // The first action always gets its icon, the others only when they ask for it.
            list.add(
                (if (index == 0 || remoteAction.shouldShowIcon()) {
                    remoteAction
                } else {
                    null
                })?.icon?.loadDrawable(context)
            )
        }

        return TextClassificationResult(
            text,
            selection.packed(),
            textClassification,
            list
        )
    }

    private fun getLocaleList(): LocaleList {
        val locales = localePrefs
        // Non-null preferences always win, even when empty, which gives an empty LocaleList.
        // Otherwise only the provider's first current locale is used.
        if (locales != null) {
            return LocaleList(*locales.map { it.locale }.toTypedArray())
        }
        return LocaleList(LocaleSettingsProvider.current().locales[0].locale)
    }
}

/** The range as the result keeps it: start in the high 32 bits, end in the low. */
private fun TextRange.packed(): Long = (start.toLong() shl 32) or (end.toLong() and 0xffffffffL)
