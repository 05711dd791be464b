/*
 * Groups disposables: disposing the group disposes each held child and removes it from the shared
 * set passed in, while start and stop do nothing.
 */
package unnamed;

import java.util.Set;

public final class DisposableGroup implements Disposable {
    public final Set disposables;
    public final NodeMutableList children = new NodeMutableList(new DisposableHolder[16]);

    public DisposableGroup(Set set) {
        this.disposables = set;
    }

    @Override
    public final void dispose() {
        NodeMutableList oldList = this.children;
        Object[] disposableArray = oldList.items;

        // Only the first size entries of the backing array are read; the rest of the 16 slots may
        // be empty.
        int count = oldList.size;
        for (int i = 0; i < count; i++) {
            DisposableHolder holder = (DisposableHolder) disposableArray[i];
            Disposable disposable = holder.disposable;

            this.disposables.remove(disposable);
            disposable.dispose();
        }
    }

    @Override
    public final void onStart() {}

    @Override
    public final void onStop() {}
}
