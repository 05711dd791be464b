/*
 * Describes the look of a button variant: its fill and text colors, optional start and end icons,
 * an optional border and optional underline content. The constructor is private, so every instance
 * comes from one of the companion's factories. Each factory is composable because it reads colors
 * from AppTheme, so it can only be called during composition. Callers supply only icon ids and,
 * for the transparent variants, a foreground color. The factory fixes everything else.
 */
package net.synevio.components.screens.models

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import net.synevio.components.screens.theme.AppTheme

@Stable
class FazButtonType private constructor(
    val backgroundColor: Color,
    val foregroundColor: Color,
    @DrawableRes val drawableStart: Int?,
    @DrawableRes val drawableEnd: Int?,
    val borderStroke: BorderStroke?,
    val underline: (@Composable () -> Unit)?
) {

    companion object {
        /**
         * A filled button that uses the theme's primary button background and text colors, with no
         * border or underline.
         */
        @Composable
        fun primary(
            @DrawableRes drawableStart: Int? = null,
            @DrawableRes drawableEnd: Int? = null
        ) = FazButtonType(
            backgroundColor = AppTheme.colors.button.primaryBackground,
            foregroundColor = AppTheme.colors.button.primaryText,
            drawableStart = drawableStart,
            drawableEnd = drawableEnd,
            borderStroke = null,
            underline = null
        )

        /**
         * A filled button that takes both colors from the accent button pair. It is otherwise
         * built the same way as primary.
         */
        @Composable
        fun onFazGrey(
            @DrawableRes drawableStart: Int? = null,
            @DrawableRes drawableEnd: Int? = null
        ) = FazButtonType(
            backgroundColor = AppTheme.colors.button.accentBackground,
            foregroundColor = AppTheme.colors.button.accentText,
            drawableStart = drawableStart,
            drawableEnd = drawableEnd,
            borderStroke = null,
            underline = null
        )

        /**
         * The fill is the theme's secondary background and the text uses the accent button
         * background color.
         */
        @Composable
        fun onDarkBlue(
            @DrawableRes drawableStart: Int? = null,
            @DrawableRes drawableEnd: Int? = null
        ) = FazButtonType(
            backgroundColor = AppTheme.colors.background.secondary,
            foregroundColor = AppTheme.colors.button.accentBackground,
            drawableStart = drawableStart,
            drawableEnd = drawableEnd,
            borderStroke = null,
            underline = null
        )

        /**
         * A transparent outlined button. The 1 dp border uses the same color as the text, so
         * passing foregroundColor changes both.
         */
        @Composable
        fun secondary(
            @DrawableRes drawableStart: Int? = null,
            @DrawableRes drawableEnd: Int? = null,
            foregroundColor: Color = AppTheme.colors.button.secondaryText,
        ) = FazButtonType(
            backgroundColor = Color.Transparent,
            foregroundColor = foregroundColor,
            drawableStart = drawableStart,
            drawableEnd = drawableEnd,
            borderStroke = BorderStroke(1.dp, foregroundColor),
            underline = null
        )

        /**
         * The same as secondary but without a border, so only the text and icons show on the
         * transparent background.
         */
        @Composable
        fun tertiary(
            @DrawableRes drawableStart: Int? = null,
            @DrawableRes drawableEnd: Int? = null,
            foregroundColor: Color = AppTheme.colors.button.secondaryText
        ) = FazButtonType(
            backgroundColor = Color.Transparent,
            foregroundColor = foregroundColor,
            drawableStart = drawableStart,
            drawableEnd = drawableEnd,
            borderStroke = null,
            underline = null
        )

        /**
         * A transparent button with no border. Its underline lambda draws a full-width, 1 dp high
         * Box filled with the foregroundColor captured when this factory runs.
         */
        @Composable
        fun underlined(
            @DrawableRes drawableStart: Int? = null,
            @DrawableRes drawableEnd: Int? = null,
            foregroundColor: Color = AppTheme.colors.button.secondaryText,
        ) = FazButtonType(
            backgroundColor = Color.Transparent,
            foregroundColor = foregroundColor,
            drawableStart = drawableStart,
            drawableEnd = drawableEnd,
            borderStroke = null,
            underline = {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(1.dp)
                        .background(foregroundColor)
                )
            }
        )
    }

}
