/*
 * Maps each value emitted upstream to a derived value and passes it on to the wrapped collector,
 * acting as a map step in a flow chain. The transformation is chosen by the fixed caseIndex given
 * at construction, so one class serves many unrelated flows. Each branch casts the incoming value
 * to the type it expects, and a mismatch throws ClassCastException before anything is emitted.
 * Most branches emit exactly once per input, but branches 3 and 6 emit nothing when no size can be
 * derived, which filters those values out of the stream.
 */
package unnamed

import android.os.Build
import kotlin.math.roundToInt
import net.synevio.FAZ.R
import net.synevio.components.entities.appconfig.AudioPaywallConfig
import net.synevio.components.entities.appconfig.MeteredPaywallConfig
import net.synevio.components.entities.appconfig.toPaywallConfig
import net.synevio.components.network.model.comments.CommentInfoResponse
import net.synevio.faz.NetApplication

/**
 * Holds no state besides the downstream collector and the branch selector, so every emit call is
 * independent of earlier calls.
 */
internal class StateMachineSuspend(
    private val collector: FlowCollector2,
    private val caseIndex: Byte,
) : FlowCollector2 {
    /**
     * Suspends until the downstream collector accepts the mapped value, so flow back-pressure
     * passes straight through this wrapper.
     */
    override suspend fun emit(value: Any?) {
        when (caseIndex.toInt()) {
            0 -> {
                val versionCode = value as Int
                // A strict comparison against a fixed threshold, so a version code equal to the
                // threshold yields false.
                val result = versionCode > 2026110201
                collector.emit(result)
            }
            1 -> {
                val articleInfo = value as ArticleInfo?
                val permission = articleInfo?.requiredPermission()
                // Only the briefings permission selects PREMIUM; a null article, a null permission
                // or any other permission falls back to F_PLUS.
                val result = when (permission) {
                    ArticlePermission.PREMIUM_BRIEFINGS -> PaywallType.PREMIUM
                    else -> PaywallType.F_PLUS
                }
                collector.emit(result)
            }
            2 -> {
                val commentInfoResponse = value as CommentInfoResponse?
                val result = commentInfoResponse?.commentCount
                collector.emit(result)
            }
            3 -> {
                val luminance = value as ColorFunctions
                // The packed value with both halves set to NaN means no size is given.
                val bitOrBlackOrWhite = if (luminance.packedValue == 0x7FC000007FC00000L) {
                    ImageSize.ORIGINAL
                } else if (luminance.width >= 0.5f && luminance.height >= 0.5f) {
                    val width = luminance.width
                    val height = luminance.height
                    ImageSize(
                        if (width.isFinite()) PixelDimension(width.roundToInt()) else Dimensions.UNDEFINED,
                        if (height.isFinite()) PixelDimension(height.roundToInt()) else Dimensions.UNDEFINED
                    )
                } else {
                    null
                }
                // A null size is dropped rather than emitted, so collectors only ever receive real
                // sizes.
                bitOrBlackOrWhite?.let {
                    collector.emit(it)
                }
            }
            4 -> {
                // An empty map yields null, which is still emitted.
                val entry = ((value as Map<*, *>).entries).minWithOrNull(EntryComparators.ORDER)
                collector.emit(entry)
            }
            5 -> {
                val state = value as ArticleState2
                val mappedState = when (state) {
                    ArticleState2.DEFAULT -> ArticleState2.DEFAULT
                    is ArticleStateError -> ArticleStateError(state.message)
                    is ArticleStateSuccess -> ArticleStateSuccess((state.data as List<*>).size)
                }
                collector.emit(mappedState)
            }
            6 -> {
                val permission = value as PackedConstraints
                val packed = permission.packedValue
                // The two low bits select how the width and height fields are laid out;
                // no size is emitted when either field holds 1.
                val focus = (packed and 3L).toInt()
                // Worked values: focus 0 gives offset 0, 1 gives 2, 2 gives 3, 3 gives 5. With
                // focus 2 the width field spans 16 bits from bit 33 and the height field spans 15
                // bits from bit 49, so the two fields always share 31 bits.
                val bitOffset = ((focus and 2) shr 1) * 3 + ((focus and 1) shl 1)
                val widthFieldIsOne =
                    (((packed shr 33).toInt() and ((1 shl (bitOffset + 13)) - 1)) - 1) == 0
                val heightFieldIsOne =
                    ((((1 shl (18 - bitOffset)) - 1) and (packed shr (bitOffset + 46)).toInt()) - 1) == 0
                val bitOrBlackOrWhite = if (!(widthFieldIsOne or heightFieldIsOne)) {
                    ImageSize(
                        if (permission.hasBoundedWidth) PixelDimension(permission.maxWidth) else Dimensions.UNDEFINED,
                        if (permission.hasBoundedHeight) PixelDimension(permission.maxHeight) else Dimensions.UNDEFINED
                    )
                } else {
                    null
                }
                bitOrBlackOrWhite?.let {
                    collector.emit(it)
                }
            }
            7 -> {
                when (val state = value as OptionSetHolder) {
                    is StateFailed -> throw state.exception
                    is LoadSucceeded -> collector.emit(state.value)
                    is ValueHolderA,
                    is ValueHolderB,
                    is ValueHolderC -> error("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                }
            }
            8 -> {
                val isEnabled = value as Boolean?
                val result = isEnabled ?: false
                collector.emit(result)
            }
            9 -> {
                val rawState = value as String?
                val state = when (rawState) {
                    "active" -> PostVotingActive(1)
                    "expired" -> PostVotingExpired(1)
                    "irrelevant" -> PostVotingIrrelevant
                    else -> null
                }
                collector.emit(state)
            }
            10 -> {
                val isEnabled = value as Boolean?
                val result = isEnabled ?: false
                collector.emit(result)
            }
            11 -> {
                val isEnabled = value as Boolean?
                val result = isEnabled ?: false
                collector.emit(result)
            }
            12 -> {
                val isEnabled = value as Boolean?
                val result = isEnabled ?: false
                collector.emit(result)
            }
            13 -> {
                val paywallList = value as List<*>?
                val paywallState = if (paywallList != null) {
                    ArticleStateSuccess(paywallList.size)
                } else {
                    ArticleStateError("Failed to load local bookmarks")
                }
                collector.emit(paywallState)
            }
            14 -> {
                val currentTheme = value as ThemeMode
                // Below API level 29 a SYSTEM theme is replaced by LIGHT; every other combination
                // passes through unchanged.
                val deviceTheme = if (Build.VERSION.SDK_INT < 29 && currentTheme == ThemeMode.SYSTEM) {
                    ThemeMode.LIGHT
                } else {
                    currentTheme
                }
                collector.emit(deviceTheme)
            }
            15 -> {
                val paywallState = value as ArticleState2
                val mappedState = when (paywallState) {
                    is ArticleStateSuccess -> paywallState.data as Boolean
                    is ArticleStateError, ArticleState2.DEFAULT -> false
                }
                collector.emit(mappedState)
            }
            16 -> {
                val meteredConfig = value as MeteredPaywallConfig?
                val paywallConfig = meteredConfig?.paywallConfig
                collector.emit(paywallConfig)
            }
            17 -> {
                val audioConfig = value as AudioPaywallConfig?
                val config = audioConfig?.toPaywallConfig()
                collector.emit(config)
            }
            18 -> {
                val isEnabled = value as Boolean
                // Emits the inverse, so true becomes false.
                collector.emit(!isEnabled)
            }
            19 -> {
                val response = value as PlaylistResponse2?
                val isCampaignActive = response?.isCampaignActive
                collector.emit(isCampaignActive)
            }
            20 -> {
                val response = value as PlaylistResponse2?
                val isLongPlaylist = response?.isLongPlaylist
                collector.emit(isLongPlaylist)
            }
            21 -> {
                val permissions = value as Set<*>
                val hasPremium = permissions.contains(ArticlePermission.READ_PAID_CONTENT)
                val hasBriefings = permissions.contains(ArticlePermission.PREMIUM_BRIEFINGS)
                // A missing paid-content permission takes precedence: with neither permission the
                // F+ label is chosen, and with both permissions null is emitted.
                val labelRes = when {
                    !hasPremium -> R.string.profile_subscribe_fplus
                    !hasBriefings -> R.string.profile_subscribe_premium
                    else -> null
                }
                collector.emit(labelRes)
            }
            22 -> {
                val isPremium = value as Boolean
                val icon = if (isPremium) {
                    // Boxed so that both arms produce an object; the non-premium icon comes from
                    // the application's app config.
                    Integer(R.drawable.ic_fplus_black_on_gold)
                } else {
                    (AppConfigHolder.instance as NetApplication).appConfig.fplusConfig.icon
                }
                collector.emit(icon)
            }
            23 -> {
                val isPremium = value as Boolean
                val icon = if (isPremium) {
                    // Same mapping as branch 22.
                    Integer(R.drawable.ic_fplus_black_on_gold)
                } else {
                    (AppConfigHolder.instance as NetApplication).appConfig.fplusConfig.icon
                }
                collector.emit(icon)
            }
            24 -> {
                val permissions = value as Set<*>
                // Any permission at all counts as subscribed; only an empty set gives false.
                val isSubscribed = permissions.isNotEmpty()
                collector.emit(isSubscribed)
            }
            25 -> {
                val questionIds = value as List<*>
                val result = ItemListState(questionIds)
                collector.emit(result)
            }
            26 -> {
                val storedTypes = value as String?
                val result = storedTypes?.let {
                    // A null stored string emits null; otherwise the text is decoded as a nullable
                    // list of strings.
                    ResultListSerializer.DEFAULT.decode(
                        SerializerUtils.nullable(ListElementSerializer(StringSerializer, 0)),
                        it
                    )
                }
                collector.emit(result)
            }
            27 -> {
                val isEnabled = value as Boolean?
                val result = isEnabled ?: false
                collector.emit(result)
            }
            28 -> {
                val roles = value as Set<*>
                val application = AppConfigHolder.instance
                // Each switch is on only when the role set contains its exact role string.
                val pushPalSwitch = PushSwitch(
                    title = application.getString(R.string.push_switch_pushpal_message),
                    summary = application.getString(R.string.push_switch_pushpal_description),
                    role = "breakingnewsandroid",
                    enabled = roles.contains("breakingnewsandroid")
                )
                val importantNewsSwitch = PushSwitch(
                    title = application.getString(R.string.push_switch_important_news_message),
                    summary = application.getString(R.string.push_switch_important_news_description),
                    role = "importantnewsandroid",
                    enabled = roles.contains("importantnewsandroid")
                )
                // The list order fixes the display order of the two switches.
                val switches = listOf(
                    pushPalSwitch,
                    importantNewsSwitch
                )
                collector.emit(switches)
            }
            else -> {
                // Any other index maps null to an empty string and passes non-null strings through
                // unchanged.
                val result = value as String?
                collector.emit(result ?: "")
            }
        }
    }
}
