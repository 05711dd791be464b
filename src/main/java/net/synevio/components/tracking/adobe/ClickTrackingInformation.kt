/*
 * Click details that default every field to "n/a"; element and label stay mutable after creation.
 */
package net.synevio.components.tracking.adobe

data class ClickTrackingInformation(
    val clickPosition: String = "n/a",
    var clickElement: String = "n/a",
    var clickLabel: String = "n/a",
    val clickSubPosition: String = "n/a"
)
