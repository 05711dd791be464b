/*
 * Runs one small action on a FlowSource, chosen by the type byte. The actions read a required
 * value, set or toggle a Boolean, replace an editable state, wrap a stored callback, invoke a
 * stored supplier or move a WebView back. Branches that change state return Unit.INSTANCE, and
 * branches that read return the value.
 */
package unnamed;

import android.webkit.WebView;

import java.util.List;

public final class StateAction2 implements Supplier2 {
    public final byte type;
    public final FlowSource state;

    public StateAction2(FlowSource flow, byte type) {
        this.type = type;
        this.state = flow;
    }

    @Override
    public final Object invoke() {
        byte type = this.type;
        Object result = null;
        Unit unit = Unit.INSTANCE;
        FlowSource state = this.state;
        switch (type) {
            case 0:
                // Cases 0, 4 and 16 treat a null value as an error: they log it and call
                // CoroutineUtils.fail, returning null only if fail returns.
                StoredValue storedValue = (StoredValue) state.getValue();
                if (storedValue != null) {
                    result = storedValue;
                } else {
                    Logger.error("Required value was null.");
                    CoroutineUtils.fail();
                }
                return result;
            case 1:
                // Cases 1, 2, 14 and 17 all store true; cases 3 and 18 store false.
                state.setValue(true);
                return unit;
            case 2:
                state.setValue(true);
                return unit;
            case 3:
                state.setValue(false);
                return unit;
            case 4:
                StoredValue storedValue2 = (StoredValue) state.getValue();
                if (storedValue2 != null) {
                    result = storedValue2;
                } else {
                    Logger.error("Required value was null.");
                    CoroutineUtils.fail();
                }
                return result;
            case 5:
                // Only this branch guards against a null state, returning null; every other branch
                // dereferences state directly.
                if (state != null) {
                    return (List) state.getValue();
                }
                return result;
            case 6:
                // The value must be a non-null Boolean, since null throws NullPointerException at
                // booleanValue.
                Boolean b = (Boolean) state.getValue();
                b.booleanValue();
                return b;
            case 7:
                state.setValue(unit);
                return unit;
            case 8:
                // The current value must be non-null to read name, which is then discarded; the
                // value is replaced by a new EditableState named "PrimaryEditable".
                String name = ((EditableState) state.getValue()).name;
                state.setValue(new EditableState("PrimaryEditable"));
                return unit;
            case 9:
                // The log lines are written even when no WebView is stored and goBack is skipped.
                MultiRoleHandler logger = LoggerHolder.logger;
                logger.setThreadTag("FazUrl");
                logger.logInfo("BackHandler: goBack()");
                WebView w = (WebView) state.getValue();
                if (w != null) {
                    w.goBack();
                }
                return unit;
            case 10:
                // Cases 10 and 15 flip the stored Boolean, so true becomes false; a null value
                // throws.
                state.setValue(!((Boolean) state.getValue()).booleanValue());
                return unit;
            case 11:
                return new CallbackWrapper((Callback) state.getValue());
            case 12:
                // The stored value is a Supplier2 that is invoked, and its result is cast to
                // ItemProvider.
                return (ItemProvider) ((Supplier2) state.getValue()).invoke();
            case 13:
                return new EffectWrapper((Callback) state.getValue());
            case 14:
                state.setValue(true);
                return unit;
            case 15:
                state.setValue(!((Boolean) state.getValue()).booleanValue());
                return unit;
            case 16:
                StoredValue storedValue3 = (StoredValue) state.getValue();
                if (storedValue3 != null) {
                    result = storedValue3;
                } else {
                    Logger.error("Required value was null.");
                    CoroutineUtils.fail();
                }
                return result;
            case 17:
                state.setValue(true);
                return unit;
            case 18:
                state.setValue(false);
                return unit;
            default:
                // Any other type, negatives included, returns the stored value cast to
                // StoredValue, which may be null.
                return (StoredValue) state.getValue();
        }
    }
}
