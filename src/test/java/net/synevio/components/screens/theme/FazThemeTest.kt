/*
 * Contains two Compose tests of FazTheme. The first renders FazToolbar inside it and checks the
 * title and the back callback. The second captures AppTheme.typography and AppTheme.colors from
 * two FazTheme blocks, with different font scales and dark flags. It then compares the body2 font,
 * sizes and primary background.
 */
package net.synevio.components.screens.theme

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.text.font.FontListFontFamily
import androidx.compose.ui.text.font.ResourceFont
import androidx.compose.ui.unit.sp
import net.synevio.components.R
import net.synevio.components.logic.models.FontScale
import net.synevio.components.screens.components.FazToolbar
import net.synevio.components.screens.theme.provider.color.AppColors
import net.synevio.components.screens.theme.provider.typography.AppTypography
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import net.synevio.faz.FazTestRunner

@RunWith(FazTestRunner::class)
class FazThemeTest {

    @get:Rule
    val compose = createComposeRule()

    @Test
    fun toolbarShowsItsTitleInsideTheThemeAndNavigatesBack() {
        // Counts invocations, so a repeated back callback would fail the assertion.
        var back = 0
        compose.setContent {
            FazTheme { FazToolbar(titleResId = R.string.app_name, onNavigateBack = { back++ }) }
        }
        // The title comes from R.string.app_name, which the test expects to read "FAZ".
        compose.onNodeWithText("FAZ").assertIsDisplayed()
        compose.onNodeWithContentDescription("Zurück").performClick()
        assertEquals(1, back)
    }

    @Test
    fun typographyUsesTheAppFontsScaledByFontScaleAndColoursFollowDarkMode() {
        // Filled from inside composition and keyed by the setting each theme block was given.
        val typography = mutableMapOf<FontScale, AppTypography>()
        val colors = mutableMapOf<Boolean, AppColors>()
        compose.setContent {
            FazTheme(FontScale.EXTRA_SMALL, isDarkTheme = false) {
                typography[FontScale.EXTRA_SMALL] = AppTheme.typography
                colors[false] = AppTheme.colors
            }
            // Uses named arguments in the other order, so the parameter names are tested as well.
            FazTheme(isDarkTheme = true, fontScale = FontScale.EXTRA_LARGE) {
                typography[FontScale.EXTRA_LARGE] = AppTheme.typography
                colors[true] = AppTheme.colors
            }
        }
        // Waits until composition has run and filled both maps before they are read.
        compose.waitForIdle()
        val body2 = typography.getValue(FontScale.EXTRA_SMALL).body2
        // The casts expect body2 to use a font list of resource fonts. Any other family fails here
        // with a ClassCastException.
        val fonts = (body2.fontFamily as FontListFontFamily).fonts.map { (it as ResourceFont).resId }
        assertTrue(R.font.sans_regular in fonts)
        // body2 is 15 sp at EXTRA_SMALL and 21 sp at EXTRA_LARGE, with a tolerance of 0.01.
        assertEquals(15.sp, body2.fontSize)
        assertEquals(21f, typography.getValue(FontScale.EXTRA_LARGE).body2.fontSize.value, 0.01f)
        // Only the primary background colour is required to differ between light and dark.
        assertNotEquals(colors.getValue(false).background.primary, colors.getValue(true).background.primary)
    }
}
