package de.renvivex.mvplib.presenter;

/**
 * Marker for event interfaces. Calls made on an emitter's events reach every live presenter that
 * implements the interface.
 */
public interface MVPEvents {
}
