/*
 * A static wrapper that calls IntHashUtil.clamp with its arguments in the same order.
 */
package com.calbedex.android_sdk;

import unnamed.IntHashUtil;

public abstract class MathHelper {
    public static int clampValue(int value, int min, int max) {
        return IntHashUtil.clamp(value, min, max);
    }
}
