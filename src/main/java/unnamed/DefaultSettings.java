/*
 * Holds a shared default ScrollableLayoutResult built once at class load from a null first value,
 * mostly zero and false settings, an empty list, ElementModel.Vertical, and a scope over the empty
 * context. createState remembers a factory in the composer's slot and passes it, with no inputs
 * and ScrollableState.SAVER, to rememberSaved.
 */
package unnamed;

public abstract class DefaultSettings {
    public static final ScrollableLayoutResult DEFAULT_PARAMS;

    static {
        LayoutMeasurer measurer = new LayoutMeasurer((byte) 0);
        SizeSpec size = SharedComposeUtils.defaultSize();
        CoroutineScope scope = CoroutineScopes.createScope(EmptyContext.INSTANCE);
        DEFAULT_PARAMS = new ScrollableLayoutResult(null, 0, false, 0.0f, measurer, 0.0f, false, scope, size, 0, new LayoutCallback((byte) 11), new LayoutCallback((byte) 12), 0, EmptyList.INSTANCE, 0, 0, 0, ElementModel.Vertical, 0, 0);
    }

    public static final ScrollableState createState(Composer composer) {
        Object[] inputs = new Object[0];
        StateSaver saver = ScrollableState.SAVER;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        boolean changed = composerImpl.changed(0) | composerImpl.changed(0);
        Object remembered = composerImpl.rememberedValue();
        // A new factory is stored only when the composer reports a change or the slot still holds
        // ComposerEmpty.EMPTY; otherwise the remembered one is reused.
        if (changed || remembered == ComposerEmpty.EMPTY) {
            ValueFactory valueFactory = new ValueFactory((byte) 18);
            composerImpl.updateRememberedValue(valueFactory);
            remembered = valueFactory;
        }
        return (ScrollableState) BitmapUtils.rememberSaved(inputs, saver, (Supplier2) remembered, composerImpl, 0);
    }
}
