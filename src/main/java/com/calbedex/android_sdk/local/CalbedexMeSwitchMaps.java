/*
 * Builds two lookup arrays, indexed by enum ordinal, that map each known constant of the widget
 * content type and content direction enums to a case number starting at 1, so that a switch can
 * branch on the array entry instead of on the ordinal itself.
 */
package com.calbedex.android_sdk.local;

import com.calbedex.android_sdk.shared.CalbedexMeContentDirection;
import com.calbedex.android_sdk.shared.CalbedexMeWidgetContentType;

// Ordinal-to-case tables used by switches over the SDK's enums.
public abstract class CalbedexMeSwitchMaps {
    public static final int[] $SwitchMap$com$calbedex$android_sdk$shared$CalbedexMeWidgetContentType;
    public static final int[] $SwitchMap$com$calbedex$android_sdk$shared$CalbedexMeContentDirection;

    static {
        // The array length follows the enum's constant count at run time, so any constant without
        // an entry here keeps 0, which matches none of the case numbers.
        int[] contentTypeMap = new int[CalbedexMeWidgetContentType.values().length];
        // Each entry is guarded on its own, so if a constant is missing at run time, the
        // NoSuchFieldError is swallowed and the remaining entries are still filled.
        try {
            contentTypeMap[CalbedexMeWidgetContentType.LIKED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            contentTypeMap[CalbedexMeWidgetContentType.BOOKMARKED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            contentTypeMap[CalbedexMeWidgetContentType.ALL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$calbedex$android_sdk$shared$CalbedexMeWidgetContentType = contentTypeMap;
        int[] directionMap = new int[CalbedexMeContentDirection.values().length];
        try {
            directionMap[CalbedexMeContentDirection.LTR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            directionMap[CalbedexMeContentDirection.RTL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$calbedex$android_sdk$shared$CalbedexMeContentDirection = directionMap;
    }
}
