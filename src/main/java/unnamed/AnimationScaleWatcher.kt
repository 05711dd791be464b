/*
 * Streams the global animator duration scale to a collector: each event taken from the queue
 * triggers a fresh read of the setting, which is then emitted. The observer is registered before
 * iteration starts and unregistered in a finally block, so it is removed on normal end, failure or
 * cancellation.
 */
package unnamed

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.Settings

class AnimationScaleWatcher(
    private val contentResolver: ContentResolver,
    private val uri: Uri,
    private val contentObserver: SettingsObserver,
    private val flow: EventQueue,
    private val context: Context
) {

    suspend fun collectWatcher(collector: ValueCollector) {
        contentResolver.registerContentObserver(uri, /* notifyForDescendants = */ false, contentObserver)
        try {
            val iterator = EventQueueIterator(flow)
            while (iterator.hasNext()) {
                iterator.next()
                // Reads 1f when the setting is unset.
                val scale =
                    Settings.Global.getFloat(
                        context.contentResolver,
                        Settings.Global.ANIMATOR_DURATION_SCALE, 1f
                    )
                collector.emit(scale)
            }
        } finally {
            contentResolver.unregisterContentObserver(contentObserver)
        }
    }
}
