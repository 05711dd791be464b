/*
 * Handles the results that PolicyActivity passes back, and kind chooses the action. Kinds 0 and 1
 * expect a Boolean and act only on true; kind 0 opens EasterEggActivity and resets its trigger,
 * and kind 1 marks the view model as processing and starts background work. Kind 2 opens a URL
 * with a VIEW intent, and other kinds launch a PolicyLinkTask for the link. Every branch returns
 * the same zwa.a value.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;

import java.util.Objects;

import net.synevio.components.screens.easteregg.EasterEggActivity;
import net.synevio.components.screens.policy.PolicyActivity;

public final class PolicyActionHandler implements Callback {

    public PolicyActionHandler(PolicyActivity policyActivity, byte kind) {
        this.kind = kind;
        this.activity
            = policyActivity;
    }


    @Override
    public final Object invoke(Object data) {
        zwa localUnit = zwa.a;

        return switch (this.kind) {
            case 0:
                PolicyActivity currentActivity = activity;
                // data must be a non-null Boolean; a null value throws when it is unboxed.
                if ((Boolean) data) {
                    ((PolicyLogger) currentActivity.policyLogger.getValue())
                            .getClass();
                    Intent localIntent = new Intent(currentActivity, EasterEggActivity.class);
                    currentActivity.startActivity(localIntent);

                    // reset the easter egg trigger and its counter
                    PolicyViewModel localViewModel = currentActivity.getViewModel();
                    // The loop reads the current value and retries the call with FALSE until it
                    // returns true, so the reset to FALSE still lands when other writers change
                    // the value at the same time.
                    vl9 localStateFlow11 = localViewModel.easterEggRequested;
                    while (true) {
                        Object localObject2 = localStateFlow11.getValue();
                        if (localStateFlow11.j(localObject2, Boolean.FALSE)) {
                            break;
                        }
                    }
                    // The tap counter is cleared only after the flag reset, so counting starts
                    // fresh for the next trigger.
                    localViewModel.tapCount = 0;
                }
                yield localUnit;
            case 1:
                PolicyActivity localPolicyActivity2 = activity;
                PolicyActivity subscribing = (PolicyActivity) localPolicyActivity2;
                boolean userData = ((Boolean) data).booleanValue();

                if (userData) {

                    PolicyViewModel tmpSub = subscribing.getViewModel();
                    // Processing is flagged before the coroutine is launched, so the view model is
                    // already busy when the work begins.
                    tmpSub.setProcessing(true);

                    MiscUtils.launch(CommonUtils2.getOrCreateScope(subscribing), null, null,
                            new ImplUtils2(subscribing, null, (byte) 21), 3);
                }
                yield localUnit;

            case 2:
                PolicyActivity localPolicyActivity1 = activity;
                PolicyActivity localPolicyActivity3 = localPolicyActivity1;
                String url = (String) data;
                // The string goes straight to Uri.parse; a null URL throws before any intent is
                // sent.
                Intent intent = new Intent("android.intent.action.VIEW", Objects.requireNonNull
                        (Uri.parse(url))
                );
                localPolicyActivity3.startActivity(intent);
                yield localUnit;
            default:
                String link = (String) data;
                PolicyViewModel policyViewModel = activity.getViewModel();
                // The task runs in the view model's scope and not the activity's, and it receives
                // the link and the activity.
                MiscUtils.launch(ViewModelScopes.scopeOf(policyViewModel), null, null,
                        new PolicyLinkTask(policyViewModel, link, activity, null), 3);
                yield localUnit;
        };
    }

    public final byte kind;
    public final PolicyActivity activity;
}
