/*
 * Runs one of two actions on a Worker: mode 0 calls the static Worker.flush on the target, and any
 * other mode calls finish on it.
 */
package unnamed;

public final class DeferredTask implements Runnable {
    public final byte mode;
    public final Worker target;


    public DeferredTask(Worker target, byte type) {
        this.mode = type;
        this.target = target;
    }

    @Override
    public final void run() {

        switch(this.mode){
            case 0:
                Worker.flush(this.target);
                break;
            default:
                this.target.finish();
        }


    }
}
