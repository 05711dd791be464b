/*
 * Holds suspend helpers that each apply one auto-play Boolean to a part of the owner.
 * trackAndObserve also sends an analytics event for the podcast autoplay toggle with the settings
 * page data before passing the value on.
 */
package unnamed

internal object AutoPlayToggleCoroutine {
    suspend fun observeAgain(owner: AutoPlayOwner, value: Boolean) {
        owner.dataSync().dataSource.saveValue(value)
    }

    suspend fun trackAndObserve(owner: AutoPlayOwner, value: Boolean) {
        val tracker = owner.tracker
        // The tag is set before logInfo, so the log line carries the tracker's class name.
        Logger.setThreadTag(AdobeAnalyticsTracker::class.java.simpleName)
        Logger.logInfo("trackPodcastAutoPlayToggle")
        AdobeAnalyticsTracker.trackEvent(
            "Podcast Autoplay Toggle",
            tracker.createPageData(
                null,
                "menu/einstellungen",
                "sonstige",
                "Einstellungen",
            ),
        )
        // This runs only after trackEvent returns, so the event is sent before the value reaches
        // the data source.
        owner.dataSync().dataSource.observeData(value)
    }

    suspend fun updateSetting(owner: AutoPlayOwner, value: Boolean) {
        owner.settings.update(value, true)
    }

    suspend fun observeDefault(owner: AutoPlayOwner, value: Boolean) {
        owner.dataSync().dataSource.applyValue(value)
    }

    suspend fun refresh(owner: AutoPlayOwner, value: Boolean) {
        owner.dataSync().refresh(value)
    }
}
