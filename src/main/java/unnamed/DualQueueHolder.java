/*
 * Holds two BucketEntry queues, created with the holder and never replaced.
 */
package unnamed;

public final class DualQueueHolder {
    public final BucketEntry primaryQueue = new BucketEntry();
    public final BucketEntry secondaryQueue = new BucketEntry();
}
