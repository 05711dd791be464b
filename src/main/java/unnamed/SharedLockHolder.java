/*
 * Five shared LockHandle objects are created at class load; each final field keeps its one
 * instance for as long as the class is loaded.
 */
package unnamed;

public abstract class SharedLockHolder {
    public static final LockHandle sharedLockA = new LockHandle();
    public static final LockHandle sharedLockB = new LockHandle();
    public static final LockHandle sharedLockC = new LockHandle();
    public static final LockHandle sharedLockD = new LockHandle();
    public static final LockHandle sharedLockE = new LockHandle();
}
