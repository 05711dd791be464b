/*
 * Paywall callback with two modes: mode 0 dismisses the dialog when given true, and any other mode
 * starts a purchase for the given product through the dialog's view model.
 */
package unnamed;

import java.util.HashMap;

import net.synevio.components.entities.appconfig.PaywallConfig;

public final class PurchaseFlowLambda implements Callback {
   @Override
   public final Object invoke(Object value) {
      Unit unit = Unit.INSTANCE;
      switch(mode) {
      case 0:
         boolean shouldDismiss = (Boolean) value;
         if (shouldDismiss) {
            this.dialog.dismiss();
         }

         return unit;
      default:
         PaywallConfig.Product product = (PaywallConfig.Product) value;
         PaywallViewModel viewModel = this.dialog.getViewModel();
         // Only audio paywalls log a "Purchase Start" event, tagged with Source audio, before the
         // purchase begins.
         if (viewModel.mode == PaywallType.AUDIO) {
            AnalyticsTracker3 tracker = viewModel.getTracker();
            HashMap properties = new HashMap<>();
            properties.put("Source", "audio");
            tracker.trackEvent("Purchase Start", properties);
         }

         viewModel.initializer.initialize();
         // Runs the purchase in the view model's scope after the initializer has run.
         CoroutineBuilders.launch(ViewModelCoroutineScope.getViewModelScope(viewModel), null, null,
                 new PaywallProductCoroutine(viewModel, product, null), 3);
         return unit;
      }
   }

   public final PurchaseDialog dialog;
   public final byte mode;

   public PurchaseFlowLambda(PurchaseDialog dialog, byte mode) {
      this.mode = mode;
      this.dialog = dialog;
   }
}
