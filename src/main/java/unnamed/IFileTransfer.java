/*
 * Binder interface that receives or sends file descriptors, the latter with a plugin package
 * parcel, and requests status.
 */
package unnamed;

import android.os.IInterface;
import android.os.ParcelFileDescriptor;

public interface IFileTransfer extends IInterface {
    void receiveFile(ParcelFileDescriptor parcelFileDescriptor);

    void requestStatus(ResponseInfo responseInfo);

    void sendFile(ParcelFileDescriptor parcelFileDescriptor, PluginPackageParcel pluginPackageParcel);
}
