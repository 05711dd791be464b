/*
 * Loads objects by resource id and theme, names their type, and writes them out.
 */
package unnamed;

import android.content.res.Resources;

import java.io.IOException;

public interface ResourceAdapter {
    Object load(int i, Resources.Theme theme, Resources resources);

    Class getType();

    void write(Object obj) throws IOException;
}
