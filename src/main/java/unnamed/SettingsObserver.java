/*
 * Routes callbacks from the settings screen to the activity or its view model, with kind choosing
 * the branch. Boolean kinds 0, 1, 2, 5 and 7 launch a SettingToggleBlock on the view model's
 * scope, kind 6 launches a sort change, kind 3 closes the screen or opens the subscription page in
 * a browser, kind 4 shows a toast, and any other kind passes the value to
 * SettingsActivity.handleEvent. Every branch returns Unit except an unmatched subscription action.
 */
package unnamed;

import android.content.res.Resources;
import android.widget.Toast;

import net.synevio.components.screens.settings.SettingsActivity;

public final class SettingsObserver implements Callback {
   /**
    * Fixed at construction, so one instance always handles one kind of value.
    */
   public final byte kind;
   public final SettingsActivity activity;

   public SettingsObserver(SettingsActivity activity, byte kind) {
      this.kind = kind;
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object value) {
      Unit unit = Unit.INSTANCE;
      SettingsActivity activity = this.activity;
      switch (this.kind) {
         case 0: {
            // The cast unboxes, so a null value throws NullPointerException; the same holds for
            // the other Boolean kinds.
            boolean enabled = (Boolean) value;
            SettingsViewModel viewModel = activity.getViewModel();
            // The last SettingToggleBlock argument is not the kind: kinds 0, 1, 2, 5 and 7 pass 3,
            // 0, 1, 4 and 2, so renumbering either side must keep this pairing.
            CoroutineLauncher.launch(ViewModelScope.get(viewModel), null, null, new SettingToggleBlock(viewModel, enabled, null, (byte) 3), 3);
            return unit;
         }
         case 1: {
            boolean enabled = (Boolean) value;
            SettingsViewModel viewModel = activity.getViewModel();
            CoroutineLauncher.launch(ViewModelScope.get(viewModel), null, null, new SettingToggleBlock(viewModel, enabled, null, (byte) 0), 3);
            return unit;
         }
         case 2: {
            boolean enabled = (Boolean) value;
            SettingsViewModel viewModel = activity.getViewModel();
            CoroutineLauncher.launch(ViewModelScope.get(viewModel), null, null, new SettingToggleBlock(viewModel, enabled, null, (byte) 1), 3);
            return unit;
         }
         case 3: {
            SubscriptionAction action = (SubscriptionAction) value;
            if (action instanceof CloseAction) {
               activity.finish();
            } else {
               // An action that is neither close nor manage reaches noBranchMatched, and invoke
               // returns null if that call returns.
               if (!(action instanceof ManageSubscriptionAction)) {
                  WhenMappings.noBranchMatched();
                  return null;
               }
               BrowserLauncher.openUrl((BrowserLauncher) activity.browserLauncher.getValue(), activity, "https://account.publisher.example/?fsw-list-open=meine-abos", 28);
            }
            return unit;
         }
         case 4: {
            Integer messageId = (Integer) value;
            // A null id shows nothing, and a missing string resource is logged under the
            // SettingsActivity tag instead of propagating.
            if (messageId != null) {
               try {
                  // Duration 1 is Toast.LENGTH_LONG.
                  Toast.makeText(activity, messageId.intValue(), 1).show();
               } catch (Resources.NotFoundException e) {
                  String message = "initObservers: String resource with the ID " + messageId + " could not be found";
                  LogTree logger = AppLog.tree;
                  logger.tag("SettingsActivity");
                  logger.log(e, message);
               }
            }
            return unit;
         }
         case 5: {
            boolean enabled = (Boolean) value;
            SettingsViewModel viewModel = activity.getViewModel();
            CoroutineLauncher.launch(ViewModelScope.get(viewModel), null, null, new SettingToggleBlock(viewModel, enabled, null, (byte) 4), 3);
            return unit;
         }
         case 6: {
            SortOption option = (SortOption) value;
            SettingsViewModel viewModel = activity.getViewModel();
            CoroutineLauncher.launch(ViewModelScope.get(viewModel), null, null, new SuspendBlock(option, viewModel, null, (byte) 20), 3);
            return unit;
         }
         case 7: {
            boolean enabled = (Boolean) value;
            SettingsViewModel viewModel = activity.getViewModel();
            CoroutineLauncher.launch(ViewModelScope.get(viewModel), null, null, new SettingToggleBlock(viewModel, enabled, null, (byte) 2), 3);
            ChangeState changeState = viewModel.changeState;
            // marks the setting as changed when it differs from the value it started with
            boolean changed = enabled != viewModel.initialValue;
            changeState.session.settings.changed = changed;
            return unit;
         }
         // Covers every kind above 7 and any negative byte; the value must then be a SettingsEvent
         // or the cast fails.
         default:
            SettingsActivity.handleEvent(activity, (SettingsEvent) value);
            return unit;
      }
   }
}
