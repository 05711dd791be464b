/*
 * A sheet fragment whose whole UI is a ComposeView, with its view model created lazily on first
 * access. onCreateView builds the Compose content, and onViewCreated then forces the sheet dialog
 * to open expanded.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView

class ComposeSheetFragment : BaseSheetFragment(), pr1 {

    val holder = ViewModelStoreHolder(1.toByte())

    val viewModel: ComposeSheetViewModel by run {
        val dispatchTask = DispatchTask3(this, 27)
        val factory = ViewModelFactory(this, 17)
        // LazyThreadSafetyMode.NONE skips synchronization, so the view model must only be read
        // from one thread, such as the main thread.
        lazy(LazyThreadSafetyMode.NONE, ViewModelInitializer(this, factory, dispatchTask, 11))
    }

    override fun b(): s19 {
        return holder.holder as s19
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        val composeView = ComposeView(requireContext())

        val content = SheetContent(this, 0.toByte())

        val composable = sq1(1983878190, content, true)

        composeView.setContent(composable)

        return composeView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only a SheetDialog is adjusted; any other dialog, or no dialog at all, leaves the sheet
        // state untouched. The behavior is created on demand when missing, so that its state can
        // then be set.
        val sheetDialog = dialog as? SheetDialog
        if (sheetDialog != null) {
            if (sheetDialog.behavior == null) {
                sheetDialog.ensureBehavior()
            }
            val behavior = sheetDialog.behavior
            if (behavior != null) {
                // Open the sheet fully expanded
                behavior.setState(3)
            }
        }
    }
}
