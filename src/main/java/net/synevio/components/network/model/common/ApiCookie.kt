/*
 * Serializable cookie record in which every field is nullable and defaults to null, so partial
 * JSON decodes; expires and timestamp stay as raw strings that nothing here parses.
 */
package net.synevio.components.network.model.common

import kotlinx.serialization.Serializable

@Serializable
data class ApiCookie(
    val comment: String? = null,
    val httpOnly: Boolean? = null,
    val discard: Boolean? = null,
    val domain: String? = null,
    val expired: Boolean? = null,
    val expires: String? = null,
    val name: String? = null,
    val path: String? = null,
    val port: String? = null,
    val secure: Boolean? = null,
    val timestamp: String? = null,
    val value: String? = null,
    val version: Int? = null
)
