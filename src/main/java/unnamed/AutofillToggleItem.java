/*
 * Represents a toggle item whose state is published as properties. applyProperties writes the
 * current on/off state, a toggle data type, an autofill toggle value and an apply action into the
 * builder it is given. The enabled field is read each time applyProperties runs, so a later change
 * shows up on the next pass.
 */
package unnamed;

import android.view.autofill.AutofillValue;

public final class AutofillToggleItem extends BaseItem {
    public boolean enabled;
    public Callback3 listener;
    public final AutofillHandler autofillHandler;

    public AutofillToggleItem(boolean toggled, ItemHost itemHost, boolean active, ItemStyle style, Callback3 callback3) {
        // ToggleCallback receives a copy of the constructor's toggled value, so assigning enabled
        // later does not change what that callback was given.
        super(itemHost, null, false, active, null, style, new ToggleCallback(callback3, toggled, (byte) 4));
        this.enabled = toggled;
        this.listener = callback3;
        this.autofillHandler = new AutofillHandler(this, (byte) 6);
    }

    @Override // unnamed.BaseItem
    public final void applyProperties(PropertyBuilder b) {
        ToggleState toggleState = this.enabled ? ToggleState.On : ToggleState.Off;
        PropertyKey propertyKey = PropertyIds.TOGGLE_STATE;
        b.set(propertyKey, toggleState);
        DefaultValue toggleType = Defaults.TOGGLE;
        PropertyKey propertyKey2 = PropertyIds.DATA_TYPE;
        b.set(propertyKey2, toggleType);
        // AutofillValue.forToggle turns the same boolean into the platform's toggle autofill
        // value, so within one call the autofill value and TOGGLE_STATE agree.
        AutofillValueWrapper autofillValueWrapper = new AutofillValueWrapper(AutofillValue.forToggle(this.enabled));
        PropertyKey propertyKey3 = PropertyIds.AUTOFILL_VALUE;
        b.set(propertyKey3, autofillValueWrapper);
        ApplyCallback applyCallback = new ApplyCallback(b, (byte) 1);
        b.set(AutofillProperties.applyAction, new ActionHandler(null, applyCallback));
    }
}
