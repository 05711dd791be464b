package unnamed;

/**
 * {@link ValueSource} that reads its values from a wrapped {@link ToolbarTheme}.
 */
public final class SourceAdapter implements ValueSource {
    /** The underlying data source this adapter wraps. */
    public final ToolbarTheme source;
    /** State holder initialized with a zero value. */
    public final StateHolder lazyState;
    public final SourceBuffer buffer;

    public SourceAdapter(ToolbarTheme source) {
        this.source = source;
        this.lazyState = BitmapUtils.stateOf(new LongValue(0L));
        long[] values = LongArrayHolder.values;
        this.buffer = new SourceBuffer();
    }

    @Override
    public final Object getFirst() {
        // Both getters ask the theme for its pair again on every call; this class keeps no copy of
        // it.
        return this.source.getPair().getFirst();
    }

    @Override
    public final Object getSecond() {
        return this.source.getPair().getSecond();
    }
}
