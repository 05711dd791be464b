/*
 * Suspension frame for MeteredPaywallManager.onArticleViewed: it keeps saved locals, the step
 * label and the last result, and re-enters that method with itself as the frame.
 */
package unnamed;

import java.util.Set;

public final class ReplayContinuation extends ResumableFrame {
    public String L$0;
    public Integer L$1;
    public Set L$2;
    public long J$0;
    public long J$1;
    public long J$2;
    public int I$0;
    public int label;
    public Object result;
    public final MeteredPaywallManager this$0;

    public ReplayContinuation(MeteredPaywallManager meteredPaywallManager, ResumableFrame completion) {
        super(completion);
        this.this$0 = meteredPaywallManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is set on label, and null is passed as the first argument, so the call
        // draws its state from this frame.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.onArticleViewed(null, this);
    }
}
