/*
 * Runs a fragment transition step: kind 0 starts the postponed enter transition, and any other
 * kind calls the start-transition listener with false.
 */
package unnamed;

import androidx.fragment.app.Fragment;

public final class FragmentTransitionTask implements Runnable {
    public final byte kind;

    public final Fragment fragment;

    public FragmentTransitionTask(Fragment fragment, byte kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0 -> fragment.startPostponedEnterTransition();
            default -> fragment.callStartTransitionListener(false);
        }
    }
}
