/*
 * Receives the consent SDK's callbacks for one activity. Most callbacks log the activity's simple
 * class name and a message. onConsentReady and onSpFinished both go through notifyConsents, which
 * forwards consents to the ConsentManager only on the first call. onUIReady starts an async task
 * and shows the consent view, and onUIFinished removes it. onAction passes custom actions to the
 * ConsentManager, and onError reports the failure to ErrorReporter.
 */
package unnamed;

import android.view.View;

import com.lorrefen.cmplibrary.NativeMessageController;
import com.lorrefen.cmplibrary.SpClient;
import com.lorrefen.cmplibrary.SpConsentLib;
import com.lorrefen.cmplibrary.core.nativemessage.MessageStructure;
import com.lorrefen.cmplibrary.model.ConsentAction;
import com.lorrefen.cmplibrary.model.exposed.SPConsents;

import org.json.JSONObject;

/**
 * Bridges the Sourcepoint SDK callback interface to the application's
 * consent management.
 */
public final class SourcePointClient implements SpClient {

    // ---- collaborators ----

    public final MainActivity2 activity;
    /**
     * This may be null. When set, it is invoked once, after the first consents are handled.
     */
    public final uy3 onDone;
    /**
     * Set on the first notifyConsents call and never cleared here. Later consent callbacks are
     * therefore ignored by this instance.
     */
    public boolean consentsReceived;
    public boolean uiReady;

    public SourcePointClient(MainActivity2 activity, uy3 onDone) {
        this.activity  = activity;
        this.onDone=onDone;
    }



    @Override
    public final ConsentAction onAction(View view, ConsentAction consentAction) {
        // The getClass calls throw NullPointerException when an argument is null.
        view.getClass();
        consentAction.getClass();
        String message = "onAction: consentAction = " + consentAction;
        c36 logger = mda.a;
        logger.w(activity.getClass().getSimpleName());
        logger.j(message);
        ((ConsentManager) activity.newsLazy.getValue()).handleCustomAction(consentAction, new ActivityAction(activity,(byte)3));
        // The received action is returned unchanged.
        return consentAction;
    }



    @Override
    public final void onConsentReady(SPConsents consents) {
        consents.getClass();
        c36 logger = mda.a;
        logger.w(activity.getClass().getSimpleName());
        logger.j("onConsentReady");
        // Whichever of this and onSpFinished runs first delivers the consents. The other is then
        // ignored.
        notifyConsents(consents);
    }

    @Override
    public final void onError(Throwable error) {
        error.getClass();
        ErrorReporter.logError(
                (activity),
                "Error in SourcePoint SDK",
                error
        );
        // The error is both logged with the activity and recorded as an exception.
        ErrorReporter.INSTANCE.recordException(error);
    }
    @Override
    public final void onMessageInactivityTimeout() {
        // Falls back to the interface's default behaviour.
        SpClient.DefaultImpls.onMessageInactivityTimeout(this);
    }
    @Override
    public final void onMessageReady(JSONObject json) {
        // The JSON is only null-checked and otherwise ignored.
        json.getClass();
    }

    @Override
    public final void onNativeMessageReady(MessageStructure messageStructure,
                                     NativeMessageController nativeMessageController) {
        messageStructure.getClass();
        nativeMessageController.getClass();
        String message = "onNativeMessageReady: message = " + messageStructure;
        c36 logger = mda.a;
        logger.w(activity.getClass().getSimpleName());
        logger.j(message);
    }


    @Override
    public final void onNoIntentActivitiesFound(String url) {
        url.getClass();
        String message = "onNoIntentActivitiesFound: url = " + url;
        c36 logger = mda.a;
        logger.w(activity.getClass().getSimpleName());
        logger.j(message);
    }

    @Override
    public final void onSpFinished(SPConsents consents) {
        consents.getClass();
        String message = "onSpFinished: sPConsents = " + consents;
        c36 logger = mda.a;
        logger.w(activity.getClass().getSimpleName());
        logger.j(message);
        notifyConsents(consents);
    }

    @Override
    public final void onUIFinished(View view) {
        view.getClass();
        c36 logger = mda.a;
        logger.w(activity.getClass().getSimpleName());
        logger.j("onUIFinished");
        SpConsentLib consentLib = activity.consentLib;
        // Without a consent library on the activity, the view is left in place.
        if (consentLib != null) {
            consentLib.removeView(view);
        }
    }

    @Override
    public final void onUIReady(View view) {
        view.getClass();
        c36 logger = mda.a;
        logger.w(activity.getClass().getSimpleName());
        logger.j("");
        // The Async job, variant 23, receives the activity and this client. It is launched before
        // the view is shown.
        qra.F(
                wsc.v(activity),
                null, null,
                new Async(activity,this,null,(byte)23),
                3);
        SpConsentLib consentLib = activity.consentLib;
        if (consentLib != null) {
            // The view is shown only when the activity holds a consent library.
            consentLib.showView(view);
        }
        Object lock = activity.mainLock;
        View targetView = activity.getWindow().getDecorView();
        targetView.getClass();
        // The lock is only null-checked here. The decor view and a ViewAction wrapping the consent
        // view are passed to RulesLoader.
        lock.getClass();
        RulesLoader.detachInsetsListener(targetView, new ViewAction(view,(byte)0));
    }

    /** Forwards the consents to the consent manager only once, then runs the completion callback. */
    public final void notifyConsents(SPConsents spConsents) {
        gh5 lazy = activity.newsLazy;
        if (!consentsReceived) {
            // The flag is set before the manager calls, so a re-entrant call during them returns
            // without doing anything.
            consentsReceived = true;
            ((ConsentManager) lazy.getValue()).handleConsentReady(spConsents);
            ((ConsentManager) lazy.getValue()).refreshConsent();
            if (onDone!=null) {
                onDone.invoke();
            }

        }
    }
}
