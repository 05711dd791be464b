/*
 * Adapts Play services Task completion to a stored listener and executor, with the listener's type
 * fixed by which constructor ran. The constructors for k37, q37, z37 and q47 delegates set kinds 0
 * to 3 and create a fresh lock. The three-argument constructor sets kind 4, stores its qr9 in the
 * lock field and keeps its xaf as the listener. a(Task) uses the kind to decide whether to hand a
 * runnable to the executor, while i, onFailure and onSuccess forward to the xaf.
 */
package unnamed;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

public final class TaskListenerAdapter implements c7f, q47, z37, k37 {
    public final byte kind;
    public final Object lock;
    public final Executor executor;
    public final Object listener;
    public TaskListenerAdapter(Executor executor, k37 delegate) {
        this.kind = 0;
        
        this.lock = new Object();
        this.executor = executor;
        this.listener = delegate;
    }
    
    public TaskListenerAdapter(Executor executor, q37 delegate) {
        this.kind = 1;
        
        this.lock = new Object();
        this.executor = executor;
        this.listener = delegate;
    }
    
    public TaskListenerAdapter(Executor executor, z37 delegate) {
        this.kind = 2;
        
        this.lock = new Object();
        this.executor = executor;
        this.listener = delegate;
    }
    
    public TaskListenerAdapter(Executor executor, q47 delegate) {
        this.kind = 3;
        
        this.lock = new Object();
        this.executor = executor;
        this.listener = delegate;
    }
    
    public TaskListenerAdapter(Executor executor, qr9 continuation, xaf deferred) {
        this.kind = 4;
        
        this.executor = executor;
        this.lock = continuation;
        this.listener = deferred;
    }
    
    /**
     * i, onFailure and onSuccess cast the listener to xaf, and the kind 4 constructor is the only
     * one whose listener parameter has that type.
     */
    @Override
    public final void i() {
        ((xaf)this.listener).v();
    }
    
    @Override
    public final void a(Task task) {
        // Kind 0 dispatches only when task.n() is true, kind 2 only when both p() and n() are
        // false, kind 3 only when p() is true, and kinds 1 and 4 every time.
        switch (this.kind) {
            case 0:
                if (task.n()) {
                    // acquires the lock before dispatching
                    synchronized (this.lock) {
                    }
                    this.executor.execute(new m1e(this, (byte) 2));
                }
                break;
            case 1:
                synchronized (this.lock) {
                }
                this.executor.execute(new uid((byte) 17, this, task, false));
                break;
            case 2:
                if (!task.p() && !task.n()) {
                    synchronized (this.lock) {
                    }
                    this.executor.execute(new uid((byte) 19, this, task, false));
                }
                
                break;
            case 3:
                if (task.p()) {
                    synchronized (this.lock) {
                    }
                    this.executor.execute(new uid((byte) 21, this, task, false));
                }
                
                break;
            default:
                uid runnable = new uid((byte) 22, this, task, false);
                this.executor.execute(runnable);
        }
    }
    
    @Override
    public final void onFailure(Exception exception) {
        ((xaf)this.listener).u(exception);
    }
    
    @Override
    public final void onSuccess(Object object) {
        ((xaf)this.listener).s(object);
    }
}
