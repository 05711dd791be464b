/*
 * Chooses the SQL date and time type adapter factories at class load, depending on whether
 * java.sql can be loaded.
 */
package unnamed;

import java.sql.Date;
import java.sql.Timestamp;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public abstract class SqlTypeFactories {
    public static List factories;

    static {
        boolean sqlAvailable;
        // Loading java.sql.Date by name probes for the package; if the class is missing, factories
        // becomes an empty list instead of an error.
        try {
            Class.forName("java.sql.Date");
            sqlAvailable = true;
        } catch (ClassNotFoundException unused) {
            sqlAvailable = false;
        }
        if (sqlAvailable) {
            new SqlTypeAdapterFactory(Date.class, (byte) 0);
            new SqlTypeAdapterFactory(Timestamp.class, (byte) 1);
            // The list is unmodifiable, so callers cannot add or remove factories.
            factories = Collections.unmodifiableList(Arrays.asList(new TypeAdapterFactory[]{DateTypeFactory.FACTORY, TimestampTypeFactory.FACTORY, TimeTypeFactory.FACTORY}));
        } else {
            factories = Collections.EMPTY_LIST;
        }
    }
}
