/*
 * Two inbox layouts, with LIST as the default.
 */
package com.localytics.androidx;

public enum InboxType {
	LIST,
	CARD;

	public static InboxType getDefault() {
		return LIST;
	}
}
