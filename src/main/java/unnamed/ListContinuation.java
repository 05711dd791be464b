/*
 * Holds suspension state for AudioPlayerController.playTeaserAndJingle. The saved fields carry a
 * list, a permission, an int and a flag across a suspension, and label tracks the resume point.
 */
package unnamed;

import java.util.List;

public final class ListContinuation extends ContinuationImpl {
    public List savedList;
    public ArticlePermission savedPermission;
    public int savedInt;
    public boolean savedFlag;
    public Object result;
    public int label;
    public final AudioPlayerController owner;
    public ListContinuation(AudioPlayerController audioPlayerController, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        
        this.owner = audioPlayerController;
    }
    
    @Override
    public final Object invokeSuspend(Object obj) {
        AudioPlayerController audioPlayerController = this.owner;
        this.result = obj;
        // marks the continuation as resumed before re-entering the suspend call
        this.label |= Integer.MIN_VALUE;
        // The null, 0 and false arguments are literals, so any values needed after resuming have
        // to come from this object's saved fields.
        obj = audioPlayerController.playTeaserAndJingle(null, 0, false, null, this);
        return obj;
    }
}
