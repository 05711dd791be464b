/*
 * Provides static recursive walks over layout edges, where each edge belongs to a node and lists
 * further items. computeLatestStart walks backwards, taking minimums and subtracting node
 * durations. computeEarliestFinish mirrors it forwards, taking maximums and adding durations. Both
 * return their input unchanged at a RootNode. Neither method reads the graph or pathList fields.
 */
package unnamed;

import java.util.ArrayList;

public final class PathLengthCalculator {

    public LayoutNode graph;

    public ArrayList pathList;

    // Smallest position reachable by walking the dependent edges backwards from the given one.
    public static long computeLatestStart(LayoutEdge edge, long latestFinish) {
        LayoutNode node = edge.node;
        ArrayList<LayoutItem> edges = edge.items;

        if (node instanceof RootNode) {
            return latestFinish;
        } else {
            long latestStart = latestFinish;

            final int predEdgeCount = edges.size();

            for (int i = 0; i < predEdgeCount; i += 1) {
                LayoutItem e = edges.get(i);

                // Only LayoutEdge items whose node differs from this edge's node are followed,
                // each with its lag added to latestFinish; the node's own duration is handled
                // separately below.
                if (e instanceof LayoutEdge) {
                    LayoutEdge edge2 = (LayoutEdge) e;
                    if (edge2.node != node) {
                        latestStart = Math.min(latestStart, computeLatestStart(edge2, (edge2.lag + latestFinish)));
                    }
                }
            }

            LayoutEdge finishEdge = node.finishEdge;
            LayoutEdge startEdge = node.startEdge;


            // Reaching a node through its finish edge subtracts its duration, then also weighs the
            // start edge's result and latestFinish minus the start lag. With latestFinish 100,
            // duration 30, start lag 5 and a start edge with no items, the result is min(100, 70,
            // 65) = 65.
            if (edge == finishEdge) {
                latestFinish -= node.duration();

                latestStart = Math.min(latestStart, computeLatestStart(startEdge, latestFinish));
                latestStart = Math.min(latestStart, (latestFinish - startEdge.lag));
            }
            return latestStart;
        }
    }

    // Largest position reachable by walking the dependent edges forwards from the given one.
    public static long computeEarliestFinish(LayoutEdge edge, long earliestStart) {
        LayoutNode node = edge.node;
        ArrayList<LayoutItem> edges = edge.items;

        if (node instanceof RootNode) {
            return earliestStart;
        } else {
            long earliestFinish = earliestStart;

            final int succEdgeCount = edges.size();

            for (int i = 0; i < succEdgeCount; i += 1) {
                LayoutItem e = edges.get(i);

                // Same filter as the backward walk, with each lag added to earliestStart.
                if (e instanceof LayoutEdge) {
                    LayoutEdge edge2 = (LayoutEdge) e;
                    if (edge2.node != node) {
                        earliestFinish = Math.max(earliestFinish, computeEarliestFinish(edge2, (earliestStart + edge2.lag)));
                    }
                }
            }

            LayoutEdge startEdge = node.startEdge;
            LayoutEdge finishEdge = node.finishEdge;

            // Mirror of the finish case: earliestStart 10, duration 20, finish lag 5 and a finish
            // edge with no items give max(10, 30, 25) = 30.
            if (edge == startEdge) {
                earliestStart += node.duration();

                earliestFinish = Math.max(earliestFinish, computeEarliestFinish(finishEdge, earliestStart));
                earliestFinish = Math.max(earliestFinish, (earliestStart - finishEdge.lag));
            }
            return earliestFinish;
        }
    }
}
