/*
 * Runnable that, for one ActionBarOverlayLayout, calls a() and then starts a vertical animation on
 * the layout's d, storing the animator in z with listener A. Task id 0 returns d to translationY
 * 0; any other id moves it up by its own height.
 */
package unnamed;

import androidx.appcompat.widget.ActionBarOverlayLayout;

public final class ActionBarHideShowTask implements Runnable {

    public final byte mTaskId;
    public final ActionBarOverlayLayout layout;

    public ActionBarHideShowTask(ActionBarOverlayLayout actionBarOverlayLayout, byte taskId) {
        mTaskId = taskId;
        layout = actionBarOverlayLayout;
    }

    @Override
    public final void run() {
        byte taskId = mTaskId;
        ActionBarOverlayLayout actionBarOverlayLayout = layout;
        switch (taskId) {
            case 0:
                actionBarOverlayLayout.a();
                actionBarOverlayLayout.z = actionBarOverlayLayout.d.animate().translationY(0.0f).setListener(actionBarOverlayLayout.A);
                return;
            default:
                actionBarOverlayLayout.a();
                // A negative offset equal to the height moves d fully above its resting place; for
                // example, a height of 56 gives translationY -56.
                actionBarOverlayLayout.z = actionBarOverlayLayout.d.animate().translationY(-actionBarOverlayLayout.d.getHeight()).setListener(actionBarOverlayLayout.A);
                return;
        }
    }
}
