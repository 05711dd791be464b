/*
 * Describes a story node's settings and applies them to a StoryNode. It builds a new node filled
 * with all twelve values, or updates an existing node. During an update, changes are sorted into
 * key, view, callback and owner groups. Any change refreshes the node's layout cache. Attached
 * nodes are also invalidated, updated or refreshed.
 */
package unnamed

internal class StoryNodeSpec(
    val key: StoryKey,
    val owner: StoryScope,
    val style: StoryStyle,
    val onTap: Callback3?,
    val columns: Int,
    val enabled: Boolean,
    val spacing: Int,
    val count: Int,
    val items: List<*>?,
    val onSelect: Callback3?,
    val modifier: StoryModifier?,
    val onDismiss: Callback3?,
) : AbstractSession() {

    /**
     * Copies every constructor value, so a new node starts in step with this spec.
     */
    override fun createDefaultState(): ModifierNode = StoryNode().also {
        it.key = key
        it.owner = owner
        it.style = style
        it.onTap = onTap
        it.columns = columns
        it.enabled = enabled
        it.spacing = spacing
        it.count = count
        it.items = items
        it.onSelect = onSelect
        it.modifier = modifier
        it.onDismiss = onDismiss
    }

    override fun bind(node: ModifierNode) {
        val storyNode = node as StoryNode

        val modifierChanged = (this.modifier != storyNode.modifier).also {
            storyNode.modifier = this.modifier
        }

        // A different owner instance counts as changed only when its attributes fail to match; a
        // changed modifier always counts.
        val ownerChanged = if (modifierChanged) {
            true
        } else {
            if (this.owner !== storyNode.owner) {
                !owner.attributes.matches(storyNode.owner.attributes)
            } else {
                false
            }
        }

        // Text and extras are checked separately, because only a text change clears the cached
        // source below.
        val keyBChanged = storyNode.key.text != key.text
        val keyAChanged = storyNode.key.extras != key.extras
        val keyChanged = keyBChanged || keyAChanged

        if (keyChanged) storyNode.key = key
        // The cached source is only dropped when the text itself changes.
        if (keyBChanged) storyNode.cachedSource = null

        // The receiver is read before also assigns, so the old owner is compared with the new one.
        var viewChanged = !storyNode.owner.isEquivalentTo(owner).also { storyNode.owner = owner }

        if (storyNode.items != items) {
            storyNode.items = items
            viewChanged = true
        }
        // In each of these lines the left side reads the old field before the also block stores
        // the new value.
        if (storyNode.count != count.also { storyNode.count = count }) viewChanged = true
        if (storyNode.spacing != spacing.also { storyNode.spacing = spacing }) viewChanged = true
        if (storyNode.enabled != enabled.also { storyNode.enabled = enabled }) viewChanged = true
        if (storyNode.style != style) {
            storyNode.style = style
            viewChanged = true
        }
        if (storyNode.columns != columns.also { storyNode.columns = columns }) viewChanged = true

        var callbacksChanged = false
        // Callbacks are compared by identity, so a new but equivalent lambda still counts as a
        // change.
        if (storyNode.onTap !== onTap.also { storyNode.onTap = onTap }) callbacksChanged = true
        if (storyNode.onSelect !== onSelect.also { storyNode.onSelect = onSelect }) callbacksChanged =
            true
        if (storyNode.onDismiss !== onDismiss.also { storyNode.onDismiss = onDismiss }) callbacksChanged =
            true

        if (keyChanged || viewChanged || callbacksChanged) {
            // Passes the node's fields, which now hold this spec's values.
            storyNode.layoutCache().update(
                storyNode.key,
                storyNode.owner,
                storyNode.style,
                storyNode.columns,
                storyNode.enabled,
                storyNode.spacing,
                storyNode.count,
                storyNode.items
            )
        }

        // A detached node only keeps the new values and gets no invalidation or refresh.
        if (storyNode.attached) {
            // && binds tighter than ||, so a key change alone invalidates the node, while an owner
            // change invalidates it only when a bridge is cached.
            if (keyChanged || ownerChanged && storyNode.cachedBridge != null) {
                LazyFactory.invalidate(storyNode)
            }
            if (keyChanged || viewChanged || callbacksChanged) {
                NodeUpdater.requestUpdate(storyNode)
                LayoutRefresher.refresh(storyNode)
            }
            if (ownerChanged) {
                LayoutRefresher.refresh(storyNode)
            }
        }
    }

    /**
     * Uses the same comparisons as bind: callbacks by identity, all other fields by equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StoryNodeSpec) return false

        return modifier == other.modifier && key == other.key && owner == other.owner &&
            items == other.items && style == other.style && onTap === other.onTap &&
            onDismiss === other.onDismiss && columns == other.columns && enabled == other.enabled &&
            spacing == other.spacing && count == other.count && onSelect === other.onSelect
    }

    /**
     * Mixes the same twelve fields as equals; a null callback, list or modifier adds 0.
     */
    override fun hashCode(): Int {
        var result = key.hashCode()
        result = HashUtil.combineObject(owner, result * 31, 31) + style.hashCode()
        result = result * 31 + (onTap?.hashCode() ?: 0)
        result = IntHashUtil.combineInt(columns, result * 31, 31)
        result = (HashUtil.combineBoolean(result, 31, enabled) + spacing) * 31 + count
        result = result * 31 + (items?.hashCode() ?: 0)
        result = result * 31 + (onSelect?.hashCode() ?: 0)
        // 961 is 31 × 31, so the running value is shifted two steps before the modifier is added.
        result = result * 961 + (modifier?.hashCode() ?: 0)
        result = result * 31 + (onDismiss?.hashCode() ?: 0)
        return result
    }
}
