/*
 * Two field labels, a check icon and a preview body are kept as lambdas that are created once,
 * when the object is first used. The labels pass fixed German captions to
 * FazTextFieldDefaults.Label. The preview feeds PreviewData.optionTestFazCredentials and a no-op
 * callback into OptionTestFazCredentials.
 */
package net.synevio.components.screens.easteregg.components

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

import net.synevio.components.screens.components.defaults.FazTextFieldDefaults
import net.synevio.components.screens.easteregg.preview.PreviewData

// Shared composable lambdas for the test credentials option and its preview.
internal object OptionTestFazCredentialsLambdas {
    val usernameLabel = @Composable {
        FazTextFieldDefaults.Label(label = "Nutzername")
    }
    val passwordLabel = @Composable {
        FazTextFieldDefaults.Label(label = "Passwort")
    }
    val checkIcon = @Composable {
        val imageVector = Icons.Default.Check
        Icon(
            imageVector = imageVector,
            contentDescription = null,
        )
    }
    val optionTestFazCredentialsPreview = @Composable {
        OptionTestFazCredentials(PreviewData.optionTestFazCredentials, {})
    }
}
