/*
 * Text alignment parsed from strings and mapped to View text alignment constants, with centre as
 * the fallback.
 */
package com.calbedex.android_sdk.shared

import android.view.View

enum class TextAlign(val align: String) {
    CENTER("center"),
    START("start"),
    END("end");

    fun toTextViewAlignment(): Int = when (this) {
        START -> View.TEXT_ALIGNMENT_TEXT_START
        END -> View.TEXT_ALIGNMENT_TEXT_END
        else -> View.TEXT_ALIGNMENT_CENTER
    }

    companion object {
        fun parse(align: String?): TextAlign {
            // Case-insensitive, so "END" gives END; null, "center" and unknown values all give
            // CENTER.
            return when (align?.lowercase()) {
                START.align -> START
                END.align -> END
                else -> CENTER
            }
        }
    }
}
