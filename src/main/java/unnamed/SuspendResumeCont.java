/*
 * Keeps the suspended state of the controller's shouldShowPaywall. invokeSuspend saves the result,
 * marks label, and calls shouldShowPaywall again with null and this continuation.
 */
package unnamed;

public final class SuspendResumeCont extends ContinuationBase {
    public Object result;
    public int label;
    public final AudioPlayerController controller;

    public SuspendResumeCont(AudioPlayerController audioPlayerController, ContinuationBase continuation) {
        super(continuation);
        this.controller = audioPlayerController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label so the re-entered method can tell it is being resumed.
        this.label |= Integer.MIN_VALUE;
        return this.controller.shouldShowPaywall(null, this);
    }
}
