/*
 * Builds the app's AppTypography for Compose text. Two font families are created once per provider
 * from bundled font resources. Each call to provideAppTypography builds a fresh set of TextStyle
 * values from those families and passes them into AppTypography by name. Most font sizes and
 * letter spacings go through getFazSp, while a few sizes use plain sp. Line heights are given in
 * em, so each one is a multiple of whatever font size its style ends up with.
 */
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
 * Implements AppTypographyProvider. Being internal, it can be referenced only from within its own
 * module, and its only state is the two font families below.
 */
internal class DefaultAppTypographyProvider: AppTypographyProvider {

    /**
     * Declares only upright Normal and Medium serif faces. Every serif style below asks for one of
     * those two weights without italic, so each maps directly to a bundled face. The family is
     * built once per provider instance and shared by all returned styles.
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
     * Declares sans faces for Normal, Normal italic, SemiBold and Bold, with no Medium and no bold
     * italic. Some styles ask for a combination with no declared face: Medium in
     * displayGigantumIntro and h0SerifBold, and Bold italic in header4SansBoldItalic14. For those,
     * Compose's font matching and synthesis pick from these four faces.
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
     * Builds every style as a local, then hands them to AppTypography. Nothing is cached, so each
     * call allocates new TextStyle objects but reuses the two font-family fields. Local names
     * follow a different scheme from the properties they fill, so find a role in the constructor
     * call at the end before editing a local.
     */
    override fun provideAppTypography(): AppTypography {
        // An em line height scales with the resolved font size. Here it is 1.1 times whatever
        // 38.getFazSp() produces, so the line height follows any change getFazSp makes to the
        // size.
        val displayGigantum = TextStyle(
            fontSize = 38.getFazSp(),
            fontWeight = FontWeight.Medium,
            fontFamily = fontFamilySerif,
            lineHeight = 1.1.em
        )

        // Same size, weight and line height as displayGigantum; only the family differs, switching
        // from serif to sans.
        val displayGigantumIntro = TextStyle(
            fontSize = 38.getFazSp(),
            fontWeight = FontWeight.Medium,
            fontFamily = fontFamilySans,
            lineHeight = 1.1.em
        )

        // The size uses plain sp instead of getFazSp, and the line height is 1.em. So a 46sp font
        // gets a 46sp line height with no extra leading.
        val displayMammut = TextStyle(
            fontSize = 46.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = fontFamilySerif,
            lineHeight = 1.em
        )

        // The weight set here, Medium, decides which serif face is used, not the Regular in the
        // name.
        val h0SerifRegular = TextStyle(
            fontSize = 24.getFazSp(),
            fontWeight = FontWeight.Medium,
            fontFamily = fontFamilySerif,
            lineHeight = 1.3.em
        )

        // Matches h0SerifRegular in size (24) and line height (1.3em). Only the family changes, to
        // sans, which has no declared Medium face.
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

        // 22.sp with 1.2em gives a 26.4sp line height. Like displayMammut and
        // bodySubtitleSerifRegularBig, this size bypasses getFazSp.
        val h3SerifRegular = TextStyle(
            fontSize = 22.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = fontFamilySerif,
            lineHeight = 1.2.em
        )

        // 32.sp times 1.2em gives a 38.4sp line height. This style fills headline3M; the 22sp
        // style above fills headline3.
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

        // First style with letter spacing. The spacing also goes through getFazSp, whereas the
        // line height stays relative in em.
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

        // The weight here is Normal, despite the SemiBold in the name, so the regular sans face is
        // used. The name does not affect rendering.
        val bodySansExtraSmallSemiBold = TextStyle(
            fontSize = 11.getFazSp(),
            fontWeight = FontWeight.Normal,
            fontFamily = fontFamilySans,
            letterSpacing = 0.1.getFazSp(),
            lineHeight = 1.1.em
        )

        // The size is plain 11.sp, but letter spacing still goes through getFazSp. This style
        // fills overline4NoScale, so only the size skips getFazSp, not the spacing.
        val caption1SansRegular = TextStyle(
            fontSize = 11.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = fontFamilySans,
            letterSpacing = 0.1.getFazSp(),
            lineHeight = 1.1.em
        )

        // Sans Bold with a 1.6em line height, like headline2SansBold. At size 17 it fills intro,
        // and the 20 variant below fills introM.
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

        // Serif Normal with a 1.8em line height, the loosest in this provider. It differs from
        // sharedStyle1SerifTeasable only in size, 20 against 17, and fills body1M.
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

        // Each articleText pair from here on shares the sans family and a 1.7em line height. The
        // "1" member uses 15 and the "2" member uses 18, both via getFazSp. They fill the body2
        // and body2M properties respectively.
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

        // Italic is requested at Normal weight, which matches the declared sans_italic face
        // exactly, so no synthesis is involved.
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

        // Underline is a TextDecoration that Compose draws over the glyphs, not a separate face.
        // So this uses the same regular sans face as articleTextSansRegular2.
        val articleTextSansUnderline2 = TextStyle(
            fontSize = 18.getFazSp(),
            fontWeight = FontWeight.Normal,
            fontFamily = fontFamilySans,
            textDecoration = TextDecoration.Underline,
            lineHeight = 1.7.em
        )

        // Serif Normal at 18 with a 1.4em line height. The 22 variant below has the same settings,
        // and the two feed teaser1 and teaser1M.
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

        // The size is 14.sp directly, but letter spacing goes through getFazSp, as in
        // textInputLabelSansSemibold. The (-0.1) is parenthesised so that getFazSp receives the
        // negative number. Without the parentheses, the unary minus would apply to the result of
        // the call instead.
        val sansSemibold14 = TextStyle(
            fontSize = 14.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = fontFamilySans,
            letterSpacing = (-0.1).getFazSp(),
            lineHeight = 1.1.em
        )

        // SemiBold 12 with a 1.4em line height and positive 0.1 spacing. Per the call below, it
        // fills menuItem.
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

        // Shares 0.5 letter spacing and a 1.4em line height with textButtonSansSemibold. They
        // differ only in size, 17 against 23, and fill section2M and section1M.
        val primaryButton = TextStyle(
            fontSize = 17.getFazSp(),
            fontWeight = FontWeight.SemiBold,
            fontFamily = fontFamilySans,
            letterSpacing = 0.5.getFazSp(),
            lineHeight = 1.4.em
        )

        val bodySmallSansRegular = TextStyle(
            fontSize = 15.getFazSp(),
            fontWeight = FontWeight.Normal,
            fontFamily = fontFamilySans,
            lineHeight = 1.05.em
        )

        // The same nominal 15 as bodySmallSansRegular, but as plain sp instead of through
        // getFazSp. It fills meta0NoScale, and 1.05em gives a 15.75sp line height.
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

        // Bold counterpart of bodySmallSansRegularBig: 15.sp times 1.05em gives a 15.75sp line
        // height. It fills meta0BoldNoScale.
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

        // Differs from header4SansBold14 only in fontStyle. The sans family has no bold italic
        // face, so rendering relies on Compose's matching and synthesis.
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

        // Same size 14 as bodySansRegular14, but with a 1.1em line height instead of 1.4em, so
        // lines sit tighter. It fills meta25.
        val bodySansRegularSmall14 = TextStyle(
            fontSize = 14.getFazSp(),
            fontWeight = FontWeight.Normal,
            fontFamily = fontFamilySans,
            lineHeight = 1.1.em
        )

        // Its font size is 10 through getFazSp, the smallest nominal size in this provider, with a
        // 1.4em line height.
        val bodySerifSmall14 = TextStyle(
            fontSize = 10.getFazSp(),
            fontWeight = FontWeight.Normal,
            fontFamily = fontFamilySans,
            lineHeight = 1.4.em
        )

        // Arguments are passed by name in AppTypography's field order. Some locals are named
        // after another role than the property they fill: h0SerifBold fills headline2Sans,
        // sansSemibold14 buttonNoScale, sansSemibold12 menuItem and bodySerifSmall14 (a sans
        // style) meta3.
        return AppTypography(
            headline1 = displayGigantum,
            headline1Sans = displayGigantumIntro,
            headline1M = displayMammut,
            headline2 = h0SerifRegular,
            headline2Sans = h0SerifBold,
            headline2M = h1SerifRegular,
            headline3 = h3SerifRegular,
            headline3M = bodySubtitleSerifRegularBig,
            subhead1 = headline1SansBold,
            subhead1M = headline2SansBold,
            subhead2 = headline3SansBold,
            subhead3 = headline4SansBold,
            subhead3M = subtitle1SansBold,
            subhead5 = subtitle2SansBold,
            subheadSection1 = bodySubtitleSansRegular,
            overline1 = bodySubtitleSansSemibold,
            overline2 = bodySansRegular,
            overline2M = bodySansRegularBig,
            overline3 = bodySansSmallRegular,
            overline4 = bodySansExtraSmallSemiBold,
            overline4NoScale = caption1SansRegular,
            intro = headlineSansSerifBold,
            introM = headlineMediumSansSerifBold,
            body1 = sharedStyle1SerifTeasable,
            body1M = teaserTitleSerif,
            body2 = articleTextSansRegular1,
            body2M = articleTextSansRegular2,
            body2Bold = articleTextSansSansBold1,
            body2MBold = articleTextSansSansBold2,
            body2Italic = articleTextSansItalic1,
            body2MItalic = articleTextSansItalic2,
            body2Link = articleTextSansUnderline1,
            body2MLink = articleTextSansUnderline2,
            teaser1 = bodyBaseserifRead1,
            teaser1M = bodyBaseserifRead2,
            teaser2 = teaserKicker,
            button = textInputLabelSansSemibold,
            buttonNoScale = sansSemibold14,
            menuItem = sansSemibold12,
            section1 = sansSemibold20,
            section1M = textButtonSansSemibold,
            section2 = primarySansSemibold,
            section2M = primaryButton,
            meta0 = bodySmallSansRegular,
            meta0NoScale = bodySmallSansRegularBig,
            meta0Bold = bodySmallSansBold,
            meta0BoldNoScale = bodySmallSansBoldBig,
            meta1 = header4SansBold14,
            meta1Italic = header4SansBoldItalic14,
            meta15 = header5SansSemibold14,
            meta2 = bodySansRegular14,
            meta2Italic = bodySansRegularItalic14,
            meta2Link = bodySansRegularUnderline14,
            meta25 = bodySansRegularSmall14,
            meta3 = bodySerifSmall14
        )
    }
}
