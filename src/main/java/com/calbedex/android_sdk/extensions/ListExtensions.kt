/*
 * Returns the receiver's items in their existing order using newList's versions, drops keys absent
 * from newList, then appends new-only items.
 */
package com.calbedex.android_sdk.extensions

internal fun <T, K> List<T>.preserveOrderFrom(
    newList: List<T>,
    keySelector: (T) -> K
): List<T> {
    val newMap = newList.associateBy(keySelector)
    val existingKeys = map(keySelector).toSet()

    return map { item -> newMap[keySelector(item)] }.filterNotNull() + newList.filter { it ->
                keySelector(it) !in existingKeys
            }
}
