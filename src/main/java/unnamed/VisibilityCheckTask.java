/*
 * Runs one pass for a CreativeVisibilityTracker, and the kind byte chooses which pass. For kind 0,
 * each checker's exposure of the tracked view is measured by clipping obstruction rects, then
 * compared to its threshold and timed. The result is reported to listener g, and e is posted again
 * while any checker's option has d unset. Any other kind calls a.onPreDraw() only while i is still
 * false. Checker and option fields written here keep their values between passes, which is what
 * lets the timing span several runs.
 */
package unnamed;

import android.graphics.Rect;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.Objects;

import org.prebid.mobile.LogUtil;
import org.prebid.mobile.rendering.models.CreativeVisibilityTracker;
import org.prebid.mobile.rendering.models.internal.VisibilityTrackerOption;
import org.prebid.mobile.rendering.models.internal.VisibilityTrackerResult;
import org.prebid.mobile.rendering.models.ntv.NativeEventTracker$EventType;
import org.prebid.mobile.rendering.utils.exposure.ViewExposure;
import org.prebid.mobile.rendering.utils.exposure.ViewExposureChecker;
import org.prebid.mobile.rendering.utils.helpers.VisibilityChecker;

public final class VisibilityCheckTask implements Runnable {
    public final byte kind;
    public final CreativeVisibilityTracker tracker;

    public VisibilityCheckTask(CreativeVisibilityTracker creativeVisibilityTracker, byte b) {
        this.kind = b;
        this.tracker = creativeVisibilityTracker;
    }

    @Override
    public final void run() {
        byte kind = this.kind;
        CreativeVisibilityTracker creativeVisibilityTracker = this.tracker;
        switch (kind) {
            case 0: {
                ArrayList checkers = creativeVisibilityTracker.d;
                // i is set first, so every later default-kind run skips its onPreDraw call; this
                // class only ever sets i to true.
                creativeVisibilityTracker.i = true;
                View view = (View) creativeVisibilityTracker.c.get();
                // A null view ends the pass after calling the tracker's a(), and nothing is
                // posted.
                if (view == null) {
                    creativeVisibilityTracker.a();
                    return;
                }
                // Nothing to check when every checker's option is already done
                Iterator checkerIterator = checkers.iterator();
                do {
                    if (!checkerIterator.hasNext()) {
                        return;
                    }
                } while (((VisibilityChecker) checkerIterator.next()).a.d);
                for (VisibilityChecker visibilityChecker : (ArrayList<VisibilityChecker>) checkers) {
                    boolean clipCompleted = false;
                    // h is cleared for each checker; the only place this class sets it again is
                    // when the follow-up post is made at the end.
                    creativeVisibilityTracker.h = false;
                    ViewExposureChecker viewExposureChecker = visibilityChecker.b;
                    VisibilityTrackerOption visibilityTrackerOption = visibilityChecker.a;
                    ArrayList creativeViewExposures = viewExposureChecker.c;
                    viewExposureChecker.a = new WeakReference<>(view);
                    // This is the default result: zero exposure, an empty rect and no list. It is
                    // reported when the view is hidden, lacks window focus or is fully
                    // transparent, when its drawing rect is empty, when clipping does not finish,
                    // or when d returns false.
                    ViewExposure viewExposureResult = new ViewExposure();
                    viewExposureResult.a = 0.0f;
                    viewExposureResult.b = new Rect();
                    viewExposureResult.c = null;
                    view.getDrawingRect(viewExposureChecker.b);
                    // The exposure list is emptied before d runs, so only rects present after that
                    // call are clipped against below.
                    creativeViewExposures.clear();
                    if (view.isShown() && view.hasWindowFocus() && view.getAlpha() != 0.0f) {
                        boolean parentsVisible = viewExposureChecker.d(view, (ViewGroup) view.getParent());
                        Rect originalRect = new Rect(viewExposureChecker.b);
                        if (!originalRect.isEmpty()) {
                            ArrayList inputRectList = new ArrayList();
                            ArrayList resultList = new ArrayList();
                            inputRectList.add(viewExposureChecker.b);
                            Iterator obstructionIterator = creativeViewExposures.iterator();
                            // Each obstruction goes to c along with the current input rects and an
                            // empty result list, and then the two lists swap so that one round's
                            // output feeds the next. If a round yields nothing, b becomes an empty
                            // rect and clipCompleted stays false.
                            while (true) {
                                if (!obstructionIterator.hasNext()) {
                                    Rect unionRect = new Rect();
                                    // The first remaining rect is used as the accumulator itself,
                                    // not a copy, so union() changes that list element too.
                                    for (int i = 0; i < inputRectList.size(); i++) {
                                        Rect tempRect = (Rect) inputRectList.get(i);
                                        if (i == 0) {
                                            unionRect = tempRect;
                                        } else {
                                            unionRect.union(tempRect);
                                        }
                                    }
                                    // If the union differs from the original, b takes the union
                                    // and the list is compacted in place. Rects outside the union
                                    // are dropped, rects partly inside become their intersection,
                                    // and contained rects shift left by j. Example: in [A, B, C]
                                    // with only B outside, j = 1, C moves to slot 1 and the tail
                                    // is cleared, leaving [A, C].
                                    if (!originalRect.equals(unionRect)) {
                                        viewExposureChecker.b = unionRect;
                                        int j = 0;
                                        for (int i2 = 0; i2 < creativeViewExposures.size(); i2++) {
                                            Rect rect = (Rect) creativeViewExposures.get(i2);
                                            Rect rectCopy = new Rect(unionRect);
                                            if (rectCopy.intersect(rect)) {
                                                if (!unionRect.contains(rect)) {
                                                    creativeViewExposures.set(i2 - j, rectCopy);
                                                } else if (j > 0) {
                                                    creativeViewExposures.set(i2 - j, rect);
                                                }
                                            } else {
                                                j++;
                                            }
                                        }
                                        if (j > 0) {
                                            int size = creativeViewExposures.size() - j;
                                            creativeViewExposures.subList(size, j + size).clear();
                                        }
                                    }
                                    clipCompleted = true;
                                    break;
                                }
                                ViewExposureChecker.c((Rect) obstructionIterator.next(), inputRectList, resultList, 0);
                                inputRectList.clear();
                                if (resultList.isEmpty()) {
                                    viewExposureChecker.b = new Rect();
                                    break;
                                }
                                ArrayList swap = inputRectList;
                                inputRectList = resultList;
                                resultList = swap;
                            }
                        }
                        // Exposure is computed only when d returned true and clipping finished;
                        // otherwise the default zero result stands.
                        if (parentsVisible && clipCompleted) {
                            ArrayList creativeViewExposuresMerged;
                            if (creativeViewExposures.isEmpty()) {
                                creativeViewExposuresMerged = new ArrayList();
                            } else {
                                ArrayList remaining = new ArrayList(creativeViewExposures);
                                ArrayList leftovers = new ArrayList();
                                creativeViewExposuresMerged = new ArrayList();
                                SortComparator sortComparator = new SortComparator((byte) 22);
                                // Each round sorts the remaining rects with SortComparator(22),
                                // keeps the first in the merged list and calls c with mode 1 and
                                // the leftovers list. The leftovers then become the remaining set,
                                // and a fresh empty list replaces them. The loop ends only when a
                                // round leaves no leftovers.
                                while (remaining.size() > 0) {
                                    Collections.sort(remaining, sortComparator);
                                    Rect first = (Rect) remaining.get(0);
                                    creativeViewExposuresMerged.add(first);
                                    ViewExposureChecker.c(first, remaining, leftovers, 1);
                                    ArrayList next = new ArrayList(remaining);
                                    next.clear();
                                    remaining = leftovers;
                                    leftovers = next;
                                }
                            }
                            int width = view.getWidth();
                            float creativeAreaSquareUnits = view.getHeight() * width;
                            int displayedWidth = viewExposureChecker.b.width();
                            float displayedRectArea = viewExposureChecker.b.height() * displayedWidth;
                            Iterator mergedIterator = creativeViewExposuresMerged.iterator();
                            float rectArea = 0.0f;
                            while (mergedIterator.hasNext()) {
                                Rect mergedRect = (Rect) mergedIterator.next();
                                int mergedWidth = mergedRect.width();
                                rectArea += (float) (mergedRect.height() * mergedWidth);
                            }
                            Rect finalRect = viewExposureChecker.b;
                            viewExposureResult = new ViewExposure();
                            // Example: a 100×200 view (20000), a 100×100 displayed rect (10000)
                            // and one 50×40 obstruction (2000) give (10000 − 2000) / 20000 = 0.4.
                            // This is float division, so a zero-sized view gives Infinity or NaN
                            // instead of throwing.
                            viewExposureResult.a = (displayedRectArea - rectArea) / creativeAreaSquareUnits;
                            viewExposureResult.b = finalRect;
                            viewExposureResult.c = creativeViewExposuresMerged;
                        }
                    }
                    // The stored result is replaced and logged only when it differs by equals, so
                    // unchanged passes log nothing.
                    if (!Objects.equals(visibilityChecker.d, viewExposureResult)) {
                        LogUtil.d(2, "VisibilityChecker", viewExposureResult.toString());
                        visibilityChecker.d = viewExposureResult;
                    }
                    NativeEventTracker$EventType eventType = visibilityTrackerOption.a;
                    int areaPerc = visibilityTrackerOption.c;
                    boolean visible;
                    // IMPRESSION and OMID use the global visible rect. Every other type multiplies
                    // exposure by 100 and compares it to areaPerc: 0.4 gives 40, which meets a
                    // threshold of 40 but not 50.
                    if (eventType.equals(NativeEventTracker$EventType.IMPRESSION) || eventType.equals(NativeEventTracker$EventType.OMID)) {
                        Rect globalVisibleRect = visibilityChecker.c;
                        if (!(view.isShown() && view.hasWindowFocus()) || !view.getGlobalVisibleRect(globalVisibleRect)) {
                            visible = false;
                        } else {
                            ViewParent parent = view.getParent();
                            // A missing parent or grandparent, or a width or height of zero or
                            // less, counts as not visible.
                            if (parent == null || parent.getParent() == null || view.getWidth() <= 0 || view.getHeight() <= 0) {
                                visible = false;
                            } else {
                                // Visible area in dp, compared against the required area
                                int widthDp = (int) (globalVisibleRect.width() / view.getContext().getResources().getDisplayMetrics().density + 0.5f);
                                // Adding 0.5 before the int cast rounds to the nearest value: 301
                                // px at density 2.0 gives 150.5 + 0.5 = 151.
                                int heightDp = (int) (globalVisibleRect.height() / view.getContext().getResources().getDisplayMetrics().density + 0.5f);
                                visible = (long) (heightDp * widthDp) >= areaPerc;
                            }
                        }
                    } else {
                        visible = viewExposureResult.a * 100.0f >= areaPerc;
                    }
                    boolean newlyFulfilled;
                    if (visible) {
                        // Long.MIN_VALUE means e has not been stamped yet. Example: with b = 1000
                        // and a stamp at 5000, a pass at 5800 is too early, while one at 6000 sets
                        // d. newlyFulfilled is true only on that pass, because d was still false
                        // before it.
                        if (visibilityTrackerOption.e == Long.MIN_VALUE) {
                            visibilityTrackerOption.e = SystemClock.uptimeMillis();
                        }
                        if (visibilityTrackerOption.e != Long.MIN_VALUE && SystemClock.uptimeMillis() - visibilityTrackerOption.e >= visibilityTrackerOption.b) {
                            newlyFulfilled = !visibilityTrackerOption.d;
                            visibilityTrackerOption.d = true;
                        } else {
                            newlyFulfilled = false;
                        }
                    } else {
                        newlyFulfilled = false;
                    }

                    VisibilityTrackerResult result = new VisibilityTrackerResult(eventType, viewExposureResult, visible, newlyFulfilled);
                    // The result reaches listener g only when g is set; either way, the checker
                    // state has already been updated.
                    org.prebid.mobile.c listener = creativeVisibilityTracker.g;
                    if (listener != null) {
                        listener.a(result);
                    }
                }
                // The pass stops here if every option has d set. Otherwise h is checked and set
                // around the post, so e is posted on f with delay 200 only while h was still
                // false.
                Iterator pendingIterator = checkers.iterator();
                do {
                    if (!pendingIterator.hasNext()) {
                        return;
                    }
                } while (((VisibilityChecker) pendingIterator.next()).a.d);
                if (creativeVisibilityTracker.h) {
                    return;
                }
                creativeVisibilityTracker.h = true;
                creativeVisibilityTracker.f.postDelayed(creativeVisibilityTracker.e, 200L);
                return;
            }
            default:
                if (!creativeVisibilityTracker.i) {
                    creativeVisibilityTracker.a.onPreDraw();
                }
                return;
        }
    }

}
