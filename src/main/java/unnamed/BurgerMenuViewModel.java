/*
 * Drives the burger menu screen. It joins the source's UI flow with a map of feature toggles to
 * form the exposed UI state, tracks analytics for menu actions, and republishes accepted action
 * events through an events state that starts idle. The toggles and the events live in mutable
 * state flows that the handler methods update.
 */
package unnamed;

import java.util.Map;
import java.util.Set;

public final class BurgerMenuViewModel extends BaseViewModel {
    public final AdobeAnalyticsTracker tracker;
    public final int dummy;
    public final StateFlow uiState;
    public final MutableStateFlow events;
    public final MutableStateFlow featureToggles;

    static {
        // Touches the tracker's static state before first use
        Set keys = AdobeAnalyticsTracker.keys;
    }

    public BurgerMenuViewModel(
            AdobeAnalyticsTracker tracker,
            int dummy,
            ViewModelDependencies deps
    ) {
        this.tracker = tracker;
        this.dummy = dummy;
        this.featureToggles = Lazy2.stateOf(EmptyMap.INSTANCE);
        FlowOperator rawUiFlow = deps.source.getFlow();
        FlowConfig config = new FlowConfig(3, null, (byte) 1);
        // The source flow and the toggle map are joined here, and the widget mapper then turns the
        // result into the UI state.
        FlowOperator combined = new FlowOperator(rawUiFlow, this.featureToggles, config, (byte) 0);
        FeedWidgetMapper mapper = new FeedWidgetMapper(null, deps, (byte) 4);
        StateFlow mapped = ChannelFlowKt.createChannelFlow(combined, mapper);
        this.uiState = mapped;
        this.events = Lazy2.stateOf(IdleEvent.INSTANCE);
        // A page view is tracked once per view model, at construction.
        AdobeAnalyticsTracker.trackPageDefault$default(tracker, null, "Burger", "Burger", 4);
    }

    public final void handleEvent(ArticleActionEvent event) {
        if (event instanceof PaywallEvent) {
            PaywallType type = ((PaywallEvent) event).type;
            tracker.trackUnlockArticle();
            // Only the paywall type whose switch-map entry is 1 gets a tracking action; other
            // types still count as an unlock but send no extra event.
            String trackingAction = BurgerMenuSwitchMaps.$SwitchMap$unnamed$PaywallType[type.ordinal()] == 1
                    ? "burgermenue_fplus_link"
                    : null;
            if (trackingAction != null) {
                AnalyticsTracker3.trackEventWithoutAttributes(getAnalyticsTracker(), trackingAction);
            }
        } else if (event instanceof NewsletterEvent) {
            AnalyticsTracker3.trackEventWithoutAttributes(getAnalyticsTracker(), "Newsletter-Link-Burgermenü");
        } else if (!(event instanceof IdleEvent)
                && !(event instanceof ShareEvent)
                && !(event instanceof BookmarkEvent)
                && !(event instanceof ToggleEvent)) {
            // Idle, share, bookmark and toggle events go on to the emit below with no tracking;
            // any other type fails here and returns without emitting.
            UnmatchedBranch.fail();
            return;
        }
        MutableStateFlow target = this.events;
        target.getClass();
        target.emit(null, event);
    }

    public final void emitIdle() {
        MutableStateFlow target = this.events;
        target.getClass();
        target.emit(null, IdleEvent.INSTANCE);
    }

    public final void toggleFeature(String featureKey) {
        MutableStateFlow target = this.featureToggles;
        Object current;
        Map newMap;
        do {
            current = target.getValue();
            Map currentMap = (Map) current;
            newMap = MapOps.toMutableMap(currentMap);
            // A missing key counts as false, so the first toggle of a key stores true. A copy of
            // the map is changed and swapped in with compareAndSet, and the loop retries if
            // another update landed first.
            boolean currentValue = (Boolean) currentMap.getOrDefault(featureKey, Boolean.FALSE);
            newMap.put(featureKey, !currentValue);
        } while (!target.compareAndSet(current, newMap));
    }
}
