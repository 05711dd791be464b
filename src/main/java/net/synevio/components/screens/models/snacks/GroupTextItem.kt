/*
 * Holds one group's display data; removeFilter passes its groupId to the stored callback.
 */
package net.synevio.components.screens.models.snacks

data class GroupTextItem(
    val darkTheme: Boolean,
    val groupName: String,
    val groupId: Int,
    val removeFilter: (Int) -> Unit
) {
    fun removeFilter() = removeFilter.invoke(groupId)
}
