/*
 * Compose callback that redraws a labeled text by calling showLabeledText again with the arguments
 * it captured and the current composer.
 */
package unnamed;

public final class ContentCallback implements Function2 {
    /**
     * Both values take the same path: 0 runs the first branch and any other value the second,
     * which makes the identical call.
     */
    public final byte classId;
    public final String key;
    public final boolean flag;
    public final ContentFunction state;
    public final StoryScope bridge;
    public final byte level;
    public final short size;
    public final byte index;

    /**
     * Narrowing casts keep only the low bits: level and index wrap outside a byte's range, and
     * size outside a short's. For example, i2 = 70000 becomes 4464.
     */
    public ContentCallback(String str, boolean z, ContentFunction contentFunction, StoryScope storyScope, int i, int i2, int i3, byte b) {
        this.classId = b;
        this.key = str;
        this.flag = z;
        this.state = contentFunction;
        this.bridge = storyScope;
        this.level = (byte) i;
        this.size = (short) i2;
        this.index = (byte) i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The lowest bit of the stored flags is forced on before updateChangedFlags. The
                // Integer argument is read and ignored.
                int updateChangedFlags = PointerUtils.updateChangedFlags((int) this.size | 1);
                ComposeAndRoomUtilsKt.showLabeledText(this.key, this.flag, this.state, this.bridge, this.level, composer, updateChangedFlags, this.index);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags2 = PointerUtils.updateChangedFlags((int) this.size | 1);
                ComposeAndRoomUtilsKt.showLabeledText(this.key, this.flag, this.state, this.bridge, this.level, composer2, updateChangedFlags2, this.index);
                return Unit.INSTANCE;
        }
    }
}
