/*
 * Receives callbacks from the consent SDK for an activity and forwards them to a consent manager
 * created lazily on first use. Consent results from onConsentReady or onSpFinished are handled
 * once, guarded by consentHandled. UI callbacks show or remove the consent view through the view
 * model's consent library, and both onUIReady and onError set the view model's conclusionState to
 * false. Most callbacks log their name and arguments under this class's simple name.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.lorrefen.cmplibrary.NativeMessageController;
import com.lorrefen.cmplibrary.SpClient;
import com.lorrefen.cmplibrary.SpConsentLib;
import com.lorrefen.cmplibrary.core.nativemessage.MessageStructure;
import com.lorrefen.cmplibrary.model.ConsentAction;
import com.lorrefen.cmplibrary.model.exposed.SPConsents;

import java.lang.ref.Reference;

import net.synevio.FAZ.R;

import org.json.JSONObject;

public final class SourcePointClient2 implements SpClient, DisposableResource {
   /**
    * Shared by onConsentReady and onSpFinished: whichever runs first sets it and hands the
    * consents to the manager, and the later one only logs.
    */
   public boolean consentHandled;
   public final Activity activity;
   public final SubscriptionContactViewModel viewModel;
   public final Lazy lazyViewModel;

   public SourcePointClient2(Activity activity, SubscriptionContactViewModel viewModel) {
      this.activity = activity;
      this.viewModel = viewModel;
      // The manager is built once, under synchronization, on the first getValue and reused by all
      // later calls.
      this.lazyViewModel = LazyFactory.lazy(LazyMode.SYNCHRONIZED, new LazyInitializer(this, (byte) 22));
   }

   @Override
   public final ConsentAction onAction(View view, ConsentAction consentAction) {
      String message = "onAction: consentAction = " + consentAction;
      MultiRoleHandler logger = LoggerHolder.logger;
      logger.setThreadTag(SourcePointClient2.class.getSimpleName());
      logger.logInfo(message);
      ((ConsentManager) this.lazyViewModel.getValue()).handleCustomAction(consentAction, new DispatchingFunction(this, (byte) 2));
      return consentAction;
   }

   @Override
   public final void onConsentReady(SPConsents consents) {
      MultiRoleHandler logger = LoggerHolder.logger;
      logger.setThreadTag(SourcePointClient2.class.getSimpleName());
      logger.logInfo("onConsentReady");
      if (!this.consentHandled) {
         this.consentHandled = true;
         ((ConsentManager) this.lazyViewModel.getValue()).handleConsentReady(consents);
         ((ConsentManager) this.lazyViewModel.getValue()).refreshConsent();
      }
   }

   @Override
   public final void onError(Throwable error) {
      AppLogger3.logErrorWithThrowable(this, "Error in SourcePoint SDK", error);
      AppLogger3.INSTANCE.recordException(error);
      // The dialog and the state reset happen only when a current activity is still referenced;
      // otherwise the error is only logged and recorded.
      Reference activityRef = AppApplication.currentActivityRef;
      if (activityRef != null) {
         androidx.fragment.app.v host = (androidx.fragment.app.v) activityRef.get();
         if (host != null) {
            DialogBuilder builder = new DialogBuilder(host);
            builder.setTitle(R.string.privacy);
            builder.setMessage(R.string.privacy_manager_error);
            DialogBuilder dialog = builder.setPositiveButton(R.string.common_ok, null);
            // The dialog is marked not cancelable and its OK button has no listener.
            dialog.params.cancelable = false;
            dialog.show();
            MutableStateFlow conclusionState = this.viewModel.conclusionState;
            Object current;
            // Compare-and-set loop that retries until the state flow holds false, whatever value
            // it had before.
            do {
               current = conclusionState.getValue();
            } while (!conclusionState.compareAndSet(current, Boolean.FALSE));
         }
      }
   }

   @Override
   public final void onMessageInactivityTimeout() {
      SpClient.DefaultImpls.onMessageInactivityTimeout(this);
   }

   @Override
   public final void onMessageReady(JSONObject message) {
   }

   @Override
   public final void onNativeMessageReady(MessageStructure message, NativeMessageController messageController) {
      String text = "onNativeMessageReady: message = " + message;
      MultiRoleHandler logger = LoggerHolder.logger;
      logger.setThreadTag(SourcePointClient2.class.getSimpleName());
      logger.logInfo(text);
   }

   @Override
   public final void onNoIntentActivitiesFound(String url) {
      // String.concat throws on a null url, so the SDK must pass a non-null url here.
      String text = "onNoIntentActivitiesFound: url = ".concat(url);
      MultiRoleHandler logger = LoggerHolder.logger;
      logger.setThreadTag(SourcePointClient2.class.getSimpleName());
      logger.logInfo(text);
   }

   @Override
   public final void onSpFinished(SPConsents consents) {
      String text = "onSpFinished: sPConsents = " + consents;
      MultiRoleHandler logger = LoggerHolder.logger;
      logger.setThreadTag(SourcePointClient2.class.getSimpleName());
      logger.logInfo(text);
      if (!this.consentHandled) {
         this.consentHandled = true;
         ((ConsentManager) this.lazyViewModel.getValue()).handleConsentReady(consents);
         ((ConsentManager) this.lazyViewModel.getValue()).refreshConsent();
      }
   }

   @Override
   public final void onUIFinished(View view) {
      MultiRoleHandler logger = LoggerHolder.logger;
      logger.setThreadTag(SourcePointClient2.class.getSimpleName());
      logger.logInfo("onUIFinished");
      SpConsentLib consentLib = this.viewModel.consentLib;
      if (consentLib != null) {
         // Skipped when the view model has no consent library.
         consentLib.removeView(view);
      }
   }

   @Override
   public final void onUIReady(View view) {
      MultiRoleHandler logger = LoggerHolder.logger;
      logger.setThreadTag(SourcePointClient2.class.getSimpleName());
      logger.logInfo("onUIReady");
      SubscriptionContactViewModel viewModel = this.viewModel;
      SpConsentLib consentLib = viewModel.consentLib;
      if (consentLib != null) {
         consentLib.showView(view);
      }

      MutableStateFlow conclusionState = viewModel.conclusionState;
      Object current;
      do {
         current = conclusionState.getValue();
      } while (!conclusionState.compareAndSet(current, Boolean.FALSE));

      View decorView = this.activity.getWindow().getDecorView();
      // The decor view is handed to RulesLoader.runWithView together with a ViewAction wrapping
      // the consent view.
      RulesLoader.runWithView(decorView, new ViewAction(view, (byte) 2));
   }
}
