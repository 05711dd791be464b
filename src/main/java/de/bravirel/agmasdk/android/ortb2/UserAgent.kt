/*
 * Mutable user-agent record whose eight nullable properties all default to null, so it can be
 * built from any subset of them.
 */
package de.bravirel.agmasdk.android.ortb2

import unnamed.n25

@n25(generateAdapter = true)
data class UserAgent(
    var browsers: List<BrandVersion>? = null,
    var platform: BrandVersion? = null,
    var mobile: Int? = null,
    var architecture: String? = null,
    var bitness: String? = null,
    var model: String? = null,
    var source: Int? = null,
    var ext: Map<String, Any>? = null
)
