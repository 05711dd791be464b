/*
 * Cancels each work chain whose id is returned by a TagIdQuery for the given name, run through
 * performTransaction on the work database. The mode only picks the query variant: 0 for mode 0 and
 * 2 for any other mode.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

import java.util.List;

public final class WorkTagRunnable implements Runnable {

    public WorkTagRunnable(WorkDatabase workDatabase, String name, WorkManagerContext processor, byte mode) {
        super();
        this.mode = mode;
        this.workDatabase = workDatabase;
        this.name = name;
        this.processor = processor;
    }

    public final WorkManagerContext processor;
    public final WorkDatabase workDatabase;
    public final String name;
    public final byte mode;

    @Override
    public final void run() {

        sswitch:
        switch (this.mode) {
            case 0: {
                WorkIdDao workIdDao = this.workDatabase.j();
                // The ids are collected into a list before the loop, so each cancellation runs
                // after the query has returned.
                for(String id : (List<String>) ComposeAndRoomUtilsKt.performTransaction(workIdDao.db, true, false, new TagIdQuery(this.name, (byte)0))) {
                    CoreUtils.cancelWorkChain(this.processor, id);
                }
                return;
            }
            // Any mode other than 0 lands here, not only mode 2.
            default: {
                WorkIdDao workIdDao = this.workDatabase.j();
                for(String id : (List<String>) ComposeAndRoomUtilsKt.performTransaction(workIdDao.db, true, false, new TagIdQuery(this.name, (byte)2))) {
                    CoreUtils.cancelWorkChain(this.processor, id);
                }
            }
        }
    }

}
