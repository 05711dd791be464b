/*
 * Read-only description of a media stream: title, URL, MIME type, codec, headers, parameters,
 * timeline, live flag and format code.
 */
package unnamed;

import java.util.Map;

public interface MediaStreamInfo extends BaseInfo {
    String getTitle();

    Map getHeaders();

    String getMimeType();

    String getUrl();

    TimelineInfo getTimeline();

    boolean isLive();

    int getFormat();

    Map getParameters();

    String getCodec();
}
