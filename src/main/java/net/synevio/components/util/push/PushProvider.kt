package net.synevio.components.util.push

/**
 * Available push providers
 */
@Retention(AnnotationRetention.RUNTIME)
annotation class PushProvider {

  /**
   * These are plain string constants rather than an enum; RUNTIME retention keeps the annotation
   * readable through reflection.
   */
  companion object {
    // Pushpal
    const val PushPal = "pushpal"

    // Localytics push notification service
    const val Localytics = "localytics"
  }
}
