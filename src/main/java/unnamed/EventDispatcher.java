/*
 * Keeps an EventList of open events as events are collected. Start events such as appearances and
 * ad shows are added, and each end event passes the startEvent it carries to remove. The kind byte
 * is fixed at construction and picks which event types are handled. Kind 1 adds three video types,
 * while kind 0 and every other value handle the same view and ad types. Event types outside the
 * chosen set are ignored, and collect always returns Unit.INSTANCE.
 */
package unnamed;

public final class EventDispatcher implements EventCollector {
    /**
     * Selects the switch branch in collect; only the value 1 behaves differently from the rest.
     */
    public final byte kind;
    public final EventList events;

    public EventDispatcher(EventList eventList, byte b) {
        this.kind = b;
        this.events = eventList;
    }

    @Override
    public final Object collect(Object obj, Continuation continuation) {
        byte kind = this.kind;
        Unit eventType = Unit.INSTANCE;
        EventList eventList = this.events;
        // In each branch the instanceof tests run in order and stop at the first match, so an
        // event that is an instance of two listed types is handled by the earlier test.
        switch (kind) {
            case 0: {
                // This cast throws ClassCastException when obj is not an Event, and the same holds
                // in every branch.
                Event event = (Event) obj;
                if (event instanceof ViewAppearedEvent) {
                    eventList.add(event);
                } else if (event instanceof ViewDisappearedEvent) {
                    ViewDisappearedEvent viewDisappearedEvent = (ViewDisappearedEvent) event;
                    // The end event's startEvent is what reaches remove, not the end event itself,
                    // so only start events are ever added to or removed from the list.
                    eventList.remove(viewDisappearedEvent.startEvent);
                } else if (event instanceof AdAppearedEvent) {
                    eventList.add(event);
                } else if (event instanceof AdDisappearedEvent) {
                    AdDisappearedEvent adDisappearedEvent = (AdDisappearedEvent) event;
                    eventList.remove(adDisappearedEvent.startEvent);
                } else if (event instanceof AdShownEvent) {
                    eventList.add(event);
                } else if (event instanceof AdClosedEvent) {
                    AdClosedEvent adClosedEvent = (AdClosedEvent) event;
                    eventList.remove(adClosedEvent.startEvent);
                } else if (event instanceof AdDismissedEvent) {
                    AdDismissedEvent adDismissedEvent = (AdDismissedEvent) event;
                    eventList.remove(adDismissedEvent.startEvent);
                }
                break;
            }
            case 1: {
                Event event = (Event) obj;
                if (event instanceof ViewAppearedEvent) {
                    eventList.add(event);
                } else if (event instanceof ViewDisappearedEvent) {
                    ViewDisappearedEvent viewDisappearedEvent = (ViewDisappearedEvent) event;
                    eventList.remove(viewDisappearedEvent.startEvent);
                } else if (event instanceof AdAppearedEvent) {
                    eventList.add(event);
                } else if (event instanceof AdDisappearedEvent) {
                    AdDisappearedEvent adDisappearedEvent = (AdDisappearedEvent) event;
                    eventList.remove(adDisappearedEvent.startEvent);
                } else if (event instanceof AdShownEvent) {
                    eventList.add(event);
                } else if (event instanceof AdClosedEvent) {
                    AdClosedEvent adClosedEvent = (AdClosedEvent) event;
                    eventList.remove(adClosedEvent.startEvent);
                } else if (event instanceof AdDismissedEvent) {
                    AdDismissedEvent adDismissedEvent = (AdDismissedEvent) event;
                    eventList.remove(adDismissedEvent.startEvent);
                } else if (event instanceof VideoAppearedEvent) {
                    eventList.add(event);
                } else if (event instanceof VideoDisappearedEvent) {
                    VideoDisappearedEvent videoDisappearedEvent = (VideoDisappearedEvent) event;
                    eventList.remove(videoDisappearedEvent.startEvent);
                } else if (event instanceof VideoAdClosedEvent) {
                    VideoAdClosedEvent videoAdClosedEvent = (VideoAdClosedEvent) event;
                    eventList.remove(videoAdClosedEvent.startEvent);
                }
                break;
            }
            // Values other than 0 and 1 land here and behave exactly as kind 0.
            default: {
                Event event = (Event) obj;
                if (event instanceof ViewAppearedEvent) {
                    eventList.add(event);
                } else if (event instanceof ViewDisappearedEvent) {
                    ViewDisappearedEvent viewDisappearedEvent = (ViewDisappearedEvent) event;
                    eventList.remove(viewDisappearedEvent.startEvent);
                } else if (event instanceof AdAppearedEvent) {
                    eventList.add(event);
                } else if (event instanceof AdDisappearedEvent) {
                    AdDisappearedEvent adDisappearedEvent = (AdDisappearedEvent) event;
                    eventList.remove(adDisappearedEvent.startEvent);
                } else if (event instanceof AdShownEvent) {
                    eventList.add(event);
                } else if (event instanceof AdClosedEvent) {
                    AdClosedEvent adClosedEvent = (AdClosedEvent) event;
                    eventList.remove(adClosedEvent.startEvent);
                } else if (event instanceof AdDismissedEvent) {
                    AdDismissedEvent adDismissedEvent = (AdDismissedEvent) event;
                    eventList.remove(adDismissedEvent.startEvent);
                }
                break;
            }
        }
        // Nothing suspends here, and the continuation argument is never read.
        return eventType;
    }
}
