/*
 * Shows the bookmarks screen as an activity that places BookmarksContentFragment in its main
 * content container. It uses a plain BasePresenter, binds it into the data-binding layout and
 * passes the layout's audioplayer view id to the base class. Window insets are split between the
 * toolbar at the top and the content container at the bottom. The fragment is added only when the
 * activity starts fresh.
 */
package net.synevio.components.screens.myfaz.bookmarks

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup

import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding
import androidx.databinding.DataBindingUtil

import net.synevio.components.R
import net.synevio.components.base.BaseActivity
import net.synevio.components.base.BasePresenter
import net.synevio.components.databinding.ActivityBookmarksBinding

class BookmarksActivity : BaseActivity<BasePresenter>() {

    companion object {
        /**
         * Opens the screen from any activity with an explicit intent that carries no extras.
         */
        fun showBookmarks(activity: Activity) {
            activity.startActivity(Intent(activity, BookmarksActivity::class.java))
        }
    }

    override fun createPresenter(): BasePresenter {
        return BasePresenter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ActivityBookmarksBinding>(this, R.layout.activity_bookmarks)
        // The layout reads the presenter through data binding.
        binding.presenter = mPresenter
        handleInsets(binding)

        audioPlayerContainerId = binding.audioplayer.id

        // After recreation the fragment manager restores the earlier fragment on its own, so
        // replacing it again would drop that restored instance and its state.
        if (savedInstanceState == null) {
            replaceFragment()
        }
    }

    private fun handleInsets(binding: ActivityBookmarksBinding) {
        binding.root.consumeInsets { insets ->
            // Toolbar grows by the top inset so its content stays below the status bar
            binding.toolbar.updateLayoutParams<ViewGroup.LayoutParams> {
                // Worked example: a 24 px top inset and a 56 px toolbar_height give an 80 px
                // toolbar.
                height = insets.top + resources.getDimensionPixelSize(R.dimen.toolbar_height)
            }
            binding.toolbar.updatePadding(
                top = insets.top,
            )
            // Bottom padding keeps the end of the content clear of the bottom inset.
            binding.mainContentFragmentContainer.updatePadding(
                bottom = insets.bottom
            )
        }
    }

    private fun replaceFragment() {
        // The fragment's simple class name serves as its tag, so it can be looked up by that name
        // later.
        BookmarksContentFragment.newInstance().let { fragment ->
            supportFragmentManager
                .beginTransaction()
                .replace(
                    R.id.mainContentFragmentContainer,
                    fragment,
                    fragment::class.java.simpleName
                )
                .commit()
        }
    }
}
