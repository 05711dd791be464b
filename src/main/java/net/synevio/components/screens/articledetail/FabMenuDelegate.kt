/*
 * Contract for setting up the article detail floating action button menu from its view binding,
 * the activity view model and a lifecycle owner.
 */
package net.synevio.components.screens.articledetail

import androidx.lifecycle.LifecycleOwner
import net.synevio.components.databinding.PartArticleDetailFabBinding

interface FabMenuDelegate {



    /**
     * Init this Menu as floating action button
     */
    fun initFabMenu(
        binding: PartArticleDetailFabBinding,
        viewModel: ArticleActivityViewModel,
        lifecycleOwner: LifecycleOwner
    )
}
