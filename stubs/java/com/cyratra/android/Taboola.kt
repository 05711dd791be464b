// Stand-in for the recommendations SDK (com.cyratra.android; its recommendation server can't be
// had). Pages and units are built as the app asks; a unit's content comes from `recommendations`,
// a few organic items of this stand-in's making on the page's own site.
package com.cyratra.android

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.foundation.layout.fillMaxWidth
import com.cyratra.android.listeners.TBLClassicListener

class TBLPublisherInfo(val publisherName: String)

data class TBLRecommendation(val id: String, val title: String, val path: String)

object Taboola {
    var publisherInfo: TBLPublisherInfo? = null
        private set
    var logLevel: Int = 0
        private set

    /** What every unit shows; paths are resolved against the page URL. */
    var recommendations: List<TBLRecommendation> = listOf(
        TBLRecommendation("rec-1", "Windkraft: Was das neue Gesetz für die Länder ändert", "/aktuell/politik/windkraft-gesetz-200000001.html"),
        TBLRecommendation("rec-2", "Meistgelesen", "/aktuell/meistgelesen/"),
        TBLRecommendation("rec-3", "Die Startseite", "/"),
    )

    @JvmStatic
    fun init(publisherInfo: TBLPublisherInfo) {
        this.publisherInfo = publisherInfo
    }

    @JvmStatic
    fun setLogLevel(level: Int) {
        logLevel = level
    }

    @JvmStatic
    fun getClassicPage(pageUrl: String, pageType: String): TBLClassicPage = TBLClassicPage(pageUrl, pageType)
}

class TBLClassicPage(val pageUrl: String, val pageType: String) {
    fun build(
        context: Context,
        placement: String,
        mode: String,
        placementType: Int,
        listener: TBLClassicListener?,
    ): TBLClassicComposeUnit = TBLClassicComposeUnit(TBLClassicUnit(context, this, placement, mode, listener))

    /** The name the article detail fragment builds its unit with. */
    fun buildComposeUnit(
        context: Context,
        placement: String,
        mode: String,
        placementType: Int,
        listener: TBLClassicListener?,
    ): TBLClassicComposeUnit = build(context, placement, mode, placementType, listener)
}

/** A classic recommendations unit: a list of item titles that open on click. */
class TBLClassicUnit(
    context: Context,
    val page: TBLClassicPage,
    val placement: String,
    val mode: String,
    private val listener: TBLClassicListener?,
) : LinearLayout(context) {
    val extraProperties = HashMap<String, String>()

    init {
        orientation = VERTICAL
    }

    fun setUnitExtraProperties(properties: HashMap<String, String>) {
        extraProperties.putAll(properties)
    }

    fun fetchContent() {
        removeAllViews()
        val base = Uri.parse(page.pageUrl)
        val textColor = if (extraProperties["darkMode"] == "true") Color.WHITE else Color.BLACK
        Taboola.recommendations.forEach { item ->
            val url = base.buildUpon().encodedPath(item.path).build().toString()
            addView(TextView(context).apply {
                text = item.title
                setTextColor(textColor)
                setPadding(0, 16, 0, 16)
                setOnClickListener { onItemClick(item, url) }
            })
        }
        listener?.onAdReceiveSuccess()
    }

    private fun onItemClick(item: TBLRecommendation, url: String) {
        if (listener?.onItemClick(placement, item.id, url, true, null) != false) {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }
}

class TBLClassicComposeUnit(val unit: TBLClassicUnit) {
    fun setUnitExtraProperties(properties: HashMap<String, String>) = unit.setUnitExtraProperties(properties)

    fun fetchContent() = unit.fetchContent()

    @Composable
    fun GetClassicUnitView() {
        AndroidView(factory = { unit }, modifier = Modifier.fillMaxWidth())
    }
}
