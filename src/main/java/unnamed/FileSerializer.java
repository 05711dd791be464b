/*
 * Contract for writing values of a single reported class and reading them back from a File.
 */
package unnamed;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

public interface FileSerializer {
    Class getValueClass();

    void write(Object value) throws IOException;

    Object read(File file) throws FileNotFoundException;
}
