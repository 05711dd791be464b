/*
 * Each instance creates and owns one EventHub, one StateStore and one UsageTracker, and only the
 * event hub is exposed, through the EventBusOwner accessor.
 */
package unnamed;

public final class StateHolder implements EventBusOwner {
    public final EventHub eventBus;
    public final StateStore state;
    public final UsageTracker tracker;

    public StateHolder() {
        EventHub eventHub = new EventHub((byte) 0);
        this.eventBus = eventHub;
        this.state = new StateStore();
        this.tracker = new UsageTracker();
    }

    @Override // unnamed.EventBusOwner
    public final EventHub getEventBus() {
        return this.eventBus;
    }
}
