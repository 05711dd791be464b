/*
 * Encodes a StorageMetrics value into an ObjectEncoderContext as two fields, the current and the
 * maximum cache size in bytes, through one shared encoder instance.
 */
package unnamed;

import java.io.IOException;
import java.util.HashMap;

public final class CacheSizeEncoder implements ObjectEncoder {
    public static final CacheSizeEncoder INSTANCE;
    public static final FieldDescriptor CURRENT_CACHE_SIZE_BYTES;
    public static final FieldDescriptor MAX_CACHE_SIZE_BYTES;

    static {
        CacheSizeEncoder encoder = new CacheSizeEncoder();
        INSTANCE = encoder;
        // Each descriptor carries a ProtoNumber annotation as its property: field number 1 for the
        // current size and 2 for the maximum.
        HashMap currentMap = DispatchUtil.annotationMap(ProtoNumber.class, new ProtoIntAnnotation(1));
        CURRENT_CACHE_SIZE_BYTES = new FieldDescriptor("currentCacheSizeBytes", DispatchUtil.wrapProperties(currentMap));
        HashMap maxMap = DispatchUtil.annotationMap(ProtoNumber.class, new ProtoIntAnnotation(2));
        MAX_CACHE_SIZE_BYTES = new FieldDescriptor("maxCacheSizeBytes", DispatchUtil.wrapProperties(maxMap));
    }

    @Override // unnamed.ObjectEncoder
    public final void encode(Object obj, Object obj2) throws IOException {
        StorageMetrics storageMetrics = (StorageMetrics) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        // Fields are added in field-number order, current before maximum.
        objectEncoderContext.add(CURRENT_CACHE_SIZE_BYTES, storageMetrics.currentCacheSizeBytes);
        objectEncoderContext.add(MAX_CACHE_SIZE_BYTES, storageMetrics.maxCacheSizeBytes);
    }
}
