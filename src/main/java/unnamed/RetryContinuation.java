/*
 * Resumes NewsApiService.getNewsByTopic: the delivered value goes into result, the top bit of
 * label is set, and the owner is re-entered with null, null, 0L and false, followed by this
 * object.
 */
package unnamed;

/**
 * Suspension state of {@code NewsApiService.getNewsByTopic}.
 */
public final class RetryContinuation extends c12 {

    public final NewsApiService owner;
    public NewsRequest request;
    public Object result;
    public int label;
    public long timeoutMillis;
    public boolean retried;

    public RetryContinuation(NewsApiService newsApiService, c12 completion) {
        super(completion);
        owner = newsApiService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= 0x80000000;
        return owner.getNewsByTopic(null, null, 0L, false, this);
    }
}
