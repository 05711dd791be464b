/*
 * Binder interface reporting a version string and a list of entries.
 */
package unnamed;

import android.os.IInterface;

import java.util.ArrayList;

public interface ResultInterface extends IInterface {

    String getVersion();

    ArrayList getEntries();
}
