/*
 * Holds one tag string, created once at class load from the name BatteryNotLowTracker.
 */
package unnamed;

public abstract class BatteryTrackerConstants
{
    public static final String tag;
    
    static {
        tag = TargetingParams2.createTag("BatteryNotLowTracker");
    }
}
