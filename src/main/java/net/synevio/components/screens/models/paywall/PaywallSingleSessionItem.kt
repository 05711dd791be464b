/*
 * Builds a read-only paywall row for one Session, with the same description, timestamp and app
 * flag as PaywallSessionItem but no checkbox or event callback.
 */
package net.synevio.components.screens.models.paywall

import android.content.Context
import de.renvivex.mvplib.presenter.MVPRecyclerItem
import java.util.Date
import net.synevio.components.BR
import net.synevio.components.R
import net.synevio.components.network.model.session.fplus.Session
import net.synevio.components.persistence.UserPreferences
import net.synevio.components.util.DateHelper
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * session is a plain constructor parameter, used only by the initializers below and not kept
 * afterwards.
 */
class PaywallSingleSessionItem(session: Session) : MVPRecyclerItem(),
    KoinComponent {

    private val userPreferences by inject<UserPreferences>()
    private val dateHelper by inject<DateHelper>()
    private val applicationContext by inject<Context>()

    val description =
        if (session.browser != null && session.os != null) {
            applicationContext.getString(R.string.paywall_app_via_platform, session.browser, session.os)
        } else null

    val dateTime =
        if (session.lastActivity != null) {
            // Null when lastActivity is missing, so the layout gets null rather than a bare clock
            // label.
            dateHelper.formatToDateTimeString(Date(session.lastActivity!!)) + " " + applicationContext.getString(R.string.clock)
        } else null

    val isAppSession = session.isAppSession()

    /**
     * Captured at construction, so later theme changes do not update this row.
     */
    val darkTheme = userPreferences.nightMode

    override fun getLayoutId(): Int = R.layout.item_session_paywall_single_session

    override fun getItemId(): Int = BR.item
}
