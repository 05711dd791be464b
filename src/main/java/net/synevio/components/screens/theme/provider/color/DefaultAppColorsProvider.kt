/*
 * Declares colour constants in a Light set, a Dark set and a Permanent set, and binds them to the
 * fields of each ComponentColors group. DefaultAppColorsProvider builds the light theme from Light
 * and Permanent constants and the dark theme from Dark and Permanent constants. Switching theme
 * therefore changes only the slots bound to a suffixed constant. The provider keeps no state and
 * reads nothing but these top-level vals, so its two methods can be called in any order and any
 * number of times. Most Permanent constants are aliases of Light values, so they match the light
 * theme exactly.
 */
package net.synevio.components.screens.theme.provider.color

import androidx.compose.ui.graphics.Color

/**
 * Compose reads Color(Long) as ARGB, so the leading 0xFF is full alpha and every constant here is
 * opaque. Different names can share a value: blackLight and mgDarkLight are both 0xFF212529.
 */
internal val fazGreyLight = Color(0xFFE8EDEE)
internal val fazDarkBlueLight = Color(0xFF110A35)
internal val mgDarkLight = Color(0xFF212529)
internal val whiteLight = Color(0xFFFFFFFF)
internal val blackLight = Color(0xFF212529)
/**
 * The Light grey ramp rises per channel from 0x55 at grey200Light to 0xF7 at grey900Light. There
 * is no grey800Light, so the step from 0xE3 to 0xF7 is wider than the others.
 */
internal val grey200Light = Color(0xFF555555)
internal val grey300Light = Color(0xFF717171)
internal val grey400Light = Color(0xFF8E8E8E)
internal val grey500Light = Color(0xFFAAAAAA)
internal val grey600Light = Color(0xFFC6C6C6)
internal val grey700Light = Color(0xFFE3E3E3)
internal val grey900Light = Color(0xFFF7F7F7)
internal val mgGreenLight = Color(0xFF478517)
internal val mgRedLight = Color(0xFFC60000)
internal val fazErrorLight = Color(0xFFA85100)
internal val fazPremiumLight = Color(0xFFF3F0E2)

/**
 * Each Dark constant mirrors the Light constant of the same stem, and several take the value of a
 * different Light stem. For example, whiteDark is 0xFF212529 (mgDarkLight's value), mgDarkDark is
 * 0xFFFFFFFF (whiteLight's value) and fazDarkBlueDark is 0xFFE8EDEE (fazGreyLight's value). A
 * pairing such as text.primary on background.primary therefore swaps its two values between themes
 * instead of changing hue.
 */
internal val fazGreyDark = Color(0xFF323D46)
internal val fazDarkBlueDark = Color(0xFFE8EDEE)
internal val mgDarkDark = Color(0xFFFFFFFF)
internal val whiteDark = Color(0xFF212529)
internal val blackDark = Color(0xFF000000)
/**
 * The Dark ramp from grey200Dark to grey700Dark is the Light ramp from grey700Light to
 * grey200Light in reverse, step for step. So grey300Dark (0xFFC6C6C6) equals grey600Light.
 * grey900Dark (0xFF393939) has no Light counterpart.
 */
internal val grey200Dark = Color(0xFFE3E3E3)
internal val grey300Dark = Color(0xFFC6C6C6)
internal val grey400Dark = Color(0xFFAAAAAA)
internal val grey500Dark = Color(0xFF8E8E8E)
internal val grey600Dark = Color(0xFF717171)
internal val grey700Dark = Color(0xFF555555)
internal val grey900Dark = Color(0xFF393939)
internal val mgGreenDark = Color(0xFF55AC26)
internal val mgRedDark = Color(0xFFFF4242)
internal val fazErrorDark = Color(0xFFF89A44)
internal val fazPremiumDark = Color(0xFF564B29)

//permanente Farben
internal val fazStoererPermanent = Color(0xFF8C7421)
/**
 * Kotlin initialises top-level properties of a file in textual order. These aliases must therefore
 * stay below the Light constants they copy, and badgeText and mgChartNegativ must stay below the
 * Permanent aliases they point to.
 */
internal val mgDarkPermanent = mgDarkLight
internal val whitePermanent = whiteLight
internal val fazGreyPermanent = fazGreyLight
internal val fazDarkBluePermanent = fazDarkBlueLight
internal val mgRedPermanent = mgRedLight
internal val grey600Permanent = grey600Light
/**
 * These are chained aliases. badgeText resolves through whitePermanent to whiteLight, 0xFFFFFFFF,
 * and mgChartNegativ resolves through mgRedPermanent to mgRedLight, 0xFFC60000.
 */
internal val badgeText = whitePermanent
internal val mgChartNegativ = mgRedPermanent
/**
 * The positive chart colour has its own value, equal to neither mgGreenLight (0xFF478517) nor
 * mgGreenDark (0xFF55AC26). Unlike the green used for easterEgg.secondaryText, it stays the same
 * in both themes.
 */
internal val mgChartPositivPermanent = Color(0xFF569824)

/**
 * Both functions pass every field by name, so a field added to a ComponentColors type has to be
 * filled in both or one of them stops compiling. Slots bound to a Permanent constant, such as
 * text.inverse, background.permanentDark, button.primaryBackground, the video teaser colours, the
 * chart colours, special.accentBadge and loading.secondaryIndicator, are identical in light and
 * dark.
 */
internal class DefaultAppColorsProvider : AppColorsProvider {

    // Each call constructs a fresh AppColors and fresh group objects; nothing is cached between
    // calls. Some slots bound to a Permanent constant coincide with their Light neighbours only in
    // this theme. For example, text.source uses grey600Permanent, which equals grey600Light, so it
    // matches border.tertiary here. In the dark theme, text.source stays at 0xFFC6C6C6 while
    // border.tertiary moves to grey600Dark, 0xFF717171.
    override fun provideLightColors(): AppColors {
        return AppColors(
            text = ComponentColors.Text(
                primary = mgDarkLight,
                secondary = grey300Light,
                tertiary = grey400Light,
                disabled = grey500Light,
                hint = grey200Light,
                inverse = whitePermanent,
                badge = badgeText,
                badgeBackground = grey300Light,
                error = fazErrorLight,
                link = fazDarkBlueLight,
                permanentDark = mgDarkPermanent,
                heading = fazDarkBlueLight,
                source = grey600Permanent,
            ),
            background = ComponentColors.Background(
                primary = whiteLight,
                secondary = fazGreyLight,
                tertiary = grey700Light,
                quaternary = grey900Light,
                dark = blackLight,
                placeholder = grey900Light,
                breakingNews = mgRedLight,
                tag = mgDarkLight,
                permanentDark = mgDarkPermanent,
                premium = fazPremiumLight,
            ),
            button = ComponentColors.Button(
                primaryBackground = fazGreyPermanent,
                primaryText = fazDarkBluePermanent,
                secondaryText = mgDarkLight,
                accentBackground = fazDarkBlueLight,
                accentText = whiteLight,
                contextMenuTint = mgDarkLight,
                contextMenuTintInverse = whitePermanent,
                secondary = mgDarkLight,
                disabledSegments = grey400Light,
                dialog = mgRedLight,
                ripple = mgDarkLight,
            ),
            border = ComponentColors.Border(
                primary = mgDarkLight,
                secondary = grey700Light,
                tertiary = grey600Light,
                inactive = grey500Light,
                inverse = whitePermanent,
                separator = grey700Light,
            ),
            navigation = ComponentColors.Navigation(
                barBackground = whiteLight,
                barTint = mgDarkLight,
                barTitle = mgDarkLight,
                tabBarBackground = whiteLight,
                tabBarSelectedTint = mgDarkLight,
                tabBarUnselectedTint = grey500Light,
                toolbarBackground = whiteLight,
                toolbarTint = mgDarkLight
            ),
            teaser = ComponentColors.Teaser(
                titleStandard = mgDarkLight,
                titleVideo = whitePermanent,
                introduction = mgDarkLight,
                introductionVideo = whitePermanent,
                tag = mgDarkLight,
                tagVideo = whitePermanent,
                liveblogIndicator = mgRedLight,
                guestContribution = whiteLight
            ),
            interactive = ComponentColors.Interactive(
                progressTrack = grey700Light,
                progressFill = grey200Light,
                chartPositive = mgChartPositivPermanent,
                chartNegative = mgChartNegativ,
                sliderThumb = mgDarkLight,
                sliderMinimumTrack = mgDarkLight,
                sliderMaximumTrack = grey600Light,
                pageIndicator = whitePermanent
            ),
            special = ComponentColors.Special(
                modalHandle = grey400Light,
                modalClose = grey400Light,
                accentAlert = mgRedLight,
                accentBadge = fazStoererPermanent
            ),
            input = ComponentColors.Input(
                inactiveBorder = grey500Light,
                placeholder = grey400Light,
                label = grey300Light,
                textSelectionHandle = grey300Light,
                textSelectionBackground =  grey600Light
            ),
            loading = ComponentColors.Loading(
                shimmer = grey900Light,
                primaryIndicator = mgDarkLight,
                secondaryIndicator = mgRedPermanent,
                imagePlaceholder = grey900Light
            ),
            advertising = ComponentColors.Advertising(
                labelText = grey300Light,
                background = fazGreyLight
            ),
            easterEgg = ComponentColors.EasterEgg(
                primaryBorder = grey300Light,
                secondaryText = mgGreenLight
            )
        )
    }

    // The dark theme mirrors provideLightColors slot for slot, replacing each Light constant with
    // the Dark constant of the same stem and leaving the Permanent ones as they are. Traced
    // through: the light text.primary is mgDarkLight (0xFF212529) on the background.primary
    // whiteLight (0xFFFFFFFF), and in the dark theme these become mgDarkDark (0xFFFFFFFF) on
    // whiteDark (0xFF212529).
    override fun provideDarkColors(): AppColors {
            // background.dark here is blackDark, 0xFF000000, which differs from whiteDark. This
            // differs from the light theme, where blackLight and mgDarkLight share one value. The
            // primary button keeps fazGreyPermanent, 0xFFE8EDEE, even though background.secondary
            // switches to fazGreyDark, 0xFF323D46.
            return AppColors(
                text = ComponentColors.Text(
                    primary = mgDarkDark,
                    secondary = grey300Dark,
                    tertiary = grey400Dark,
                    disabled = grey500Dark,
                    hint = grey200Dark,
                    inverse = whitePermanent,
                    badge = badgeText,
                    badgeBackground = grey300Dark,
                    error = fazErrorDark,
                    link = fazDarkBlueDark,
                    permanentDark = mgDarkPermanent,
                    heading = fazDarkBlueDark,
                    source = grey600Permanent,
                ),
                background = ComponentColors.Background(
                    primary = whiteDark,
                    secondary = fazGreyDark,
                    tertiary = grey700Dark,
                    quaternary = grey900Dark,
                    dark = blackDark,
                    placeholder = grey900Dark,
                    breakingNews = mgRedDark,
                    tag = mgDarkDark,
                    permanentDark = mgDarkPermanent,
                    premium = fazPremiumDark,
                ),
                button = ComponentColors.Button(
                    primaryBackground = fazGreyPermanent,
                    primaryText = fazDarkBluePermanent,
                    secondaryText = mgDarkDark,
                    accentBackground = fazDarkBlueDark,
                    accentText = whiteDark,
                    contextMenuTint = mgDarkDark,
                    contextMenuTintInverse = whitePermanent,
                    secondary = mgDarkDark,
                    disabledSegments = grey400Dark,
                    dialog = mgRedDark,
                    ripple = mgDarkDark,
                ),
                border = ComponentColors.Border(
                    primary = mgDarkDark,
                    secondary = grey700Dark,
                    tertiary = grey600Dark,
                    inactive = grey500Dark,
                    inverse = whitePermanent,
                    separator = grey700Dark,
                ),
                navigation = ComponentColors.Navigation(
                    barBackground = whiteDark,
                    barTint = mgDarkDark,
                    barTitle = mgDarkDark,
                    tabBarBackground = whiteDark,
                    tabBarSelectedTint = mgDarkDark,
                    tabBarUnselectedTint = grey500Dark,
                    toolbarBackground = whiteDark,
                    toolbarTint = mgDarkDark
                ),
                teaser = ComponentColors.Teaser(
                    titleStandard = mgDarkDark,
                    titleVideo = whitePermanent,
                    introduction = mgDarkDark,
                    introductionVideo = whitePermanent,
                    tag = mgDarkDark,
                    tagVideo = whitePermanent,
                    liveblogIndicator = mgRedDark,
                    guestContribution = whiteDark
                ),
                interactive = ComponentColors.Interactive(
                    progressTrack = grey700Dark,
                    progressFill = grey200Dark,
                    chartPositive = mgChartPositivPermanent,
                    chartNegative = mgChartNegativ,
                    sliderThumb = mgDarkDark,
                    sliderMinimumTrack = mgDarkDark,
                    sliderMaximumTrack = grey600Dark,
                    pageIndicator = whitePermanent
                ),
                special = ComponentColors.Special(
                    modalHandle = grey400Dark,
                    modalClose = grey400Dark,
                    accentAlert = mgRedDark,
                    accentBadge = fazStoererPermanent
                ),
                input = ComponentColors.Input(
                    inactiveBorder = grey500Dark,
                    placeholder = grey400Dark,
                    label = grey300Dark,
                    textSelectionHandle = grey300Dark,
                    textSelectionBackground =  grey600Dark
                ),
                loading = ComponentColors.Loading(
                    shimmer = grey900Dark,
                    primaryIndicator = mgDarkDark,
                    secondaryIndicator = mgRedPermanent,
                    imagePlaceholder = grey900Dark
                ),
                advertising = ComponentColors.Advertising(
                    labelText = grey300Dark,
                    background = fazGreyDark
                ),
                easterEgg = ComponentColors.EasterEgg(
                    primaryBorder = grey300Dark,
                    secondaryText = mgGreenDark
                )
            )
    }
}
