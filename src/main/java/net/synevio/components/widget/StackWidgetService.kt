package net.synevio.components.widget

import android.content.Intent
import android.widget.RemoteViewsService

/**
 * Private to this file, so changing it affects only StackWidgetService.kt code.
 */
private const val IMAGE_SIZE = 300

/**
 * Hands each stack widget its adapter: StackWidgetProvider names this service in the widget's
 * remote adapter intent.
 */
class StackWidgetService : RemoteViewsService() {
    override fun onGetViewFactory(intent: Intent): RemoteViewsFactory = StackRemoteViewsFactory(applicationContext)
}
