/*
 * Continuation for the controller's playlist loading. It keeps the article, the item list, the
 * last result and the state label between suspensions, and each resume stores the result and calls
 * getPlaylistFromRessort again with itself.
 */
package unnamed;

import java.util.List;

public final class CoroutineContinuation extends ContinuationImpl {
    public final AudioPlayerController producer;
    public FullArticle state;
    public List itemList;
    public Object result;
    public int label;

    public CoroutineContinuation(AudioPlayerController controller, ContinuationImpl contImpl) {
        super(contImpl);
        this.producer = controller;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object res = this.producer.getPlaylistFromRessort(null, this);

        return res;
    }
}
