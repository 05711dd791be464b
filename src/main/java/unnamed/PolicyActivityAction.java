/*
 * No-argument callback bound to a PolicyActivity that performs one of four actions chosen by a
 * kind byte. It can read the policy type, finish the activity, count taps toward enabling debug
 * mode, or mark the view model as confirmed and completed. Each branch except the first returns
 * Unit.
 */
package unnamed;

import net.synevio.components.screens.policy.PolicyActivity;

public final class PolicyActivityAction implements Callback2 {
   public final byte kind;
   public final PolicyActivity activity;

   public PolicyActivityAction(PolicyActivity activity, byte kind) {
      this.kind = kind;
      this.activity = activity;
   }

   public final Object invoke() {
    byte kind = this.kind;
        Unit result = Unit.INSTANCE;
        PolicyActivity activity = this.activity;
        switch (kind) {
           case 0:
              return PolicyActivity.readPolicyType(activity);
           case 1:
              {
                 int stable = PolicyActivity.stable;
                 activity.finish();
                 return result;
              }
           case 2:
              {
                 int stable = PolicyActivity.stable;
                 // tapCount is incremented on every tap, but only the fifth matches; taps six and
                 // later pass five, so the flag is not written again.
                 PolicyViewModel viewModel = activity.getViewModel();
                 // the flag is switched on once the counter reaches five
                 if (++viewModel.tapCount == 5) {
                    MutableStateFlow debugMode = viewModel.debugModeEnabled;
                    Object current;
                    // The compare-and-set loop retries until it stores TRUE, whatever value it
                    // read.
                    do {
                       current = debugMode.getValue();
                    } while (!debugMode.compareAndSet(current, Boolean.TRUE));
                 }
                 return result;
              }
           default:
              {
                 int stable = PolicyActivity.stable;
                 PolicyViewModel viewModel = activity.getViewModel();
                 // confirmed is set before completed, and each loop retries until TRUE is stored.
                 MutableStateFlow confirmed = viewModel.confirmed;
                 Object current;
                 do {
                    current = confirmed.getValue();
                 } while (!confirmed.compareAndSet(current, Boolean.TRUE));
                 MutableStateFlow completed = viewModel.completed;
                 Object currentCompleted;
                 do {
                    currentCompleted = completed.getValue();
                 } while (!completed.compareAndSet(currentCompleted, Boolean.TRUE));
                 return result;
              }
        }
   }
}
