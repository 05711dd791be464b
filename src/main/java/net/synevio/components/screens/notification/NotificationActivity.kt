/*
 * Screen listing push notification switches backed by NotificationViewModel. The view model is
 * built with two Firebase-topic switch items and a callback that opens the system notification
 * settings. The adapter forwards each switch toggle to changeChannelSubscription, and every resume
 * passes the current system-wide notification permission to the view model.
 */
package net.synevio.components.screens.notification

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.core.app.NotificationManagerCompat
import androidx.databinding.DataBindingUtil
import net.synevio.components.R
import net.synevio.components.base.BaseActivity
import net.synevio.components.databinding.ActivityNotificationBinding
import net.synevio.components.screens.models.NotificationSwitchItem
import net.synevio.components.util.DeepLinkHelper
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class NotificationActivity : BaseActivity<NotificationPresenter>() {
    private val deepLinkHelper: DeepLinkHelper by inject()

    override fun createPresenter(): NotificationPresenter {
        return NotificationPresenter()
    }

    /**
     * Resolved lazily on first access in onCreate, so getString already has resources available;
     * the last argument of each item is its topic, which the adapter also uses to match rows.
     */
    private val viewModel: NotificationViewModel by viewModel { parametersOf(listOf(NotificationSwitchItem(getString(R.string.push_switch_pushpal_message), getString(R.string.push_switch_pushpal_description), NotificationSwitchItem.Type.FIREBASE, "breakingnewsandroid"), NotificationSwitchItem(getString(R.string.push_switch_important_news_message), getString(R.string.push_switch_important_news_description), NotificationSwitchItem.Type.FIREBASE, "importantnewsandroid"))) { deepLinkHelper.showAndroidNotificationSettings(this) } }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = DataBindingUtil.setContentView(this, R.layout.activity_notification) as ActivityNotificationBinding
        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        val recyclerView = binding.recyclerView
        val myFavoriteArticlesAdapter = NotificationItemsAdapter(this, userPreferences.getNightMode()) { isChecked, item ->
            viewModel.changeChannelSubscription(isChecked, item)
        }
        // The list is submitted once here; this activity makes no later submitList call.
        myFavoriteArticlesAdapter.submitList(viewModel.getAllItems())
        recyclerView.adapter = myFavoriteArticlesAdapter

    }


    override fun onResume() {
        super.onResume()
        // Checked on every resume, so returning from the system settings screen updates the view
        // model with the new permission state.
        viewModel.setSystemNotificationEnabled(NotificationManagerCompat.from(this).areNotificationsEnabled())
    }
    companion object {
        fun showNotifications(from: Activity) {
            from.startActivity(Intent(from, NotificationActivity::class.java))
        }
    }
}
