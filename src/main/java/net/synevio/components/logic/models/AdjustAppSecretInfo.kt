/*
 * Groups a secret id with four long values into one immutable value.
 */
package net.synevio.components.logic.models

data class AdjustAppSecretInfo(
    val secretId: Long,
    val info1: Long,
    val info2: Long,
    val info3: Long,
    val info4: Long,
)
