/*
 * Keeps the suspended state of StoryPageFragment.buildAndLoadUrl: a label, the last result, a
 * story and its id. Resuming calls that method again with this object.
 */
package unnamed;

import com.calbedex.android_sdk.db.entity.StoryEntity;

public final class StoryContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public StoryEntity story;
    public String storyId;
    public final StoryPageFragment repository;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label and keeps its lower bits.
        this.label |= Integer.MIN_VALUE;
        return this.repository.buildAndLoadUrl(null, this);
    }

    public StoryContinuation(StoryPageFragment storyPageFragment, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.repository = storyPageFragment;
    }
}
