/*
 * Per-frame hook that advances an UpdateTarget by a time delta at a given time.
 */
package unnamed;

public abstract class FrameUpdater {

    public abstract void update(float delta, long time, UpdateTarget session);

}
