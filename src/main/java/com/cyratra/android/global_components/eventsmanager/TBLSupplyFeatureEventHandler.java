package com.cyratra.android.global_components.eventsmanager;

import com.cyratra.android.global_components.eventsmanager.events.TBLSupplyFeatureEvent;

/**
 * Interface for handling Supply Feature Events.
 * <p>
 * Implementations report whether they are ready to process events and handle them.
 */
public interface TBLSupplyFeatureEventHandler {

    /**
     *
     * @return true if the event handler can handle events
     */
    boolean isReadyToHandleSupplyFeatureEvents();

    /**
     * Handles the given event
     * @param event event to handle
     */
    void handleSupplyFeatureEvent(TBLSupplyFeatureEvent event);

}
