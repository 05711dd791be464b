/*
 * Keeps one StoryViewer, given at construction, in a final field of an SDK base type.
 */
package unnamed;

import com.calbedex.android_sdk.ui.slider.StoryViewer;

public final class StoryViewerHolder extends com.calbedex.android_sdk.e {
    public final StoryViewer viewer;

    public StoryViewerHolder(StoryViewer viewer) {
        super();
        this.viewer = viewer;
    }
}
