/*
 * Each composable is held as a val on an object, so every lambda is built once on first access and
 * callers share one instance. The four labels pass fixed captions to FazTextFieldDefaults.Label.
 */
package net.synevio.components.screens.easteregg.components

import androidx.compose.runtime.Composable

import net.synevio.components.screens.components.defaults.FazTextFieldDefaults
import net.synevio.components.screens.easteregg.preview.PreviewData

// Shared composable lambdas for the ad request log entry and its preview.
internal object AdRequestLogEntryLambdas {
    val zeitpunktLabel = @Composable {
        FazTextFieldDefaults.Label(label = "Zeitpunkt")
    }
    val adUnitIdLabel = @Composable {
        FazTextFieldDefaults.Label(label = "AdUnit ID")
    }
    val contentUrlLabel = @Composable {
        FazTextFieldDefaults.Label(label = "Content URL")
    }
    val customTargetingLabel = @Composable {
        FazTextFieldDefaults.Label(label = "Custom Targeting")
    }
    /**
     * Renders the log entry with the sample record from PreviewData.
     */
    val adRequestLogEntryPreview = @Composable {
        AdRequestLogEntry(PreviewData.adRequestLogEntry)
    }
}
