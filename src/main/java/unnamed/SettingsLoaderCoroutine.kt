/*
 * Turns an array of combined input values into one emitted object, with kind choosing its shape: a
 * settings menu list, a FeedRequest, a SnacksFiltersScreenState, or the first SettingValue that
 * differs from the default. Inputs are read purely by position, so the caller must supply args in
 * the exact order and types each branch casts to. A mismatch fails with ClassCastException. Each
 * collect call emits exactly once.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class SettingsLoaderCoroutine(arity: Int, private val kind: Byte) : CoroutineImpl(arity) {

    override suspend fun collect(collector: FlowCollector<Any?>, args: Array<Any?>) {
        when (kind.toInt()) {
            0 -> {
                val loggedIn = args[0] as Boolean
                val pur = args[1] as Boolean
                val hasSubscription = args[2] as Boolean
                val hasPurSubscription = args[3] as Boolean
                val canAccessSnackFilters = args[4] as Boolean
                val isKulturkompassUser = args[5] as Boolean
                // Hidden items stay as null placeholders, so the list always has 22 positions.
                // UserAccount and Authentication depend on the same four flags and exclude each
                // other. With all four false, Authentication is shown while UserAccount and Logout
                // are null. A pur user who is not loggedIn gets UserAccount but no Logout, since
                // Logout depends on loggedIn alone.
                val listOfSettingsItem = listOf(
                        if (loggedIn || pur || canAccessSnackFilters || isKulturkompassUser) SettingsItem.UserAccount else null,
                        if (loggedIn || pur || canAccessSnackFilters || isKulturkompassUser) null else SettingsItem.Authentication,
                        SettingsItem.SubscribePlus,
                        SettingsItem.ManageSubscription,
                        if (hasPurSubscription) null else SettingsItem.SubscribePur,
                        if (canAccessSnackFilters) SettingsItem.ManagePurSubscription else null,
                        if (hasSubscription) SettingsItem.PremiumAdvantages else null,
                        SettingsItem.AdobeTargetWebView,
                        SettingsItem.ManageMembers,
                        SettingsItem.Settings,
                        SettingsItem.Notifications,
                        null,
                        SettingsItem.SnackFilters,
                        SettingsItem.ContactAbo,
                        SettingsItem.ContactApp,
                        SettingsItem.ContactEditorial,
                        SettingsItem.AGB,
                        SettingsItem.Privacy,
                        SettingsItem.PrivacySettings,
                        SettingsItem.AccessibilityDeclaration,
                        SettingsItem.Imprint,
                        if (loggedIn) SettingsItem.Logout else null
                )
                collector.emit(listOfSettingsItem)
            }
            1 -> {
                val mainPublications = args[0] as List<String?>
                val dailyDigestAuthorId = args[1] as String?
                val shouldPersonalize = args[2] as Boolean
                val authenticated = args[3] as Boolean
                val deviceSupportsWebPush = args[4] as Boolean
                // A null snackItems leaves snackFeedItems null rather than an empty list.
                val snackItems = args[5] as FeedItemList?
                FeedRequest(
                        mainArchiveIds = mainPublications,
                        dailyDigestAuthor = dailyDigestAuthorId,
                        isPersonalised = shouldPersonalize,
                        isAuthenticated = authenticated,
                        isWebPushSupported = deviceSupportsWebPush,
                        snackFeedItems = snackItems?.toFeedItems()
                ).also { collector.emit(it) }
            }
            2 -> {
                val loggedIn = args[0] as Boolean
                // Ten positional args map straight onto the state; the last must already be an
                // Int, because a Long there would fail the cast.
                SnacksFiltersScreenState(
                        loggedIn = loggedIn,
                        filterMainPublications = args[1] as List<String?>,
                        filterOthers = args[2] as List<String?>,
                        possibleMainPublications = args[3] as List<String?>,
                        canDeleteFromList = args[4] as Boolean,
                        canSaveFilter = args[5] as Boolean,
                        shouldShowDailyDigest = args[6] as Boolean,
                        featureWallPromo = args[7] as FeatureWallPromo?,
                        dailyDigestFilter = args[8] as String?,
                        maxSnackSelection = args[9] as Int
                ).also { collector.emit(it) }
            }
            else -> {
                // Emits the first entry that is not none: for [none, A, B] it emits A, and when
                // every entry is none or args is empty it emits none.
                val results = args as Array<SettingValue>
                results.firstOrNull { it != SettingValueDefaults.none }.let { result ->
                    collector.emit(result ?: SettingValueDefaults.none)
                }
            }
        }
    }
}
