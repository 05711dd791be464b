/*
 * Declares a marker annotation with no members and default CLASS retention.
 */
package unnamed;

public @interface ExperimentMarker {}
