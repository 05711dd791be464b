/*
 * Shows one logged ad request as a column of read-only, bordered text fields: the request time,
 * the ad unit, the content URL and the custom targeting pairs. A private preview builds a sample
 * entry with the ad request builder and renders it inside FazTheme in light and dark.
 */
package net.synevio.components.screens.easteregg.components

import android.os.Bundle
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import java.text.SimpleDateFormat
import java.util.Locale
import net.synevio.components.entities.common.AdRequestLogEntry
import net.synevio.components.screens.PreviewLightDark
import net.synevio.components.screens.components.defaults.FazTextFieldDefaults
import net.synevio.components.screens.theme.AppTheme
import net.synevio.components.screens.theme.FazTheme

@Composable
internal fun AdRequestLogEntry(
    entry: AdRequestLogEntry,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The timestamp is shown as time of day only, to the millisecond, with the date dropped.
        // For example, 14:05:09.042.
        TextField(
            value = SimpleDateFormat("HH:mm:ss.SSS", Locale.getDefault()).format(entry.timestamp),
            onValueChange = { },
            modifier = Modifier.border(1.dp, AppTheme.colors.easterEgg.primaryBorder),
            readOnly = true,
            textStyle = AppTheme.typography.meta15,
            label = { Text("Zeit") },
            colors = FazTextFieldDefaults.colors
        )
        TextField(
            value = entry.adUnitId,
            onValueChange = { },
            modifier = Modifier.border(1.dp, AppTheme.colors.easterEgg.primaryBorder),
            readOnly = true,
            textStyle = AppTheme.typography.meta15,
            label = { Text("Ad-Unit") },
            colors = FazTextFieldDefaults.colors
        )
        TextField(
            value = entry.adRequest.contentUrl,
            onValueChange = { },
            modifier = Modifier.border(1.dp, AppTheme.colors.easterEgg.primaryBorder),
            readOnly = true,
            textStyle = AppTheme.typography.meta15,
            label = { Text("Inhalts-URL") },
            colors = FazTextFieldDefaults.colors
        )
        // getString returns null for any value that is not a String, so mapNotNull leaves those
        // keys out. Lines follow keySet iteration order. For example, the preview gives "section:
        // politics" and "topic: election" on separate lines.
        val customTargeting: Bundle = entry.adRequest.customTargeting
        TextField(
            value = customTargeting
                .keySet()
                .mapNotNull { key -> customTargeting.getString(key)?.let { "$key: $it" } }
                .joinToString("\n"),
            onValueChange = { },
            modifier = Modifier.border(1.dp, AppTheme.colors.easterEgg.primaryBorder),
            readOnly = true,
            textStyle = AppTheme.typography.meta15,
            label = { Text("Benutzerdefiniertes Targeting") },
            colors = FazTextFieldDefaults.colors
        )
    }
}

@PreviewLightDark
@Composable
private fun AdRequestLogEntryPreview() {
    FazTheme {
        AdRequestLogEntry(
            entry = AdRequestLogEntry(
                timestamp = System.currentTimeMillis(),
                adUnitId = "/6499/example/request",
                adRequest = AdManagerAdRequest.Builder()
                    .setContentUrl("https://www.news.example")
                    .addCustomTargeting("section", "politics")
                    .addCustomTargeting("topic", "election")
                    .build()
            )
        )
    }
}
