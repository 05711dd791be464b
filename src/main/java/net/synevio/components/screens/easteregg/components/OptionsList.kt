/*
 * Renders a vertically scrolling list of debug options, drawing one row for each EasterEggOption
 * with a widget chosen by its subtype. The widgets are labeled switches, primary buttons, text
 * fields, read-only info tables, or dedicated composables. Every interaction becomes a UiEvent
 * passed to the single onUiEvent callback, so the list keeps no state of its own beyond remembered
 * lambdas and the library data it loads for the SDK row. Rows are separated by dividers, and a
 * preview at the end renders a sample list with no-op events.
 */
package net.synevio.components.screens.easteregg.components

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.mikepenz.aboutlibraries.ui.compose.android.produceLibraries
import net.synevio.components.R
import net.synevio.components.entities.user.FazPermission
import net.synevio.components.screens.PreviewFull
import net.synevio.components.screens.components.FazButton
import net.synevio.components.screens.components.FazDivider
import net.synevio.components.screens.components.FazSwitchLabeled
import net.synevio.components.screens.easteregg.UiEvent
import net.synevio.components.screens.easteregg.state.EasterEggOption
import net.synevio.components.screens.easteregg.state.SDK
import net.synevio.components.screens.models.FazButtonType
import net.synevio.components.screens.theme.AppTheme
import net.synevio.components.screens.theme.FazTheme

/**
 * The caller owns the options and their order; toggles only report the new value through
 * onUiEvent, so a switch changes only when the caller passes an updated option back in.
 */
@Composable
internal fun OptionsList(
    options: List<EasterEggOption>,
    onUiEvent: (UiEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    LazyColumn(
        modifier = modifier
    ) {
        // Each item is keyed by its label, so row state stays with its option when the list
        // changes. Two options with the same label would produce duplicate keys, which LazyColumn
        // does not allow.
        itemsIndexed(
            items = options,
            key = { _, option -> option.label }
        ) { index, option ->
            when (option) {
                is EasterEggOption.LocalyticsTestMode -> {
                    // remember(onUiEvent) keeps one lambda instance across recompositions while
                    // the callback is unchanged, and builds a new one only when the parent passes
                    // a different onUiEvent.
                    FazSwitchLabeled(
                        label = option.label,
                        checked = option.enabled,
                        onCheckedChange = remember(onUiEvent) {
                            { onUiEvent(UiEvent.OnToggleLocalyticsTestMode(it)) }
                        }
                    )
                }

                is EasterEggOption.CookieLog -> {
                    // Log buttons send payload-free events, and the caller decides what opening
                    // each log means.
                    FazButton(
                        type = FazButtonType.primary(),
                        size = AppTheme.configurations.button.medium,
                        text = option.label,
                        onClick = remember(onUiEvent) {
                            { onUiEvent(UiEvent.OnClickCookieLog) }
                        }
                    )
                }

                is EasterEggOption.ApiEnvironment -> {
                    // Options with more than one control get the whole callback, so their own
                    // composables can emit several kinds of events.
                    OptionApiEnvironment(
                        option = option,
                        onUiEvent = onUiEvent
                    )
                }

                is EasterEggOption.Permissions -> {
                    // Permissions are shown as bitmask text mapped to the permission name; a
                    // permission with bitmask 4 and name TTS would give the row "4" to "TTS".
                    // associate keeps the last entry when two permissions share a bitmask.
                    OptionInformation(
                        label = option.label,
                        infoMap = option.userPermissions
                            .associate { it.bitmask.toString() to it.name }
                            .ifEmpty {
                                // An empty permission set still shows one row, keyed "0", with a
                                // German "no permissions" text.
                                mapOf("0" to "Keine Berechtigungen")
                            }
                    )
                }

                is EasterEggOption.ArticleSearch -> {
                    // The same text-field composable serves both article search and ad keywords;
                    // only the event wrapped around the confirmed value differs.
                    OptionTextField(
                        onConfirmValue = remember(onUiEvent) {
                            { onUiEvent(UiEvent.OnClickArticleSearch(it)) }
                        },
                        option = option
                    )
                }

                is EasterEggOption.WebviewRemoteDebugger -> {
                    FazSwitchLabeled(
                        label = option.label,
                        checked = option.enabled,
                        onCheckedChange = remember(onUiEvent) {
                            { onUiEvent(UiEvent.OnToggleWebViewRemoteDebugger(it)) }
                        }
                    )
                }

                is EasterEggOption.SetTrialPeriodState -> {
                    // Trial period handling is left to its own composable, which receives the
                    // option and the raw callback.
                    OptionTrialPeriodState(
                        option = option,
                        onUiEvent = onUiEvent
                    )
                }

                is EasterEggOption.TeaserTypesVisibility -> {
                    FazSwitchLabeled(
                        label = option.label,
                        checked = option.visible,
                        onCheckedChange = remember(onUiEvent) {
                            { onUiEvent(UiEvent.OnToggleTeaserTypeVisibility(it)) }
                        }
                    )
                }

                is EasterEggOption.ConsentStates -> {
                    // Consent states are passed on as they are, with no formatting in this list.
                    OptionInformation(
                        label = option.label,
                        infoMap = option.states
                    )
                }

                is EasterEggOption.AdsToggle -> {
                    FazSwitchLabeled(
                        label = option.label,
                        checked = option.enabled,
                        onCheckedChange = remember(onUiEvent) {
                            { onUiEvent(UiEvent.OnToggleAdsVisibility(it)) }
                        }
                    )
                }

                is EasterEggOption.TestfazCredentials -> {
                    // Credential input is handled entirely by its own composable, which emits its
                    // events through onUiEvent.
                    OptionTestFazCredentials(
                        onUiEvent = onUiEvent,
                        option = option
                    )
                }

                is EasterEggOption.AdKeywords -> {
                    OptionTextField(
                        onConfirmValue = remember(onUiEvent) {
                            { onUiEvent(UiEvent.OnAdKeywordsChange(it)) }
                        },
                        option = option
                    )
                }

                is EasterEggOption.AdobeTrackingLog -> {
                    FazButton(
                        type = FazButtonType.primary(),
                        size = AppTheme.configurations.button.medium,
                        text = option.label,
                        onClick = remember(onUiEvent) {
                            { onUiEvent(UiEvent.OnClickAdobeTrackingLog) }
                        }
                    )
                }

                is EasterEggOption.AdRequestsLog -> {
                    FazButton(
                        type = FazButtonType.primary(),
                        size = AppTheme.configurations.button.medium,
                        text = option.label,
                        onClick = remember(onUiEvent) {
                            { onUiEvent(UiEvent.OnClickAdRequestsLog) }
                        }
                    )
                }

                is EasterEggOption.SdkVersions -> {
                    // produceLibraries reads the library metadata from the raw resource as Compose
                    // state. Its value is null while loading, and the row recomposes once the data
                    // arrives.
                    val libraries = produceLibraries(R.raw.aboutlibraries).value?.libraries
                    // Nothing is shown until the library list has been loaded
                    if (libraries != null) {
                        OptionInformation(
                            label = option.label,
                            infoMap = libraries
                                .filter { it.uniqueId in SDK.entries.map { sdk -> sdk.id } }
                                .associate {
                                    // Each kept library becomes its SDK title mapped to its
                                    // artifact version, with an empty string when no version is
                                    // known. For example, a match with version "1.2.3" yields
                                    // title to "1.2.3". If two libraries resolve to the same
                                    // title, the later one wins.
                                    SDK.entries.find { sdk -> sdk.id == it.uniqueId }
                                        ?.let { sdk -> sdk.title to (it.artifactVersion ?: "") }
                                        ?: ("" to "")
                                }
                        )
                    }
                }
            }

            // Dividers go only between rows: with 13 options lastIndex is 12, so rows 0 to 11 each
            // end with a divider and the last row has none.
            if (index < options.lastIndex) {
                // The divider belongs to the same lazy item as the row above it, so it scrolls and
                // is keyed together with that row.
                FazDivider(modifier = Modifier.padding(vertical = 12.dp))
            }
        }
    }
}

/**
 * The preview uses an empty article id and keyword, a null trial state and a no-op callback, so it
 * shows the initial look of each sampled row.
 */
@PreviewFull
@Composable
private fun OptionsListPreview() {
    FazTheme {
        OptionsList(
            options = listOf(
                EasterEggOption.CookieLog,
                EasterEggOption.SdkVersions,
                EasterEggOption.Permissions(
                    userPermissions = setOf(
                        FazPermission.READ_PAID_CONTENT,
                        FazPermission.TTS,
                        FazPermission.NO_ADS
                    )
                ),
                EasterEggOption.ArticleSearch(articleId = ""),
                EasterEggOption.WebviewRemoteDebugger(enabled = false),
                EasterEggOption.SetTrialPeriodState(state = null),
                EasterEggOption.LocalyticsTestMode(enabled = false),
                EasterEggOption.TeaserTypesVisibility(visible = false),
                EasterEggOption.ConsentStates(states = mapOf("Consent Stats" to false)),
                EasterEggOption.AdsToggle(enabled = true),
                EasterEggOption.AdKeywords(keyword = ""),
                EasterEggOption.AdobeTrackingLog,
                EasterEggOption.AdRequestsLog
            ),
            onUiEvent = {}
        )
    }
}
