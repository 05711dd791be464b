/*
 * Declares a source context plus several ways to resolve a step against a continuation, with or
 * without a callback or a two-argument function.
 */
package unnamed;

public interface Resolver
{
    CoroutineContext2 getSource();
    
    Object toOutput(final StoryCoroutine2 p0);
    
    Object resolveStep(final ContinuationImpl p0);
    
    Object resolveWith(final Callback p1, final ContinuationImpl p2);
    
    Object resolveOther(final Function2 p0, final ContinuationImpl p1);
}
