package com.calbedex.android_sdk.util

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import android.content.res.TypedArray
import android.graphics.Color
import android.graphics.Typeface
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.res.getBooleanOrThrow
import androidx.core.content.res.getColorOrThrow
import androidx.core.content.res.getDimensionPixelSizeOrThrow
import androidx.core.content.res.getFloatOrThrow
import androidx.core.content.res.getIntOrThrow
import androidx.core.content.res.getStringOrThrow
import androidx.core.view.children
import com.calbedex.android_sdk.CalbedexMe
import com.calbedex.android_sdk.shared.CalbedexMeDynamicData
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import org.json.JSONArray
import org.json.JSONObject
import unnamed.CalbedexMeLogger

internal object Util {

    // The trailing 'Z' marks UTC timestamps
    private val isoDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US).apply {
        // Parses the fields as UTC. Without this, the literal 'Z' is ignored and the device time
        // zone is used.
        timeZone = TimeZone.getTimeZone("UTC")
    }

    /**
     * Calculates the height of a TextView based on its content, considering the screen width and measuring constraints.
     *
     * This function sets the text of the TextView to itself, measures the view with a width of at most the screen width and an unspecified height, and then
     * passes the measured height through the `pixelToDpi` function.
     *
     * @receiver The TextView for which to calculate the height.
     * @return The calculated height, or 0 if the conversion returns `null`.
     */
    fun TextView.calculateHeight(): Int {
        this.text = this.text
        // Measure the view with at most the screen width and unspecified height
        this.measure(
            View.MeasureSpec.makeMeasureSpec(resources.displayMetrics.widthPixels, View.MeasureSpec.AT_MOST),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )

        // pixelToDpi multiplies by density, so 100 measured px at density 2.0 gives 200.
        return pixelToDpi(this.measuredHeight) ?: 0
    }

    /**
     * Scales the given value by the screen density ([TypedValue.COMPLEX_UNIT_DIP]) to get pixels.
     *
     * @param dp The value to convert.
     * @return The converted value, or `null` if the input `dp` is `null`.
     */
    fun dpiToPixels(dp: Int?): Int? {
        if (dp == null) return null
        // COMPLEX_UNIT_DIP multiplies by density, and the result is truncated toward zero.
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp.toFloat(),
            CalbedexMe.getInstance().resources.displayMetrics
        ).toInt()
    }

    /**
     * Finds the enclosing [Activity] from the current [Context].
     *
     * This function walks up the chain of [ContextWrapper] base contexts and returns the [Activity] if found.
     *
     * @return The enclosing [Activity], or `null` if no [Activity] is found.
     */
    fun Context.findActivity(): Activity? {
        var context = this
        // Activity is itself a ContextWrapper, so it is checked inside the loop. The walk stops at
        // the first context that is not a wrapper.
        while (context is ContextWrapper) {
            if (context is Activity) return context
            context = context.baseContext
        }
        return null
    }

    /**
     * Safely retrieves a boolean value from a [TypedArray], returning `null` if an exception occurs.
     *
     * @receiver The [TypedArray] to retrieve the value from.
     * @param res The resource ID of the boolean value.
     * @return The boolean value, or `null` if an exception is caught.
     */
    fun TypedArray.getBooleanOrNull(res: Int): Boolean? =
        try { getBooleanOrThrow(res) } catch(e: Exception){ null }

    /**
     * Safely retrieves a color value from a [TypedArray], returning `null` if an exception occurs.
     *
     * @receiver The [TypedArray] to retrieve the value from.
     * @param res The resource ID of the color value.
     * @return The color value, or `null` if an exception is caught.
     */
    fun TypedArray.getColorOnNull(res: Int): Int? =
        try { getColorOrThrow(res) } catch(e: Exception){ null }

    /**
     * Safely retrieves a dimension value in pixels from a [TypedArray], returning `null` if an exception occurs.
     *
     * @receiver The [TypedArray] to retrieve the value from.
     * @param res The resource ID of the dimension value.
     * @return The dimension value in pixels, or `null` if an exception is caught.
     */
    fun TypedArray.getDimensionOrNull(res: Int): Int? =
        try { getDimensionPixelSizeOrThrow(res) } catch(e: Exception){ null }

    /**
     * Safely retrieves a float value from a [TypedArray], returning `null` if an exception occurs.
     *
     * @receiver The [TypedArray] to retrieve the value from.
     * @param res The resource ID of the float value.
     * @return The float value, or `null` if an exception is caught.
     */
    fun TypedArray.getFloatOrNull(res: Int): Float? =
        try { getFloatOrThrow(res) } catch(e: Exception){ null }

    /**
     * Retrieves a [Typeface] for the given font name from the project's supported fonts.
     *
     * This function searches through the list of supported fonts and returns the corresponding [Typeface] if found.
     *
     * @param fontName The name of the font to retrieve.
     * @return The [Typeface] for the given font name, or `null` if not found or not supported.
     */
    fun Context.getFont(fontName: String?): Typeface? {
        // Retrieve the list of supported fonts from the CalbedexMe instance
        val font = CalbedexMe.getInstance().supportedFonts?.firstOrNull { it.familyName.uppercase() == fontName?.uppercase() }
        // Names match case-insensitively. A null fontName never matches, which gives null.
        return font?.let {
            // createFromAsset throws if the asset file is missing.
            Typeface.createFromAsset(
                applicationContext.assets,
                "font/${it.assetsFontName}"
            )
        }
    }


    /**
     * Safely retrieves an integer value from a [TypedArray], returning `null` if an exception occurs.
     *
     * @receiver The [TypedArray] to retrieve the value from.
     * @param res The resource ID of the integer value.
     * @return The integer value, or `null` if an exception is caught.
     */
    fun TypedArray.getIntOrNull(res: Int): Int? =
        try { getIntOrThrow(res) } catch(e: Exception){ null }

    /**
     * Safely retrieves a string value from a [TypedArray], returning `null` if an exception occurs.
     *
     * @receiver The [TypedArray] to retrieve the value from.
     * @param res The resource ID of the string value.
     * @return The string value, or `null` if an exception is caught.
     */
    fun TypedArray.getStringOrNull(res: Int): String? =
        try { getStringOrThrow(res) } catch(e: Exception){ null }

    /**
     * Converts an array of [CalbedexMeDynamicData] objects to a JSON string representation.
     *
     * This function iterates through the array and creates a JSON object for each element, mapping the dynamic integration ID to its data. The resulting JSON objects are then added to a JSON array, and the function returns the string representation of the array.
     *
     * @return The JSON string representation of the array, or `null` if the array is empty.
     */
    fun Array<CalbedexMeDynamicData>.getToJsonString(): String? {
        // Empty input yields null, not "[]".
        if (this.isEmpty()) {
            return null
        }

        val reactions = JSONArray()
        this.forEach {
            // Each element becomes its own one-key object, e.g. [{"a":1},{"b":2}], and repeated
            // ids stay as separate objects. With null data, JSONObject.put removes the key,
            // leaving {}.
            reactions.put(JSONObject().put(it.dynamicIntegrationId, it.data))
        }
        return reactions.toString()
    }

    /**
     * Checks if a hardware keyboard is currently available based on the device configuration.
     *
     * @receiver The context to retrieve the configuration from.
     * @return `true` if a hardware keyboard is available, `false` otherwise.
     */
    fun Context.isHardwareKeyboardAvailable(): Boolean {
        val configuration = resources.configuration
        // Only KEYBOARD_NOKEYS counts as absent, so KEYBOARD_UNDEFINED reports a keyboard.
        return configuration.keyboard != Configuration.KEYBOARD_NOKEYS
    }

    /**
     * Scales the given value by the screen density ([TypedValue.COMPLEX_UNIT_DIP]).
     *
     * @param pixel The value to convert.
     * @return The converted value, or `null` if the input `pixel` is `null`.
     */
    fun pixelToDpi(pixel: Int?): Int? {
        if (pixel == null) return null
        // Multiplies by density and truncates. For example, 7 at density 1.5 gives 10.5, which is
        // returned as 10.
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            pixel.toFloat(),
            CalbedexMe.getInstance().resources.displayMetrics
        ).toInt()
    }

    /**
     * Scales the given value as scale-independent pixels ([TypedValue.COMPLEX_UNIT_SP]).
     *
     * @param pixel The value to convert.
     * @return The converted value, or `null` if the input `pixel` is `null`.
     */
    fun pixelsToSp(pixel: Int?): Int? {
        if (pixel == null) return null
        // Uses scaledDensity, so the user's font scale also applies; the result is truncated
        // toward zero.
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP,
            pixel.toFloat(),
            CalbedexMe.getInstance().resources.displayMetrics
        ).toInt()
    }

    /**
     * Converts a Date string to a Date object.
     *
     * This function serves as an extension function on the String class, allowing for more concise and readable date conversion.
     *
     * @return The converted Date object, or the current date if parsing fails.
     */
    fun String.toDate(): Date {
        return try {
            // Both a null result and an exception end in the catch, so any unparsable string
            // yields the current time. SimpleDateFormat also accepts extra text after a valid
            // prefix.
            isoDateFormat.parse(this)!!
        } catch (e: Exception) {
            Date()
        }
    }

    /**
     * Attempts to parse a hex color string (3 or 6 digits) or return transparent for the "transparent" keyword.
     *
     * This function tries to convert a hex color string to its corresponding integer representation or returns `0` for "transparent".
     * If the input string is not a valid hex color format, it returns `null`.
     *
     * @return The integer representation of the color, or `null` if parsing fails.
     */
    fun String.tryParseColor(): Int? {
        // Handle transparent keyword
        if (this == "transparent") {
            // Only the exact lowercase "transparent" matches, and it maps to 0.
            return Color.TRANSPARENT
        }

        return try {
            var color = this
            // Remove the leading '#' if present
            if (color.startsWith("#")) {
                color = color.substring(1)
            }

            // Handle 3-digit hex codes
            if (color.length == 3) {
                // Expands shorthand, e.g. "f0a" becomes "ff00aa".
                color = "${color[0]}${color[0]}${color[1]}${color[1]}${color[2]}${color[2]}"
            }

            // Ensure the color is in the correct format (6 digits, or 8 after a '#')
            return if (color.length == 6 || (color.length == 8 && startsWith("#"))) {
                // Six hex digits parse as an opaque color, eight as ARGB.
                Color.parseColor("#$color")
            } else {
                // Other lengths arrive without '#', so only a color name accepted by
                // Color.parseColor can succeed here.
                Color.parseColor(color) // Fallback: Try parsing as is
            }
        } catch (e: Exception) {
            CalbedexMeLogger.calbedexMeLogError("Error parsing color: $this")
            null
        }
    }

    /**
     * Applies an action to each child view of a ViewGroup.
     *
     * @param action The action to apply to each child view.
     */
    fun ViewGroup.updateChildren(action: (View) -> Unit) {
        children.forEach { child ->
            action(child)
        }
    }
}
