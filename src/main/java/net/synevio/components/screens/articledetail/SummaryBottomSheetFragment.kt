/*
 * Shows an article's summary in a bottom sheet whose content is a Compose screen, themed with the
 * font scale the compose delegate supplies. newInstance packs the article id, tag, title and
 * summary into the arguments, and the view model is built from them plus an event callback. That
 * callback goes through a process-wide weak reference to the sheet resumed last, which forwards
 * SendEmail events to the host activity.
 */
package net.synevio.components.screens.articledetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.lang.ref.WeakReference
import net.synevio.components.extensions.sendEmail
import net.synevio.components.logic.models.EmailData
import net.synevio.components.logic.models.FontScale
import net.synevio.components.screens.delegates.ComposeDelegate
import net.synevio.components.screens.delegates.ComposeDelegateImpl
import net.synevio.components.screens.theme.FazTheme
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class SummaryBottomSheetFragment : BottomSheetDialogFragment(), ComposeDelegate by ComposeDelegateImpl() {

    /**
     * Koin receives these values in this exact order. The view model's event callback routes to
     * the sheet resumed last, so after recreation it reaches the new one. Arguments are read on
     * first access, so after recreation they come from the saved bundle.
     */
    private val viewModel: SummaryViewModel by viewModel {
        parametersOf(
            arguments?.getString(ARG_ARTICLE_ID),
            arguments?.getString(ARG_TAG),
            arguments?.getString(ARG_TITLE),
            arguments?.getString(ARG_SUMMARY),
            { event: SummaryViewModel.Event -> resumedFragment?.get()?.onEvent(event) }
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setContent {
                // EXTRA_SMALL is shown until the flow emits, and collection pauses while the
                // lifecycle is below STARTED.
                val fontScale by fontScale.collectAsStateWithLifecycle(FontScale.EXTRA_SMALL)
                FazTheme(fontScale) {
                    SummaryBottomSheetScreen(
                        viewModel = viewModel
                    )
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The weak reference does not keep a destroyed sheet alive; once it is collected, get()
        // returns null and events are dropped.
        resumedFragment = WeakReference(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Show the sheet fully expanded right away
        val bottomSheet = dialog as? BottomSheetDialog
        // If the dialog is not a BottomSheetDialog, the cast gives null and the sheet keeps its
        // default state.
        val behavior = bottomSheet?.behavior
        behavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }

    private fun onEvent(event: SummaryViewModel.Event) {
        when (event) {
            is SummaryViewModel.Event.SendEmail -> sendEmail(emailData = event.emailData)
        }
    }

    private fun sendEmail(emailData: EmailData) {
        // A sheet no longer attached has a null activity, so the email is not sent.
        activity?.sendEmail(emailData = emailData)
    }

    companion object {
        /**
         * Held in the companion, this is shared by every instance in the process.
         */
        private var resumedFragment: WeakReference<SummaryBottomSheetFragment>? = null

        /**
         * A null tag or title is stored as null and read back as null by the view model factory.
         */
        fun newInstance(
            articleId: String,
            tag: String?,
            title: String?,
            summary: String
        ): SummaryBottomSheetFragment {
            return SummaryBottomSheetFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_ARTICLE_ID, articleId)
                    putString(ARG_TAG, tag)
                    putString(ARG_TITLE, title)
                    putString(ARG_SUMMARY, summary)
                }
            }
        }
    }
}

/**
 * These keys must match in newInstance and in the view model parameters.
 */
private const val ARG_ARTICLE_ID = "arg.article.id"

private const val ARG_TAG = "arg.tag"

private const val ARG_TITLE = "arg.title"

private const val ARG_SUMMARY = "arg.summary"
