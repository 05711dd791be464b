/*
 * Immutable set of paragraph layout attributes. The constructor rejects a specified negative line
 * height. merge layers another style over this one through ParagraphStyles.create. equals compares
 * all nine fields, and hashCode mixes the same fields in the same order, so equal styles hash
 * alike. toString renders the int-coded fields through name helpers.
 */
package unnamed;

public final class ParagraphStyle implements StyleBase {
    public final int textAlign;
    public final int textDirection;
    /**
     * Text unit value read through TextUnitOps, which extracts its number and compares it;
     * TextUnitOps.UNSPECIFIED marks it as unset.
     */
    public final long lineHeight;
    public final TextIndentSpec textIndent;
    public final PlatformStyle platformStyle;
    public final LineHeightSpec lineHeightStyle;
    public final int lineBreak;
    public final int hyphens;
    public final TextMotionSpec textMotion;

    public ParagraphStyle(int align, int direction, long height, TextIndentSpec textIndent, PlatformStyle platformStyle, LineHeightSpec lineHeightStyle, int lineBreak, int hyphens, TextMotionSpec textMotion) {
        this.textAlign = align;
        this.textDirection = direction;
        this.lineHeight = height;
        this.textIndent = textIndent;
        this.platformStyle = platformStyle;
        this.lineHeightStyle = lineHeightStyle;
        this.lineBreak = lineBreak;
        this.hyphens = hyphens;
        this.textMotion = textMotion;
        UnitKind[] unpacked = TextUnitOps.TYPES;
        // Only a specified line height is checked. A height of -2 fails with the message
        // lineHeight can't be negative (-2.0), while 0 passes.
        if (!TextUnitOps.equalsUnit(height, TextUnitOps.UNSPECIFIED)) {
            if ((TextUnitOps.getValue(height) >= 0.0F ? 1 : 0) == 0) {
                StringBuilder msg = new StringBuilder();
                msg.append("lineHeight can't be negative (");
                msg.append(TextUnitOps.getValue(height));
                msg.append(')');
                PreconditionErrors.fail(msg.toString());
            }
        }
    }

    /**
     * For null this style is returned unchanged; otherwise every field of the other style is
     * passed to ParagraphStyles.create together with this style, which then builds the merged
     * result.
     */
    public final ParagraphStyle merge(ParagraphStyle styleBase) {
        if (styleBase == null) {
            return this;
        }
        return ParagraphStyles.create(this, styleBase.textAlign, styleBase.textDirection, styleBase.lineHeight, styleBase.textIndent, styleBase.platformStyle, styleBase.lineHeightStyle, styleBase.lineBreak, styleBase.hyphens, styleBase.textMotion);
    }

    @Override
    public final boolean equals(Object styleBase) {
        if (this == styleBase) {
            return true;
        }
        if (!(styleBase instanceof ParagraphStyle)) {
            return false;
        }
        ParagraphStyle style = (ParagraphStyle) styleBase;
        int alignValue = style.textAlign;
        if (textAlign != alignValue) {
            return false;
        }
        if (textDirection != style.textDirection) {
            return false;
        }
        // Line heights are compared through TextUnitOps.equalsUnit, the same helper the
        // constructor uses to detect UNSPECIFIED.
        if (!TextUnitOps.equalsUnit(lineHeight, style.lineHeight)) {
            return false;
        }
        if (!CommonUtils.areEqual(textIndent, style.textIndent)) {
            return false;
        }
        if (!CommonUtils.areEqual(platformStyle, style.platformStyle)) {
            return false;
        }
        if (!CommonUtils.areEqual(lineHeightStyle, style.lineHeightStyle)) {
            return false;
        }
        if (lineBreak != style.lineBreak) {
            return false;
        }
        if (hyphens != style.hyphens) {
            return false;
        }
        return CommonUtils.areEqual(textMotion, style.textMotion);
    }

    @Override
    public final int hashCode() {
        // Starts from textAlign times 31, then folds in each later field by adding it and
        // multiplying by 31, in the same order equals checks them. Null object fields add 0. The
        // last field, textMotion, is added without a final multiply.
        int alignHash = Integer.hashCode(textAlign) * 31;
        alignHash = HashCodes.mixInt(textDirection, alignHash, 31);
        UnitKind[] x = TextUnitOps.TYPES;
        alignHash = HashCodes.mixLong(alignHash, 31, lineHeight);
        TextIndentSpec textIndent1 = textIndent;
        alignHash = (alignHash + (textIndent1 != null ? textIndent1.hashCode() : 0)) * 31;
        PlatformStyle platformStyle1 = platformStyle;
        alignHash = (alignHash + (platformStyle1 != null ? platformStyle1.hashCode() : 0)) * 31;
        LineHeightSpec lineHeightStyle1 = lineHeightStyle;
        alignHash = (alignHash + (lineHeightStyle1 != null ? lineHeightStyle1.hashCode() : 0)) * 31;
        alignHash = HashCodes.mixInt(lineBreak, alignHash, 31);
        alignHash = HashCodes.mixInt(hyphens, alignHash, 31);
        TextMotionSpec textMotion1 = textMotion;
        return alignHash + (textMotion1 != null ? textMotion1.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Int-coded fields are rendered by their name helpers and line height by TextUnitOps, so
        // the output shows readable names rather than raw numbers.
        String alignValueStr = TextAlignNames.of(textAlign);
        String dirValueStr = TextDirectionNames.of(textDirection);
        String lineHeightStr = TextUnitOps.asString(lineHeight);
        String lineBreakStr = LineBreakNames.of(lineBreak);
        String hyphensStr = HyphensNames.of(hyphens);
        StringBuilder paragraphStyleStr = StringBuilders.start("ParagraphStyle(textAlign=", alignValueStr, ", textDirection=", dirValueStr, ", lineHeight=");
        paragraphStyleStr.append(lineHeightStr);
        paragraphStyleStr.append(", textIndent=");
        paragraphStyleStr.append(textIndent);
        paragraphStyleStr.append(", platformStyle=");
        paragraphStyleStr.append(platformStyle);
        paragraphStyleStr.append(", lineHeightStyle=");
        paragraphStyleStr.append(lineHeightStyle);
        paragraphStyleStr.append(", lineBreak=");
        StringBuilders.appendAll(paragraphStyleStr, lineBreakStr, ", hyphens=", hyphensStr, ", textMotion=");
        return paragraphStyleStr.append(textMotion).append(")").toString();
    }
}
