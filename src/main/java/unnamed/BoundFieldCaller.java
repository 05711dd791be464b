/*
 * Field caller whose argument check depends on kind. Kind 1 checks the arguments itself, then
 * checks the receiver taken from the first argument. Any other kind uses the base class check.
 */
package unnamed;

import java.lang.reflect.Field;

import kotlin.reflect.jvm.internal.calls.Caller$DefaultImpls;

public final class BoundFieldCaller extends BaseFieldCaller {
    public final byte kind;

    public BoundFieldCaller(Field fieldContainer, boolean array, byte kind) {
        super(fieldContainer, array);
        this.kind = kind;
    }

    @Override
    public void checkCallArguments(Object[] array) {
        switch (this.kind) {
            case 1:
                // Fails with NullPointerException on a null array before any count or receiver
                // check.
                array.getClass();
                Caller$DefaultImpls.checkArguments(this, array);
                checkReceiver(FeatureFlagUtils.firstOrNull(array));
                return;
            default:
                super.checkCallArguments(array);
        }
    }
}
