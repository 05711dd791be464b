/*
 * Describes one keyed entry of a disk cache: the per-value lengths, the current editor, and the
 * committed and temporary file for each value. When the cache preallocates, the paths are built
 * once in the constructor; otherwise the getters build a new File on each call. getLengths renders
 * the length array as text.
 */
package unnamed;

import java.io.File;

public final class CacheEntry2 {

    public final long[] lengths;

    public boolean written;

    public CacheEditor editor;

    public File[] cleanFiles;

    public File[] dirtyFiles;

    public final String key;

    public final DiskCache cache;

    public CacheEntry2(DiskCache cache, String key) {
        this.cache = cache;
        this.key = key;
        // The entry holds one value slot when the cache has a value and none otherwise, which
        // leaves every array empty.
        int valueCount = cache.hasValue ? 1 : 0;
        this.lengths = new long[valueCount];
        if (cache.preallocateFiles) {
            this.cleanFiles = new File[valueCount];
            this.dirtyFiles = new File[valueCount];
            // For key "abc" the loop yields clean "abc.0" and dirty "abc.0.tmp". setLength rewinds
            // the builder to "abc." before the next index.
            StringBuilder builder = new StringBuilder(key).append('.');
            int truncateTo = builder.length();
            for (int i = 0; i < valueCount; i++) {
                builder.append(i);
                this.cleanFiles[i] = new File(cache.directory, builder.toString());
                builder.append(".tmp");
                this.dirtyFiles[i] = new File(cache.directory, builder.toString());
                builder.setLength(truncateTo);
            }
        }
    }

    /**
     * Returns the preallocated file when the array exists; otherwise a fresh File is built in the
     * cache directory on each call.
     */
    public final File getCleanFile(int i) {
        File[] fileArr = this.cleanFiles;
        if (fileArr != null) {
            return fileArr[i];
        }
        return new File(this.cache.directory, IntHashUtil.appendInt(i, ".", new StringBuilder(this.key)));
    }

    public final File getDirtyFile(int i) {
        File[] fileArr = this.dirtyFiles;
        if (fileArr != null) {
            return fileArr[i];
        }
        return new File(this.cache.directory, Strings.appendWithInt(new StringBuilder(this.key), ".", i, ".tmp"));
    }

    /**
     * Lengths {12, 7} give " 12 7", with a leading space; an empty array gives "".
     */
    public final String getLengths() {
        StringBuilder result = new StringBuilder();
        for (long j : this.lengths) {
            result.append(' ').append(j);
        }
        return result.toString();
    }
}
