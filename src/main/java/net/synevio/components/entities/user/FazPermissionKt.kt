@file:JvmName("FazPermissionKt")

package net.synevio.components.entities.user

/**
 * Converts a collection of [FazPermission] objects into a single integer bitmask.
 * Each individual permission has a unique bitmask representation, which is bitwise-ORed
 * to form the resulting bitmask value.
 *
 * And vice versa [FazPermission.fromBitmask].
 *
 * @return The bitmask representation of the collection of [FazPermission] objects.
 */
fun Collection<FazPermission>.toBitmask(): Int {
    // An empty collection gives 0, and duplicates don't change the result. {READ_PAID_CONTENT,
    // TTS} gives 0b101 = 5.
    return fold(0) { acc, permission -> acc or permission.bitmask }
}
