/*
 * Handles calls made on dynamic proxies by routing them by method name to a target object, with
 * the type byte choosing the kind of target. Types 0 and 1 both drive a TaboolaMetaPluginBridge: 0
 * answers the third-party initialization callback, and 1 services event, supply-feature and log
 * requests. Any other type treats the target as a ClassicUnitListener and reacts to ad load, click
 * and visibility callbacks. Arguments arrive untyped, so each is fetched by position, checked with
 * instanceof, and replaced by a default when missing or of the wrong type. Handled listener and
 * initialization calls return UnitValue.INSTANCE, unrecognised names return null, and in type 1
 * only a logged sendLog returns UnitValue.
 */
package unnamed;

import android.util.Log;
import android.view.View;

import com.cyratra.android.TBLClassicUnit;
import com.cyratra.android.Taboola;
import com.cyratra.android.global_components.network.TBLNetworkManager;
import com.cyratra.android.global_components.network.handlers.TBLKustoHandler;
import com.cyratra.android.tblweb.TBLWebViewManager;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

import net.synevio.FAZ.R;

import org.json.JSONObject;

public final class TaboolaBridgeHandler implements InvocationHandler {
    /**
     * Selects the branch in invoke: 0, 1, or anything else.
     */
    public final byte type;

    /**
     * Cast in invoke to the class the type implies; a mismatch raises ClassCastException on the
     * first call.
     */
    public final Object target;

    public TaboolaBridgeHandler(Object target, byte type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final Object invoke(Object proxy, Method method, Object[] args) {
        // Stays null unless a branch marks the call handled.
        Object result = null;
        switch (type) {
            case 0:
                TaboolaMetaPluginBridge metaPlugin = ((TaboolaMetaPluginBridge) target);
                if (EqualityUtils.areEqual(method.getName(), "onThirdPartyInitialization")) {
                    // A null args array, a missing first argument or a non-Boolean value all end
                    // up as false.
                    Object keepPlayingOnSwitching = args != null ? ArrayUtils.getOrNull(0, args) : null;
                    if (keepPlayingOnSwitching instanceof Boolean) {
                        result = keepPlayingOnSwitching;
                    }
                    // result briefly holds the Boolean, then is replaced with UnitValue as the
                    // return value.
                    metaPlugin.handleThirdPartyInitialization(result != null ? ((Boolean) result).booleanValue() : false);
                    result = UnitValue.INSTANCE;
                }
                break;
            case 1:
                TaboolaMetaPluginBridge metaPlugin2 = (TaboolaMetaPluginBridge) target;
                String TAG = TaboolaMetaPluginBridge.TAG;
                String name = method.getName();
                if (name != null) {
                    // The hash picks a candidate and the equals check confirms it, so a name with
                    // a colliding hash falls through to break.
                    switch (name.hashCode()) {
                        case -1062185442:
                            if (name.equals("sendKustoEvent")) {
                                Object eventArg = args != null ? ArrayUtils.getOrNull(0, args) : null;
                                String eventJson = eventArg instanceof String ? (String) eventArg : null;
                                try {
                                    // A missing or non-String event is sent as an empty string.
                                    String event = "";
                                    if (eventJson != null) {
                                        event = eventJson;
                                    }
                                    TBLNetworkManager networkManager = Taboola.getTBLImpl().getNetworkManager();
                                    // The network manager or its Kusto handler may be absent; the
                                    // event is then dropped without any log.
                                    TBLKustoHandler kustoHandler = networkManager != null ? networkManager.getKustoHandler() : null;
                                    if (kustoHandler != null) {
                                        kustoHandler.sendEventToKusto(new KustoEventPayload(event, (byte) 1), null);
                                    }
                                } catch (Exception e) {
                                    // Failures are logged with the exception's description and
                                    // never reach the proxy caller.
                                    Logger4.error(TAG, "Failed to send Kusto event: " + EmptyTypeSerializers.describe(e));
                                }
                            }
                            break;
                        case 858929531:
                            if (name.equals("sendSupplyFeatureEvent")) {
                                Object supplyNotification = args != null ? ArrayUtils.getOrNull(0, args) : null;
                                Integer webViewHashCode = supplyNotification instanceof Integer ? (Integer) supplyNotification : null;
                                // The web view's hash code keys the manager lookup. -1 is used
                                // when the first argument is missing or not an Integer.
                                int intValue = webViewHashCode != null ? (int) webViewHashCode : -1;
                                Object args1 = args != null ? ArrayUtils.getOrNull(1, args) : null;
                                String supplyFeatureEventType = args1 instanceof String ? (String) args1 : null;
                                if (supplyFeatureEventType == null) {
                                    supplyFeatureEventType = "";
                                }
                                Object errorMessage = args != null ? ArrayUtils.getOrNull(2, args) : null;
                                String eventDetails = errorMessage instanceof String ? (String) errorMessage : null;
                                Object adData = args != null ? ArrayUtils.getOrNull(3, args) : null;
                                String adData2 = adData instanceof String ? (String) adData : null;
                                UnitValue handled = null;
                                try {
                                    // Integer-keyed lookup in the bridge's webViewManagers. No
                                    // match leaves handled null, so only a debug line is logged.
                                    TBLWebViewManager webViewManager = (TBLWebViewManager) metaPlugin2.webViewManagers.get(intValue);
                                    if (webViewManager != null) {
                                        switch (supplyFeatureEventType) {
                                            case "error":
                                                // Example: eventDetails "timeout" sends {"t":"Mobile
                                                // err", "em":"timeout"}. JSONObject.quote escapes
                                                // the text, and a null detail becomes the quoted
                                                // string null.
                                                webViewManager.sendThirdPartyDemandSupplyFeatureEvent("{\"t\":\"Mobile err\", \"em\":" + JSONObject.quote(String.valueOf(eventDetails)) + "}", adData2);
                                                break;

                                            case "meta_sdk_request":
                                                webViewManager.sendThirdPartyDemandSupplyFeatureEvent("{\"t\":\"Mobile sdk request ad\"}", adData2);
                                                break;

                                            default:
                                                // An unknown event type is logged as an error, yet
                                                // the manager still counts as found and handled is
                                                // set.
                                                Logger4.error("wz1", "sendSupplyFeatureEvent: unknown supplyFeatureEventType: " + supplyFeatureEventType);
                                                break;
                                        }
                                        handled = UnitValue.INSTANCE;
                                    }
                                    if (handled == null)
                                        Logger4.debug(TAG, "TBLWebViewManager not found for webViewHashCode: " + intValue);
                                    break;
                                } catch (Exception paidItems) {
                                    Logger4.error(TAG, "Failed to send supply feature event: " + EmptyTypeSerializers.describe(paidItems));
                                }
                            }
                            break;
                        case 1979895452:
                            if (name.equals("sendLog")) {
                                Object adBasePutlbackData = args != null ? ArrayUtils.getOrNull(0, args) : null;
                                String adBasePutlbackjson = adBasePutlbackData instanceof String ? (String) adBasePutlbackData : null;
                                if (adBasePutlbackjson != null) {
                                    // A String first argument replaces the class TAG as the log
                                    // tag for this call only.
                                    TAG = adBasePutlbackjson;
                                }

                                Object cActionText = args != null ? ArrayUtils.getOrNull(1, args) : null;
                                String cActionTexth = cActionText instanceof String ? (String) cActionText : null;
                                if (cActionTexth == null)
                                    cActionTexth = "VERBOSE";

                                Object cData = args != null ? ArrayUtils.getOrNull(2, args) : null;
                                String cDatah = cData instanceof String ? (String) cData : null;
                                // Null, empty or blank messages log nothing and leave result null.
                                if (cDatah != null && !StringUtils.isBlank(cDatah)) {
                                    // Level names are matched exactly and case-sensitively;
                                    // anything else, including VERBOSE or a lower-case warn, takes
                                    // the verbose default. Example: (MyTag, WARN, x) calls
                                    // Logger4.warn(MyTag, x).
                                    switch (cActionTexth) {
                                        case "DEBUG":
                                            Logger4.debug(TAG, cDatah);
                                            break;

                                        case "INFO":
                                            Logger4.info(TAG, cDatah);
                                            break;

                                        case "WARN":
                                            Logger4.warn(TAG, cDatah);
                                            break;

                                        case "ERROR":
                                            Logger4.error(TAG, cDatah);
                                            break;

                                        default:
                                            // Writes to logcat only when Logger4.logLevel is at
                                            // most 2, the value of Log.VERBOSE. The same message
                                            // also goes to logWriter whenever one is set.
                                            if (2 >= Logger4.logLevel) {
                                                Log.v(TAG, cDatah);
                                            }
                                            if (Logger4.logWriter != null) {
                                                Logger4.writeLog("V", TAG, cDatah);
                                            }
                                            break;
                                    }
                                    UnitValue result3 = UnitValue.INSTANCE;
                                    result = result3;
                                    break;
                                }
                            }
                            break;
                    }
                }
                break;
            default:
                // The callbacks below cast the listener further before use, so any other
                // ClassicUnitListener implementation fails with ClassCastException.
                ClassicUnitListener listener = (ClassicUnitListener) target;

                String name2 = method.getName();

                if (EqualityUtils.areEqual(name2, "onAdLoadedFailure")) {
                    Object adBasePutlbackData = args != null ? ArrayUtils.getOrNull(0, args) : null;
                    String adBasePutlbackjson = adBasePutlbackData instanceof String ? (String) adBasePutlbackData : null;
                    // A missing or non-String message becomes empty. Both failure reports need
                    // TBLClassicUnit.i to return non-null for the unit; otherwise nothing is
                    // reported.
                    String errorMessages = adBasePutlbackjson != null ? adBasePutlbackjson : "";
                    TBLClassicUnit tblClassicUnit = ((com.cyratra.android.b) listener).a;
                    if (TBLClassicUnit.i(tblClassicUnit) != null) {
                        tblClassicUnit.sendLoadAdFailEventToKusto(errorMessages);
                        TBLClassicUnit.i(tblClassicUnit).onAdReceiveFail(errorMessages);
                    }
                } else if (EqualityUtils.areEqual(name2, "onAdLoadedSuccessfully")) {
                    Object adBasePutlbackData = args != null ? ArrayUtils.getOrNull(0, args) : null;
                    // A non-View argument becomes null. That skips the view insertion below but
                    // not the success notification or the bridge event.
                    View view = adBasePutlbackData instanceof View ? (View) adBasePutlbackData : null;
                    TBLClassicUnit tblClassicUnit = ((com.cyratra.android.b) listener).a;
                    if (TBLClassicUnit.i(tblClassicUnit) != null) {
                        TBLClassicUnit.i(tblClassicUnit).onAdReceiveSuccess();
                    }

                    if (TBLClassicUnit.l(tblClassicUnit) != null) {
                        TBLWebViewManager webViewManager = TBLClassicUnit.l(tblClassicUnit).getWebViewManager();
                        if (webViewManager != null) {
                            webViewManager.emitTaboolaBridgeEvent("sendThirdPartyAvailableEvent", null);
                        }
                    }

                    // Needs both a View argument and a non-null result from TBLClassicUnit.m. The
                    // ad view gets the metaContainer id and is added to the unit, and the m result
                    // is set to GONE before the n and s calls run.
                    if (TBLClassicUnit.m(tblClassicUnit) != null && view != null) {
                        view.setId(R.id.metaContainer);
                        tblClassicUnit.addView(view);
                        TBLClassicUnit.m(tblClassicUnit).setVisibility(View.GONE);

                        TBLClassicUnit.n(tblClassicUnit);
                        TBLClassicUnit.s(tblClassicUnit);
                    }
                } else if (EqualityUtils.areEqual(name2, "onThirdPartyDemandLostAuction")) {
                    ((com.cyratra.android.b) listener).b();
                } else if (EqualityUtils.areEqual(name2, "onAdClicked")) {
                    if (args != null) {
                        ArrayUtils.getOrNull(0, args);
                    }

                    TBLClassicUnit tblClassicUnit = ((com.cyratra.android.b) listener).a;
                    // The click is forwarded as a bridge event only when the unit exposes a web
                    // view manager.
                    if (TBLClassicUnit.l(tblClassicUnit) != null) {
                        TBLWebViewManager webViewManager = TBLClassicUnit.l(tblClassicUnit).getWebViewManager();
                        if (webViewManager != null) {
                            webViewManager.emitTaboolaBridgeEvent("sendThirdPartyClickEvent", null);
                        }
                    }

                } else {
                    // Names outside the five handled callbacks return null at once, skipping the
                    // UnitValue below.
                    if (!EqualityUtils.areEqual(name2, "onAdVisible")) {
                        return result;
                    }
                    TBLClassicUnit tblClassicUnit = ((com.cyratra.android.b) listener).a;
                    if (TBLClassicUnit.l(tblClassicUnit) != null) {
                        TBLWebViewManager webViewManager = TBLClassicUnit.l(tblClassicUnit).getWebViewManager();
                        if (webViewManager != null) {
                            webViewManager.emitTaboolaBridgeEvent("sendThirdPartyVisibleEvent", null);
                        }
                    }
                }
                // Reached by every handled listener callback, even when its guards skipped all
                // work.
                result = UnitValue.INSTANCE;
                break;
        }

        return result;
    }
}
