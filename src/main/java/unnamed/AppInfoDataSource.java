/*
 * One class whose five loosely typed fields serve four separate roles, chosen by which methods a
 * caller uses. In the first role it is an indexed min-heap of long priorities with a stable slot
 * per entry. In the second it is an attribute reader that ORs changing-configuration masks into
 * iconWidthPx. In the third it builds app-info JSON and caches a base64 icon. In the fourth it is
 * a doe wrapper that reads a one-byte header before each block, sends the header's metadata bytes
 * to a MediaSink and then passes a fixed count of payload bytes through. Each role casts the
 * fields differently, so an instance must stay in one role.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.RemoteException;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;

public final class AppInfoDataSource implements doe {
    /**
     * Holds the heap size, the configuration mask, the icon width or the payload length per block,
     * depending on the role.
     */
    public int iconWidthPx;
    /**
     * Holds the int[] that maps heap index to slot, the ApplicationInfo, or the MediaSink.
     */
    public Object applicationInfo;
    /**
     * Holds the free-list head, the icon height, or the bytes left in the current payload block.
     */
    public int iconHeightPx;
    /**
     * Holds the long[] of priorities, the XmlPullParser, the Context, or the wrapped doe.
     */
    public Object upstream;
    /**
     * Holds the int[] slot table that doubles as a free list, the cached base64 icon, or the
     * one-byte header buffer.
     */
    public Object iconBase64;

    // Adds a value to the min-heap and returns its slot in the index table
    public int pushHeapEntry(long v) {
        // Doubles the priority and data arrays once the heap holds as many entries as they have
        // room for.
        if (this.iconWidthPx + 1 > ((long[]) this.upstream).length) {
            long[] newPriority = new long[((long[]) this.upstream).length * 2];
            int[] newData = new int[((long[]) this.upstream).length * 2];
            ArrayCopy.copyLongs((long[]) this.upstream, newPriority, 0, 0, ((long[]) this.upstream).length);
            ArrayCopy.copyInts(0, 0, (int[]) this.applicationInfo, newData, 14);
            this.upstream = newPriority;
            this.applicationInfo = newData;
        }

        int index = this.iconWidthPx++;

        // When the free list runs out, the slot table doubles. Each new entry first points to the
        // next index, so the unused tail forms a chained free list before the old entries are
        // copied over.
        if (this.iconHeightPx >= ((int[]) this.iconBase64).length) {
            int[] newFreeList = new int[((int[]) this.iconBase64).length * 2];
            for (int i = 0; i < newFreeList.length; i++) {
                newFreeList[i] = i + 1;
            }
            ArrayCopy.copyInts(0, 0, (int[]) this.iconBase64, newFreeList, 14);
            this.iconBase64 = newFreeList;
        }
        // Takes the free-list head as this entry's slot and moves the head to the next free slot.
        // For example, with head 3 and table[3] = 4, the entry gets slot 3 and the head becomes 4.
        int tableIndex = this.iconHeightPx;
        this.iconHeightPx = ((int[]) this.iconBase64)[this.iconHeightPx];

        ((long[]) this.upstream)[index] = v;
        ((int[]) this.applicationInfo)[index] = tableIndex;
        ((int[]) this.iconBase64)[tableIndex] = index;

        // Sift up. The parent of index k is ((k+1)>>1)-1, so index 4 has parent 1 and index 2 has
        // parent 0. The loop stops once the parent is not larger, which keeps the smallest
        // priority at index 0.
        while (index > 0) {
            int parentHeapIndex = ((index + 1) >> 1) - 1;
            if (ObjectEquals.compare(((long[]) this.upstream)[parentHeapIndex], v) <= 0) {
                break;
            }
            swapHeapEntries(parentHeapIndex, index);
            index = parentHeapIndex;
        }

        // Returns the slot rather than the heap index, because later swaps move the entry; the
        // slot table maps the slot back to the entry's current heap index.
        return tableIndex;
    }

    /**
     * Returns the typed-array float only when the parser carries the named attribute, and the
     * default f otherwise. In both cases the array's changing configurations are merged in.
     */
    public final float readFloatAttribute(TypedArray array, String str, int i, float f) {
        boolean present = Logger4.hasAttribute((XmlPullParser) this.upstream, str);
        float f2 = f;
        if (present) {
            f2 = array.getFloat(i, f);
        }
        addChangingConfigurations(array.getChangingConfigurations());
        return f2;
    }

    /**
     * Swaps the priority and the data together, then rewrites both slot-table entries so that
     * table[data[k]] == k still holds at both positions.
     */
    public void swapHeapEntries(int i, int j) {
        long[] priority = (long[]) this.upstream;
        int[] data = (int[]) this.applicationInfo;
        int[] table = (int[]) this.iconBase64;
        long tmpPriority = priority[i];
        priority[i] = priority[j];
        priority[j] = tmpPriority;
        int tmpData = data[i];
        data[i] = data[j];
        data[j] = tmpData;
        table[data[i]] = i;
        table[data[j]] = j;
    }

    /**
     * A zero mask leaves iconWidthPx unchanged; a nonzero mask is ORed in.
     */
    public final void addChangingConfigurations(int i) {
        if (i != 0) {
            this.iconWidthPx = i | this.iconWidthPx;
        }
    }

    /**
     * The label is left out if the package lookup fails. The icon is drawn only while the cached
     * string is empty, so a failed draw leaves it empty and the next call tries again. Once an
     * icon is cached, it is reused with the current width and height.
     */
    public JSONObject buildAppInfoJson() throws JSONException {
        int height = this.iconHeightPx;
        int width = this.iconWidthPx;
        ApplicationInfo applicationInfo = (ApplicationInfo) this.applicationInfo;
        Context context = (Context) this.upstream;
        JSONObject json = new JSONObject();

        try {
            String packageName = applicationInfo.packageName;
            AppLabel appLabel = AppMetadata.defaultLabel;
            Context appContext = PackageInfoLoader.of(context).context;
            json.put("name", appContext.getPackageManager().getApplicationLabel(appContext.getPackageManager().getApplicationInfo(packageName, 0)));
        } catch (PackageManager.NameNotFoundException e) {
        }

        json.put("packageName", applicationInfo.packageName);
        AppMetadata appMetadata = AppLogger2.shared.metadata;
        String value = null;
        try {
            // If a RemoteException occurs, the value stays null, and JSONObject.put with a null
            // value removes the key instead of storing it.
            value = AppMetadata.describe(context);
        } catch (RemoteException e) {
        }
        json.put("", value);

        if (((String) this.iconBase64).isEmpty()) {
            Drawable drawable = null;
            try {
                PackageInfoHolder packageInfoHolder = PackageInfoLoader.of(context);
                String packageName2 = applicationInfo.packageName;
                Context appContext = packageInfoHolder.context;
                ApplicationInfo installedInfo = appContext.getPackageManager().getApplicationInfo(packageName2, 0);
                appContext.getPackageManager().getApplicationLabel(installedInfo);
                drawable = appContext.getPackageManager().getApplicationIcon(installedInfo);
            } catch (PackageManager.NameNotFoundException e) {
            }

            String str = "";
            if (drawable != null) {
                // Draws into an ARGB bitmap of exactly width by height, compresses it to PNG at
                // quality 100, and base64-encodes it with flag 2 (NO_WRAP), so the string has no
                // line breaks.
                drawable.setBounds(0, 0, width, height);
                Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                drawable.draw(canvas);
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
                str = Base64.encodeToString(byteArrayOutputStream.toByteArray(), 2);
            }
            this.iconBase64 = str;
        }

        if (!((String) this.iconBase64).isEmpty()) {
            json.put("icon", (String) this.iconBase64);
            json.put("iconWidthPx", width);
            json.put("iconHeightPx", height);
        }
        return json;
    }

    @Override
    public final void j(w0f transferListener) {
        // getClass() serves as a null check before the listener is passed on to the wrapped
        // source.
        transferListener.getClass();
        ((doe) this.upstream).j(transferListener);
    }

    @Override
    public final long l(ure dataSpec) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final int o(int offset, byte[] buffer, int length) throws IOException {
        doe upstream = (doe) this.upstream;
        int remaining = this.iconHeightPx;
        if (remaining == 0) {
            byte[] header = (byte[]) this.iconBase64;
            int bytesRead = 0;
            // Reaching end of input at a header ends the stream with -1.
            if (upstream.o(0, header, 1) == -1) {
                return -1;
            }
            int size = (header[0] & 255) << 4;
            // A zero header means there is no metadata, so the next payload block starts at once.
            if (size == 0) {
                remaining = this.iconWidthPx;
                this.iconHeightPx = remaining;
            } else {
                byte[] data = new byte[size];
                int read;
                // Keeps reading until the whole metadata length has arrived, because one upstream
                // read may return fewer bytes. If input ends partway through, the method returns
                // -1.
                for (int toRead = size; toRead > 0; toRead -= read) {
                    read = upstream.o(bytesRead, data, toRead);
                    if (read == -1) {
                        return -1;
                    }
                    bytesRead += read;
                }

                // Drop trailing zero padding
                while (size > 0 && data[size - 1] == 0) {
                    size--;
                }

                // A block that is all zeros trims to nothing and is not passed to the sink.
                if (size > 0) {
                    MediaSink mediaSink = (MediaSink) this.applicationInfo;
                    ByteBlock byteBlock = new ByteBlock(data, size);

                    // Before the first sample is written, the stored timeUs is used. After that,
                    // the larger of timeUs and the time source's position is used.
                    long timeUs = !mediaSink.sampleWritten ? mediaSink.timeUs : Math.max(mediaSink.timeSource.positionUs(true), mediaSink.timeUs);

                    int bytesLeft = byteBlock.bytesLeft();
                    nzb output = mediaSink.output;
                    output.getClass();
                    output.a(bytesLeft, byteBlock);
                    output.b(timeUs, 1, bytesLeft, 0, null);
                    mediaSink.sampleWritten = true;
                }

                remaining = this.iconWidthPx;
                this.iconHeightPx = remaining;
            }
        }
        // Reads at most the bytes left in the block, so one call never crosses into the next
        // header. The remaining count drops only when a read succeeds.
        int read = upstream.o(offset, buffer, Math.min(remaining, length));
        if (read != -1) {
            this.iconHeightPx -= read;
        }
        return read;
    }

    @Override
    public final Uri zzc() {
        // Delegates to the wrapped source.
        return ((doe) this.upstream).zzc();
    }

    @Override
    public final void zzd() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Map zzj() {
        return ((doe) this.upstream).zzj();
    }
}
