/*
 * Abstract base that passes its file straight to the FileStore constructor.
 */
package unnamed;

import java.io.File;

public abstract class AbstractFileStore extends FileStore {
    public AbstractFileStore(final File file) {
        super(file);
    }
}
