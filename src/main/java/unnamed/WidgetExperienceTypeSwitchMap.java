/*
 * Maps each WidgetExperienceType ordinal to a switch case number. SHORTS gets 1 and every other
 * constant stays 0. A NoSuchFieldError, raised when SHORTS is absent at run time, is ignored.
 */
package unnamed;

import com.calbedex.android_sdk.shared.WidgetExperienceType;

public abstract /* synthetic */ class WidgetExperienceTypeSwitchMap {
    public static final /* synthetic */ int[] $SwitchMap$com$calbedex$android_sdk$shared$WidgetExperienceType;

    static {
        int[] iArr = new int[WidgetExperienceType.values().length];
        try {
            iArr[WidgetExperienceType.SHORTS.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$com$calbedex$android_sdk$shared$WidgetExperienceType = iArr;
    }
}
