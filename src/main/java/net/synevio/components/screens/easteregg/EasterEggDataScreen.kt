/*
 * Shows the loaded easter egg screen: either one pager page of options per category or the ad
 * request log, depending on which log the state asks for. On top of that it shows an alert dialog
 * whenever the state carries one. Option and log interactions are passed upward through onUiEvent.
 * The dialog's buttons instead run the actions stored in the dialog state itself.
 */
package net.synevio.components.screens.easteregg

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import net.synevio.components.screens.PreviewLightDark
import net.synevio.components.screens.components.FazAlertDialog
import net.synevio.components.screens.components.FazPager
import net.synevio.components.screens.easteregg.components.AdRequestsLog
import net.synevio.components.screens.easteregg.components.OptionsList
import net.synevio.components.screens.easteregg.preview.PreviewData
import net.synevio.components.screens.easteregg.state.EasterEggScreenState
import net.synevio.components.screens.easteregg.state.Log
import net.synevio.components.screens.theme.FazTheme

@Composable
fun EasterEggDataScreen(
    screenState: EasterEggScreenState.Data,
    onUiEvent: (UiEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    val categories = screenState.categories
    val options = screenState.options

    // One page of options per category, limited to options available in prod builds
    val optionsByCategory = remember(categories, options) {
        // Page n of the pager reads optionsByCategory[n], so this list must keep the same order
        // and size as categories. A category with no prod-available options still gets a page,
        // holding an empty list.
        categories.map { category ->
            options.filter { option -> option.category == category && option.availableInProdBuild }
        }
    }

    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        // A null showLog means no log is open, so the category pager is shown.
        when (screenState.showLog) {
            // Tab labels are mapped from categories in the same order as optionsByCategory, so
            // each title matches its page's content.
            null ->
                FazPager(categories.map { category -> stringResource(id = category.labelResId) }) { page ->
                    OptionsList(
                        optionsByCategory[page],
                        onUiEvent,
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(horizontal = 20.dp, vertical = 10.dp)
                    )
                }

            Log.AD_REQUESTS -> AdRequestsLog(screenState.adRequestsLog, onUiEvent)
        }

        // Nothing is drawn when dialog is null. Confirm and dismiss call the dialog's own actions
        // rather than onUiEvent.
        screenState.dialog?.let { dialog ->
            FazAlertDialog(
                title = dialog.title,
                message = dialog.message,
                confirmButtonText = dialog.positiveButton,
                onConfirmClick = dialog.positiveButtonAction,
                dismissButtonText = dialog.negativeButton,
                onDismissRequest = dialog.negativeButtonAction
            )
        }
    }
}

@PreviewLightDark
@Composable
private fun EasterEggDataScreenPreview() {
    FazTheme {
        // Uses sample state and a no-op event handler, so interactions do nothing in the preview.
        EasterEggDataScreen(PreviewData.screenState, {})
    }
}
