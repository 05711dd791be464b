package de.renvivex.mvplib.presenter;

/**
 * A list item that sends its events (the type argument) to the live presenters.
 */
public abstract class MVPEventRecyclerItem<T extends MVPEvents> extends MVPRecyclerItem {
    private T events;

    public T getEvents() {
        if (events == null) {
            events = MVPEventEmitter.createEvents(getClass(), MVPEventRecyclerItem.class);
        }
        return events;
    }
}
