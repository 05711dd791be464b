/*
 * Immutable newsletter action carrying a channel name and a newsletter id, with value equality
 * over both.
 */
package unnamed;

public final class ToggleNewsletterSubscription extends NewsletterAction {

	public final String channelName;
	public final String newsletterId;

	public ToggleNewsletterSubscription(String channelName, String newsletterId) {
		// Both getClass calls throw NullPointerException on a null argument, which lets hashCode
		// use the fields without null checks.
		channelName.getClass();
		newsletterId.getClass();
		this.channelName = channelName;
		this.newsletterId = newsletterId;
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) return true;

		if (!(other instanceof ToggleNewsletterSubscription)) return false;

		ToggleNewsletterSubscription obj = (ToggleNewsletterSubscription) other;

		if (!tw4.S(channelName, obj.channelName)) return false;
		if (!tw4.S(newsletterId, obj.newsletterId)) return false;

		return true;
	}

	@Override
	public final int hashCode() {
		// channelName's hash is multiplied by 31 before newsletterId's is added, so swapping the
		// two values normally changes the result.
		int i = channelName.hashCode() * 31 + newsletterId.hashCode();
		return i;
	}

	@Override
	public final String toString() {
		return Formatter.join("ToggleNewsletterSubscription(channelName=", channelName, ", newsletterId=", newsletterId, ")");
	}

}
