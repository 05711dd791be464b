/*
 * Runs a stored Supplier2 action chosen by a type byte: code 8 passes it to
 * SpConsentLibMobileCoreKt.a, and any other code invokes it directly.
 */
package unnamed;

import com.lorrefen.cmplibrary.SpConsentLibMobileCoreKt;

public final class ConsentActionRunnable implements Runnable
{
    public final Supplier2 action;
    public final byte actionType;

    public ConsentActionRunnable(final Supplier2 action, final byte actionType) {
        this.actionType = actionType;
        this.action = action;
    }

    @Override
    public final void run() {
        // The type is fixed at construction, so a given instance always takes the same branch.
        switch (this.actionType) {
            case 8: {
                SpConsentLibMobileCoreKt.a(this.action);
                return;
            }
            default: {
                this.action.invoke();
                return;
            }
        }
    }
}
