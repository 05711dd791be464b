/*
 * Queue link that records the thread that built it. SHARED is made by the int constructor and
 * holds no thread.
 */
package unnamed;

public final class WaiterNode
{
    public static final WaiterNode SHARED = new WaiterNode(0);
    public volatile Thread thread;
    public volatile WaiterNode next;
    public WaiterNode()
    {
        Thread thread=Thread.currentThread();
        WaiterSupport.updater.set(this, thread);
    }
    public WaiterNode(int i)
    {
    }
}
