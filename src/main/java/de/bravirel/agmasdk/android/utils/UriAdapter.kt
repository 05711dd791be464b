package de.bravirel.agmasdk.android.utils

import unnamed.FromJson
import unnamed.ToJson
import java.net.URI

/**
 * JSON adapter for the [URI] class.
 */
internal object UriAdapter {
    /**
     * Convert JSON string to [URI] instance.
     *
     * @return URI parsed from the given string.
     */
    @FromJson
    fun fromJson(value: String): URI = URI.create(value)

    /**
     * Convert [URI] instance to JSON string.
     *
     * @return A String representation of URI.
     */
    @ToJson
    fun toJson(value: URI): String = value.toString()
}
