/*
 * Supplies, on demand, either a new data store or the inner implementation of an existing one,
 * chosen by the kind byte. Kind 0 resolves the holder's cache directory to a canonical file and
 * records its path in a static set under a static lock, so that a second store on the same file
 * fails. It then builds a DataStoreImpl from the serializer, the prepare hook's result for that
 * file and a FileFactory. Any other kind returns the impl field of the holder's parent value.
 */
package unnamed;

import java.io.File;
import java.util.Set;

public final class DataStoreInitializer implements Callback2 {
    public final byte kind;
    public final DataStoreHolder holder;

    @Override
    public final Object invoke() {
        try {
            switch (this.kind) {
                case 0:
                    DataStoreRegistry dataStoreRegistry = this.holder.coordinator;
                    // Canonicalizing first means "dir/../data" and "data" resolve to one path, so
                    // both count as the same file in the duplicate check.
                    File canonicalFile = ((File) dataStoreRegistry.cacheDirProvider.invoke()).getCanonicalFile();
                    synchronized (DataStoreRegistry.lockObject) {
                        String path = canonicalFile.getAbsolutePath();
                        Set<String> dataStoreFiles = DataStoreRegistry.dataStoreFiles;
                        if (dataStoreFiles.contains(path)) {
                            throw new IllegalStateException("There are multiple DataStores active for the same file: " + path + ". You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled).".toString());
                        }
                        dataStoreFiles.add(path);
                    }
                    Serializer serializer = dataStoreRegistry.serializer;
                    return new DataStoreImpl(canonicalFile, serializer, (DataSourceContext) dataStoreRegistry.prepareHook.invoke(canonicalFile), new FileFactory(canonicalFile, (byte) 28));
                default:
                    return ((DataStoreImpl) this.holder.parent.getValue()).impl;
            }
        } catch (Throwable thrown) {
            // Checked exceptions, such as an IOException from getCanonicalFile, propagate
            // unchanged instead of being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public DataStoreInitializer(DataStoreHolder dataStoreHolder, byte kind) {
        this.kind = kind;
        this.holder = dataStoreHolder;
    }
}
