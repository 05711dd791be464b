/*
 * Locates a file for a key and saves a holder under it.
 */
package unnamed;

import java.io.File;

public interface FileStore {
    File resolveFile(FileKey key);
    void save(FileKey key, ComponentHolder2 holder);
}
