package unnamed;

/**
 * The items of the text action mode.
 */
public enum ActionModeItem {
    /**
     * Standard Android cut item.
     */
    Cut(TextActionKeys.CUT, android.R.string.cut, android.R.attr.actionModeCutDrawable),

    /**
     * Standard Android copy item.
     */
    Copy(TextActionKeys.COPY, android.R.string.copy, android.R.attr.actionModeCopyDrawable),

    /**
     * Standard Android paste item.
     */
    Paste(TextActionKeys.PASTE, android.R.string.paste, android.R.attr.actionModePasteDrawable),

    /**
     * Standard Android select-all item.
     */
    SelectAll(TextActionKeys.SELECT_ALL, android.R.string.selectAll, android.R.attr.actionModeSelectAllDrawable),

    /**
     * Standard Android autofill item.
     */
    Autofill(TextActionKeys.AUTOFILL, android.R.string.autofill, 0);

    /**
     * The TextActionKeys key given for each item; the string and drawable arguments are not
     * stored, so Autofill's 0 drawable has no effect.
     */
    public final Object owner;

    ActionModeItem(Object owner, int text, int drawable) {
        this.owner = owner;

    }


}
