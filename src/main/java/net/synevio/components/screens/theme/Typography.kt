/*
 * Defines the app's Compose Material text styles: two font families, a Typography built by
 * getTypography, and many extension styles read off a Typography instance. Most sizes go through
 * getFazSp, which multiplies by the file-level fontScale at the moment a style is built, so
 * getTypography must run first to set that factor; until then 1.1 is used. The core slots are
 * built once inside the returned Typography, while every extension getter or function creates a
 * fresh TextStyle on each access, using whatever fontScale holds then. Line heights are in em, so
 * they follow the scaled font size without being scaled themselves.
 */
package net.synevio.components.screens.theme

import androidx.compose.material.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import net.synevio.components.R

/**
 * Styles TextStyle.
 */
/****
 * H1		✓
 * H1 Medium		h1M
 * H2		✓
 * H2 Medium		h2M
 * H3 Medium		h3M
 * Subtitle 1		✓
 * Subtitle 1 Medium		✓
 * Subtitle 2		✓
 * Subtitle 3		subtitle3
 * Subtitle 3 Medium		subtitle3M
 * Subtitle 5		subtitle5
 * Subtitle Section		✓
 * Body 1		✓
 * Body 1 Medium		body1M
 * Body 2		body2
 * Body 2 Medium		body2M
 * Body 2 Bold		✓
 * Body 2 Medium Bold		body2MBold
 * Body 2 Italic		✓
 * Body 2 Medium Italic		✓
 * Body 2 Link		✓
 * Body 2 Medium Link		✓
 * Teaser 1		✓
 * Teaser 1 Medium		✓
 * Teaser 2		✓
 * Overline 2		✓
 * Overline 2 Medium		✓
 * Overline 3		✓
 * Overline 4		✓
 * Intro		✓
 * Intro Medium		✓
 * Button		✓
 * Section 1		✓
 * Section 1 Medium		✓
 * Section 2		✓
 * Section 2 Medium		✓
 * Meta 0		✓
 * Meta 0 Bold		✓
 * Meta 1		✓
 * Meta 1 Italic		✓
 * Meta 1.5		✓
 * Meta 2		✓
 * Meta 2 Link		✓
 * Meta 2 Italic		✓
 *
 * Automotive H1		AutomotiveH1
 * Automotive H2		AutomotiveH2
 */

val fontFamilySerif = FontFamily(
    listOf(
        Font(R.font.source_serif_4_regular, FontWeight.Normal),
        Font(R.font.source_serif_4_medium, FontWeight.Medium),
    )
)

/**
 * The sans faces cover Normal, Normal italic, SemiBold and Bold, so a style asking for Normal with
 * FontStyle.Italic, such as body2Italic, resolves to the italic face listed here.
 */
val fontFamilySans = FontFamily(
    listOf(
        Font(R.font.source_sans_3_regular, FontWeight.Normal),
        Font(R.font.source_sans_3_italic, FontWeight.Normal, FontStyle.Italic),
        Font(R.font.source_sans_3_semibold, FontWeight.SemiBold),
        Font(R.font.source_sans_3_bold, FontWeight.Bold),
    )
)

/**
 * Shared by both getFazSp overloads and overwritten by getTypography. Because it is a plain var
 * and not Compose state, changing it does not by itself recompose anything, and the default 1.1
 * applies to any style built before getTypography is first called.
 */
private var fontScale = 1.1f

/**
 * Builds the app typography; [scale] is stored and applied to all sizes computed with getFazSp.
 */
fun getTypography(scale: Float) : Typography {
    // Assigned before the Typography constructor runs, so every getFazSp call below sees the new
    // scale; with scale 1.2, h1 gets 38 × 1.2 = 45.6 sp. A later call with another scale changes
    // later extension lookups but not a Typography already returned.
    fontScale = scale

    // Each slot here sets its own fontFamily, so defaultFontFamily only reaches the Material slots
    // not passed in, such as h4 to h6 and caption. h3 is the one slot given in fixed sp and
    // ignores the scale.
    return Typography(
        defaultFontFamily = fontFamilySans,
        h1 = TextStyle(
            fontWeight = FontWeight.Medium,
            fontSize = 38.getFazSp(),
            fontFamily = fontFamilySerif,
            lineHeight = 1.1.em
        ),
        h2 = TextStyle(
            fontWeight = FontWeight.Medium,
            fontSize = 24.getFazSp(),
            fontFamily = fontFamilySerif,
            lineHeight = 1.3.em
        ),
        h3 = TextStyle(
            fontWeight = FontWeight.Medium,
            fontSize = 22.sp,
            fontFamily = fontFamilySerif,
            lineHeight = 1.2.em
        ),
        subtitle1 = TextStyle(
            fontWeight = FontWeight.Bold,
            fontSize = 19.getFazSp(),
            fontFamily = fontFamilySans,
            lineHeight = 1.5.em
        ),
        subtitle2 = TextStyle(
            fontWeight = FontWeight.Bold,
            fontSize = 17.getFazSp(),
            fontFamily = fontFamilySans,
            lineHeight = 1.3.em
        ),
        body1 = TextStyle(
            fontWeight = FontWeight.Normal,
            fontSize = 17.getFazSp(),
            fontFamily = fontFamilySerif,
            lineHeight = 1.8.em
        ),
        body2 = TextStyle(
            fontWeight = FontWeight.Normal,
            fontSize = 15.getFazSp(),
            fontFamily = fontFamilySans,
            lineHeight = 1.7.em
        ),
        button = TextStyle(
            fontWeight = FontWeight.SemiBold,
            fontSize = 14.getFazSp(),
            fontFamily = fontFamilySans,
            lineHeight = 1.1.em,
            letterSpacing = (-0.1).getFazSp()
        ),
        overline = TextStyle(
            fontWeight = FontWeight.SemiBold,
            fontSize = 15.getFazSp(),
            fontFamily = fontFamilySans,
            lineHeight = 1.1.em
        )
    )
}

/**
 * Int times Float gives a Float, so 15 at the default 1.1 becomes 16.5 sp; zero stays zero and
 * negative values keep their sign.
 */
fun Int.getFazSp():TextUnit {
    return (this * fontScale).sp
}

/**
 * Used for fractional sizes such as letter spacing: the product keeps its sign, so button's (-0.1)
 * at scale 1.2 becomes -0.12 sp, tightening the spacing.
 */
fun Double.getFazSp():TextUnit {
    return (this * fontScale).sp
}

/**
 * Fixed 46 sp, unaffected by fontScale, with a 1.0 em line height so lines sit exactly one font
 * size apart.
 */
val Typography.h1M
    get() =
        TextStyle(
            fontWeight = FontWeight.Medium,
            fontSize = 46.sp,
            fontFamily = fontFamilySerif,
            lineHeight = 1.0.em
        )

/**
 * Unlike h1M this size is scaled: at the default 1.1 it is 55 sp, larger than h1M's fixed 46 sp.
 */
val Typography.h2M
    get() =
        TextStyle(
            fontWeight = FontWeight.Medium,
            fontSize = 50.getFazSp(),
            fontFamily = fontFamilySerif,
            lineHeight = 1.1.em
        )

/**
 * Fixed 32 sp; like h1M and h3 it stays the same whatever scale getTypography received.
 */
val Typography.h3M
    get() =
        TextStyle(
            fontWeight = FontWeight.Medium,
            fontSize = 32.sp,
            fontFamily = fontFamilySerif,
            lineHeight = 1.2.em
        )

/**
 * Same Bold sans as subtitle1 but from a base of 22 instead of 19, with a looser 1.6 em line
 * height.
 */
val Typography.subtitle1M
    get() =
        TextStyle(
            fontWeight = FontWeight.Bold,
            fontSize = 22.getFazSp(),
            fontFamily = fontFamilySans,
            lineHeight = 1.6.em
        )

/**
 * Each access returns a new TextStyle, so a caller that keeps the result keeps the scale that was
 * in effect at that read.
 */
val Typography.subtitle3: TextStyle
    get() =
        TextStyle(
            fontWeight = FontWeight.Bold,
            fontSize = 15.getFazSp(),
            fontFamily = fontFamilySans,
            lineHeight = 1.3.em
        )

val Typography.subtitle3M: TextStyle
    get() =
        TextStyle(
            fontWeight = FontWeight.Bold,
            fontSize = 20.getFazSp(),
            fontFamily = fontFamilySans,
            lineHeight = 1.3.em
        )

val Typography.subtitle5: TextStyle
    get() =
        TextStyle(
            fontWeight = FontWeight.Bold,
            fontSize = 13.getFazSp(),
            fontFamily = fontFamilySans,
            lineHeight = 1.2.em
        )

/**
 * Normal weight, unlike the Bold subtitle styles, at the same base of 17 as subtitle2.
 */
val Typography.subtitleSection1: TextStyle
    get() =
        TextStyle(
            fontWeight = FontWeight.Normal,
            fontSize = 17.getFazSp(),
            fontFamily = fontFamilySans,
            lineHeight = 1.3.em
        )

/**
 * Letter spacing is scaled too, so at the default 1.1 it is about 0.11 sp next to a 15.4 sp font
 * size.
 */
val Typography.overline2: TextStyle
    get() =
        TextStyle(
            fontWeight = FontWeight.Normal,
            fontSize = 14.getFazSp(),
            fontFamily = fontFamilySans,
            lineHeight = 1.1.em,
            letterSpacing = 0.1.getFazSp()
        )

val Typography.overline2M: TextStyle
    get() =
        TextStyle(
            fontWeight = FontWeight.Normal,
            fontSize = 17.getFazSp(),
            fontFamily = fontFamilySans,
            lineHeight = 1.4.em,
            letterSpacing = 0.5.getFazSp()
        )


val Typography.overline3
    get() = TextStyle(
        fontWeight = FontWeight.Normal,
        fontSize = 13.getFazSp(),
        fontFamily = fontFamilySans,
        lineHeight = 1.1.em,
        letterSpacing = 0.2.getFazSp()
    )

/**
 * noScale = true fixes only the 11 sp font size; the 0.1 letter spacing still goes through
 * getFazSp, so at scale 1.2 the result is 11 sp text with 0.12 sp spacing.
 */
fun Typography.overline4(noScale:Boolean = false) = TextStyle(
    fontWeight = FontWeight.Normal,
    fontSize = if(noScale) 11.sp else 11.getFazSp(),
    fontFamily = fontFamilySans,
    lineHeight = 1.1.em,
    letterSpacing = 0.1.getFazSp()
)

/**
 * intro and introM differ only in base size, 17 versus 20, both scaled and both at 1.6 em.
 */
val Typography.intro
    get() =
        TextStyle(
            fontWeight = FontWeight.Bold,
            fontSize = 17.getFazSp(),
            fontFamily = fontFamilySans,
            lineHeight = 1.6.em
        )

val Typography.introM
    get() =
        TextStyle(
            fontWeight = FontWeight.Bold,
            fontSize = 20.getFazSp(),
            fontFamily = fontFamilySans,
            lineHeight = 1.6.em
        )

/**
 * Serif with body1's 1.8 em line height, but from a base of 20 instead of 17.
 */
val Typography.body1M
    get() =
        TextStyle(
            fontWeight = FontWeight.Normal,
            fontSize = 20.getFazSp(),
            fontFamily = fontFamilySerif,
            lineHeight = 1.8.em
        )


/**
 * The body2 M variants (body2M, body2MBold, body2MItalic, body2MLink) share a base of 18 and
 * body2's 1.7 em line height.
 */
val Typography.body2M
    get() =
        TextStyle(
            fontWeight = FontWeight.Normal,
            fontSize = 18.getFazSp(),
            fontFamily = fontFamilySans,
            lineHeight = 1.7.em
        )

/**
 * body2Bold, body2Italic and body2Link keep body2's base of 15 and 1.7 em, each changing a single
 * attribute.
 */
val Typography.body2Bold
    get() =
        TextStyle(
            fontWeight = FontWeight.Bold,
            fontSize = 15.getFazSp(),
            fontFamily = fontFamilySans,
            lineHeight = 1.7.em
        )


val Typography.body2MBold
    get() =
        TextStyle(
            fontWeight = FontWeight.Bold,
            fontSize = 18.getFazSp(),
            fontFamily = fontFamilySans,
            lineHeight = 1.7.em
        )

val Typography.body2Italic
    get() =
        TextStyle(
            fontWeight = FontWeight.Normal,
            fontSize = 15.getFazSp(),
            fontStyle = FontStyle.Italic,
            fontFamily = fontFamilySans,
            lineHeight = 1.7.em
        )

val Typography.body2MItalic
    get() =
        TextStyle(
            fontWeight = FontWeight.Normal,
            fontSize = 18.getFazSp(),
            fontStyle = FontStyle.Italic,
            fontFamily = fontFamilySans,
            lineHeight = 1.7.em
        )

/**
 * Only the underline marks the link; no color is set here, so link color comes from the caller or
 * the surrounding style.
 */
val Typography.body2Link
    get() =
        TextStyle(
            fontWeight = FontWeight.Normal,
            fontSize = 15.getFazSp(),
            fontFamily = fontFamilySans,
            lineHeight = 1.7.em,
            textDecoration = TextDecoration.Underline
        )

val Typography.body2MLink
    get() =
        TextStyle(
            fontWeight = FontWeight.Normal,
            fontSize = 18.getFazSp(),
            fontFamily = fontFamilySans,
            lineHeight = 1.7.em,
            textDecoration = TextDecoration.Underline
        )


/**
 * Teaser styles use the serif family at Normal weight, its regular face, with bases 18, 22 and 14,
 * all at 1.4 em.
 */
val Typography.teaser1
    get() =
        TextStyle(
            fontWeight = FontWeight.Normal,
            fontSize = 18.getFazSp(),
            fontFamily = fontFamilySerif,
            lineHeight = 1.4.em
        )

val Typography.teaser1M
    get() =
        TextStyle(
            fontWeight = FontWeight.Normal,
            fontSize = 22.getFazSp(),
            fontFamily = fontFamilySerif,
            lineHeight = 1.4.em
        )

val Typography.teaser2
    get() =
        TextStyle(
            fontWeight = FontWeight.Normal,
            fontSize = 14.getFazSp(),
            fontFamily = fontFamilySerif,
            lineHeight = 1.4.em
        )

/**
 * Fixed-size counterpart of the Typography's button slot: same weight, 14 sp and -0.1 sp spacing,
 * but never reads fontScale.
 */
val Typography.buttonNoScale
    get() = TextStyle(
        fontWeight = FontWeight.SemiBold,
        fontSize = 14.sp,
        fontFamily = fontFamilySans,
        lineHeight = 1.1.em,
        letterSpacing = (-0.1).sp
    )

/**
 * Section styles share SemiBold sans; the M variants raise line height to 1.4 em and letter
 * spacing to 0.5 before scaling.
 */
val Typography.section1
    get() = TextStyle(
        fontWeight = FontWeight.SemiBold,
        fontSize = 20.getFazSp(),
        fontFamily = fontFamilySans,
        lineHeight = 1.1.em,
        letterSpacing = 0.1.getFazSp()
    )

val Typography.section1M
    get() = TextStyle(
        fontWeight = FontWeight.SemiBold,
        fontSize = 23.getFazSp(),
        fontFamily = fontFamilySans,
        lineHeight = 1.4.em,
        letterSpacing = 0.5.getFazSp()
    )


val Typography.section2
    get() = TextStyle(
        fontWeight = FontWeight.SemiBold,
        fontSize = 15.getFazSp(),
        fontFamily = fontFamilySans,
        lineHeight = 1.1.em,
        letterSpacing = 0.1.getFazSp()
    )

val Typography.section2M
    get() = TextStyle(
        fontWeight = FontWeight.SemiBold,
        fontSize = 17.getFazSp(),
        fontFamily = fontFamilySans,
        lineHeight = 1.4.em,
        letterSpacing = 0.5.getFazSp()
    )

/**
 * With the default noScale = false the size is 15 × fontScale, for example 16.5 sp at 1.1; passing
 * true pins it at 15 sp. The 1.05 em line height keeps lines nearly flush.
 */
fun Typography.meta0(noScale:Boolean = false) = TextStyle(
    fontWeight = FontWeight.Normal,
    fontSize = if(noScale) 15.sp else 15.getFazSp(),
    fontFamily = fontFamilySans,
    lineHeight = 1.05.em
)

/**
 * Same noScale switch as meta0, differing only in Bold weight.
 */
fun Typography.meta0Bold(noScale:Boolean = false) = TextStyle(
    fontWeight = FontWeight.Bold,
    fontSize = if(noScale) 15.sp else 15.getFazSp(),
    fontFamily = fontFamilySans,
    lineHeight = 1.05.em
)


/**
 * meta1 is Bold, meta1_5 SemiBold and meta2 Normal, all from a base of 14 with a 1.4 em line
 * height.
 */
val Typography.meta1
    get() = TextStyle(
        fontWeight = FontWeight.Bold,
        fontSize = 14.getFazSp(),
        fontFamily = fontFamilySans,
        lineHeight = 1.4.em
    )

val Typography.meta1Italic
    get() = TextStyle(
        fontWeight = FontWeight.Bold,
        fontSize = 14.getFazSp(),
        fontFamily = fontFamilySans,
        lineHeight = 1.4.em,
        fontStyle = FontStyle.Italic,
    )

val Typography.meta1_5
    get() = TextStyle(
        fontWeight = FontWeight.SemiBold,
        fontSize = 14.getFazSp(),
        fontFamily = fontFamilySans,
        lineHeight = 1.4.em
    )

val Typography.meta2
    get() = TextStyle(
        fontWeight = FontWeight.Normal,
        fontSize = 14.getFazSp(),
        fontFamily = fontFamilySans,
        lineHeight = 1.4.em
    )

val Typography.meta2Link
    get() = TextStyle(
        fontWeight = FontWeight.Normal,
        fontSize = 14.getFazSp(),
        fontFamily = fontFamilySans,
        lineHeight = 1.4.em,
        textDecoration = TextDecoration.Underline
    )

val Typography.meta2Italic
    get() = TextStyle(
        fontWeight = FontWeight.Normal,
        fontSize = 14.getFazSp(),
        fontFamily = fontFamilySans,
        lineHeight = 1.4.em,
        fontStyle = FontStyle.Italic,
    )

/**
 * Same as meta2 but at 1.1 em: at the default scale, 15.4 sp text on lines about 16.9 sp apart
 * instead of about 21.6.
 */
val Typography.meta2_5
    get() = TextStyle(
        fontWeight = FontWeight.Normal,
        fontSize = 14.getFazSp(),
        fontFamily = fontFamilySans,
        lineHeight = 1.1.em
    )

/**
 * Smallest base size here at 10, giving 11 sp at the default 1.1.
 */
val Typography.meta3
    get() = TextStyle(
        fontWeight = FontWeight.Normal,
        fontSize = 10.getFazSp(),
        fontFamily = fontFamilySans,
        lineHeight = 1.4.em
    )

/**
 * Matches h1's base 38 and 1.1 em but in the sans family and in fixed sp; neither automotive style
 * reads fontScale.
 */
val Typography.AutomotiveH1
    get() = TextStyle(
        fontWeight = FontWeight.Medium,
        fontSize = 38.sp,
        fontFamily = fontFamilySans,
        lineHeight = 1.1.em
    )

/**
 * Mirrors h2's base 24 and 1.3 em in sans, unscaled.
 */
val Typography.AutomotiveH2
    get() = TextStyle(
        fontWeight = FontWeight.Medium,
        fontSize = 24.sp,
        fontFamily = fontFamilySans,
        lineHeight = 1.3.em
    )
