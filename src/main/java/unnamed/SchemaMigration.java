/*
 * Base for a database migration between two versions. The default bodies throw, so a subclass must
 * override migrateDatabase, migrate2, or both. migrate2 forwards to migrateDatabase only when the
 * connection wraps a legacy database.
 */
package unnamed;

public abstract class SchemaMigration {

    public final byte endVersion;

    public final byte startVersion;

    public SchemaMigration(int i, int i2) {
        // Both versions are narrowed to byte, so a value above 127 wraps; for example, 200 is
        // stored as -56.
        this.startVersion = (byte) i;
        this.endVersion = (byte) i2;
    }

    public void migrateDatabase(LegacyDatabase db) {
        throw new MissingOverrideException("Migration functionality with a SupportSQLiteDatabase (without a provided SQLiteDriver) requires overriding the migrate(SupportSQLiteDatabase) function.");
    }

    public void migrate2(DriverConnection connection) {
        // Any connection that does not wrap a legacy database throws unless migrate2 is
        // overridden.
        if (!(connection instanceof WrappedDatabaseConnection)) {
            throw new MissingOverrideException("Migration functionality with a provided SQLiteDriver requires overriding the migrate(SQLiteConnection) function.");
        }
        migrateDatabase(((WrappedDatabaseConnection) connection).database);
    }
}
