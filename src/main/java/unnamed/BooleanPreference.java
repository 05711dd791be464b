/*
 * A boolean preference node that exposes its enabled flag as semantics: the constructor hands
 * every setting to the base class, and applySemantics later publishes the flag.
 */
package unnamed;

public final class BooleanPreference extends SemanticsNodeBase {

    public boolean enabled;

    public BooleanPreference(InputSource c, IndicationProvider gqPrefs, boolean defaultEnabled, boolean forceDefault, String key, NodeRole prefString, Supplier2 prefFactory) {
        super(c, gqPrefs, defaultEnabled, forceDefault, key, prefString, prefFactory);
    }

    @Override
    public final void applySemantics(SemanticsReceiver iPreferenceSource) {
        boolean internalValue = enabled;
        PropertyRef[] properties = SemanticsKeyProperties.properties;
        SemanticsKey stateKey = SemanticsKeys.BOOLEAN_STATE;
        PropertyRef property = properties[23];
        Boolean boxedValue = internalValue;
        // The flag is boxed and stored under BOOLEAN_STATE, so the receiver gets the value enabled
        // has at call time.
        iPreferenceSource.set(stateKey, boxedValue);
    }
}
