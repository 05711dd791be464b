/*
 * Callback that receives each EntryItem and passes the updater the run of items since the previous
 * call, tracked by a shared counter.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public final class ResultCollector extends ff5 implements xy3 {
    public final v98 sourceFlag;
    public final ArrayList items;
    public final x98 counter;
    public final Updater updater;
    public final Bundle bundle;

    public ResultCollector(v98 sourceFlag, ArrayList arrayList, x98 refCounter, Updater updater, Bundle bundle) {
        super(1);
        this.sourceFlag = sourceFlag;
        this.items = arrayList;
        this.counter = refCounter;
        this.updater = updater;
        this.bundle = bundle;
    }

    @Override
    public final Object invoke(Object obj) {
        EntryItem entryItem = (EntryItem) obj;
        entryItem.getClass();
        this.sourceFlag.a = true;
        ArrayList arrayList = this.items;
        int indexOf = arrayList.indexOf(entryItem);
        List list = x23.a;
        if (indexOf != -1) {
            x98 refCounter = this.counter;
            // With items [A, B, C, D], counter 1 and entry C at index 2, the sublist is [B, C], a
            // view backed by items, and the counter becomes 3. The counter must not exceed indexOf
            // + 1, or subList throws.
            List subList = arrayList.subList(refCounter.a, indexOf + 1);
            refCounter.a = indexOf + 1;
            list = subList;
        }
        this.updater.update(entryItem.state, this.bundle, entryItem, list);
        return zwa.a;
    }
}
