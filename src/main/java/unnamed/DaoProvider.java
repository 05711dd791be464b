/*
 * Supplier that builds a new DAO over a shared AppDatabase_Impl, choosing its type from the kind
 * byte fixed at construction.
 */
package unnamed;

import net.synevio.components.persistence.AppDatabase_Impl;

public final class DaoProvider implements Supplier2 {
    public final byte kind;
    public final AppDatabase_Impl database;

    public DaoProvider(AppDatabase_Impl database, byte kind) {
        this.kind = kind;
        this.database = database;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        AppDatabase_Impl database = this.database;
        // Kind 0 gives ArticleDao and 1 gives SubscriptionDao; every other value, negatives
        // included, falls back to SettingsDao.
        switch (kind) {
            case 0:
                return new ArticleDao(database);
            case 1:
                return new SubscriptionDao(database);
            default:
                return new SettingsDao(database);
        }
    }
}
