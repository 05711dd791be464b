/*
 * Assistant item for the personalised feed that adds configure and playlist buttons and takes its
 * text resource from the hour-dependent feed text.
 */
package net.synevio.components.screens.myfaz.assistant

import net.synevio.components.screens.myfaz.mytopics.MyTopicsFeedItem
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class PersonalisedFeedAssistant(isDarkTheme: Boolean) : AssistantItem(isDarkTheme), MyTopicsFeedItem, KoinComponent {

    private val assistantHelperLazy = inject<AssistantHelper>()
    private val assistantHelper: AssistantHelper
        get() = assistantHelperLazy.value

    init {
        buttons.add(PersonalisedFeedConfigureButton(isDarkTheme))
        buttons.add(PersonalisedFeedPlaylistButton(isDarkTheme))
    }

    /**
     * Recomputed on every read, so the text follows the current hour.
     */
    override val textResource: Int
        get() = assistantHelper.getPersonalizedFeedText()
}
