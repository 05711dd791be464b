/*
 * Wraps one Session as a selectable paywall list row: labels are built once at creation from
 * lazily injected Koin dependencies, and a checkbox tap reports the session id through
 * SessionEvents.
 */
package net.synevio.components.screens.models.paywall

import android.content.Context
import androidx.databinding.ObservableBoolean
import de.renvivex.mvplib.presenter.MVPRecyclerItem
import java.util.Date
import net.synevio.components.BR
import net.synevio.components.R
import net.synevio.components.network.model.session.fplus.Session
import net.synevio.components.persistence.UserPreferences
import net.synevio.components.util.DateHelper
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class PaywallSessionItem(private val session: Session, private val sesssionEvents: SessionEvents) : MVPRecyclerItem(),
    KoinComponent {

    private val userPreferences by inject<UserPreferences>()
    private val dateHelper by inject<DateHelper>()
    private val applicationContext by inject<Context>()

    /**
     * Reading applicationContext here resolves it from Koin during construction, so Context must
     * already be registered.
     */
    val description =
        if (session.browser != null && session.os != null) {
            applicationContext.getString(R.string.paywall_app_via_platform, session.browser, session.os)
        } else null

    val dateTime =
        if (session.lastActivity != null) {
            // Date treats lastActivity as epoch milliseconds, and the clock label is appended
            // after the formatted value.
            dateHelper.formatToDateTimeString(Date(session.lastActivity!!)) + " " + applicationContext.getString(R.string.clock)
        } else null

    val isAppSession = session.isAppSession()

    val checked = ObservableBoolean(false)

    /**
     * Read once, so a later night-mode change does not reach this item.
     */
    val darkTheme = userPreferences.nightMode

    override fun getLayoutId(): Int = R.layout.item_session_paywall_session

    override fun getItemId(): Int = BR.item

    /**
     * Only forwards the id; checked is not changed here.
     */
    fun onCheckBoxClicked() {
        sesssionEvents.onCheckBoxClicked(session.id)
    }

    fun getSessionId() = session.id
}
