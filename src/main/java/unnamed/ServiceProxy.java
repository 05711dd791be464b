/*
 * Sends file store calls across a Binder link: each method gets a Parcel from p0, writes its
 * arguments in a fixed order and passes N0 a transaction code. The codes are 4 for fetchList, 5
 * for queryOne, 6 for getBySpec, 7 for removeByKey and 9 for deleteItem. Parcel data is read back
 * in write order, so the order of writes here is part of the contract with the receiving side.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class ServiceProxy extends csb implements FileStoreService {
    @Override
    public final void removeByKey(String key, IFileTransfer storageIface) {
        Parcel data = this.p0();
        data.writeString(key);
        ParcelHelper.writeBinder(data, storageIface);
        this.N0(7, data);
    }

    @Override
    public final void getBySpec(PluginPackageParcel authReq, IFileTransfer storageIface) {
        Parcel data = this.p0();
        ParcelHelper.writeParcel(data, authReq);
        ParcelHelper.writeBinder(data, storageIface);
        this.N0(6, data);
    }

    @Override
    public final void queryOne(PluginPackageParcel authReq, IFileTransfer storageIface) {
        Parcel data = this.p0();
        ParcelHelper.writeParcel(data, authReq);
        ParcelHelper.writeBinder(data, storageIface);
        this.N0(5, data);
    }

    @Override
    public final void deleteItem(String key) {
        Parcel data = this.p0();
        data.writeString(key);
        this.N0(9, data);
    }

    @Override
    public final void fetchList(PluginPackageParcel authReq, IFileTransfer storageIface) {
        Parcel data = this.p0();
        ParcelHelper.writeParcel(data, authReq);
        ParcelHelper.writeBinder(data, storageIface);
        this.N0(4, data);
    }

    public ServiceProxy(IBinder binder, String descriptor, byte kind) {
        super(binder, descriptor, kind);
    }
}
