/*
 * Shows extra options for one article in a bottom sheet; the article id is stored in the fragment
 * arguments and passed to the view model through Koin parameters. onCreateView binds the layout to
 * the view model and sets up observers: a close signal dismisses the sheet, error messages become
 * long toasts, the author list feeds an AuthorsAdapter, and a login request opens the login
 * dialog. Author taps go through toggleSnacksFilter; when it returns false, a login dialog opens
 * and the toggle is tried again once that dialog is dismissed.
 */
package net.synevio.components.screens.myfaz.mytopics

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import net.synevio.components.R
import net.synevio.components.databinding.FragmentMoreBottomSheetBinding
import net.synevio.components.logic.LoginHelper
import net.synevio.components.logic.models.LoginTrackingSource
import net.synevio.components.login.LoginRegisterData
import net.synevio.components.login.LoginRegisterDialogFragment
import net.synevio.components.util.observe

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Key that newInstance writes the article id under and the view model parameter reads back.
 */
private const val ARG_ARTICLE_ID = "arg.article.id"

/**
 * Bottom sheet with additional options for an article.
 */
class MoreBottomSheetFragment : BottomSheetDialogFragment() {

    /**
     * Resolved lazily on first access, so the arguments must already be set; without them the
     * parameter passed is null.
     */
    private val viewModel: MoreBottomSheetViewModel by viewModel { parametersOf(arguments?.getString(ARG_ARTICLE_ID)) }
    private val loginHelper: LoginHelper by inject()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = FragmentMoreBottomSheetBinding.inflate(inflater, container, false).apply {
        viewModel = this@MoreBottomSheetFragment.viewModel

        // Ties data-bound expressions in the layout to the view's lifecycle rather than the
        // fragment's.
        lifecycleOwner = viewLifecycleOwner

        // observed with the fragment itself as lifecycle owner
        observe(this@MoreBottomSheetFragment.viewModel.closeBottomSheet) { isBottomSheetClosed ->
            if (isBottomSheetClosed) dismiss()
        }

        observe(this@MoreBottomSheetFragment.viewModel.errorMessage) { message ->
            message?.let {
                context?.let { context -> Toast.makeText(context, message, Toast.LENGTH_LONG).show() }
            }
            // Runs for every emission, null included, after any toast has been shown.
            this@MoreBottomSheetFragment.viewModel.onErrorShown()
        }

        val adapter = AuthorsAdapter(viewLifecycleOwner) {
            // A false result means the filter was not toggled, so the user is asked to log in
            // first.
            if (!this@MoreBottomSheetFragment.viewModel.toggleSnacksFilter(it)) {
                loginHelper.showLoginDialog(
                    requireActivity(),
                    LoginRegisterData(
                        source = LoginTrackingSource.SNACKS_FOLLOW_AUTHORS,
                        dialogCallback = object : LoginRegisterDialogFragment.ILoginRegisterDialogCallback {
                            override fun onDialogDismissed() {
                                // Tries the same toggle again once the dialog closes, whether or
                                // not login happened; the result is ignored, so a second refusal
                                // shows nothing.
                                this@MoreBottomSheetFragment.viewModel.toggleSnacksFilter(it)
                            }
                        },
                        messageTextResId = R.string.snacks_login_author_dialog_extra_text
                    )
                )
            }
        }
        authorsRecyclerView.adapter = adapter
        observe(this@MoreBottomSheetFragment.viewModel.authorList) {
            adapter.submitList(it)
        }

        // Bookmark login flow; dismissal of the dialog is reported back through
        // onLoginDialogDismissed.
        observe(this@MoreBottomSheetFragment.viewModel.showLoginDialog) { shouldShowLoginDialog ->
            if (shouldShowLoginDialog) loginHelper.showLoginDialog(
                requireActivity(),
                LoginRegisterData(
                    source = LoginTrackingSource.BOOKMARKS,
                    dialogCallback = object : LoginRegisterDialogFragment.ILoginRegisterDialogCallback {
                        override fun onDialogDismissed() {
                            this@MoreBottomSheetFragment.viewModel.onLoginDialogDismissed()
                        }
                    },
                    messageTextResId = R.string.bookmark_login_extra_information
                )
            )
        }
    }.root

    companion object {

        /**
         * Instantiate a new MoreBottomSheetFragment instance.
         * @param articleId The id of the article.
         * @return New MoreBottomSheetFragment instance.
         */
        fun newInstance(articleId: String) = MoreBottomSheetFragment().apply {
            // The article id reaches the view model only through this bundle.
            arguments = Bundle().apply {
                putString(ARG_ARTICLE_ID, articleId)
            }
        }
    }
}
