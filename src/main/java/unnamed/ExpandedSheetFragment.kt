/*
 * Shows a bottom sheet with Compose content built from the sheet view model, opens it fully
 * expanded and closes it on any view model message. When destroyed, it asks the activity-scoped
 * navigation view model to reload the profile if the session state no longer matches the opened
 * item.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.viewModelScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class ExpandedSheetFragment: BaseSheetFragment() {

    private val sheetViewModel by viewModel<SheetViewModel>()
    private val sheetViewFactory = SheetViewFactory()
    private val navViewModel by activityViewModel<MainNavigationViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Any emitted message dismisses the sheet, and its value is ignored.
        collectFlow(sheetViewModel.message) {
            dismiss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = sheetViewFactory.createComposeView(this, sheetViewModel, SheetComposables.content)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (dialog as? SheetDialog)?.apply {
            // The behavior is initialized first so the expanded state below has a target.
            if (behavior == null) initBehavior()
            behavior?.setState(BottomSheetBehavior.STATE_EXPANDED)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Only notify when the session state differs from the item the sheet was opened with
        if (sheetViewModel.currentItem != sheetViewModel.sessionState.stateFlow.value) {
            // The activity-scoped view model's scope runs the reload, so the reload is not tied to
            // this fragment's ending lifecycle.
            navViewModel.viewModelScope.launch {
                navViewModel.reloadProfile()
            }
        }
    }
}
