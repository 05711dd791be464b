/*
 * Carries one image's URLs keyed by aspect ratio, decoded from JSON by kotlinx.serialization and
 * passable between Android components as a Parcelable.
 */
package net.synevio.components.network.model.news

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every URL defaults to null, so a payload that omits a ratio still decodes, and SerialName maps
 * digit-led JSON keys such as "16x9" to valid Kotlin property names.
 */
@Serializable
@Parcelize
data class ApiImageUrls(val originalAspectRatio: String? = null,
                        @SerialName("2x3") val twoByThree: String? = null,
                        @SerialName("1x1") val oneByOne: String? = null,
                        @SerialName("16x9") val sixteenByNine: String? = null,
                        @SerialName("21x9") val twentyOneByNine: String? = null,
                        @SerialName("20x9") val twentyByNine: String? = null) : Parcelable
