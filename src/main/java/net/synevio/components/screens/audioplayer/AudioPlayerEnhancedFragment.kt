/*
 * Base for the larger player fragments; it exposes a font-scale flow forwarded from its own
 * ComposeDelegateImpl through Kotlin property delegation.
 */
package net.synevio.components.screens.audioplayer

import androidx.fragment.app.Fragment
import kotlinx.coroutines.flow.Flow
import net.synevio.components.logic.models.FontScale
import net.synevio.components.screens.delegates.ComposeDelegate
import net.synevio.components.screens.delegates.ComposeDelegateImpl

abstract class AudioPlayerEnhancedFragment : Fragment(), ComposeDelegate {
    private val delegate = ComposeDelegateImpl()
    override val fontScale: Flow<FontScale> by delegate::fontScale
}
