/*
 * Supplies an assistant list entry that uses the shared assistant button layout and, when pressed,
 * records a tracking event and then opens the snacks filter screen. Its tracking and navigation
 * helpers are resolved through Koin delegates the first time they are used.
 */
package net.synevio.components.screens.myfaz.assistant

import android.content.Context
import androidx.databinding.ObservableBoolean
import de.renvivex.mvplib.presenter.MVPRecyclerItem
import net.synevio.components.BR
import net.synevio.components.R
import net.synevio.components.base.BaseActivity
import net.synevio.components.navigation.NavigationHelper
import net.synevio.components.util.LocalyticsHelper
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class PersonalisedFeedConfigureButton(
    isDarkTheme: Boolean
) : MVPRecyclerItem(), AssistantButton, KoinComponent {
    override val darkTheme = ObservableBoolean(isDarkTheme)
    override val trackingSource = "Entdecken_3"

    private val localyticsHelper: LocalyticsHelper by inject()
    private val navigationHelper: NavigationHelper by inject()

    override val itemId: Int
        get() = BR.item

    override val layoutId: Int
        get() = R.layout.item_assistant_button

    override fun getText(context: Context) = context.getString(R.string.assistant_choose_topics)

    /**
     * Tracking runs before navigation. Both steps are skipped when the context is not a
     * BaseActivity, such as an application context, so such a press does nothing.
     */
    override fun onButtonPressed(context: Context) {
        (context as? BaseActivity)?.let { activity ->
            localyticsHelper.trackAssistantButton(trackingSource)
            navigationHelper.openSnacksFilters(activity)
        }
    }
}
