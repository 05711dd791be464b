/*
 * Looks up items[index] and passes both to key. An out-of-range index throws.
 */
package net.synevio.components.screens.articledetail.components

class ItemsIndexedKeyFunction(
    private val key: (Int, Any?) -> Any,
    private val items: List<Any?>,
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any = key.invoke(index, items[index])
}
