/*
 * Holds the locals of BitmapLoader.load while it is suspended. invokeSuspend stores the resumed
 * result, sets the sign bit of stateFlags and calls load again with null, 0 and this continuation.
 */
package unnamed;

import android.graphics.Bitmap;

public final class BitmapLoadContinuation extends ContinuationImpl {
    public final BitmapLoader owner;
    public BitmapLoader cachedSource;
    public JobCancelObserver dataLoader;
    public LoadDispatcher dispatcher;
    public BitmapTransformer transformer;
    public Bitmap bitmap;
    public Object result;
    public int stateFlags;

    public BitmapLoadContinuation(BitmapLoader owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        stateFlags |= Integer.MIN_VALUE;
        return owner.load(null, 0, this);
    }
}
