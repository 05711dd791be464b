/*
 * Groups debug and test settings as preference wrappers, each bound at construction to a fixed key
 * string. The class keeps no state of its own, so callers read and write through the individual
 * wrappers. Stored values are found by key string alone, so renaming a key orphans whatever was
 * saved under the old one.
 */
package net.synevio.components.persistence.datastore

import android.content.Context

class EasterEggDataStore(context: Context) {
    val adsDisabledForDebugPref = BooleanPref(context, "ads.disabled.for.debug")
    val adKeywordsPref = StringPref(context, "ad.keywords")
    val searchArticleIdPref = StringPref(context, "search.article.id")
    /**
     * The key string does not follow the property name; keep it as is, or values already stored
     * under it are no longer found.
     */
    val useProdApiInDebugBuildPref = BooleanPref(context, "switch.content")
    val webviewRemoteDebuggingPref = BooleanPref(context, "webview.remote.debugging")
    val teaserDebugInfosInTagPref = BooleanPref(context, "teaser.debug.infos.in.tag")
    val localyticsDebuggerEnabledPref = BooleanPref(context, "localytics.debugger.enabled")
    val trialPeriodState = StringPref(context, "trial.period.state")
    val freeFplusTrialPeriodDisabledPref = BooleanPref(context, "free.fplus.trial.period.disabled")
    val testfazNetUsername = StringPref(context, "testfaz.net.username")
    val testfazNetPassword = StringPref(context, "testfaz.net.password")
}
