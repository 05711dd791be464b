/*
 * Immutable value holder for one widget's display settings. The constructor copies each argument
 * into a public final field, and equals, hashCode and toString each walk those fields in
 * declaration order. equals and hashCode are kept consistent field by field, so instances with
 * matching values compare equal, hash alike and can serve as map keys or be de-duplicated. Adding,
 * removing or reordering a field needs the same change in the constructor and in all three
 * methods, or equal instances could hash differently.
 */
package unnamed;

import com.calbedex.android_sdk.MathHelper;
import com.calbedex.android_sdk.shared.LabelPosition;
import com.calbedex.android_sdk.shared.StoryTextPosition;
import com.calbedex.android_sdk.shared.TextAlign;
import com.calbedex.android_sdk.ui.theme.TitleAlign;

/**
 * Declared final, so no subclass can add state that equals would ignore; the instanceof test in
 * equals relies on this to stay symmetric.
 */
public final class ConfigurationEntity {
    /**
     * Every field is public, final and assigned once in the constructor, so an instance never
     * changes after construction and its hashCode stays stable while it sits in a hash-based
     * collection.
     */
    public final long widgetId;
    public final String background;
    public final int itemImgHeight;
    public final int itemImgWidth;
    public final int itemRadius;
    /**
     * The radius value and this unit string are stored as separate fields and compared and hashed
     * independently; the unit is kept exactly as passed, with nothing here parsing or checking it.
     */
    public final String itemRadiusUnit;
    public final int itemFontSize;
    /**
     * Colour settings like this one are held as the strings passed in; no code here parses or
     * normalises them.
     */
    public final String itemColor;
    /**
     * Fields of the imported types TextAlign, LabelPosition, StoryTextPosition and TitleAlign are
     * compared by reference in equals and hashed with their own hashCode, with null contributing
     * 0.
     */
    public final TextAlign itemTextAlign;
    public final boolean itemTitleShow;
    public final int itemTitleLines;
    public final int itemTitleTopPadding;
    public final int itemTitleBottomPadding;
    public final int itemBorderWidth;
    public final String itemBorderColor;
    public final int itemBorderPadding;
    public final String itemOverlayColor;
    public final int itemOverlayOpacity;
    public final int itemSeenOpacity;
    public final String itemSeenBorderColor;
    public final int itemSeenBorderWidth;
    public final boolean itemMarkAsSeen;
    public final boolean itemSeenReorder;
    public final String itemLiveLabel;
    public final String itemLiveBackground;
    public final String itemLiveColor;
    public final int itemLiveLabelSize;
    public final int itemLiveBorderWidth;
    public final String itemLiveBorderColor;
    public final LabelPosition itemLiveLabelPosition;
    public final boolean itemNewLabelShow;
    public final String itemNewLabel;
    public final String itemNewBackground;
    public final String itemNewColor;
    public final LabelPosition itemNewLabelPosition;
    public final int itemNewLabelSize;
    public final int borderRadius;
    public final int borderWidth;
    public final String borderColor;
    public final String title;
    public final boolean showTitle;
    public final int titleSize;
    public final String titleColor;
    public final StoryTextPosition storyTextPosition;
    public final int verticalSpacing;
    public final int horizontalSpacing;
    public final int itemsGap;
    public final int headerBorderSize;
    public final String headerBorderColor;
    public final TitleAlign headerAlign;
    public final String modalBackground;
    public final int modalBtnWidth;
    public final int modalBtnHeight;
    public final String modalBtnBackground;
    public final String modalBtnFill;

    /**
     * Arguments map positionally to fields in declaration order, with no validation, so nulls for
     * strings and the imported setting types are stored as they are. Many neighbouring parameters
     * share the type int or String, so swapping two of them still compiles and only shows up as
     * wrong values at runtime.
     */
    public ConfigurationEntity(long widgetId, String background, int itemImgHeight, int itemImgWidth, int itemRadius,
            String itemRadiusUnit, int itemFontSize, String itemColor, TextAlign itemTextAlign, boolean itemTitleShow,
            int itemTitleLines, int itemTitleTopPadding, int itemTitleBottomPadding, int itemBorderWidth,
            String itemBorderColor, int itemBorderPadding, String itemOverlayColor, int itemOverlayOpacity,
            int itemSeenOpacity, String itemSeenBorderColor, int itemSeenBorderWidth, boolean itemMarkAsSeen,
            boolean itemSeenReorder, String itemLiveLabel, String itemLiveBackground, String itemLiveColor,
            int itemLiveLabelSize, int itemLiveBorderWidth, String itemLiveBorderColor,
            LabelPosition itemLiveLabelPosition, boolean itemNewLabelShow, String itemNewLabel,
            String itemNewBackground, String itemNewColor, LabelPosition itemNewLabelPosition, int itemNewLabelSize,
            int borderRadius, int borderWidth, String borderColor, String title, boolean showTitle, int titleSize,
            String titleColor, StoryTextPosition storyTextPosition, int verticalSpacing, int horizontalSpacing,
            int itemsGap, int headerBorderSize, String headerBorderColor, TitleAlign headerAlign,
            String modalBackground, int modalBtnWidth, int modalBtnHeight, String modalBtnBackground,
            String modalBtnFill) {
        // Plain assignments: strings and setting objects are stored by reference rather than
        // copied.
        this.widgetId = widgetId;
        this.background = background;
        this.itemImgHeight = itemImgHeight;
        this.itemImgWidth = itemImgWidth;
        this.itemRadius = itemRadius;
        this.itemRadiusUnit = itemRadiusUnit;
        this.itemFontSize = itemFontSize;
        this.itemColor = itemColor;
        this.itemTextAlign = itemTextAlign;
        this.itemTitleShow = itemTitleShow;
        this.itemTitleLines = itemTitleLines;
        this.itemTitleTopPadding = itemTitleTopPadding;
        this.itemTitleBottomPadding = itemTitleBottomPadding;
        this.itemBorderWidth = itemBorderWidth;
        this.itemBorderColor = itemBorderColor;
        this.itemBorderPadding = itemBorderPadding;
        this.itemOverlayColor = itemOverlayColor;
        this.itemOverlayOpacity = itemOverlayOpacity;
        this.itemSeenOpacity = itemSeenOpacity;
        this.itemSeenBorderColor = itemSeenBorderColor;
        this.itemSeenBorderWidth = itemSeenBorderWidth;
        this.itemMarkAsSeen = itemMarkAsSeen;
        this.itemSeenReorder = itemSeenReorder;
        this.itemLiveLabel = itemLiveLabel;
        this.itemLiveBackground = itemLiveBackground;
        this.itemLiveColor = itemLiveColor;
        this.itemLiveLabelSize = itemLiveLabelSize;
        this.itemLiveBorderWidth = itemLiveBorderWidth;
        this.itemLiveBorderColor = itemLiveBorderColor;
        this.itemLiveLabelPosition = itemLiveLabelPosition;
        this.itemNewLabelShow = itemNewLabelShow;
        this.itemNewLabel = itemNewLabel;
        this.itemNewBackground = itemNewBackground;
        this.itemNewColor = itemNewColor;
        this.itemNewLabelPosition = itemNewLabelPosition;
        this.itemNewLabelSize = itemNewLabelSize;
        this.borderRadius = borderRadius;
        this.borderWidth = borderWidth;
        this.borderColor = borderColor;
        this.title = title;
        this.showTitle = showTitle;
        this.titleSize = titleSize;
        this.titleColor = titleColor;
        this.storyTextPosition = storyTextPosition;
        this.verticalSpacing = verticalSpacing;
        this.horizontalSpacing = horizontalSpacing;
        this.itemsGap = itemsGap;
        this.headerBorderSize = headerBorderSize;
        this.headerBorderColor = headerBorderColor;
        this.headerAlign = headerAlign;
        this.modalBackground = modalBackground;
        this.modalBtnWidth = modalBtnWidth;
        this.modalBtnHeight = modalBtnHeight;
        this.modalBtnBackground = modalBtnBackground;
        this.modalBtnFill = modalBtnFill;
    }

    /**
     * Compares fields in declaration order and returns false at the first mismatch, so a differing
     * widgetId is detected without reading the remaining fields.
     */
    public boolean equals(Object object) {
        // The same reference returns true at once, which makes equals reflexive without touching
        // any field.
        if (this == object) {
            return true;
        }
        // instanceof is false for null and for unrelated types, so equals(null) returns false
        // instead of throwing.
        if (!(object instanceof ConfigurationEntity)) {
            return false;
        }
        // The cast cannot fail here because the instanceof test above has already passed.
        final ConfigurationEntity other = (ConfigurationEntity) object;
        // Primitive fields, including the long widgetId, are compared directly with !=.
        if (widgetId != other.widgetId) return false;
        // String fields go through ObjectEquals.equal; hashCode hashes each of these same strings,
        // using 0 for null.
        if (!ObjectEquals.equal(background, other.background)) return false;
        if (itemImgHeight != other.itemImgHeight) return false;
        if (itemImgWidth != other.itemImgWidth) return false;
        if (itemRadius != other.itemRadius) return false;
        if (!ObjectEquals.equal(itemRadiusUnit, other.itemRadiusUnit)) return false;
        if (itemFontSize != other.itemFontSize) return false;
        if (!ObjectEquals.equal(itemColor, other.itemColor)) return false;
        // Compared by reference with !=, so two instances match here only when they hold the very
        // same TextAlign object or constant.
        if (itemTextAlign != other.itemTextAlign) return false;
        if (itemTitleShow != other.itemTitleShow) return false;
        if (itemTitleLines != other.itemTitleLines) return false;
        if (itemTitleTopPadding != other.itemTitleTopPadding) return false;
        if (itemTitleBottomPadding != other.itemTitleBottomPadding) return false;
        if (itemBorderWidth != other.itemBorderWidth) return false;
        if (!ObjectEquals.equal(itemBorderColor, other.itemBorderColor)) return false;
        if (itemBorderPadding != other.itemBorderPadding) return false;
        if (!ObjectEquals.equal(itemOverlayColor, other.itemOverlayColor)) return false;
        if (itemOverlayOpacity != other.itemOverlayOpacity) return false;
        if (itemSeenOpacity != other.itemSeenOpacity) return false;
        if (!ObjectEquals.equal(itemSeenBorderColor, other.itemSeenBorderColor)) return false;
        if (itemSeenBorderWidth != other.itemSeenBorderWidth) return false;
        if (itemMarkAsSeen != other.itemMarkAsSeen) return false;
        if (itemSeenReorder != other.itemSeenReorder) return false;
        if (!ObjectEquals.equal(itemLiveLabel, other.itemLiveLabel)) return false;
        if (!ObjectEquals.equal(itemLiveBackground, other.itemLiveBackground)) return false;
        if (!ObjectEquals.equal(itemLiveColor, other.itemLiveColor)) return false;
        if (itemLiveLabelSize != other.itemLiveLabelSize) return false;
        if (itemLiveBorderWidth != other.itemLiveBorderWidth) return false;
        if (!ObjectEquals.equal(itemLiveBorderColor, other.itemLiveBorderColor)) return false;
        if (itemLiveLabelPosition != other.itemLiveLabelPosition) return false;
        if (itemNewLabelShow != other.itemNewLabelShow) return false;
        if (!ObjectEquals.equal(itemNewLabel, other.itemNewLabel)) return false;
        if (!ObjectEquals.equal(itemNewBackground, other.itemNewBackground)) return false;
        if (!ObjectEquals.equal(itemNewColor, other.itemNewColor)) return false;
        if (itemNewLabelPosition != other.itemNewLabelPosition) return false;
        if (itemNewLabelSize != other.itemNewLabelSize) return false;
        if (borderRadius != other.borderRadius) return false;
        if (borderWidth != other.borderWidth) return false;
        if (!ObjectEquals.equal(borderColor, other.borderColor)) return false;
        if (!ObjectEquals.equal(title, other.title)) return false;
        if (showTitle != other.showTitle) return false;
        if (titleSize != other.titleSize) return false;
        if (!ObjectEquals.equal(titleColor, other.titleColor)) return false;
        if (storyTextPosition != other.storyTextPosition) return false;
        if (verticalSpacing != other.verticalSpacing) return false;
        if (horizontalSpacing != other.horizontalSpacing) return false;
        if (itemsGap != other.itemsGap) return false;
        if (headerBorderSize != other.headerBorderSize) return false;
        if (!ObjectEquals.equal(headerBorderColor, other.headerBorderColor)) return false;
        if (headerAlign != other.headerAlign) return false;
        if (!ObjectEquals.equal(modalBackground, other.modalBackground)) return false;
        if (modalBtnWidth != other.modalBtnWidth) return false;
        if (modalBtnHeight != other.modalBtnHeight) return false;
        if (!ObjectEquals.equal(modalBtnBackground, other.modalBtnBackground)) return false;
        if (!ObjectEquals.equal(modalBtnFill, other.modalBtnFill)) return false;
        // Reached only when all fields match. Every field folded into hashCode is also compared
        // above, which keeps equal instances hashing alike.
        return true;
    }

    /**
     * Folds every field into one int in declaration order. Reference fields add their hashCode (0
     * for null) and then multiply by 31. Int fields pass their value, the running hash and 31 to
     * MathHelper.clampValue. Booleans go through BooleanHashUtil.combine with the running hash.
     * int overflow simply wraps, which does not matter for a hash.
     */
    public int hashCode() {
        long j = widgetId;
        // Long.hashCode folds the 64-bit id into 32 bits by XOR of its two halves. For widgetId 5
        // this gives 5, and times 31 gives 155.
        int hash = Long.hashCode(j) * 31;
        String str = background;
        // Nested step: background is folded in first, and that result feeds clampValue together
        // with itemImgHeight. Continuing the example with a null background, (155 + 0) * 31 = 4805
        // is the hash handed to clampValue.
        hash = MathHelper.clampValue(itemImgHeight, (hash + (str == null ? 0 : str.hashCode())) * 31, 31);
        hash = MathHelper.clampValue(itemImgWidth, hash, 31);
        hash = MathHelper.clampValue(itemRadius, hash, 31);
        str = itemRadiusUnit;
        // itemRadiusUnit and itemFontSize are folded in the same nested way as background and
        // itemImgHeight above.
        hash = MathHelper.clampValue(itemFontSize, (hash + (str == null ? 0 : str.hashCode())) * 31, 31);
        str = itemColor;
        hash = (hash + (str == null ? 0 : str.hashCode())) * 31;
        TextAlign textAlign = itemTextAlign;
        // itemTextAlign is added and multiplied by 31 before the result goes to
        // BooleanHashUtil.combine with itemTitleShow. Reordering such steps changes the resulting
        // numbers but not the agreement with equals.
        hash = BooleanHashUtil.combine((hash + (textAlign == null ? 0 : textAlign.hashCode())) * 31, itemTitleShow);
        hash = MathHelper.clampValue(itemTitleLines, hash, 31);
        hash = MathHelper.clampValue(itemTitleTopPadding, hash, 31);
        hash = MathHelper.clampValue(itemTitleBottomPadding, hash, 31);
        hash = MathHelper.clampValue(itemBorderWidth, hash, 31);
        str = itemBorderColor;
        hash = (hash + (str == null ? 0 : str.hashCode())) * 31;
        hash = MathHelper.clampValue(itemBorderPadding, hash, 31);
        str = itemOverlayColor;
        hash = MathHelper.clampValue(itemOverlayOpacity, (hash + (str == null ? 0 : str.hashCode())) * 31, 31);
        hash = MathHelper.clampValue(itemSeenOpacity, hash, 31);
        str = itemSeenBorderColor;
        hash = MathHelper.clampValue(itemSeenBorderWidth, (hash + (str == null ? 0 : str.hashCode())) * 31, 31);
        // itemMarkAsSeen is combined first, and that result is then combined with itemSeenReorder.
        hash = BooleanHashUtil.combine(BooleanHashUtil.combine(hash, itemMarkAsSeen), itemSeenReorder);
        str = itemLiveLabel;
        hash = (hash + (str == null ? 0 : str.hashCode())) * 31;
        str = itemLiveBackground;
        hash = (hash + (str == null ? 0 : str.hashCode())) * 31;
        str = itemLiveColor;
        hash = (hash + (str == null ? 0 : str.hashCode())) * 31;
        hash = MathHelper.clampValue(itemLiveLabelSize, hash, 31);
        hash = MathHelper.clampValue(itemLiveBorderWidth, hash, 31);
        str = itemLiveBorderColor;
        hash = (hash + (str == null ? 0 : str.hashCode())) * 31;
        LabelPosition liveLabelPosition = itemLiveLabelPosition;
        // A null label position contributes 0, as a null string does, so two configurations that
        // both leave it null hash alike.
        hash = (hash + (liveLabelPosition == null ? 0 : liveLabelPosition.hashCode())) * 31;
        hash = BooleanHashUtil.combine(hash, itemNewLabelShow);
        str = itemNewLabel;
        hash = (hash + (str == null ? 0 : str.hashCode())) * 31;
        str = itemNewBackground;
        hash = (hash + (str == null ? 0 : str.hashCode())) * 31;
        str = itemNewColor;
        hash = (hash + (str == null ? 0 : str.hashCode())) * 31;
        LabelPosition newLabelPosition = itemNewLabelPosition;
        hash = (hash + (newLabelPosition == null ? 0 : newLabelPosition.hashCode())) * 31;
        hash = MathHelper.clampValue(itemNewLabelSize, hash, 31);
        hash = MathHelper.clampValue(borderRadius, hash, 31);
        hash = MathHelper.clampValue(borderWidth, hash, 31);
        str = borderColor;
        hash = (hash + (str == null ? 0 : str.hashCode())) * 31;
        str = title;
        hash = (hash + (str == null ? 0 : str.hashCode())) * 31;
        // showTitle is combined between the title string and titleSize, following declaration
        // order.
        hash = BooleanHashUtil.combine(hash, showTitle);
        hash = MathHelper.clampValue(titleSize, hash, 31);
        str = titleColor;
        hash = (hash + (str == null ? 0 : str.hashCode())) * 31;
        StoryTextPosition textPosition = storyTextPosition;
        // storyTextPosition follows the same null-as-0, add-then-multiply pattern as the other
        // imported setting types.
        hash = (hash + (textPosition == null ? 0 : textPosition.hashCode())) * 31;
        hash = MathHelper.clampValue(verticalSpacing, hash, 31);
        hash = MathHelper.clampValue(horizontalSpacing, hash, 31);
        hash = MathHelper.clampValue(itemsGap, hash, 31);
        hash = MathHelper.clampValue(headerBorderSize, hash, 31);
        str = headerBorderColor;
        hash = (hash + (str == null ? 0 : str.hashCode())) * 31;
        TitleAlign titleAlign = headerAlign;
        hash = (hash + (titleAlign == null ? 0 : titleAlign.hashCode())) * 31;
        str = modalBackground;
        hash = (hash + (str == null ? 0 : str.hashCode())) * 31;
        hash = MathHelper.clampValue(modalBtnWidth, hash, 31);
        hash = MathHelper.clampValue(modalBtnHeight, hash, 31);
        str = modalBtnBackground;
        hash = (hash + (str == null ? 0 : str.hashCode())) * 31;
        str = modalBtnFill;
        // The last field is added without a trailing multiply by 31, which ends the chain; with a
        // null modalBtnFill the running hash is returned unchanged.
        hash = hash + (str == null ? 0 : str.hashCode());
        return hash;
    }

    /**
     * Builds text of the form ConfigurationEntity(widgetId=5, background=null, ...) listing every
     * field in declaration order. StringBuilder.append writes a null reference as the text null,
     * so null fields print rather than throw.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ConfigurationEntity(widgetId=").append(widgetId).append(", background=").append(background).append(", itemImgHeight=").append(itemImgHeight).append(", itemImgWidth=").append(itemImgWidth).append(", itemRadius=").append(itemRadius).append(", itemRadiusUnit=").append(itemRadiusUnit).append(", itemFontSize=").append(itemFontSize).append(", itemColor=").append(itemColor).append(", itemTextAlign=").append(itemTextAlign).append(", itemTitleShow=").append(itemTitleShow).append(", itemTitleLines=").append(itemTitleLines).append(", itemTitleTopPadding=").append(itemTitleTopPadding).append(", itemTitleBottomPadding=").append(itemTitleBottomPadding).append(", itemBorderWidth=").append(itemBorderWidth).append(", itemBorderColor=").append(itemBorderColor).append(", itemBorderPadding=").append(itemBorderPadding).append(", itemOverlayColor=").append(itemOverlayColor).append(", itemOverlayOpacity=").append(itemOverlayOpacity).append(", itemSeenOpacity=").append(itemSeenOpacity).append(", itemSeenBorderColor=").append(itemSeenBorderColor).append(", itemSeenBorderWidth=").append(itemSeenBorderWidth).append(", itemMarkAsSeen=").append(itemMarkAsSeen).append(", itemSeenReorder=").append(itemSeenReorder).append(", itemLiveLabel=").append(itemLiveLabel).append(", itemLiveBackground=").append(itemLiveBackground).append(", itemLiveColor=").append(itemLiveColor).append(", itemLiveLabelSize=").append(itemLiveLabelSize).append(", itemLiveBorderWidth=").append(itemLiveBorderWidth).append(", itemLiveBorderColor=").append(itemLiveBorderColor).append(", itemLiveLabelPosition=").append(itemLiveLabelPosition).append(", itemNewLabelShow=").append(itemNewLabelShow).append(", itemNewLabel=").append(itemNewLabel).append(", itemNewBackground=").append(itemNewBackground).append(", itemNewColor=").append(itemNewColor).append(", itemNewLabelPosition=").append(itemNewLabelPosition).append(", itemNewLabelSize=").append(itemNewLabelSize).append(", borderRadius=").append(borderRadius).append(", borderWidth=").append(borderWidth).append(", borderColor=").append(borderColor).append(", title=").append(title).append(", showTitle=").append(showTitle).append(", titleSize=").append(titleSize).append(", titleColor=").append(titleColor).append(", storyTextPosition=").append(storyTextPosition).append(", verticalSpacing=").append(verticalSpacing).append(", horizontalSpacing=").append(horizontalSpacing).append(", itemsGap=").append(itemsGap).append(", headerBorderSize=").append(headerBorderSize).append(", headerBorderColor=").append(headerBorderColor).append(", headerAlign=").append(headerAlign);
        // Continues the same builder, so the output is one contiguous string that ends with the
        // closing parenthesis after modalBtnFill.
        sb.append(", modalBackground=").append(modalBackground).append(", modalBtnWidth=").append(modalBtnWidth).append(", modalBtnHeight=").append(modalBtnHeight).append(", modalBtnBackground=").append(modalBtnBackground).append(", modalBtnFill=").append(modalBtnFill).append(")");
        return sb.toString();
    }
}
