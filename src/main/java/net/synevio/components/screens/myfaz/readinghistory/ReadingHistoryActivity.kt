/*
 * Opens a screen showing the reading history, either from another activity through showHistory or
 * by intent. onCreate inflates the data-bound layout, then pads the toolbar and content container
 * for system insets. It then stores the audio player container id for the base class. Finally, it
 * adds the content fragment only on a fresh start.
 */
package net.synevio.components.screens.myfaz.readinghistory

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.core.view.updatePadding
import androidx.databinding.DataBindingUtil
import net.synevio.components.R
import net.synevio.components.base.BaseActivity
import net.synevio.components.base.BasePresenter
import net.synevio.components.databinding.ActivityReadingHistoryBinding

class ReadingHistoryActivity : BaseActivity<BasePresenter>() {

    companion object {
        fun showHistory(activity: Activity) {
            val intent = Intent(activity, ReadingHistoryActivity::class.java)
            activity.startActivity(intent)
        }
    }

    override fun createPresenter(): BasePresenter = BasePresenter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ActivityReadingHistoryBinding>(this, R.layout.activity_reading_history)

        handleInsets(binding)
        audioPlayerContainerId = binding.audioplayer.id

        // After recreation the fragment manager restores the existing fragment itself, so
        // replacing again would throw away its restored state.
        if (savedInstanceState == null) {
            replaceFragment()
        }
    }

    private fun handleInsets(binding: ActivityReadingHistoryBinding) {
        binding.root.consumeInsets { insets ->
            binding.toolbar.apply {
                layoutParams = layoutParams.apply {
                    // The toolbar grows by the top inset so its own bar keeps full height below
                    // the status bar: a 24px inset with a 56px toolbar_height gives 80px, padded
                    // 24px at the top.
                    height = insets.top + this@ReadingHistoryActivity.resources.getDimensionPixelSize(R.dimen.toolbar_height)
                }
                updatePadding(top = insets.top)
            }
            // Bottom padding keeps the list clear of the navigation bar.
            binding.mainContentFragmentContainer.updatePadding(bottom = insets.bottom)
        }
    }

    private fun replaceFragment() {
        val newFragment: ReadingHistoryContentFragment = ReadingHistoryContentFragment.newInstance()
        // The fragment is tagged with its class simple name so it can be looked up later by tag.
        supportFragmentManager.beginTransaction()
                .replace(R.id.mainContentFragmentContainer, newFragment, newFragment.javaClass.simpleName)
                .commit()
    }
}
