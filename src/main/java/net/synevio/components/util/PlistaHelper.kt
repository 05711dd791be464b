/*
 * Builds the plista recommendation request for one article from app metadata, device details,
 * image and text limits, the stored app config and the TCF consent string. createPlistaRequest
 * reads these through the running application instance and returns null when there is none. Before
 * the request is filled, reduceImageSize shrinks the requested image size. The request asks for 4
 * articles and at most 2 ads. Nothing here sends it.
 */
package net.synevio.components.util

import android.provider.Settings

import net.synevio.components.R
import net.synevio.components.base.BaseFazApp
import net.synevio.components.network.model.AppConfigResponse
import net.synevio.components.network.model.Article
import net.synevio.components.network.model.plista.App
import net.synevio.components.network.model.plista.Device
import net.synevio.components.network.model.plista.Image
import net.synevio.components.network.model.plista.PlistaRequest
import net.synevio.components.network.model.plista.Recommendation
import net.synevio.components.network.model.plista.Text
import net.synevio.components.persistence.LocalDataSource
import net.synevio.components.persistence.UserPreferences

object PlistaHelper {

  private const val PLISTA_PUBLIC_KEY = "YOUR_PLISTA_PUBLIC_KEY"
  private const val SERVER_SIDE_TRACKER_VALUE_TRUE = 1
  private const val DNT_VALUE_FALSE = 0
  private const val JS_VALUE_FALSE = 0
  private const val CROP_VALUE_TRUE = 1
  private const val WIDGET_NAME = "app_android"

  private const val ARTICLE_COUNT = 4
  private const val ARTICLE_FALLBACK_COUNT = 1
  private const val MAX_AD_COUNT = 2

  /**
   * Maximum image size requested from plista
   */
  private const val MAX_IMAGE_WIDTH = 500
  private const val MAX_IMAGE_HEIGHT = 360

  /**
   * Max title string size
   */
  private const val MAX_TITLE_SIZE = 100

  /**
   * Max description size
   */
  private const val MAX_DESCRIPTION_SIZE = 200


  fun createPlistaRequest(article: Article, width: Int, height: Int): PlistaRequest? {
    val instance = BaseFazApp.getInstance()

    if (instance != null) {
      val app =
        App(
          storeId = instance.applicationId,
          storeUrl = instance.storeUrl,
          name = instance.getString(R.string.app_name),
          version = instance.versionName
        )

      val image = Image(width, height, CROP_VALUE_TRUE)
      val text = Text(MAX_TITLE_SIZE, MAX_DESCRIPTION_SIZE)
      val recommendation = Recommendation(image, text)
      // Changes the width and height in place on the Recommendation already built, so the request
      // carries the reduced size rather than the width and height passed in.
      reduceImageSize(recommendation)

      // http.agent can be unset, and then an empty string is sent.
      val userAgent = System.getProperty("http.agent") ?: ""
      val androidId = Settings.Secure.getString(instance.contentResolver, Settings.Secure.ANDROID_ID)
      // A missing ANDROID_ID reaches Converter.md5 as an empty string.
      val md5AndroidId = Converter.md5(androidId ?: "")

      val device =
        Device(
          0,
          1,
          userAgent,
          md5AndroidId,
          0,
          NetworkHelper.getNetworkConnectionType(instance.baseContext)
        )

      val appConfig: AppConfigResponse? = LocalDataSource.getAppConfig()
      // 0 only when the app config explicitly disables TCF
      val tcfFlag = if (appConfig != null && !appConfig.tcfActive) 0 else 1

      // Only the digits of the article id are kept. For example, "a12-34" becomes "1234".
      return PlistaRequest(
        article.id.replace("[^\\d]".toRegex(), ""),
        app,
        PLISTA_PUBLIC_KEY,
        SERVER_SIDE_TRACKER_VALUE_TRUE,
        WIDGET_NAME,
        tcfFlag,
        recommendation,
        device,

        ARTICLE_COUNT,
        MAX_AD_COUNT,

        UserPreferences.getTcfConsentString()
      )
    }

    return null
  }

  /**
   * Scales width and height together by 0.75 until the width is at most 500 and the height at most
   * 360. The result is written back into recommendation.image. Sizes already inside those bounds
   * are left unchanged.
   */
  fun reduceImageSize(recommendation: Recommendation) {
    var itemWidth = recommendation.image.width
    var itemHeight = recommendation.image.height

    // Example: 800x600 becomes 600x450, then 450x337 after truncation, which fits and ends the
    // loop.
    while (itemWidth > MAX_IMAGE_WIDTH || itemHeight > MAX_IMAGE_HEIGHT) {
      itemWidth = (itemWidth.toDouble() * .75).toInt()
      itemHeight = (itemHeight.toDouble() * .75).toInt()
    }

    recommendation.image.width = itemWidth
    recommendation.image.height = itemHeight
  }
}
