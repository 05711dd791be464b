/*
 * Turns one story JSON object into a ParcelItem, giving most absent fields a default: empty
 * strings for handle, name, url and content type, null for posters and links, false for flags and
 * zero for times and durations. Fields read with has and get throw JSONException on a value of the
 * wrong type, while JsonUtils and the opt methods fall back instead.
 */
package unnamed;

import com.calbedex.android_sdk.shared.StoryType;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class StoryParser {

    public static ParcelItem parseStory(JSONObject json) throws JSONException {
        long id = json.has("") ? json.getLong("") : 0L;

        String handle = json.has("handle") ? json.getString("handle") : "";

        String name = json.has("name") ? json.getString("name") : "";

        // Without a tags array the shared empty list is used; each element is read with optString,
        // so non-string entries become their string form.
        List tags = SharedEmptyList.INSTANCE;
        JSONArray jsonTags = json.optJSONArray("tags");
        if (jsonTags != null) {
            ArrayList<String> mutable = new ArrayList<>();
            int tagCount = jsonTags.length();
            for (int i = 0; i < tagCount; i++) {
                String tag = jsonTags.optString(i);
                mutable.add(tag);
            }
            tags = mutable;
        }

        String url = JsonUtils.optString(json, "url", "");

        String contentType = JsonUtils.optString(json, "contentType", "");

        boolean live = JsonUtils.optBoolean(json, "live", false);

        String originalPoster = JsonUtils.optString(json, "original_poster", null);
        // A missing resized poster falls back to the original poster, which may itself be null.
        String resizedPoster = JsonUtils.optString(json, "resized_poster", originalPoster);
        String thumbnail = JsonUtils.optString(json, "thumbnail", null);
        String posterPortrait = JsonUtils.optString(json, "poster_portrait", null);
        String posterLandscape = JsonUtils.optString(json, "poster_landscape", null);
        String posterSquare = JsonUtils.optString(json, "poster_square", null);

        String content = JsonUtils.optString(json, "content", null);
        String deeplink = JsonUtils.optString(json, "deeplink", null);

        boolean published = JsonUtils.optBoolean(json, "published", false);

        String publishedAtValue = JsonUtils.optString(json, "published_at", null);
        Date publishedAt = null;
        // A missing date stays null, but an unparseable one becomes the current time rather than
        // failing the parse.
        if (publishedAtValue != null) {
            try {
                publishedAt = CalbedexViewUtils.DATE_FORMAT.parse(publishedAtValue);
            } catch (Exception e) {
                publishedAt = new Date();
            }
        }

        long updatedAtTime = json.has("updated_at") ? json.getLong("updated_at") : 0L;

        String typeValue = json.has("type") ? json.getString("type") : null;
        StoryType type = StoryType.Companion.fromApiValue(typeValue);

        // isNull is true for both a missing key and a JSON null, giving a null position; any other
        // non-integer value makes getInt throw.
        Integer position = json.isNull("position") ? null : json.getInt("position");
        double totalDuration = json.has("totalDuration") ? json.getDouble("totalDuration") : 0.0;

        String mediaItem = null;
        try {
            // poster_video holds a JSON object encoded as a string; e.g. {"enabled":true,"src":""}
            // yields null because the source is empty, and malformed text also yields null.
            String posterVideo = json.optString("poster_video", "");
            if (posterVideo.length() != 0) {
                JSONObject posterVideoJSON = new JSONObject(posterVideo);
                boolean enable = posterVideoJSON.optBoolean("enabled", false);
                mediaItem = enable ? posterVideoJSON.optString("src", "") : null;
                if (mediaItem != null && mediaItem.length() == 0) {
                    mediaItem = null;
                }
            } else {
                mediaItem = null;
            }
        } catch (JSONException error) {
            mediaItem = null;
        }

        // Both are null when the key is absent, so callers can tell a missing setting from false
        // or 0.
        Boolean maxViewsPerUserEnabled = json.has("max_views_per_user_enabled") ? Boolean.valueOf(json.optBoolean("max_views_per_user_enabled", false)) : null;
        Integer maxViewsPerUser = json.has("max_views_per_user") ? json.optInt("max_views_per_user") : null;
        // A missing updated_at gives a Date at time 0, not null.
        Date updatedAt = new Date(updatedAtTime);
        return new ParcelItem(id, handle, name, tags, contentType, url, live, originalPoster, resizedPoster, thumbnail, posterPortrait, posterLandscape, posterSquare, content, deeplink, published, publishedAt, updatedAt, type, position, totalDuration, mediaItem, maxViewsPerUserEnabled, maxViewsPerUser);
    }
}
