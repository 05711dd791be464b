/*
 * Routes Android activity lifecycle callbacks to one of several behaviors chosen by kind, with
 * target holding the state that behavior works on. Kind 0 forwards start, resume, pause and stop
 * of one watched activity to a lifecycle registry. Kind 1 launches an action per registered
 * controller on each resume and destroy. Kind 2 starts a session from a deep link and reopens the
 * session activity while its UI should show. Kind 3 drops intents whose message id was already
 * seen and logs analytics for the rest, and remaining kinds track the current activity of an
 * AppStateTracker and report active or inactive state.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.adobe.marketing.mobile.Event;
import com.adobe.marketing.mobile.MobileCore;
import com.adobe.marketing.mobile.assurance.internal.ui.AssuranceActivity;
import com.google.ads.interactivemedia.v3.impl.JavaScriptMessage;
import com.google.ads.interactivemedia.v3.internal.zzvc;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;

public final class LifecycleDispatcher implements Application.ActivityLifecycleCallbacks {
    /**
     * Picks the branch in every callback; 0 to 3 have their own branches, and any other value
     * selects the AppStateTracker branch in destroy, pause and resume.
     */
    public final byte kind;
    /**
     * Object the selected branch casts and uses: ActivityStateOwner for 0, ControllerRegistry for
     * 1, AssuranceOrchestrator for 2, an ArrayDeque of seen message ids for 3, AppStateTracker
     * otherwise.
     */
    public final Object target;

    /**
     * No-argument form always selects the message-dedupe behavior, kind 3, starting with an empty
     * deque of initial capacity 10 for the ids already handled.
     */
    public LifecycleDispatcher() {
        this.kind = (byte) 3;
        this.target = new ArrayDeque(10);
    }

    private final void notifyCreated(Activity activity, Bundle bundle) {
    }

    private final void notifyDestroyed(Activity activity) {
    }

    private final void notifyPaused(Activity activity) {
    }

    private final void notifyResumed(Activity activity) {
    }

    private final void notifyStarted(Activity activity) {
    }

    private final void notifyStopped(Activity activity) {
    }

    private final void notifySaveState(Activity activity, Bundle bundle) {
    }

    private final void notifyPreCreate(Activity activity, Bundle bundle) {
    }

    private final void notifyPostCreate(Activity activity, Bundle bundle) {
    }

    private final void notifyPreDestroy(Activity activity) {
    }

    private final void notifyPostDestroy(Activity activity) {
    }

    private final void notifyPrePause(Activity activity) {
    }

    private final void notifyPostPause(Activity activity) {
    }

    private final void notifyPreResume(Activity activity) {
    }

    private final void notifyPostResume(Activity activity) {
    }

    /**
     * The target's type must match kind, or the casts in the callbacks throw ClassCastException
     * when the event arrives.
     */
    public LifecycleDispatcher(Object obj, byte kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        Bundle analyticsData;
        byte kind = this.kind;
        // Kinds 0 and 1 only null-check the activity on create; getClass throws
        // NullPointerException on null.
        if (kind == 0) {
            activity.getClass();
        } else if (kind == 1) {
            activity.getClass();
        } else if (kind == 2) {
            Intent intent = activity.getIntent();
            Uri data = intent.getData();
            // Without intent data no event is sent, but the debug line below still runs for every
            // created activity.
            if (data != null) {
                String uri = data.toString();
                // Only URIs containing adb_validation_sessionid start a session; any other URI is
                // logged as a warning and ignored.
                if (uri == null || !uri.contains("adb_validation_sessionid")) {
                    Log2.warning("Assurance", "Assurance", Formatter.concat("Not a valid Assurance deeplink, Ignorning start session API call. URL : ", uri));
                } else {
                    // The full URI goes into the event data under startSessionURL before the
                    // request-content event is dispatched through MobileCore.
                    HashMap eventData = Strings.singletonMap("startSessionURL", uri);
                    Event.Builder builder = new Event.Builder("Assurance Start Session", "com.adobe.eventType.assurance", "com.adobe.eventSource.requestContent");
                    builder.setEventData(eventData);
                    MobileCore.dispatchEvent(builder.build());
                }
            }
            Log2.debug("Assurance", "AssuranceSessionOrchestrator", "Session Activity Hook - onActivityCreated called ".concat(String.valueOf(activity.getClass().getCanonicalName())));
        } else if (kind == 3) {
            Intent intent2 = activity.getIntent();
            if (intent2 != null) {
                // Shared across all activities for this dispatcher, so an intent carrying an
                // already-seen id is skipped entirely.
                ArrayDeque seenMessageIds = (ArrayDeque) this.target;
                try {
                    Bundle extras = intent2.getExtras();
                    if (extras != null) {
                        // Prefers google.message_id and falls back to message_id; a null or empty
                        // id skips the dedupe check but analytics are still read.
                        String string = extras.getString("google.message_id");
                        if (string == null) {
                            string = extras.getString("message_id");
                        }
                        if (!TextUtils.isEmpty(string)) {
                            // A seen id returns before any analytics work, which is what drops
                            // duplicates; new ids are recorded first.
                            if (seenMessageIds.contains(string)) {
                                return;
                            }
                            seenMessageIds.add(string);
                        }
                        analyticsData = extras.getBundle("gcm.n.analytics_data");
                    } else {
                        analyticsData = null;
                    }
                } catch (RuntimeException e) {
                    // Reading extras can throw at runtime; that case is logged and treated as no
                    // analytics data, so no event is logged.
                    Log.w("FirebaseMessaging", "Failed trying to get analytics data from Intent extras.", e);
                    analyticsData = null;
                }
                // An event is logged only when the analytics bundle exists and google.c.a.e is
                // exactly "1"; the null test is folded into the condition.
                if (analyticsData != null ? "1".equals(analyticsData.getString("google.c.a.e")) : false) {
                    if (analyticsData != null) {
                        // With google.c.a.tc equal to "1" and an AnalyticsBridge registered, the
                        // method returns here and skips the _no event; without the bridge it warns
                        // and falls through to the event.
                        if ("1".equals(analyticsData.getString("google.c.a.tc"))) {
                            if (AppOptions.getInstance().get(AnalyticsBridge.class) != null) {
                                ErrorReporter2.getInstance();
                                return;
                            }
                            if (Log.isLoggable("FirebaseMessaging", 3)) {
                                Log.d("FirebaseMessaging", "Received event with track-conversion=true. Setting user property and reengagement event");
                            }
                            Log.w("FirebaseMessaging", "Unable to set user property for conversion tracking:  analytics library is missing");
                        } else if (Log.isLoggable("FirebaseMessaging", 3)) {
                            Log.d("FirebaseMessaging", "Received event with track-conversion=false. Do not set user property");
                        }
                    }
                    // Reached when conversion tracking is off, or on with no bridge registered;
                    // logs the analytics bundle under the _no name.
                    SocketCloseUtils.logEvent(analyticsData, "_no");
                }
            }
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityDestroyed(Activity activity) {
        byte kind = this.kind;
        if (kind == 0) {
            activity.getClass();
        } else if (kind == 1) {
            activity.getClass();
            // Each registered controller gets its own ActivityCallbackAction with action code 0,
            // launched in that controller's scope.
            for (SocketController controller : (LinkedHashSet<SocketController>) ((ControllerRegistry) this.target).controllers) {
                controller.getClass();
                MiscUtils.launch(controller.scope, null, null, new ActivityCallbackAction(controller, activity, null, (byte) 0), 3);
            }
        } else if (kind != 2 && kind != 3) {
            // Only the tracked activity clears the tracker; destroying any other activity leaves
            // its state untouched.
            AppStateTracker tracker = (AppStateTracker) this.target;
            if (tracker.currentActivity == activity) {
                tracker.currentActivity = null;
                tracker.reset();
            }
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityPaused(Activity activity) {
        byte kind = this.kind;
        if (kind == 0) {
            activity.getClass();
            ActivityStateOwner owner = (ActivityStateOwner) this.target;
            // Events go to the registry only for the activity the owner watches; callbacks from
            // other activities are ignored.
            if (activity == owner.activity) {
                owner.registry.dispatch(LifecycleEvent.ON_PAUSE);
            }
        } else if (kind == 1) {
            activity.getClass();
        } else if (kind != 2 && kind != 3) {
            AppStateTracker tracker = (AppStateTracker) this.target;
            Activity current = tracker.currentActivity;
            // A different activity already being tracked wins; only when none is tracked or it is
            // this same one does this activity become current.
            if (current != null && current != activity) {
                return;
            }
            tracker.currentActivity = activity;
            // Pause always reports inactive for the tracked activity; a later resume of that same
            // activity reports active through the same call path.
            PendingCall call = tracker.sendState("", "", "inactive");
            JavaScriptMessage.MsgType appStateChanged = JavaScriptMessage.MsgType.appStateChanged;
            zzvc.zzi(call, new TaggedHolder((byte) 14, tracker, appStateChanged, false), tracker.executor);
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityResumed(Activity activity) {
        byte kind = this.kind;
        if (kind == 0) {
            activity.getClass();
            ActivityStateOwner owner = (ActivityStateOwner) this.target;
            if (activity == owner.activity) {
                owner.registry.dispatch(LifecycleEvent.ON_RESUME);
            }
        } else if (kind == 1) {
            activity.getClass();
            // Same per-controller launch as on destroy, but with action code 1.
            for (SocketController controller : (LinkedHashSet<SocketController>) ((ControllerRegistry) this.target).controllers) {
                controller.getClass();
                MiscUtils.launch(controller.scope, null, null, new ActivityCallbackAction(controller, activity, null, (byte) 1), 3);
            }
        } else if (kind == 2) {
            Log2.debug("Assurance", "AssuranceSessionOrchestrator", "Session Activity Hook - onActivityResumed called ".concat(String.valueOf(activity.getClass().getCanonicalName())));
            SessionState sessionState = ((AssuranceOrchestrator) this.target).session;
            // No session yet means there is nothing to present, so the callback does nothing.
            if (sessionState != null) {
                MultiTypeHolder presentation = sessionState.presentation;
                presentation.getClass();
                HashSet knownActivities = AssuranceUiState.knownActivities;
                boolean isAssuranceActivity = activity instanceof AssuranceActivity;
                SocketController controller = (SocketController) ((ControllerHolder) presentation.controllerHolder).controller;
                PresentationState detached = PresentationState.DETACHED;
                // Controllers already DETACHED get no action; otherwise the session activity
                // itself gets action 1 and any other activity gets action 2.
                if (isAssuranceActivity) {
                    if (controller.getState() != detached) {
                        MiscUtils.launch(controller.scope, null, null, new PresentableAction(controller, null, (byte) 1), 3);
                    }
                } else if (controller.getState() != detached) {
                    MiscUtils.launch(controller.scope, null, null, new PresentableAction(controller, null, (byte) 2), 3);
                }
                // Starts the session activity over any other activity while its UI should show;
                // the instanceof test keeps it from being started on top of itself.
                if (presentation.shouldShowUi() && !isAssuranceActivity) {
                    Intent intent = new Intent(activity, AssuranceActivity.class);
                    intent.addFlags(65536);
                    intent.addFlags(131072);
                    activity.startActivity(intent);
                }
            }
        } else if (kind != 3) {
            AppStateTracker tracker = (AppStateTracker) this.target;
            // Only the activity recorded at pause reports active, so a resume by an untracked
            // activity sends nothing.
            if (tracker.currentActivity == activity) {
                PendingCall call = tracker.sendState("", "", "active");
                JavaScriptMessage.MsgType appStateChanged = JavaScriptMessage.MsgType.appStateChanged;
                zzvc.zzi(call, new TaggedHolder((byte) 14, tracker, appStateChanged, false), tracker.executor);
            }
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        byte kind = this.kind;
        // Only kinds 0 and 1 null-check both arguments; every other kind ignores the call.
        if (kind != 0 && kind != 1) {
            return;
        }
        activity.getClass();
        bundle.getClass();
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStarted(Activity activity) {
        // Start and stop mirror resume and pause for kind 0; kind 1 only null-checks and other
        // kinds do nothing.
        if (this.kind == 0) {
            activity.getClass();
            ActivityStateOwner owner = (ActivityStateOwner) this.target;
            if (activity == owner.activity) {
                owner.registry.dispatch(LifecycleEvent.ON_START);
                return;
            }
            return;
        }
        if (this.kind == 1) {
            activity.getClass();
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStopped(Activity activity) {
        if (this.kind == 0) {
            activity.getClass();
            ActivityStateOwner owner = (ActivityStateOwner) this.target;
            if (activity == owner.activity) {
                owner.registry.dispatch(LifecycleEvent.ON_STOP);
                return;
            }
            return;
        }
        if (this.kind == 1) {
            activity.getClass();
        }
    }
}
