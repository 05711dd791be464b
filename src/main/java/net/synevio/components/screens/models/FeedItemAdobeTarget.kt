/*
 * Feed item that holds an Adobe Target HTML snippet, either given at creation or loaded later by
 * widget name. The snippet is held in a state flow so observers see the loaded value when it
 * arrives. The two companion factories are the only way to build it, so exactly one of html and
 * widgetName is set.
 */
package net.synevio.components.screens.models

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

import net.synevio.components.tracking.adobe.AdobeTargetHelper

import org.koin.core.component.inject

class FeedItemAdobeTarget private constructor(
    html: String?, // Html content
    val widgetName: String? // Widget name
) : FeedItemBase(false, null, null) {

    private val adobeTargetHelper: AdobeTargetHelper by inject()
    private val _html = MutableStateFlow(html)
    val html: StateFlow<String?> = _html.asStateFlow()

    override fun getLayoutId(): Int = 0

    /**
     * Fetches only when no usable HTML was given and a widget name exists, which is the
     * getInstanceWithWidgetName case.
     */
    init {
        if (html.isNullOrBlank() && !widgetName.isNullOrBlank()) {
            scope.launch {
                var success: Boolean
                // If _html was changed between the read and the write, the compare-and-set fails
                // and the widget is fetched again. The loop ends once a fetched value is stored
                // over an unchanged old value.
                do {
                    val oldValue = _html.value
                    val newValue = adobeTargetHelper.callSnacksWidget(widgetName, false)
                    success = _html.compareAndSet(oldValue, newValue)
                } while (!success)
            }
        }
    }

    companion object {

        fun getInstanceWithHtml(html: String): FeedItemAdobeTarget {
            return FeedItemAdobeTarget(html, null)
        }

        fun getInstanceWithWidgetName(widgetName: String): FeedItemAdobeTarget {
            return FeedItemAdobeTarget(null, widgetName)
        }
    }
}
