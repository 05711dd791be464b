/*
 * Builds three lookup tables, one per SDK enum, that map a constant's ordinal to a small case
 * number for switch statements: CAROUSEL 1, GRID 2, OUT 1 and INLINE 1. Every other constant maps
 * to 0, the array default.
 */
package unnamed;

import com.calbedex.android_sdk.shared.LabelPosition;
import com.calbedex.android_sdk.shared.StoryTextPosition;
import com.calbedex.android_sdk.shared.WidgetType;

public abstract class StoriesSwitchMaps {
    public static final int[] $SwitchMap$com$calbedex$android_sdk$shared$WidgetType;
    public static final int[] $SwitchMap$com$calbedex$android_sdk$shared$LabelPosition;
    public static final int[] $SwitchMap$com$calbedex$android_sdk$shared$StoryTextPosition;

    static {
        int[] widgetTypes = new int[WidgetType.values().length];
        // If a constant is absent at run time, the NoSuchFieldError is swallowed and its entry
        // stays 0, so class initialisation does not fail.
        try {
            widgetTypes[WidgetType.CAROUSEL.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            widgetTypes[WidgetType.GRID.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$calbedex$android_sdk$shared$WidgetType = widgetTypes;
        int[] labelPositions = new int[LabelPosition.values().length];
        try {
            labelPositions[LabelPosition.OUT.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$calbedex$android_sdk$shared$LabelPosition = labelPositions;
        int[] textPositions = new int[StoryTextPosition.values().length];
        try {
            textPositions[StoryTextPosition.INLINE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$calbedex$android_sdk$shared$StoryTextPosition = textPositions;
    }
}
