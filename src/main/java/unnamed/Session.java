/*
 * Immutable value holding one session's client details. It has field-by-field equals through
 * tw4.S, a 31-based hashCode over the same fields and a readable toString.
 */
package unnamed;

public final class Session {

	public final String os;

	public final String browser;

	public final Boolean isAppSession;

	public final String appVersion;

	public final Long lastActivity;

	public Session(String os, String browser, Boolean isAppSession, String appVersion, Long lastActivity) {
		// Throws NullPointerException when appVersion is null; every other field may be null,
		// which is why hashCode guards them.
		appVersion.getClass();

		this.os = os;
		this.browser = browser;
		this.isAppSession = isAppSession;
		this.appVersion = appVersion;
		this.lastActivity = lastActivity;
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) return true;

		if (!(other instanceof Session)) return false;

		Session obj = (Session) other;

		if (!tw4.S(os, obj.os)) return false;
		if (!tw4.S(browser, obj.browser)) return false;
		if (!tw4.S(isAppSession, obj.isAppSession)) return false;
		if (!tw4.S(appVersion, obj.appVersion)) return false;
		if (!tw4.S(lastActivity, obj.lastActivity)) return false;

		return true;
	}

	@Override
	public final int hashCode() {
		int i = os == null ? 0 : os.hashCode();
		i = i * 31 + (browser == null ? 0 : browser.hashCode());
		i = i * 31 + (isAppSession == null ? 0 : isAppSession.hashCode());
		// appVersion is folded in through HashUtil.combine instead of an inline hashCode call;
		// lastActivity's hash is then added with no further multiply.
		i = HashUtil.combine(i * 31, 31, appVersion);
		return i + (lastActivity == null ? 0 : lastActivity.hashCode());
	}

	@Override
	public final String toString() {
		StringBuilder b = Strings.builder("Session(os=", os, ", browser=", browser, ", isAppSession=");

		b.append(isAppSession);
		b.append("");
		b.append(appVersion);
		b.append(", lastActivity=");
		b.append(lastActivity);
		b.append(")");

		return b.toString();
	}

}
