/*
 * Fixed sample push channels and one group built from them, for previews. Each channel uses a
 * different mix of newsletterId, newsletterUrl and pushProvider. channelGroup contains three of
 * the four channels; channelNewsletterWithoutId is reachable only directly.
 */
package net.synevio.components.screens.notification.components

import net.synevio.components.logic.models.PushChannel
import net.synevio.components.logic.models.PushChannelGroup
import net.synevio.components.logic.models.PushProvider

/**
 * A singleton, so each sample is built once and the same instances are shared by every caller.
 */
object PreviewData {
  /**
   * A plain push channel: no newsletterId or newsletterUrl, delivered through FIREBASE.
   */
  val channelBasic = PushChannel(
    id = "importantnewsandroid",
    title = "Wichtige Beiträge",
    imageUrl = null,
    description = "Leseempfehlungen Musterzeitung-Redaktion\n2-3 Beiträge pro Tag",
    newsletterId = null,
    newsletterUrl = null,
    pushProvider = PushProvider.FIREBASE
  )
  /**
   * Has both a newsletterId and the LOCALYTICS provider. Its description contains an escaped
   * backslash-n, so the text holds those two characters literally, unlike channelBasic's real
   * newline.
   */
  val channelPodcast = PushChannel(
    id = "sprinter",
    title = "Musterzeitung Frühdenker – Der Newsletter für Deutschland",
    imageUrl = "https://media0.newspaper.example/ppmedia/newsletter/3962208846/1.8363922/stoererbig/fruehdenker-image.png",
    description = "Werktags um 6.30 Uhr\\nDer kompakte Überblick über das Tagesgeschehen. Musterzeitung Frühdenker ist exklusiv für Digitalabonnenten: Falls Sie nach dem dreimonatigen Gratistest kein Abo abschließen möchten, werden Sie auf den Newsletter „Themen des Tages am Morgen“ umgestellt.",
    newsletterId = "fruehdenker",
    newsletterUrl = null,
    pushProvider = PushProvider.LOCALYTICS
  )
  /**
   * A newsletter channel with a newsletterId but no provider.
   */
  val channelNewsletter = PushChannel(
    id = "channel_nl_wirtschaft",
    title = "Musterzeitung Newsletter Wirtschaft",
    imageUrl = "https://media0.newspaper.example/ppmedia/newsletter/612704596/1.8370198/stoererbig/wirtschaft-nl-image.png",
    description = "Werktags um 15.00 Uhr\\nDie wichtigsten Wirtschaftsthemen des Tages im Überblick, Hintergründe und Bewertungen, dazu Informationen von den Finanzmärkten aus aller Welt.",
    newsletterId = "wirtschaft",
    newsletterUrl = null,
    pushProvider = null
  )
  /**
   * Has no newsletterId and points to a newsletterUrl instead.
   */
  val channelNewsletterWithoutId = PushChannel(
    id = "channel_nl_einspruch",
    title = "Musterzeitung Newsletter Einspruch",
    imageUrl = "https://media0.newspaper.example/ppmedia/newsletter/3202439237/1.8370120/stoererbig/einspruch-image.png",
    description = "So. – Fr. 20.00 Uhr\\nMusterzeitung Einspruch - der tägliche juristische Rundumblick",
    newsletterId = null,
    newsletterUrl = "https://nl.newspaper.example/#einspruch",
    pushProvider = null
  )
  /**
   * Group id 0 with channels in the order basic, podcast, newsletter. Its name "Test" is what
   * ExtendedNotificationsScreen would show as the page title.
   */
  val channelGroup = PushChannelGroup(
    id = 0,
    name = "Test",
    channels = listOf(
      channelBasic,
      channelPodcast,
      channelNewsletter,
    )
  )
}
