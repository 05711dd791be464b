/*
 * Holds a shared log tag built from the string ConstraintTracker.
 */
package unnamed;

public abstract class TrackerConstants {
    public static final String TAG = TargetingParams2.tagFor("ConstraintTracker");
}
