/*
 * Packs seven unrelated one-argument callbacks into one class. The constructor stores three
 * captured objects and a kind byte, and invoke switches on that byte to cast the captures and the
 * argument to the types that branch needs. The branches build an event action, handle a
 * configuration download result with a growing retry delay, pass a downloaded map into a holder
 * and then to a nested callback, submit a task to an executor, create a WebView with a script
 * bridge, discard back-stack entries, and record a draw scope before placing a child.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.adobe.marketing.mobile.SharedStateResolver;
import com.adobe.marketing.mobile.internal.configuration.ConfigurationExtension;

import java.nio.charset.StandardCharsets;
import java.util.Date;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class DispatchLambda extends AbstractFunctionLambda implements Callback {
  /**
   * Selects the branch in invoke: values 0 to 5 pick their own cases, and any other value falls
   * through to the placement branch.
   */
  public final byte kind;
  public final Object first;
  public final Object second;
  public final Object third;

  /**
   * Captures are kept untyped and each branch casts them, so pairing a kind with the wrong
   * captures fails with ClassCastException on invoke, not here.
   */
  public DispatchLambda(Object obj, Object obj2, Object obj3, byte b) {
    super(1);
    this.kind = b;
    this.first = obj;
    this.second = obj2;
    this.third = obj3;
  }

  @Override // unnamed.Callback
  public final Object invoke(Object obj) {
    byte b = this.kind;
    Unit unit = Unit.INSTANCE;
    Object obj2 = this.third;
    Object obj3 = this.second;
    Object lastSubscriptionSnapshot = this.first;
    switch (b) {
      case 0:
        Scope2 disposeOnDispose = (Scope2) obj;
        LazySubscription lazySubscription = (LazySubscription) lastSubscriptionSnapshot;
        EnumEntriesList enumEntriesList = (EnumEntriesList) obj2;
        // Builds an EventAction from the first, second and third captures with kind 1.
        return new EventAction(lazySubscription, obj3, enumEntriesList, (byte)
                1);
      case 1:
        Map storedConfig = (Map) obj;
        SharedStateResolver sharedStateResolver = (SharedStateResolver) obj3;
        ConfigurationExtension configurationExtension =
                (ConfigurationExtension) lastSubscriptionSnapshot;
        // A non-null map means the download succeeded, so any pending retry held in g is cancelled
        // without interrupting it, the retry counter f goes back to zero, and h is called with the
        // resolver.
        if (storedConfig != null) {
          Future future = configurationExtension.g;
          if (future != null) {
            future.cancel(false);
          }
          configurationExtension.g = null;
          configurationExtension.f = 0;
          configurationExtension.h(3, sharedStateResolver);
        } else {
          // On failure the resolver, if present, receives c.f, and a retry is scheduled. Its delay
          // is 5000 ms times the incremented counter, so the first failure waits 5000 ms, the
          // second 10000 ms and the third 15000 ms.
          Log2.warn("Configuration", "Configuration", "Failed to download configuration. Applying Will retry download.");
          if (sharedStateResolver != null) {
            sharedStateResolver.a(configurationExtension.c.f);
          }
          String str = (String) obj2;
          long j = 5000;
          // The pre-increment updates the stored counter before the delay is computed, so the
          // first retry waits 5000 ms rather than zero.
          long j2 = j * ++configurationExtension.f;
          Lazy lazy = new Lazy(configurationExtension, str, (byte) 12);
          ScheduledFuture scheduledFutureSchedule = configurationExtension.e.schedule(lazy, j2, TimeUnit.MILLISECONDS);
          scheduledFutureSchedule.getClass();
          // Keeping the handle lets a later successful download cancel this pending retry.
          configurationExtension.g = scheduledFutureSchedule;
        }
        // This call runs on both paths, after the counter and future have been updated.
        configurationExtension.a.k();
        return unit;
      case 2:
        Map map2 = (Map) obj;
        DispatchLambda dispatchLambda = (DispatchLambda) obj2;
        ConfigHolder configHolder = (ConfigHolder) lastSubscriptionSnapshot;
        // A non-null map is merged into the holder, the key in second is stamped with the current
        // time, and the nested callback receives the holder's value. A null map passes null on, so
        // the callback still runs once either way.
        if (map2 != null) {
          configHolder.update(map2);
          configHolder.timestamps.put((String) obj3, new Date());
          dispatchLambda.invoke(configHolder.value);
        } else {
          dispatchLambda.invoke(null);
        }
        return unit;
      case 3:
        TaskInput taskInput = (TaskInput) obj;
        // getClass() works as a null check: a null input throws before anything is submitted.
        taskInput.getClass();
        TaskExecutor taskExecutor = (TaskExecutor) lastSubscriptionSnapshot;
        ExecutorService service = taskExecutor.getService();
        Callback callback = (Callback) obj3;
        Class cls = (Class) obj2;
        TaskRunnable taskRunnable = new TaskRunnable(callback, taskExecutor, cls, taskInput, (byte) 1);
        // The task runs on the executor's service, and invoke returns at once without waiting for
        // it.
        service.submit(taskRunnable);
        return unit;
      case 4:
        Context context = (Context) obj;
        context.getClass();
        WebView webView = new WebView(context);
        OffsetFormatStep offsetFormatStep = (OffsetFormatStep) lastSubscriptionSnapshot;
        Callback callback2 = (Callback) obj3;
        ContentPayload contentPayload = (ContentPayload) obj2;
        Log2.debug("Services", "MessageContent", "Creating MessageContent");
        // -1 for both sizes is MATCH_PARENT, so the WebView fills its parent in each dimension.
        webView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        // The bridge wraps the captured step and is exposed to page script under the name
        // inAppContentHeightHandler.
        webView.addJavascriptInterface(new JsBridge(offsetFormatStep), "inAppContentHeightHandler");
        // The callback receives the WebView before any content loads.
        callback2.invoke(webView);
        // The payload's HTML loads with the app asset folder as its base URL, so relative
        // references resolve against bundled assets.
        webView.loadDataWithBaseURL("file:///android_asset/", (String) contentPayload.html, "text/html", StandardCharsets.UTF_8.name(), null);
        return webView;
      case 5:
        final Scope2 scope2 = (Scope2) obj;
        BackStackNavigator backStackNavigator = (ComposableNavigator) obj2;
        FlowValue flowValue = (FlowSource) obj3;
        scope2.getClass();
        FlowSource flowSource = (FlowSource) lastSubscriptionSnapshot;
        // Only while the flag is true are all entries in the set discarded through the navigator's
        // state. The flag is then cleared, so a later call does not discard them again. A
        // Subscription is returned in both cases.
        if (((Boolean) flowSource.getValue()).booleanValue()) {
          for (NavBackStackEntry navBackStackEntry : (Set<NavBackStackEntry>) flowValue.getValue()) {
            navBackStackEntry.getClass();
            backStackNavigator.requireState().discard(navBackStackEntry);
          }
          flowSource.setValue(Boolean.FALSE);
        }
        return new Subscription(flowValue, backStackNavigator, (byte) 5);
      default:
        PlacementScope placementScope = (PlacementScope) obj;
        DrawScope drawScope = placementScope.getDrawScope();
        // When a draw scope exists, it is stored as secondary during lookahead and as primary
        // otherwise. The child is placed at 0,0 with 0.0f in every case.
        if (drawScope != null) {
          Measurable measurable = (Measurable) lastSubscriptionSnapshot;
          LayerHolder layerHolder = (LayerHolder) obj3;
          boolean zIsLookingAhead = measurable.isLookingAhead();
          LayerState layerState = layerHolder.state;
          if (zIsLookingAhead) {
            layerState.secondary = drawScope;
          } else {
            layerState.primary = drawScope;
          }
        }
        placementScope.placeAt((Placeable) obj2, 0, 0, 0.0f);
        return unit;
    }
  }
}
