/*
 * Animation listener whose behaviour is chosen by kind. Kind 1 tracks a shared AnimatorState: it
 * starts all animators on the first start and finishes all once the running count reaches zero.
 * Kind 2 forwards a finish to the parent. Kind 0 removes a child on removal, and when none remain
 * marks the state finished. Finish events of kinds 1 and 2 are also reported back through
 * notifyChild.
 */
package unnamed;

public final class StateTransition extends TransitionBase {

    public final byte kind;
    public AnimatorSetHolder parent;

    @Override
    public void onFinish(AnimatorSetHolder animatorSetHolder) {
        switch (kind) {
            case 1: {
                AnimatorState animatorState = (AnimatorState) parent;
                // Each finish decrements runningCount. Reaching exactly 0 clears started, so the
                // next onStart calls startAll again.
                int i = animatorState.runningCount - 1;
                animatorState.runningCount = i;
                if (i == 0) {
                    animatorState.started = false;
                    animatorState.finishAll();
                }
                animatorSetHolder.notifyChild(this);
                break;
            }
            case 2: {
                parent.finishAnimation();
                animatorSetHolder.notifyChild(this);
                break;
            }
        }
    }

    @Override
    public void onRemove(AnimatorSetHolder animatorSetHolder) {
        switch (kind) {
            case 0: {
                AnimatorState animatorState = (AnimatorState) parent;
                animatorState.children.remove(animatorSetHolder);
                if (!animatorState.hasChildren()) {
                    // TYPE_27 is sent before finished is set, and TYPE_26 after it.
                    animatorState.notifyState(animatorState, MultiTypeHandler.TYPE_27, false);
                    animatorState.finished = true;
                    animatorState.notifyState(animatorState, MultiTypeHandler.TYPE_26, false);
                }
                break;
            }
        }
    }

    @Override
    public void onStart(AnimatorSetHolder animatorSetHolder) {
        switch (kind) {
            case 1: {
                AnimatorState animatorState = (AnimatorState) parent;
                if (!animatorState.started) {
                    animatorState.startAll();
                    animatorState.started = true;
                }
                break;
            }
        }
    }

    /**
     * Kind 1 with parent left unset; parent must be assigned before onStart or onFinish, which
     * cast it.
     */
    public StateTransition() {
        this.kind = 1;
    }

    public StateTransition(AnimatorSetHolder animatorSetHolder, byte b) {
        this.kind = b;
        this.parent = animatorSetHolder;
    }
}
