package com.localytics.androidx;

import android.graphics.Rect;

/**
 * Supplies the swipe-dismiss content bounds and corner radius.
 */
interface SwipeContentRectProvider {

	/**
	 * Writes the swipe content region into {@code out}.
	 */
	void getSwipeContentRect(Rect out);

	/**
	 * @return the corner radius of the swipe content, in pixels
	 */
	int getSwipeContentCornerRadiusPx();

}
