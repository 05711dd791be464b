/*
 * Abstracts codec enumeration and capability checks: callers walk codecs by position using
 * getCodecCount and getCodecInfoAt, then test MIME types, formats and secure support.
 */
package unnamed;

import android.media.MediaCodecInfo;

public interface MediaCodecCapabilityQuery {
    MediaCodecInfo getCodecInfoAt(int i);

    int getCodecCount();

    boolean isFormatSupported(String name, String mime, MediaCodecInfo.CodecCapabilities rawCapabilities);

    boolean isSecureSupported();

    boolean isTypeSupported(String mime, MediaCodecInfo.CodecCapabilities rawCapabilities);
}
