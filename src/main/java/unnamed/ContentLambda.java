/*
 * Wraps a section id, change flags and content function as a two-argument callback that renders
 * the section through CoroutineScopes.renderSection and returns the unit value.
 */
package unnamed;

public final class ContentLambda implements Lambda2 {
    public final ContentFunction content;
    public final int sectionId;
    public final int changedFlags;

    public ContentLambda(int sectionId, int changedFlags, ContentFunction content) {
        this.sectionId = sectionId;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ComposeState composer = (ComposeState) composerArg;
        ((Integer) changedArg).intValue();
        // The changed value passed in is unboxed but not used; the stored flags, with bit 0 set,
        // go through PointerUtils.updateChangedFlags instead.
        int updatedFlags = PointerUtils.updateChangedFlags(changedFlags | 1);
        CoroutineScopes.renderSection(sectionId, updatedFlags, composer, content);
        return UnitValue.INSTANCE;
    }
}
