/*
 * Holds the FontScale multipliers, 1.0 to 1.4 in steps of 0.1; they must stay distinct so each
 * maps back to one step.
 */
@file:JvmName("FontScaleKt")

package net.synevio.components.logic.models

const val FONT_SCALE_EXTRA_SMALL: Float = 1.0f
const val FONT_SCALE_SMALL: Float = 1.1f
const val FONT_SCALE_MEDIUM: Float = 1.2f
const val FONT_SCALE_LARGE: Float = 1.3f
const val FONT_SCALE_EXTRA_LARGE: Float = 1.4f
