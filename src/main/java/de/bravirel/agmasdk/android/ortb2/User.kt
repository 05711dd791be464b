/*
 * Immutable user record with seven nullable properties, plus one shared instance in which every
 * property is null.
 */
package de.bravirel.agmasdk.android.ortb2

import unnamed.n25

@n25(generateAdapter = true)
data class User(
    val id: String?,
    val buyerUid: String?,
    val yob: Int?,
    val gender: String?,
    val keywords: String?,
    val customData: String?,
    val ext: Map<String, Any>?
) {
    companion object {
        /**
         * One shared User with every property null, for use wherever no user data is set.
         */
        val empty = User(
            id = null,
            buyerUid = null,
            yob = null,
            gender = null,
            keywords = null,
            customData = null,
            ext = null
        )
    }
}
