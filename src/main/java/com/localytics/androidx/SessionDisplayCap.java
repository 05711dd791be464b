package com.localytics.androidx;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Global frequency capping from the campaign payload: remaining displays per session, day and week, and
 * the campaign ids excluded from capping.
 */
final class SessionDisplayCap {

	/**
	 * Sentinel for an uncapped window. It is compared by equality, so a payload value of
	 * Integer.MAX_VALUE also reads as uncapped.
	 */
	static final int NO_CAP = Integer.MAX_VALUE;

	static final String GLOBAL_FREQUENCY_CAPPING_KEY = "global_frequency_capping";
	static final String REMAINING_KEY = "remaining";

	static final String SESSION_KEY = "session";
	static final String DAY_KEY = "day";
	static final String WEEK_KEY = "week";
	static final String EXCLUDED_KEY = "excluded";

	private final int sessionCap;
	private final int dayCap;
	private final int weekCap;
	private final Set<Long> excludedCampaignIds;

	private SessionDisplayCap(final int sessionCap, final int dayCap, final int weekCap, final Set<Long> excludedCampaignIds) {
		this.sessionCap = sessionCap;
		this.dayCap = dayCap;
		this.weekCap = weekCap;
		this.excludedCampaignIds = excludedCampaignIds;
	}

	/**
	 * Builds from the campaign payload's {@code global_frequency_capping} block. When the block is
	 * missing or carries no usable caps, returns {@link #noCap()} (no throttle applied).
	 */
	@SuppressWarnings("unchecked")
	public static SessionDisplayCap fromJson(final JSONObject globalFrequencyCapping) {
		if (globalFrequencyCapping == null) {
			return noCap();
		}
		final JSONObject remaining = globalFrequencyCapping.optJSONObject(REMAINING_KEY);
		if (remaining == null) {
			return noCap();
		}

		int sessionCap = parseWindow(remaining, SESSION_KEY);
		int dayCap = parseWindow(remaining, DAY_KEY);
		int weekCap = parseWindow(remaining, WEEK_KEY);
		// With every window uncapped, the exclusion list is ignored and the no-cap form is
		// returned.
		final boolean noneActive = sessionCap == NO_CAP && dayCap == NO_CAP && weekCap == NO_CAP;
		if (noneActive) {
			return noCap();
		}

		final Set<Long> excluded = parseExcluded(globalFrequencyCapping.optJSONArray(EXCLUDED_KEY));
		return new SessionDisplayCap(sessionCap, dayCap, weekCap, excluded);
	}

	/** Returns a cap that allows every fetch (no global frequency capping configured). */
	public static SessionDisplayCap noCap() {
		// Shares the immutable empty set, so adding to the returned set throws.
		return new SessionDisplayCap(NO_CAP, NO_CAP, NO_CAP, Collections.EMPTY_SET);
	}

	/**
	 * Test factory.
	 */
	public static SessionDisplayCap forTesting(final int sessionCap, final int dayCap, final int weekCap, final Set<Long> excludedCampaignIds) {
		return new SessionDisplayCap(sessionCap, dayCap, weekCap, excludedCampaignIds);
	}

	public int getSessionCap() {
		return sessionCap;
	}

	public int getDayCap() {
		return dayCap;
	}

	public int getWeekCap() {
		return weekCap;
	}

	public Set<Long> getExcludedCampaignIds() {
		return excludedCampaignIds;
	}

	/** @return whether any window is actually capped (i.e. there's anything to apply). */
	public boolean isActive() {
		// A cap of 0 counts as active.
		return sessionCap != NO_CAP || dayCap != NO_CAP || weekCap != NO_CAP;
	}

	// missing or negative value -> no cap for this window
	private static int parseWindow(final JSONObject remaining, final String key) {
		if (!remaining.has(key)) {
			return NO_CAP;
		}
		// A present but non-numeric value reads as -1 and so as uncapped. Zero is a real cap.
		final int parsed = remaining.optInt(key, -1);
		return parsed < 0 ? NO_CAP : parsed;
	}

	// exclusion list -> set of non-negative campaign ids
	private static Set<Long> parseExcluded(final JSONArray excludedJson) {
		// An absent or empty list shares the immutable empty set.
		if (excludedJson == null || excludedJson.length() == 0) {
			return Collections.EMPTY_SET;
		}
		final Set<Long> ids = new HashSet<>(excludedJson.length());
		for (int i = 0; i < excludedJson.length(); i++) {
			// Non-numeric or negative entries are dropped, and duplicates collapse.
			final long id = excludedJson.optLong(i, -1L);
			if (id >= 0) {
				ids.add(id);
			}
		}
		return ids;
	}

}
