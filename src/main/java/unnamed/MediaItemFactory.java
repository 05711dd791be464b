/*
 * Builds MediaBrowserCompat items from network audio models. toMediaItems walks a list, keeps only
 * ApiPlaylistItem and PodcastItem entries that carry audio info with a non-null URL, and turns
 * each into a playable item through createPlaylistItem, which puts the playlist id and the
 * source's tracking type into the description extras. createBrowsableItem builds folder-like
 * entries with only an id, text and image. Both factories cast the application instance to
 * NetApplication, so any other application type throws ClassCastException.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaDescriptionCompat;

import java.util.ArrayList;
import java.util.List;

import net.synevio.components.network.model.audio.ApiAudioInfo;
import net.synevio.components.network.model.audio.ApiPlaylistItem;
import net.synevio.components.network.model.audio.PodcastItem;
import net.synevio.components.network.model.news.ApiImage;
import net.synevio.faz.NetApplication;

public final class MediaItemFactory {

    public static MediaBrowserCompat.MediaItem createBrowsableItem(
            Uri imgUri,
            String id,
            String desc
    ) {
        // getClass() serves only as a null check: a null id throws NullPointerException, while
        // imgUri and desc may be null.
        id.getClass();

        MediaCatalog catalog = MediaCatalog.INSTANCE;
        CacheManager config = ((NetApplication) AppApplication.getInstance()).consentConfig.cacheManager;

        // desc fills the title slot; subtitle, description, bitmap, extras and media URI stay
        // null.
        MediaDescriptionCompat descriptor = new MediaDescriptionCompat(
                id,
                desc,
                null,
                null,
                null,
                imgUri,
                null,
                null
        );

        return new MediaBrowserCompat.MediaItem(
                descriptor,
                MediaBrowserCompat.MediaItem.FLAG_BROWSABLE
        );
    }

    public static MediaBrowserCompat.MediaItem createPlaylistItem(
            String mediaId,
            String desc,
            Uri iconUri,
            Uri mediaUri,
            String playlist,
            AudioSourceType source
    ) {
        MediaCatalog catalog = MediaCatalog.INSTANCE;
        CacheManager config = ((NetApplication) AppApplication.getInstance()).consentConfig.cacheManager;

        // PLAYLIST_ID may hold null, since playlist is not checked; source must be non-null or
        // reading trackingType throws NullPointerException.
        Bundle bundle = new Bundle();
        bundle.putString("PLAYLIST_ID", playlist);
        bundle.putInt("AUDIO_SOURCE_TRACKING_TYPE", source.trackingType);
        MediaDescriptionCompat descriptor = new MediaDescriptionCompat(
                mediaId,
                desc,
                null,
                null,
                null,
                iconUri,
                bundle,
                mediaUri
        );

        // FLAG_PLAYABLE, unlike the browsable variant above, marks the item as playable, with
        // mediaUri as its stream.
        return new MediaBrowserCompat.MediaItem(
                descriptor,
                MediaBrowserCompat.MediaItem.FLAG_PLAYABLE
        );
    }

    public static ArrayList toMediaItems(List items, String playlistId, AudioSourceType audioType) {
        items.getClass();
        playlistId.getClass();
        audioType.getClass();

        ArrayList mediaItems = new ArrayList<>();
        for (Object item : items) {
            // guard stays null unless an item is built, so unsupported types and entries lacking
            // audio info or a URL are dropped and the output can be shorter than items, though
            // order is kept.
            Object guard = null;
            if (item instanceof ApiPlaylistItem) {
                ApiPlaylistItem t = (ApiPlaylistItem) item;

                ApiAudioInfo.TTS audioInfo = t.getAudioInfo();
                if (audioInfo != null) {
                    String url = audioInfo.getUrl(true);
                    if (url != null) {
                        Uri uri = Uri.parse(url);
                        uri.getClass();
                        String id = t.getArticleId();
                        // A missing article id becomes an empty string rather than null.
                        id = id == null ? "" : id;
                        // The title prefers the audio info's own title, then the item's title,
                        // then an empty string; e.g. audio title null and item title "Morning"
                        // gives "Morning".
                        String title = t.getAudioInfo().getTitle();
                        if (title == null) {
                            title = t.getTitle();
                            title = title == null ? "" : title;
                        }
                        // The icon uses the teaser image's one-by-one URL; without an image or URL
                        // the item is built with a null icon.
                        Uri iconUri = null;
                        ApiImage image = t.getTeaserImage();
                        if (image != null) {
                            url = image.getUrl(ApiImage.Ratio.ONE_BY_ONE, null);
                            if (url != null) {
                                iconUri = Uri.parse(url);
                                iconUri.getClass();
                            }
                        }
                        guard = createPlaylistItem(id, title, iconUri, uri, playlistId, audioType);
                    }
                }
            } else if (item instanceof PodcastItem) {
                PodcastItem t = (PodcastItem) item;
                // Podcasts differ from playlist entries only in taking the stream from getFullUrl
                // instead of getUrl(true).
                ApiAudioInfo.Podcast audioInfo = t.getAudioInfo();
                if (audioInfo != null) {
                    String url = audioInfo.getFullUrl();
                    if (url != null) {
                        Uri uri = Uri.parse(url);
                        uri.getClass();
                        String id = t.getArticleId();
                        id = id == null ? "" : id;
                        String title = t.getAudioInfo().getTitle();
                        if (title == null) {
                            title = t.getTitle();
                            title = title == null ? "" : title;
                        }
                        Uri iconUri = null;
                        ApiImage image = t.getTeaserImage();
                        if (image != null) {
                            url = image.getUrl(ApiImage.Ratio.ONE_BY_ONE, null);
                            if (url != null) {
                                iconUri = Uri.parse(url);
                                iconUri.getClass();
                            }
                        }
                        guard = createPlaylistItem(id, title, iconUri, uri, playlistId, audioType);
                    }
                }
            }
            if (guard != null) {
                mediaItems.add(guard);
            }
        }

        return mediaItems;
    }
}
