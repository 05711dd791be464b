/*
 * Adapts Android's PathMeasure to PathSegmentMeasure, copying a segment of the measured path into
 * a destination handle.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PathMeasure;

public final class PathMeasureWrapper implements PathSegmentMeasure
{
	public final PathMeasure pathMeasure;

	public PathMeasureWrapper(PathMeasure pathMeasure)
	{
		this.pathMeasure = pathMeasure;
	}

	@Override
	public final boolean getSegment(float startDistance, float stopDistance, PathHandle dst, boolean startWithMoveTo)
	{
		// Only AndroidPathHandle exposes an android.graphics.Path; any other handle type logs an
		// error and returns false without touching the destination.
		if (dst instanceof AndroidPathHandle) {
			Path path = ((AndroidPathHandle) dst).path;
			return this.pathMeasure.getSegment(startDistance, stopDistance, path, startWithMoveTo);
		}
		Logger6.error("Unable to obtain android.graphics.Path");
		return false;
	}
}
