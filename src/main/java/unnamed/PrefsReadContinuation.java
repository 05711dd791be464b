/*
 * Resumption step for a suspending call to EventCountStore.addEventCounts. Each resume records the
 * delivered result and re-enters that method with this object as its continuation.
 */
package unnamed;

import android.content.SharedPreferences;

public final class PrefsReadContinuation extends ContinuationImpl
{
    public int count;
    public int position;
    public Object result;
    public int state;
    public SharedPreferences prefs;

    public PrefsReadContinuation(Continuation continuation)
    {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj)
    {
        this.result = obj;
        // Sets only the sign bit and leaves the lower bits of state unchanged.
        this.state = (1 << 31 | this.state);
        return EventCountStore.addEventCounts(null, 0, 0, this);
    }
}
