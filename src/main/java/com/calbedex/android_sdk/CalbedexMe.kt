package com.calbedex.android_sdk

import android.content.Context
import android.content.SharedPreferences
import android.content.res.Resources
import android.graphics.Color
import com.calbedex.android_sdk.ui.theme.CustomFont
import java.io.File

/**
 * Entry point of the stories SDK: [init] once with the account's key, id and environment, then
 * read [instance]. It holds the SDK's settings, preferences and listeners.
 */
class CalbedexMe private constructor(
    context: Context,
    val apiKey: String,
    val accountId: String,
    val env: CalbedexMeEnv,
) {
    private val appContext: Context = context.applicationContext

    /** The server the SDK reads from; differs from env.baseUrl only when a custom URL is set. */
    var baseUrl: String = env.baseUrl

    var customerId: String? = null

    var supportedFonts: List<CustomFont>? = null

    /** Behind the story player's pages. */
    var storyViewBackgroundColor: Int = Color.BLACK

    val resources: Resources
        get() = appContext.resources

    internal val sharedPrefs: SharedPreferences
        @JvmName("getSharedPrefs\$android_sdk_release")
        get() = appContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    internal val diskCacheDirectory: File
        @JvmName("getDiskCacheDirectory\$android_sdk_release")
        get() = File(appContext.cacheDir, PREFS_NAME)

    var eventListener: CalbedexMeEventListener? = null
        private set

    internal var playbackControllerListener: CalbedexMePlaybackController? = null
        @JvmName("getPlaybackControllerListener\$android_sdk_release")
        get

    /** Forwards to the player that registered through [setPlaybackControllerListener]. */
    val playbackController: CalbedexMePlaybackController = CalbedexMePlaybackBridge()

    fun setEventListener(listener: CalbedexMeEventListener?) {
        eventListener = listener
    }

    fun setPlaybackControllerListener(listener: CalbedexMePlaybackController?) {
        playbackControllerListener = listener
    }

    companion object {
        private const val PREFS_NAME = "calbedex_me"

        @Volatile
        private var sdk: CalbedexMe? = null

        /** Throws until [init] has run. */
        val instance: CalbedexMe
            @JvmName("instance")
            get() = sdk ?: throw IllegalStateException("CalbedexMe.init has not been called")

        @JvmStatic
        fun getInstance(): CalbedexMe = instance

        @JvmStatic
        fun isInitialized(): Boolean = sdk != null

        /** A later call replaces the settings of an earlier one; listeners are not kept. */
        @JvmStatic
        fun init(context: Context, apiKey: String, accountId: String, env: CalbedexMeEnv) {
            sdk = CalbedexMe(context, apiKey, accountId, env)
        }
    }
}
