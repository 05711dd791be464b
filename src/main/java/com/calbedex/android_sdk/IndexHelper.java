/*
 * A static shim that passes the string last to HashUtil.indexOf.
 */
package com.calbedex.android_sdk;

import unnamed.HashUtil;

public abstract class IndexHelper {
    public static int indexOf(String str, int startIndex, int endIndex) {
        return HashUtil.indexOf(startIndex, endIndex, str);
    }
}
