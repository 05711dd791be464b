package net.synevio.components.screens.notification.components

import net.synevio.components.logic.models.PushChannel
import net.synevio.components.logic.models.PushChannelGroup
import net.synevio.components.logic.models.PushProvider

object PreviewData {
  /**
   * A plain push channel: no newsletterID or linkURL, delivered through FIREBASE.
   */
  val channelBasic = PushChannel(
    topic = "importantnewsandroid",
    titleDefault = "Wichtige Beiträge",
    imageURL = null,
    descriptionDefault = "Leseempfehlungen Musterzeitung-Redaktion\n2-3 Beiträge pro Tag",
    newsletterID = null,
    linkURL = null,
    provider = PushProvider.FIREBASE
  )
  /**
   * The description holds a literal backslash-n sequence rather than the real line break used in
   * channelBasic.
   */
  val channelPodcast = PushChannel(
    topic = "sprinter",
    titleDefault = "Musterzeitung Frühdenker – Der Newsletter für Deutschland",
    imageURL = "https://media0.newspaper.example/ppmedia/newsletter/3962208846/1.8363922/stoererbig/fruehdenker-image.png",
    descriptionDefault = "Werktags um 6.30 Uhr\\nDer kompakte Überblick über das Tagesgeschehen. Musterzeitung Frühdenker ist exklusiv für Digitalabonnenten: Falls Sie nach dem dreimonatigen Gratistest kein Abo abschließen möchten, werden Sie auf den Newsletter „Themen des Tages am Morgen“ umgestellt.",
    newsletterID = "fruehdenker",
    linkURL = null,
    provider = PushProvider.LOCALYTICS
  )
  /**
   * A newsletter channel with a newsletterID but no provider.
   */
  val channelNewsletter = PushChannel(
    topic = "channel_nl_wirtschaft",
    titleDefault = "Musterzeitung Newsletter Wirtschaft",
    imageURL = "https://media0.newspaper.example/ppmedia/newsletter/612704596/1.8370198/stoererbig/wirtschaft-nl-image.png",
    descriptionDefault = "Werktags um 15.00 Uhr\\nDie wichtigsten Wirtschaftsthemen des Tages im Überblick, Hintergründe und Bewertungen, dazu Informationen von den Finanzmärkten aus aller Welt.",
    newsletterID = "wirtschaft",
    linkURL = null,
    provider = null
  )
  /**
   * Has no newsletterID and points to a linkURL instead.
   */
  val channelNewsletterWithoutId = PushChannel(
    topic = "channel_nl_einspruch",
    titleDefault = "Musterzeitung Newsletter Einspruch",
    imageURL = "https://media0.newspaper.example/ppmedia/newsletter/3202439237/1.8370120/stoererbig/einspruch-image.png",
    descriptionDefault = "So. – Fr. 20.00 Uhr\\nMusterzeitung Einspruch - der tägliche juristische Rundumblick",
    newsletterID = null,
    linkURL = "https://nl.newspaper.example/#einspruch",
    provider = null
  )
  /**
   * The three channels cover push-only, newsletter with a provider, and newsletter without one.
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
