package net.synevio.components.screens.theme.provider.typography

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

import net.synevio.components.R
import net.synevio.components.screens.theme.getFazSp

/**
 * Supplies the app's default typography, one fixed set of TextStyles built from two bundled font
 * families. The families are created once per provider instance. provideAppTypography builds new
 * TextStyle objects on every call.
 */
internal class DefaultAppTypographyProvider: AppTypographyProvider {

    /**
     * Declares only Normal and Medium faces. A serif style asking for any other weight or for
     * italic gets no exact match, so keep serif styles at these two weights unless a face is added
     * here.
     */
    private val fontFamilySerif = FontFamily(
        listOf(
            Font(
                resId = R.font.serif_regular,
                weight = FontWeight.Normal
            ),
            Font(
                resId = R.font.serif_medium,
                weight = FontWeight.Medium
            )
        )
    )

    /**
     * Italic exists only at Normal weight. Bold and SemiBold have upright faces only. Compose
     * picks a face by matching the requested weight and style against this list, so a pairing not
     * listed here has no exact face.
     */
    private val fontFamilySans = FontFamily(
        listOf(
            Font(
                resId = R.font.sans_regular,
                weight = FontWeight.Normal
            ),
            Font(
                resId = R.font.sans_italic,
                weight = FontWeight.Normal,
                style = FontStyle.Italic
            ),
            Font(
                resId = R.font.sans_semibold,
                weight = FontWeight.SemiBold
            ),
            Font(
                resId = R.font.sans_bold,
                weight = FontWeight.Bold
            )
        )
    )

    /**
     * Every lineHeight below is in em, so it scales with the style's own font size. For example,
     * 38 × 1.1 gives 41.8 and 17 × 1.7 gives 28.9. Changing a fontSize therefore also moves the
     * line height. letterSpacing is given in absolute units through getFazSp, so it does not
     * follow the font size.
     */
    override fun provideAppTypography(): AppTypography {
        // Sized through getFazSp like most styles in this method. The handful that use plain sp
        // instead (displayMammut, h3SerifRegular, bodySubtitleSerifRegularBig,
        // caption1SansRegular, sansSemibold14, bodySmallSansRegularBig, bodySmallSansBoldBig) skip
        // that conversion. Keep that in mind when comparing sizes across styles.
        val displayGigantum = TextStyle(
            fontSize = 38.getFazSp(),
            fontWeight = FontWeight.Medium,
            fontFamily = fontFamilySerif,
            lineHeight = 1.1.em
        )

        // Same size, weight and line height as displayGigantum; only the family differs.
        // fontFamilySans declares no Medium face, so this weight is resolved by font matching to a
        // declared face rather than loaded directly.
        val displayGigantumIntro = TextStyle(
            fontSize = 38.getFazSp(),
            fontWeight = FontWeight.Medium,
            fontFamily = fontFamilySans,
            lineHeight = 1.1.em
        )

        // 1.em makes the line height equal to the 46 sp font size, so lines are set solid with no
        // extra leading.
        val displayMammut = TextStyle(
            fontSize = 46.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = fontFamilySerif,
            lineHeight = 1.em
        )

        val h0SerifRegular = TextStyle(
            fontSize = 24.getFazSp(),
            fontWeight = FontWeight.Medium,
            fontFamily = fontFamilySerif,
            lineHeight = 1.3.em
        )

        // Requests Medium from fontFamilySans, which has no Medium face. The same weight
        // resolution as in displayGigantumIntro applies.
        val h0SerifBold = TextStyle(
            fontSize = 24.getFazSp(),
            fontWeight = FontWeight.Medium,
            fontFamily = fontFamilySans,
            lineHeight = 1.3.em
        )

        val h1SerifRegular = TextStyle(
            fontSize = 50.getFazSp(),
            fontWeight = FontWeight.Medium,
            fontFamily = fontFamilySerif,
            lineHeight = 1.1.em
        )

        val h3SerifRegular = TextStyle(
            fontSize = 22.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = fontFamilySerif,
            lineHeight = 1.2.em
        )

        val bodySubtitleSerifRegularBig = TextStyle(
            fontSize = 32.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = fontFamilySerif,
            lineHeight = 1.2.em
        )

        /*
         *    Sans Bold
         */

        val headline1SansBold = TextStyle(
            fontSize = 19.getFazSp(),
            fontWeight = FontWeight.Bold,
            fontFamily = fontFamilySans,
            lineHeight = 1.5.em
        )

        val headline2SansBold = TextStyle(
            fontSize = 22.getFazSp(),
            fontWeight = FontWeight.Bold,
            fontFamily = fontFamilySans,
            lineHeight = 1.6.em
        )

        val headline3SansBold = TextStyle(
            fontSize = 17.getFazSp(),
            fontWeight = FontWeight.Bold,
            fontFamily = fontFamilySans,
            lineHeight = 1.3.em
        )

        val headline4SansBold = TextStyle(
            fontSize = 15.getFazSp(),
            fontWeight = FontWeight.Bold,
            fontFamily = fontFamilySans,
            lineHeight = 1.3.em
        )

        val subtitle1SansBold = TextStyle(
            fontSize = 20.getFazSp(),
            fontWeight = FontWeight.Bold,
            fontFamily = fontFamilySans,
            lineHeight = 1.3.em
        )

        val subtitle2SansBold = TextStyle(
            fontSize = 13.getFazSp(),
            fontWeight = FontWeight.Bold,
            fontFamily = fontFamilySans,
            lineHeight = 1.2.em
        )

        val bodySubtitleSansRegular = TextStyle(
            fontSize = 17.getFazSp(),
            fontWeight = FontWeight.Normal,
            fontFamily = fontFamilySans,
            lineHeight = 1.3.em
        )

        val bodySubtitleSansSemibold = TextStyle(
            fontSize = 15.getFazSp(),
            fontWeight = FontWeight.SemiBold,
            fontFamily = fontFamilySans,
            lineHeight = 1.1.em
        )

        // Small positive tracking (0.1) at 14. The Big variant below uses 0.5 at 17, so spacing is
        // not proportional to size across this group.
        val bodySansRegular = TextStyle(
            fontSize = 14.getFazSp(),
            fontWeight = FontWeight.Normal,
            fontFamily = fontFamilySans,
            letterSpacing = 0.1.getFazSp(),
            lineHeight = 1.1.em
        )

        val bodySansRegularBig = TextStyle(
            fontSize = 17.getFazSp(),
            fontWeight = FontWeight.Normal,
            fontFamily = fontFamilySans,
            letterSpacing = 0.5.getFazSp(),
            lineHeight = 1.4.em
        )

        val bodySansSmallRegular = TextStyle(
            fontSize = 13.getFazSp(),
            fontWeight = FontWeight.Normal,
            fontFamily = fontFamilySans,
            letterSpacing = 0.2.getFazSp(),
            lineHeight = 1.1.em
        )

        val bodySansExtraSmallSemiBold = TextStyle(
            fontSize = 11.getFazSp(),
            fontWeight = FontWeight.Normal,
            fontFamily = fontFamilySans,
            letterSpacing = 0.1.getFazSp(),
            lineHeight = 1.1.em
        )

        val caption1SansRegular = TextStyle(
            fontSize = 11.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = fontFamilySans,
            letterSpacing = 0.1.getFazSp(),
            lineHeight = 1.1.em
        )

        val headlineSansSerifBold = TextStyle(
            fontSize = 17.getFazSp(),
            fontWeight = FontWeight.Bold,
            fontFamily = fontFamilySans,
            lineHeight = 1.6.em
        )

        val headlineMediumSansSerifBold = TextStyle(
            fontSize = 20.getFazSp(),
            fontWeight = FontWeight.Bold,
            fontFamily = fontFamilySans,
            lineHeight = 1.6.em
        )

        /*
         *    Serif Regular
         */

        val sharedStyle1SerifTeasable = TextStyle(
            fontSize = 17.getFazSp(),
            fontWeight = FontWeight.Normal,
            fontFamily = fontFamilySerif,
            lineHeight = 1.8.em
        )

        val teaserTitleSerif = TextStyle(
            fontSize = 20.getFazSp(),
            fontWeight = FontWeight.Normal,
            fontFamily = fontFamilySerif,
            lineHeight = 1.8.em
        )

        /*
         *    Sans Regular
         */

        val articleTextSansRegular1 = TextStyle(
            fontSize = 15.getFazSp(),
            fontWeight = FontWeight.Normal,
            fontFamily = fontFamilySans,
            lineHeight = 1.7.em
        )

        val articleTextSansRegular2 = TextStyle(
            fontSize = 18.getFazSp(),
            fontWeight = FontWeight.Normal,
            fontFamily = fontFamilySans,
            lineHeight = 1.7.em
        )

        /*
         *    Sans Bold
         */

        val articleTextSansSansBold1 = TextStyle(
            fontSize = 15.getFazSp(),
            fontWeight = FontWeight.Bold,
            fontFamily = fontFamilySans,
            lineHeight = 1.7.em
        )

        val articleTextSansSansBold2 = TextStyle(
            fontSize = 18.getFazSp(),
            fontWeight = FontWeight.Bold,
            fontFamily = fontFamilySans,
            lineHeight = 1.7.em
        )

        /*
         *    Sans Italic
         */

        val articleTextSansItalic1 = TextStyle(
            fontSize = 15.getFazSp(),
            fontWeight = FontWeight.Normal,
            fontStyle = FontStyle.Italic,
            fontFamily = fontFamilySans,
            lineHeight = 1.7.em
        )

        val articleTextSansItalic2 = TextStyle(
            fontSize = 18.getFazSp(),
            fontWeight = FontWeight.Normal,
            fontStyle = FontStyle.Italic,
            fontFamily = fontFamilySans,
            lineHeight = 1.7.em
        )

        /*
         *    Sans Underline
         */

        val articleTextSansUnderline1 = TextStyle(
            fontSize = 15.getFazSp(),
            fontWeight = FontWeight.Normal,
            fontFamily = fontFamilySans,
            textDecoration = TextDecoration.Underline,
            lineHeight = 1.7.em
        )

        val articleTextSansUnderline2 = TextStyle(
            fontSize = 18.getFazSp(),
            fontWeight = FontWeight.Normal,
            fontFamily = fontFamilySans,
            textDecoration = TextDecoration.Underline,
            lineHeight = 1.7.em
        )

        val bodyBaseserifRead1 = TextStyle(
            fontSize = 18.getFazSp(),
            fontWeight = FontWeight.Normal,
            fontFamily = fontFamilySerif,
            lineHeight = 1.4.em
        )

        val bodyBaseserifRead2 = TextStyle(
            fontSize = 22.getFazSp(),
            fontWeight = FontWeight.Normal,
            fontFamily = fontFamilySerif,
            lineHeight = 1.4.em
        )

        val teaserKicker = TextStyle(
            fontSize = 14.getFazSp(),
            fontWeight = FontWeight.Normal,
            fontFamily = fontFamilySerif,
            lineHeight = 1.4.em
        )

        /*
         *    Sans SemiBold
         */

        val textInputLabelSansSemibold = TextStyle(
            fontSize = 14.getFazSp(),
            fontWeight = FontWeight.SemiBold,
            fontFamily = fontFamilySans,
            letterSpacing = (-0.1).getFazSp(),
            lineHeight = 1.1.em
        )

        // Negative tracking narrows the glyph spacing. Its font size is plain sp while the
        // letterSpacing still goes through getFazSp, so the two are not converted the same way.
        val sansSemibold14 = TextStyle(
            fontSize = 14.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = fontFamilySans,
            letterSpacing = (-0.1).getFazSp(),
            lineHeight = 1.1.em
        )

        val sansSemibold12 = TextStyle(
            fontSize = 12.getFazSp(),
            fontWeight = FontWeight.SemiBold,
            fontFamily = fontFamilySans,
            letterSpacing = 0.1.getFazSp(),
            lineHeight = 1.4.em
        )

        val sansSemibold20 = TextStyle(
            fontSize = 20.getFazSp(),
            fontWeight = FontWeight.SemiBold,
            fontFamily = fontFamilySans,
            letterSpacing = 0.1.getFazSp(),
            lineHeight = 1.1.em
        )

        val textButtonSansSemibold = TextStyle(
            fontSize = 23.getFazSp(),
            fontWeight = FontWeight.SemiBold,
            fontFamily = fontFamilySans,
            letterSpacing = 0.5.getFazSp(),
            lineHeight = 1.4.em
        )

        val primarySansSemibold = TextStyle(
            fontSize = 15.getFazSp(),
            fontWeight = FontWeight.SemiBold,
            fontFamily = fontFamilySans,
            letterSpacing = 0.1.getFazSp(),
            lineHeight = 1.1.em
        )

        val primaryButton = TextStyle(
            fontSize = 17.getFazSp(),
            fontWeight = FontWeight.SemiBold,
            fontFamily = fontFamilySans,
            letterSpacing = 0.5.getFazSp(),
            lineHeight = 1.4.em
        )

        // 1.05 em at 15 gives a line height of 15.75, tighter than any other group here. Text that
        // wraps will have lines almost touching.
        val bodySmallSansRegular = TextStyle(
            fontSize = 15.getFazSp(),
            fontWeight = FontWeight.Normal,
            fontFamily = fontFamilySans,
            lineHeight = 1.05.em
        )

        // Differs from bodySmallSansRegular only in using plain sp for the size.
        val bodySmallSansRegularBig = TextStyle(
            fontSize = 15.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = fontFamilySans,
            lineHeight = 1.05.em
        )

        val bodySmallSansBold = TextStyle(
            fontSize = 15.getFazSp(),
            fontWeight = FontWeight.Bold,
            fontFamily = fontFamilySans,
            lineHeight = 1.05.em
        )

        val bodySmallSansBoldBig = TextStyle(
            fontSize = 15.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = fontFamilySans,
            lineHeight = 1.05.em
        )

        val header4SansBold14 = TextStyle(
            fontSize = 14.getFazSp(),
            fontWeight = FontWeight.Bold,
            fontFamily = fontFamilySans,
            lineHeight = 1.4.em
        )

        // Requests Bold together with Italic. fontFamilySans has no bold italic face, so the
        // rendered glyphs come from font matching and Compose's default synthesis, not from a
        // dedicated resource.
        val header4SansBoldItalic14 = TextStyle(
            fontSize = 14.getFazSp(),
            fontWeight = FontWeight.Bold,
            fontStyle = FontStyle.Italic,
            fontFamily = fontFamilySans,
            lineHeight = 1.4.em
        )

        val header5SansSemibold14 = TextStyle(
            fontSize = 14.getFazSp(),
            fontWeight = FontWeight.SemiBold,
            fontFamily = fontFamilySans,
            lineHeight = 1.4.em
        )

        val bodySansRegular14 = TextStyle(
            fontSize = 14.getFazSp(),
            fontWeight = FontWeight.Normal,
            fontFamily = fontFamilySans,
            lineHeight = 1.4.em
        )

        // Italic at Normal weight, which maps exactly onto the sans_italic resource.
        val bodySansRegularItalic14 = TextStyle(
            fontSize = 14.getFazSp(),
            fontWeight = FontWeight.Normal,
            fontStyle = FontStyle.Italic,
            fontFamily = fontFamilySans,
            lineHeight = 1.4.em
        )

        val bodySansRegularUnderline14 = TextStyle(
            fontSize = 14.getFazSp(),
            fontWeight = FontWeight.Normal,
            fontFamily = fontFamilySans,
            textDecoration = TextDecoration.Underline,
            lineHeight = 1.4.em
        )

        val bodySansRegularSmall14 = TextStyle(
            fontSize = 14.getFazSp(),
            fontWeight = FontWeight.Normal,
            fontFamily = fontFamilySans,
            lineHeight = 1.1.em
        )

        val bodySerifSmall14 = TextStyle(
            fontSize = 10.getFazSp(),
            fontWeight = FontWeight.Normal,
            fontFamily = fontFamilySans,
            lineHeight = 1.4.em
        )

        // Arguments are passed by name, so their order has no effect. Several AppTypography
        // properties are filled from locals with different names: h0SansBold from h0SerifBold,
        // navigationTitleSansSemibold from sansSemibold14, primaryTitleSansSemibold from
        // sansSemibold12, textOverlineSansSemibold from sansSemibold20,
        // primaryHeadlineSansSemibold from primaryButton, and bodySmallSansSemibold from
        // bodySmallSansRegularBig. Check this mapping before changing any of those locals, because
        // the property name does not describe the style it receives.
        return AppTypography(
            displayGigantum = displayGigantum,
            displayGigantumIntro = displayGigantumIntro,
            displayMammut = displayMammut,
            h0Serif = h0SerifRegular,
            h0SansBold = h0SerifBold,
            h1Serif = h1SerifRegular,
            h3Serif = h3SerifRegular,
            bodySubtitleSerifBig = bodySubtitleSerifRegularBig,
            headline1SansBold = headline1SansBold,
            headline2SansBold = headline2SansBold,
            headline3SansBold = headline3SansBold,
            headline4SansBold = headline4SansBold,
            subtitle1SansBold = subtitle1SansBold,
            subtitle2SansBold = subtitle2SansBold,
            bodySubtitleSans = bodySubtitleSansRegular,
            bodySubtitleSansSemiboldBig = bodySubtitleSansSemibold,
            bodySansRegular = bodySansRegular,
            bodySansRegularBig = bodySansRegularBig,
            bodySansSmallRegular = bodySansSmallRegular,
            bodySansExtraSmallSemiBold = bodySansExtraSmallSemiBold,
            caption1SansRegular = caption1SansRegular,
            headlineSansBold = headlineSansSerifBold,
            headlineBigSansBold = headlineMediumSansSerifBold,
            sharedStyle1Serif = sharedStyle1SerifTeasable,
            teaserTitleSerif = teaserTitleSerif,
            articleTextSansRegular1 = articleTextSansRegular1,
            articleTextSansRegular2 = articleTextSansRegular2,
            articleTextSansBold1 = articleTextSansSansBold1,
            articleTextSansBold2 = articleTextSansSansBold2,
            articleTextSansItalic1 = articleTextSansItalic1,
            articleTextSansItalic2 = articleTextSansItalic2,
            articleTextSansUnderline1 = articleTextSansUnderline1,
            articleTextSansUnderline2 = articleTextSansUnderline2,
            bodyBaseserifRead1 = bodyBaseserifRead1,
            bodyBaseserifRead2 = bodyBaseserifRead2,
            teaserKicker = teaserKicker,
            textInputLabelSansSemibold = textInputLabelSansSemibold,
            navigationTitleSansSemibold = sansSemibold14,
            primaryTitleSansSemibold = sansSemibold12,
            textOverlineSansSemibold = sansSemibold20,
            textButtonSansSemibold = textButtonSansSemibold,
            primarySansSemibold = primarySansSemibold,
            primaryHeadlineSansSemibold = primaryButton,
            bodySmallSans = bodySmallSansRegular,
            bodySmallSansSemibold = bodySmallSansRegularBig,
            bodySmallSansBold = bodySmallSansBold,
            bodySmallSansBoldBig = bodySmallSansBoldBig,
            header4SansBold = header4SansBold14,
            header4SansBoldItalic = header4SansBoldItalic14,
            header5SansSemibold = header5SansSemibold14,
            bodySansRegular14 = bodySansRegular14,
            bodySansRegularItalic14 = bodySansRegularItalic14,
            bodySansRegularUnderline14 = bodySansRegularUnderline14,
            bodySansRegularSmall14 = bodySansRegularSmall14,
            bodySerifSmall14 = bodySerifSmall14
        )
    }
}
