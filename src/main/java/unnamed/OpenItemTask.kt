/*
 * Opens an item after switching the current host activity, if any, to mini view, choosing the
 * opening route by item kind and group id.
 */
package unnamed

class OpenItemTask(
    private val controller: ItemController,
    private val itemId: String,
    private val groupId: String?
) {

    suspend fun run() {
        // Nothing happens if the item is not found.
        val item = ItemRepository.findItem(controller.repository, itemId, false) ?: return
        val activity = ActivityTracker.currentActivity?.get()
        val host = activity as? HostActivity
        if (host != null) {
            controller.setViewMode(host, ViewMode.MINI)
        }
        if (item.isStandalone()) {
            controller.open(controller.wrap(item), null, 0, true)
            return
        }
        // The literal HOME group id is routed before any group load.
        if (groupId == "HOME") {
            controller.openFromHome(item, true)
            return
        }
        if (groupId == null) {
            controller.openItem(item)
            return
        }
        val group = Awaits.await(controller.groups.load(groupId)) as ItemGroup?
        val items = group?.items
        // A missing group, or one without items, falls back to opening the item alone.
        if (items != null) {
            controller.openGroup(groupId, itemId, items, true)
            return
        }
        controller.openItem(item)
    }
}
