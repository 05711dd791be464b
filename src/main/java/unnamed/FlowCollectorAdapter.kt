/*
 * Wraps a downstream collector so that each PreferenceReader it receives becomes one setting
 * value. The tag, fixed at construction, chooses which SettingsStore key is read. When the stored
 * value is missing, a default is used in its place, and the result is emitted downstream as Any,
 * so the receiver must know which type the tag yields.
 */
package unnamed

// The tag selects which preference is read and passed on downstream
internal class FlowCollectorAdapter(
    private val collector: kotlinx.coroutines.flow.FlowCollector<Any>,
    private val settings: SettingsStore,
    private val tag: Byte
) : kotlinx.coroutines.flow.FlowCollector<PreferenceReader> {
    override suspend fun emit(value: PreferenceReader) {
        // Tags 0 to 7 each map to one key, and every other value falls to the push-channel branch,
        // including negative bytes after sign extension.
        when (tag.toInt()) {
            0 -> {
                val value = value.read(settings.showExternalContent) ?: true
                collector.emit(value)
            }

            1 -> {
                val value = value.read(settings.showPersonalisation) ?: true
                collector.emit(value)
            }

            2 -> {
                val value = value.read(settings.showNewArticles) ?: true
                collector.emit(value)
            }

            3 -> {
                val value = value.read((settings.newArticlesInfoShown)) ?: false
                collector.emit(value)
            }

            // The stored factor must equal a FontScale entry's factor exactly, and a missing or
            // unmatched value becomes EXTRA_SMALL.
            4 -> {
                collector.emit(
                    value.read(settings.fontScale)
                        ?.let { scale -> FontScale.entries.firstOrNull { it.factor == scale } }
                        ?: FontScale.EXTRA_SMALL
                )
            }

            5 -> {
                // The stored value has three states, and an unset value maps to following the
                // system theme.
                val themeMode = when (value.read(settings.nightMode)) {
                    true -> ThemeMode.DARK
                    false -> ThemeMode.LIGHT
                    null -> ThemeMode.SYSTEM
                }
                collector.emit(themeMode)
            }

            6 -> {
                val value = value.read(settings.audioPlayerSpeed) ?: 1.0f
                collector.emit(value)
            }

            7 -> {
                val value = value.read(settings.podcastAutoPlay) ?: false
                collector.emit(value)
            }

            else -> {
                // With no stored subscription, these two channel ids are the default set.
                val value = value.read(settings.subscribedPushChannels) ?: setOf(
                    "breakingnewsandroid", "importantnewsandroid"
                )
                collector.emit(value)
            }
        }
    }
}
