/*
 * Drives the article screen's floating action menu from the view model's FAB state. initFabMenu
 * observes fabData through the lifecycle owner, and each emission either expands or collapses the
 * menu. Expanding hides the main button and shows the menu and its buttons, each starting a little
 * later than the one before. Collapsing fades everything out at once and brings the main button
 * back. Which optional buttons take part is read from the view model's current values at that
 * moment: audio, a selected article, the comment option, the gift flag and summary availability.
 */
package net.synevio.components.screens.articledetail

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.google.android.material.R
import net.synevio.components.base.BaseFazApp
import net.synevio.components.databinding.PartArticleDetailFabBinding
import net.synevio.components.logic.models.FabData
import net.synevio.components.util.observe

/**
 * Step in milliseconds added to the start delay of each successive button when the menu expands.
 */
private const val ANIMATION_DELAY_BETWEEN_FABS = 20L

class FabMenuDelegateImpl : FabMenuDelegate {

    override fun initFabMenu(
        binding: PartArticleDetailFabBinding,
        viewModel: ArticleActivityViewModel,
        lifecycleOwner: LifecycleOwner
    ) {
        // Runs on every fabData emission, and the expanded flag alone picks which path runs.
        lifecycleOwner.observe(viewModel.fabData) { fabData: FabData ->
            if (fabData.expanded) {
                expandMenu(
                    binding = binding,
                    viewModel = viewModel
                )
            } else {
                collapseMenu(
                    binding = binding,
                    viewModel = viewModel
                )
            }
        }
    }

    private fun expandMenu(
        binding: PartArticleDetailFabBinding,
        viewModel: ArticleActivityViewModel
    ) {
        // Setting a listener also makes the container clickable again after collapseMenu turned
        // that off, so a tap outside the buttons toggles the state back.
        binding.container.setOnClickListener { viewModel.toggleFabState() }

        binding.mainFab.animateOut()
        binding.floatingMenu.animateIn(delayInMillis = 0)
        // The close button starts one step, 20 ms, after the menu appears.
        binding.closeButton.animateIn(delayInMillis = ANIMATION_DELAY_BETWEEN_FABS)

        // Each visible button starts a little later than the previous one.
        var helpingCounter = ANIMATION_DELAY_BETWEEN_FABS * 2
        // Optional buttons take a delay slot only when shown, so hidden ones leave no gap. For
        // example, with audio and comments on but no bookmark or gift, audio starts at 40 ms,
        // comments at 60, share at 80 and summary at 100.
        if (viewModel.fabData.value.audioAvailable) {
            binding.audioButton.animateIn(delayInMillis = helpingCounter)
            helpingCounter += ANIMATION_DELAY_BETWEEN_FABS
        }

        if (viewModel.selectedArticle.value != null) {
            binding.bookmarkButton.animateIn(delayInMillis = helpingCounter)
            helpingCounter += ANIMATION_DELAY_BETWEEN_FABS
        }

        if (viewModel.showCommentOption.value) {
            binding.commentButton.animateIn(delayInMillis = helpingCounter)
            helpingCounter += ANIMATION_DELAY_BETWEEN_FABS
        }

        if (viewModel.fabData.value.showGiftButton) {
            binding.giftButton.animateIn(delayInMillis = helpingCounter)
            helpingCounter += ANIMATION_DELAY_BETWEEN_FABS
        }

        binding.shareButton.animateIn(delayInMillis = helpingCounter)
        helpingCounter += ANIMATION_DELAY_BETWEEN_FABS

        if (viewModel.selectedArticleHasSummaryAvailable()) {
            binding.summaryButton.animateIn(delayInMillis = helpingCounter)
            binding.summaryButton.animateIn(delayInMillis = helpingCounter)
        }
    }

    /**
     * Starts the view from zero scale and alpha and grows it to full size. Making it VISIBLE first
     * is needed because animateOut leaves it GONE.
     */
    private fun View.animateIn(delayInMillis: Long) {
        scaleX = 0F
        scaleY = 0F
        alpha = 0F
        visibility = View.VISIBLE
        val animationDuration =
            BaseFazApp.instance.resources.getInteger(R.integer.material_motion_duration_medium_2)
                .toLong()
        // Clearing the listener matters because a view's animator keeps the listener animateOut
        // attached. Without this, its onAnimationEnd would set the view GONE right after it
        // reappears.
        animate()
            .setDuration(animationDuration)
            .setStartDelay(delayInMillis)
            .scaleX(1F)
            .scaleY(1F)
            .alpha(1F)
            .setListener(null)
    }

    /**
     * Hides the buttons with no stagger. Each optional button is hidden only if its condition
     * holds at collapse time.
     */
    private fun collapseMenu(
        binding: PartArticleDetailFabBinding,
        viewModel: ArticleActivityViewModel
    ) {
        // Stops the container from catching taps while the menu is closed.
        binding.container.isClickable = false

        if (viewModel.selectedArticleHasSummaryAvailable()) {
            binding.summaryButton.animateOut()
        }
        if (viewModel.fabData.value.showGiftButton) {
            binding.giftButton.animateOut()
        }
        binding.shareButton.animateOut()
        if (viewModel.showCommentOption.value) {
            binding.commentButton.animateOut()
        }
        if (viewModel.selectedArticle.value != null) {
            binding.bookmarkButton.animateOut()
        }
        if (viewModel.fabData.value.audioAvailable) {
            binding.audioButton.animateOut()
        }
        binding.closeButton.animateOut()
        binding.floatingMenu.animateOut()

        binding.mainFab.animateIn(delayInMillis = 0)
    }

    /**
     * Shrinks and fades the view to nothing, then sets it GONE when the animation ends, so it
     * stops taking layout space and touches.
     */
    private fun View.animateOut() {
        val animationDuration =
            BaseFazApp.instance.resources.getInteger(R.integer.material_motion_duration_medium_2)
                .toLong()
        animate()
            .setDuration(animationDuration)
            .scaleX(0F)
            .scaleY(0F)
            .alpha(0F)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    visibility = View.GONE
                }
            })
    }

}
