/*
 * Sums the wall-clock time spent between a stop() and the following start() into a shared
 * BackgroundTimeCalculator. stop() writes the current time into backgroundStartMillis. start()
 * turns that stamp into an excursion, adds it to totalBackgroundMillis and resets the stamp to -1,
 * which means nothing is pending; a start() with no stop() before it returns at once.
 */
package unnamed;

import com.cyratra.android.zeroimplementation.tracking.TBLAppForegroundBackgroundTracker$OnAppForegroundBackgroundListener$DefaultImpls;

public final class AppForegroundListener implements StartStoppable {

    public final BackgroundTimeCalculator tracker;


    public AppForegroundListener(BackgroundTimeCalculator tracker) {

        this.tracker = tracker;
    }


    @Override
    public final boolean isEnabled() {

        return TBLAppForegroundBackgroundTracker$OnAppForegroundBackgroundListener$DefaultImpls.isGatedOut(this);
    }

    @Override
    public final void start() {

        BackgroundTimeCalculator tracker = this.tracker;
        long startMillis = tracker.backgroundStartMillis;

        if (startMillis == -1) {

            return;
        }

        // The stamp is cleared before the arithmetic, so a second start() without a new stop()
        // returns early instead of counting the same interval twice.
        tracker.backgroundStartMillis = -1;
        long excursion = System.currentTimeMillis() - startMillis;

        // System.currentTimeMillis can step backwards: a stamp of 5000 with now at 4990 gives -10,
        // which is logged and dropped, leaving the total unchanged.
        if (excursion <= 0) {

            String loggerTag = "zv9";
            Logger4.warn(loggerTag, "Non-positive background excursion " + excursion + "ms (clock moved backward?) \u2014 skipping");
        } else {

            tracker.totalBackgroundMillis += excursion;
            long total = tracker.totalBackgroundMillis;

            String loggerTag = "zv9";

            Logger4.debug(
                    loggerTag,
                    HashUtil.concat(excursion,
                            "Background excursion ",
                            "ms \u2014 total ").append(total).append("ms").toString());
        }
    }

    @Override
    public final void stop() {

        this.tracker.backgroundStartMillis = System.currentTimeMillis();
    }
}
