/*
 * Value holder pairing a text, a packed long selection, its TextClassification and a list of
 * icons, with field-wise equality, hashing and a readable toString. The selection is compared,
 * hashed and printed through SelectionRange and IntHashUtil helpers instead of as a plain long.
 */
package unnamed;

import android.view.textclassifier.TextClassification;

import java.util.ArrayList;

public final class TextClassificationResult {
    public final CharSequence text;
    public final long selection;
    public final TextClassification textClassification;
    public final ArrayList icons;

    public TextClassificationResult(CharSequence text, long selection, TextClassification textClassification, ArrayList icons) {
        this.text = text;
        this.selection = selection;
        this.textClassification = textClassification;
        this.icons = icons;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof TextClassificationResult)) {
                return false;
            }
            TextClassificationResult other = (TextClassificationResult) obj;
            // Any one differing field makes the results unequal; the selection goes through
            // SelectionRange.equalsRaw on the raw long.
            if (!Objects2.areEqual(this.text, other.text) || !SelectionRange.equalsRaw(this.selection, other.selection) || !Objects2.areEqual(this.textClassification, other.textClassification) || !this.icons.equals(other.icons)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hash chain multiplies by 31 between fields; text and textClassification are dereferenced
        // directly, so hashCode needs both non-null.
        int i = this.text.hashCode() * 31;
        int unspecified = SelectionRange.UNSPECIFIED;
        int f = IntHashUtil.mixLong(i, 31, this.selection);
        int i1 = (this.textClassification.hashCode() + f) * 31;
        return this.icons.hashCode() + i1;
    }

    @Override
    public final String toString() {
        // The selection is printed through formatRange rather than as the raw long.
        String formatRange = SelectionRange.formatRange(this.selection);
        return "TextClassificationResult(text=" + this.text + ", selection=" + formatRange + ", textClassification=" + this.textClassification + ", icons=" + this.icons + ")";
    }
}
