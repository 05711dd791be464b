/*
 * Answers lookups for one provider key, backed by a StateStore for kind 0 or a ValueHolder for
 * other kinds. canHandle tests the key. unsupported checks the key and returns the current value.
 * Only kind 1 creates its source in the constructor; any other kind needs source assigned before
 * either method is called.
 */
package unnamed;

public final class StateFlowCollector extends AppUiHelpers {
    public final byte kind;
    public Object source; // StateStore for kind 0, ValueHolder otherwise

    public StateFlowCollector(byte kind) {
        super();
        this.kind = kind;
        switch (kind) {
            case 1:
                FunctionHolder key = ProviderKeys.DEFAULT;
                source = BitmapUtils.create(null);
                break;
        }
    }

    @Override
    public final Object unsupported(FunctionHolder provider) {
        switch (this.kind) {
            case 0:
                // StateStore
                ((StateStore) (SourceHolder) this.source).getClass();
                if (provider != ProviderHolder.defaultProvider) {
                    // A different provider is reported through Errors.fail before the state flow's
                    // current value is read.
                    Errors.fail("Check failed.");
                }
                return ((StateStore) (SourceHolder) this.source).stateFlow.getValue();
            default:
                // ValueHolder
                if (provider != ProviderKeys.DEFAULT) {
                    Errors.fail("Check failed.");
                }
                // For kinds other than 0 and 1, source stays null unless assigned, so this cast
                // and call need it set.
                Object value = ((ValueHolder) this.source).getValue();
                return value == null ? null : value;
        }
    }

    @Override
    public final boolean canHandle(FunctionHolder provider) {
        switch (this.kind) {
            case 0:
                // StateStore
                ((StateStore) (SourceHolder) this.source).getClass();
                return provider == ProviderHolder.defaultProvider;
            default:
                // ValueHolder
                return provider == ProviderKeys.DEFAULT;
        }
    }
}
