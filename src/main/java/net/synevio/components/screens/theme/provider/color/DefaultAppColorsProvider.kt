package net.synevio.components.screens.theme.provider.color

import androidx.compose.ui.graphics.Color

/**
 * Light palette constants. blackLight and mgDarkLight share 0xFF212529, so changing one does not
 * change the other even though they render identically.
 */
internal val fazGreyLight = Color(0xFFE8EDEE)
internal val fazDarkBlueLight = Color(0xFF110A35)
internal val mgDarkLight = Color(0xFF212529)
internal val whiteLight = Color(0xFFFFFFFF)
internal val blackLight = Color(0xFF212529)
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
 * Dark palette, largely the light one with roles swapped: mgDarkDark is 0xFFFFFFFF like
 * whiteLight, whiteDark is 0xFF212529 like mgDarkLight, and fazDarkBlueDark equals fazGreyLight. A
 * "white" slot therefore gets a dark value in dark mode.
 */
internal val fazGreyDark = Color(0xFF323D46)
internal val fazDarkBlueDark = Color(0xFFE8EDEE)
internal val mgDarkDark = Color(0xFFFFFFFF)
internal val whiteDark = Color(0xFF212529)
internal val blackDark = Color(0xFF000000)
/**
 * Greys 200 to 700 run the light scale backwards: grey200Dark equals grey700Light (0xFFE3E3E3) and
 * grey700Dark equals grey200Light (0xFF555555). grey900Dark (0xFF393939) is outside that mirror,
 * since grey900Light is 0xFFF7F7F7. Keep both scales in step when one shade changes.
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
 * Permanent colours alias light values and are passed unchanged by both providers, so they do not
 * follow the theme: mgDarkPermanent stays 0xFF212529 in dark mode. Editing the light constant also
 * changes its permanent alias.
 */
internal val mgDarkPermanent = mgDarkLight
internal val whitePermanent = whiteLight
internal val fazGreyPermanent = fazGreyLight
internal val fazDarkBluePermanent = fazDarkBlueLight
internal val mgRedPermanent = mgRedLight
internal val grey600Permanent = grey600Light
/**
 * Second-level aliases: changing whitePermanent or mgRedPermanent also moves badgeText and
 * mgChartNegativ.
 */
internal val badgeText = whitePermanent
internal val mgChartNegativ = mgRedPermanent
internal val mgChartPositivPermanent = Color(0xFF569824)

/**
 * Both functions pass every field by name, so a field added to a ComponentColors type has to be
 * filled in both or one of them stops compiling. Slots bound to a Permanent constant, such as
 * text.laurel, background.hero, button.primary, the teaser backgrounds, the chart colours,
 * special.premiumBackground and loading.homescreen, are identical in light and dark.
 */
internal class DefaultAppColorsProvider : AppColorsProvider {

    // Every call builds a new AppColors from the top-level constants, so repeated calls yield
    // equal colour values.
    override fun provideLightColors(): AppColors {
        return AppColors(
            text = ComponentColors.Text(
                primary = mgDarkLight,
                secondary = grey300Light,
                tertiary = grey400Light,
                quarternary = grey500Light,
                unselected = grey200Light,
                laurel = whitePermanent,
                badgeText = badgeText,
                settingsBarAccent = grey300Light,
                error = fazErrorLight,
                weekday = fazDarkBlueLight,
                linkClicked = mgDarkPermanent,
                articleTitle = fazDarkBlueLight,
                articlePremiumNotation = grey600Permanent,
            ),
            background = ComponentColors.Background(
                primary = whiteLight,
                secondary = fazGreyLight,
                tertiary = grey700Light,
                quarternary = grey900Light,
                quinary = blackLight,
                pixelCounter = grey900Light,
                breaker = mgRedLight,
                selectedButton = mgDarkLight,
                hero = mgDarkPermanent,
                premium = fazPremiumLight,
            ),
            button = ComponentColors.Button(
                primary = fazGreyPermanent,
                secondary = fazDarkBluePermanent,
                tertiary = mgDarkLight,
                quarternary = fazDarkBlueLight,
                quinary = whiteLight,
                senary = mgDarkLight,
                septenary = whitePermanent,
                octonary = mgDarkLight,
                nonary = grey400Light,
                denary = mgRedLight,
                undenary = mgDarkLight,
            ),
            border = ComponentColors.Border(
                primary = mgDarkLight,
                secondary = grey700Light,
                tertiary = grey600Light,
                quarternary = grey500Light,
                quinary = whitePermanent,
                senary = grey700Light,
            ),
            navigation = ComponentColors.Navigation(
                iconActive = whiteLight,
                iconInactive = mgDarkLight,
                text = mgDarkLight,
                registrationText = whiteLight,
                logo = mgDarkLight,
                searchBackground = grey500Light,
                searchText = whiteLight,
                clippedText = mgDarkLight
            ),
            teaser = ComponentColors.Teaser(
                teaserHeadline = mgDarkLight,
                headlineBackground = whitePermanent,
                categoryText = mgDarkLight,
                categoryBackground = whitePermanent,
                sectionTitle = mgDarkLight,
                sectionBackground = whitePermanent,
                iconBackground = mgRedLight,
                iconBackgroundInactive = whiteLight
            ),
            interactive = ComponentColors.Interactive(
                mediumIcon = grey700Light,
                smallIcon = grey200Light,
                chartPositiv = mgChartPositivPermanent,
                chartNegativ = mgChartNegativ,
                imageIcon = mgDarkLight,
                loadingIcon = mgDarkLight,
                progressBarBackground = grey600Light,
                progressBar = whitePermanent
            ),
            special = ComponentColors.Special(
                jobsInactiveTab = grey400Light,
                premiumIcon = grey400Light,
                openAppBackground = mgRedLight,
                premiumBackground = fazStoererPermanent
            ),
            input = ComponentColors.Input(
                border = grey500Light,
                placeholder = grey400Light,
                counter = grey300Light,
                icon = grey300Light,
                forgotPasswordBackground =  grey600Light
            ),
            loading = ComponentColors.Loading(
                easterEgg = grey900Light,
                topArticle = mgDarkLight,
                homescreen = mgRedPermanent,
                article = grey900Light
            ),
            advertising = ComponentColors.Advertising(
                portraitBackground = grey300Light,
                interscrollerBackground = fazGreyLight
            ),
            easterEgg = ComponentColors.EasterEgg(
                iconLight = grey300Light,
                iconDark = mgGreenLight
            )
        )
    }

    // Mirrors provideLightColors field for field. Each Light constant is replaced by its Dark
    // twin, and every Permanent entry is kept as is. When a slot changes in one theme, make the
    // matching change here.
    override fun provideDarkColors(): AppColors {
            return AppColors(
                text = ComponentColors.Text(
                    primary = mgDarkDark,
                    secondary = grey300Dark,
                    tertiary = grey400Dark,
                    quarternary = grey500Dark,
                    unselected = grey200Dark,
                    laurel = whitePermanent,
                    badgeText = badgeText,
                    settingsBarAccent = grey300Dark,
                    error = fazErrorDark,
                    weekday = fazDarkBlueDark,
                    linkClicked = mgDarkPermanent,
                    articleTitle = fazDarkBlueDark,
                    articlePremiumNotation = grey600Permanent,
                ),
                background = ComponentColors.Background(
                    primary = whiteDark,
                    secondary = fazGreyDark,
                    tertiary = grey700Dark,
                    quarternary = grey900Dark,
                    quinary = blackDark,
                    pixelCounter = grey900Dark,
                    breaker = mgRedDark,
                    selectedButton = mgDarkDark,
                    hero = mgDarkPermanent,
                    premium = fazPremiumDark,
                ),
                button = ComponentColors.Button(
                    primary = fazGreyPermanent,
                    secondary = fazDarkBluePermanent,
                    tertiary = mgDarkDark,
                    quarternary = fazDarkBlueDark,
                    quinary = whiteDark,
                    senary = mgDarkDark,
                    septenary = whitePermanent,
                    octonary = mgDarkDark,
                    nonary = grey400Dark,
                    denary = mgRedDark,
                    undenary = mgDarkDark,
                ),
                border = ComponentColors.Border(
                    primary = mgDarkDark,
                    secondary = grey700Dark,
                    tertiary = grey600Dark,
                    quarternary = grey500Dark,
                    quinary = whitePermanent,
                    senary = grey700Dark,
                ),
                navigation = ComponentColors.Navigation(
                    iconActive = whiteDark,
                    iconInactive = mgDarkDark,
                    text = mgDarkDark,
                    registrationText = whiteDark,
                    logo = mgDarkDark,
                    searchBackground = grey500Dark,
                    searchText = whiteDark,
                    clippedText = mgDarkDark
                ),
                teaser = ComponentColors.Teaser(
                    teaserHeadline = mgDarkDark,
                    headlineBackground = whitePermanent,
                    categoryText = mgDarkDark,
                    categoryBackground = whitePermanent,
                    sectionTitle = mgDarkDark,
                    sectionBackground = whitePermanent,
                    iconBackground = mgRedDark,
                    iconBackgroundInactive = whiteDark
                ),
                interactive = ComponentColors.Interactive(
                    mediumIcon = grey700Dark,
                    smallIcon = grey200Dark,
                    chartPositiv = mgChartPositivPermanent,
                    chartNegativ = mgChartNegativ,
                    imageIcon = mgDarkDark,
                    loadingIcon = mgDarkDark,
                    progressBarBackground = grey600Dark,
                    progressBar = whitePermanent
                ),
                special = ComponentColors.Special(
                    jobsInactiveTab = grey400Dark,
                    premiumIcon = grey400Dark,
                    openAppBackground = mgRedDark,
                    premiumBackground = fazStoererPermanent
                ),
                input = ComponentColors.Input(
                    border = grey500Dark,
                    placeholder = grey400Dark,
                    counter = grey300Dark,
                    icon = grey300Dark,
                    forgotPasswordBackground =  grey600Dark
                ),
                loading = ComponentColors.Loading(
                    easterEgg = grey900Dark,
                    topArticle = mgDarkDark,
                    homescreen = mgRedPermanent,
                    article = grey900Dark
                ),
                advertising = ComponentColors.Advertising(
                    portraitBackground = grey300Dark,
                    interscrollerBackground = fazGreyDark
                ),
                easterEgg = ComponentColors.EasterEgg(
                    iconLight = grey300Dark,
                    iconDark = mgGreenDark
                )
            )
    }
}
