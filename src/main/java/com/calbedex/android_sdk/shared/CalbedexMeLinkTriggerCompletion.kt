/*
 * Lists two choices, OPEN_LINK_BY_DEFAULT and IGNORE_PRESENTING_LINK, with no attached values.
 */
package com.calbedex.android_sdk.shared

public enum class CalbedexMeLinkTriggerCompletion {
    OPEN_LINK_BY_DEFAULT,
    IGNORE_PRESENTING_LINK
}
