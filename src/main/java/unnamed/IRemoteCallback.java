/*
 * Android binder-style callback that receives either a jrc result or an integer status.
 */
package unnamed;

import android.os.IInterface;

public interface IRemoteCallback extends IInterface {

    void onResult(jrc result);

    void onStatus(int status);

}
