/*
 * Sends one profile event to the view model's contact channel, chosen by an action code. Code 0
 * sends a close event and 1 sends a refresh event. Code 2 sends a message event with the
 * family-usage link and the manage-members string. Any other code sends the account link with the
 * user-account string.
 */
package unnamed

import net.synevio.FAZ.R

class ProfileEventSender(
    private val owner: SubscriptionContactViewModel,
    private val action: Byte
) {

    suspend fun send() {
        val events = owner.contactLauncher

        when (action) {
            0 -> events.send(ProfileCloseEvent)
            1 -> events.send(ProfileRefreshEvent)
            2 -> events.send(
                ProfileMessageEvent(
                    "https://account.example/benutzerkonto-app/familiennutzung",
                    R.string.profile_manage_members
                )
            )

            else -> events.send(
                ProfileMessageEvent(
                    "https://account.example/benutzerkonto-app",
                    R.string.settings_user_account
                )
            )
        }
    }
}
