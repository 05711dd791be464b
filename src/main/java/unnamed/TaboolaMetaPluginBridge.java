/*
 * Drives a separately loaded plugin object purely through reflection, so none of the plugin's
 * classes appear in this code's signatures. The constructor registers this object as a config
 * listener and gives the plugin a dynamic proxy as its callback. It also looks up each plugin
 * method by name, and any missing method makes construction throw NoSuchMethodException. Plugin
 * initialization starts right away when no config fetch is needed, otherwise after onSuccess
 * delivers the config. Units waiting in pendingUnits are told to fetch content once
 * flushPendingUnits records the outcome.
 */
package unnamed;

import android.content.Context;
import android.view.ViewParent;
import android.webkit.WebView;

import com.cyratra.android.TBLClassicUnit;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;

import org.json.JSONObject;

public final class TaboolaMetaPluginBridge implements ResultCallback3 {

  public static final String TAG = SharedComposeUtils.class.getSimpleName();
  public final Context context;
  public final Object pluginInstance;
  public final ConfigManager pluginHost;
  /**
   * Units waiting for the initialization outcome; flushPendingUnits drains the queue.
   */
  public final ConcurrentLinkedQueue<TBLClassicUnit> pendingUnits =
      new ConcurrentLinkedQueue<>();
  public final ConcurrentHashMap unitsById =
      new ConcurrentHashMap<>();
  public final HttpHelper lock = new HttpHelper((byte) 29);
  public final Method setAppIdMethod;
  public final Method getBiddingTokenMethod;
  public final Method getApplicationIdMethod;
  public final Method enableDebugModeMethod;
  public final Method isDebugModeEnabledMethod;
  public final Method getDebugParamsMethod;
  public final Method removeUnitMethod;
  public final Method loadBannerMethod;
  public final Method onConfigMethod;
  public final Method isPlacementEnabledMethod;
  public final Method createLayoutParamsMethod;
  /**
   * Null until flushPendingUnits runs, then holds the outcome; volatile, so other threads see the
   * update without locking.
   */
  public volatile Boolean demandInitialized;

  /**
   * True when the constructor already started initialization, so onSuccess does not start it a
   * second time.
   */
  public boolean fallbackInitDone;

  public TaboolaMetaPluginBridge(
      Object pluginInstance, Context context, ConfigManager pluginHost)
      throws NoSuchMethodException {
    this.context = context;
    this.pluginInstance = pluginInstance;
    this.pluginHost = pluginHost;
    // Registered before the reflective setup; onSuccess and onError both unregister it, so the
    // bridge reacts to one config result.
    pluginHost.addListener(this);
    // Failures here, such as a missing callback interface or setter, are only logged, unlike the
    // method lookups further down, which propagate.
    try {
      Class<?> callbackInterface =
          Class.forName("com.cyratra.taboola_meta.TaboolaMetaPluginCallback");
      Object callbackProxy =
          Proxy.newProxyInstance(
              callbackInterface.getClassLoader(),
              new Class[]{callbackInterface},
              new TaboolaBridgeHandler(this, (byte) 1));
      Method setCallbackMethod =
          pluginInstance
              .getClass()
              .getMethod("setTBLMetaPluginCallback",
                  callbackInterface);
      if (setCallbackMethod != null) {
        setCallbackMethod.invoke(pluginInstance, callbackProxy);
      }
    } catch (Exception e) {
      String message =
          "Failed to setup plugin callback: " + EmptyTypeSerializers.describe(e);
      Logger4.log(TAG, message);
    }
    // When the host needs no config fetch, initialization starts here instead of waiting for
    // onSuccess, and fallbackInitDone records that.
    if (!this.pluginHost.shouldFetchConfig()) {
      fallbackInitDone = true;
      initAudienceNetwork(this.context);
    }
    // The result is discarded: this lookup, like the two after getDebugParamsMethod, only makes
    // construction fail if the plugin lacks the method.
    this.pluginInstance
        .getClass()
        .getMethod("didAudienceNetworkInitialize", null);
    this.setAppIdMethod =
        this.pluginInstance
            .getClass()
            .getMethod("setAudienceNetworkApplicationId", String.class);
    this.getBiddingTokenMethod =
        this.pluginInstance
            .getClass()
            .getMethod(
                "getAudienceNetworkBiddingToken",
                Context.class);
    this.getApplicationIdMethod =
        this.pluginInstance
            .getClass()
            .getMethod("getAudienceNetworkApplicationId", null);
    this.enableDebugModeMethod =
        this.pluginInstance
            .getClass()
            .getMethod("enableThirdPartyDemandDebugMode", null);
    this.isDebugModeEnabledMethod =
        this.pluginInstance
            .getClass()
            .getMethod("isThirdPartyDemandDebugModeEnabled", null);
    this.getDebugParamsMethod =
        this.pluginInstance
            .getClass()
            .getMethod("getThirdPartyDemandDebugParameters", String.class);
    this.pluginInstance
        .getClass()
        .getMethod("getThirdPartyDemandRtbMatchKey", null);
    this.pluginInstance
        .getClass()
        .getMethod("getThirdPartyDemandRtbTagKey", String.class);
    this.removeUnitMethod =
        this.pluginInstance
            .getClass()
            .getMethod("removeUnitFromDemandManager", int.class);
    this.loadBannerMethod =
        this.pluginInstance
            .getClass()
            .getMethod(
                "loadBannerAd", WebView.class, String.class, String.class);
    this.onConfigMethod =
        this.pluginInstance
            .getClass()
            .getMethod("onConfigReceived", JSONObject.class);
    this.isPlacementEnabledMethod =
        this.pluginInstance
            .getClass()
            .getMethod("isThirdPartyEnabledForPlacement", String.class);
    this.createLayoutParamsMethod =
        this.pluginInstance
            .getClass()
            .getMethod(
                "createWrapContentLayoutParamsBasedOnParentView",
                ViewParent.class);
  }

  @Override
  public final void onSuccess() {
    this.pluginHost.removeListener(this);
    try {
      // Forwards the host's config object to the plugin; a reflection failure is logged and does
      // not stop the initialization below.
      if (this.onConfigMethod != null) {
        this.onConfigMethod.invoke(this.pluginInstance, this.pluginHost.config);
      }
    } catch (Exception e) {
      Logger4.log(TAG, EmptyTypeSerializers.describe(e));
    }
    // Starts initialization only if the constructor has not already done so.
    if (!fallbackInitDone) {
      initAudienceNetwork(this.context);
    }
  }

  public final void initAudienceNetwork(Context context) {
    Object plugin = this.pluginInstance;
    // The init callback interface is loaded by name and implemented with a proxy whose handler is
    // built with mode 0, while the constructor's callback uses 1. Any reflection failure is only
    // logged.
    try {
      Class<?> callbackInterface =
          Class.forName("com.cyratra.taboola_meta.TaboolaMetaDemandInitCallback");
      Object callbackProxy =
          Proxy.newProxyInstance(
              callbackInterface.getClassLoader(),
              new Class[]{callbackInterface},
              new TaboolaBridgeHandler(this, (byte) 0));
      plugin
          .getClass()
          .getMethod(
              "initAudienceNetwork",
              Context.class, callbackInterface,
              String.class)
          .invoke(plugin, context, callbackProxy, "4.0.40");
    } catch (Exception e) {
      Logger4.log(TAG, EmptyTypeSerializers.describe(e));
    }
  }

  public final void flushPendingUnits(boolean success) {
    // The outcome is stored before any unit is notified, so it is already readable while
    // fetchContent runs.
    this.demandInitialized = success;
    // The queue is copied and then cleared, and fetchContent is called on the copy rather than on
    // the live queue.
    Iterable<TBLClassicUnit> units = ListUtils.toList(this.pendingUnits);
    this.pendingUnits.clear();
    for (TBLClassicUnit unit : units) {
      unit.fetchContent();
    }
  }

  @Override
  public final void onError(String message) {
    this.pluginHost.removeListener(this);
    // A config failure still releases waiting units, recording the outcome as false instead of
    // leaving them queued.
    flushPendingUnits(false);
  }
}
