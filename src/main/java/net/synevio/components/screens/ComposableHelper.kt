/*
 * Shared Compose helpers that classify the screen by width, supply UI configuration, and draw
 * common placeholder and styling pieces. isPhone, isTablet and isBigTablet all compare
 * windowWidth, the current configuration's screen width in dp, against two breakpoints.
 * LocalFazUIConfig hands UI settings down the tree and falls back to defaultFazUiConfig.
 * shimmerBackground keeps the element's measured size in remembered state, which sets the bounds
 * of its sweep animation.
 */
package net.synevio.components.screens

import android.view.View
import android.view.ViewGroup
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withLink
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import net.synevio.components.R
import net.synevio.components.logic.models.AppConfiguration
import net.synevio.components.logic.models.UiTheme
import net.synevio.components.screens.theme.AppTheme

/**
 * Width in dp. isPhone uses strictly below and isTablet uses at or above, so exactly 720 counts as
 * a tablet.
 */
private const val BREAKPOINT_TABLET = 720

/**
 * At or above this width a screen is both a tablet and a big tablet, because the two checks
 * overlap.
 */
private const val BREAKPOINT_BIG_TABLET = 1024

val defaultFazUiConfig = AppConfiguration.UI(
    showFPlusIcon = true,
    articleToolbarLogo = null,
    subscribeLogo = R.drawable.ic_fplus_black_on_grey_24dp,
    paywallLogo = R.drawable.ic_fplus_big,
    featureWallMessageInfix = null
)

/**
 * Because this local is static, providing a new value recomposes the whole subtree under the
 * provider. Code with no provider above it gets defaultFazUiConfig.
 */
val LocalFazUIConfig: ProvidableCompositionLocal<AppConfiguration.UI> = staticCompositionLocalOf { defaultFazUiConfig }

@Composable
fun isPhone(): Boolean = windowWidth < BREAKPOINT_TABLET

@Composable
fun isTablet(): Boolean = windowWidth >= BREAKPOINT_TABLET

@Composable
fun isBigTablet(): Boolean = windowWidth >= BREAKPOINT_BIG_TABLET

/**
 * The value comes from LocalConfiguration, so callers recompose when the configuration changes,
 * for example on rotation.
 */
val windowWidth @Composable get() = LocalConfiguration.current.screenWidthDp

@Composable
fun isDarkTheme(uiTheme: UiTheme): Boolean = when (uiTheme) {
    UiTheme.LIGHT -> false
    UiTheme.DARK -> true
    UiTheme.SYSTEM -> isSystemInDarkTheme()
}

/**
 * Draws an animated gradient that sweeps horizontally across the element, sized after its measured bounds.
 */
@Composable
fun Modifier.shimmerBackground(
    color: Color = AppTheme.colors.background.tertiary,
): Modifier = composed {
    val colors = listOf(
        color,
        color.copy(alpha = 0.5f),
        color
    )
    // The size starts at zero, so until onGloballyPositioned reports real bounds the sweep runs
    // from 0 to 0 and the gradient has no width.
    val shimmerSize = remember {
        mutableStateOf(IntSize.Zero)
    }
    val transition = rememberInfiniteTransition()
    // For a width of 400 the offset runs from -600 to 600 linearly over 2000 ms, then jumps back
    // to the start, so the band enters and leaves fully off the element.
    val startOffsetX by transition.animateFloat(
        initialValue = (shimmerSize.value.width * (-1.5f)).toFloat(),
        targetValue = (shimmerSize.value.width * 1.5f).toFloat(),
        animationSpec = infiniteRepeatable(
            animation = tween(
                durationMillis = 2000,
                easing = LinearEasing
            ),
            repeatMode = RepeatMode.Restart,
        )
    )

    // The gradient ends one element width right of its start and at full height, so the bright
    // band is as wide as the element and slants diagonally.
    this.background(
        brush = Brush.linearGradient(
            colors = colors,
            start = Offset(startOffsetX, 0f),
            end = Offset(startOffsetX + shimmerSize.value.width, shimmerSize.value.height.toFloat())
        )
    ).onGloballyPositioned { layoutCoordinates ->
        shimmerSize.value = layoutCoordinates.size
    }
}

/**
 * Returns the given drawable only while rendered in inspection (preview) mode, otherwise null.
 */
@Composable
fun previewPlaceholder(drawableId: Int): Painter? {
    // Inspection mode is true in previews, so real runs get null and load no drawable.
    return if (LocalInspectionMode.current) {
        painterResource(id = drawableId)
    } else {
        null
    }
}

@Composable
fun AdPreview(
    showCloseIcon: Boolean,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier
            .background(AppTheme.colors.background.quaternary)
            .padding(start = 2.dp, top = 3.dp, end = 2.dp, bottom = 20.dp)
    ) {
        Text(
            modifier = Modifier.align(Alignment.Center),
            text = stringResource(R.string.advertising_title),
            color = AppTheme.colors.text.tertiary,
            style = AppTheme.typography.overline4
        )
        // The close icon is pinned to the end edge and has no content description, so
        // accessibility services skip it.
        if (showCloseIcon) {
            Image(
                modifier = Modifier.align(Alignment.CenterEnd),
                imageVector = ImageVector.vectorResource(R.drawable.ic_close_ad),
                contentDescription = null
            )
        }
    }
}

fun annotatedTextWithLink(
    fullText: String,
    textToUnderline: String,
    color: Color,
    onLinkClick: () -> Unit
): AnnotatedString {
    return buildAnnotatedString {
        // The link covers the whole of fullText, so tapping anywhere in it calls onLinkClick. Only
        // the matched part gets the color and underline.
        withLink(
            link = LinkAnnotation.Clickable(
                tag = textToUnderline,
                linkInteractionListener = {
                    onLinkClick()
                }
            ),
        ) {
            append(fullText)
            // The style range uses the first occurrence only. For "Read terms here" and "terms"
            // the range is 5 to 10.
            addStyle(
                style = SpanStyle(
                    color = color,
                    textDecoration = TextDecoration.Underline
                ),
                start = fullText.indexOf(textToUnderline),
                end = fullText.indexOf(textToUnderline) + textToUnderline.length
            )
        }
    }
}

/**
 * Detaches the view from its current parent, so a view kept beyond a composable (a cached ad,
 * a widget unit) can be handed to AndroidView again.
 */
fun <T : View> T.ensureNoParent(): T {
    (parent as? ViewGroup)?.removeView(this)
    // The safe cast makes this a no-op when there is no ViewGroup parent. Returning the receiver
    // lets the call be chained.
    return this
}
