/*
 * Contract for a source that builds content from a Context and lists items.
 */
package unnamed;

import android.content.Context;

import java.util.List;

public interface DataSource {
    Object createContent(Context context);

    List getItems();
}
