/*
 * Immutable value pairing a required id with a required ressortName.
 */
package net.synevio.components.logic.models

data class SubressortItem(
    val id: String,
    val ressortName: String,
)
