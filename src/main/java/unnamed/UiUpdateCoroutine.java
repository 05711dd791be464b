/*
 * Suspend lambda that runs one of six small updates, chosen by mode and fed by the two captured
 * values first and second. create copies the captured values into a fresh instance for a new
 * continuation. For modes 4 and 5 it also stores the incoming message in the slot the constructor
 * left empty. invoke builds such an instance and runs invokeSuspend on it at once. Modes 0 to 3
 * return Unit after their side effects, while modes 4 and 5 return a rebuilt message with one map
 * entry removed or set.
 */
package unnamed;

import android.graphics.Bitmap;
import android.widget.ImageView;

import java.io.File;
import java.util.Collections;
import java.util.Map;

public final class UiUpdateCoroutine extends SuspendLambda implements SuspendFunction2 {
    /**
     * Values 0 to 4 pick their own branch; any other value takes the default branch, and the entry
     * constructor sets 5 for it.
     */
    public final byte mode;
    public Object first;
    public Object second;

    public UiUpdateCoroutine(Object first, Object second, Continuation continuation, byte mode) {
        super(2, continuation);
        this.mode = mode;
        this.first = first;
        this.second = second;
    }

    /**
     * Used for mode 5: the entry goes into second, and the message to update arrives later through
     * create into first.
     */
    public UiUpdateCoroutine(ProtoEntry protoEntry, Continuation continuation) {
        super(2, continuation);
        this.mode = (byte) 5;
        this.second = protoEntry;
    }

    @Override // unnamed.SuspendLambda
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.mode) {
            case 0:
                return new UiUpdateCoroutine((String) this.first, (String) this.second, continuation, (byte) 0);
            case 1:
                return new UiUpdateCoroutine((ViewState) this.first, (ViewModel) this.second, continuation, (byte) 1);
            case 2:
                return new UiUpdateCoroutine((File) this.first, (VideoPlayer) this.second, continuation, (byte) 2);
            case 3:
                return new UiUpdateCoroutine((ImageView) this.first, (Bitmap) this.second, continuation, (byte) 3);
            case 4:
                // Mode 4 keeps the key in first and places the message passed to create into
                // second.
                UiUpdateCoroutine coroutine = new UiUpdateCoroutine((String) this.first, continuation);
                coroutine.second = obj;
                return coroutine;
            default:
                UiUpdateCoroutine entryCoroutine = new UiUpdateCoroutine((ProtoEntry) this.second, continuation);
                entryCoroutine.first = obj;
                return entryCoroutine;
        }
    }

    @Override // unnamed.SuspendFunction2
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.mode;
        Unit unit = Unit.INSTANCE;
        switch (b) {
            case 0:
                ((UiUpdateCoroutine) create((LaunchScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 1:
                ((UiUpdateCoroutine) create((LaunchScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 2:
                // Modes 2 and 3 build the instance straight from the captured values, which gives
                // the same instance create would, and they ignore obj.
                new UiUpdateCoroutine((File) this.first, (VideoPlayer) this.second, (Continuation) obj2, (byte) 2).invokeSuspend(unit);
                return unit;
            case 3:
                new UiUpdateCoroutine((ImageView) this.first, (Bitmap) this.second, (Continuation) obj2, (byte) 3).invokeSuspend(unit);
                return unit;
            case 4:
                return ((UiUpdateCoroutine) create((ProtoMessage) obj, (Continuation) obj2)).invokeSuspend(unit);
            default:
                return ((UiUpdateCoroutine) create((ProtoMessage) obj, (Continuation) obj2)).invokeSuspend(unit);
        }
    }

    @Override // unnamed.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        byte b = this.mode;
        Unit unit = Unit.INSTANCE;
        switch (b) {
            case 0:
                SqlTypeFactoriesGuard.check(obj);
                PreferencesManager preferences = AnalyticsTracker.getPreferences();
                String currentId = preferences.getCurrentMediaId();
                PreferencesManager preferences2 = AnalyticsTracker.getPreferences();
                Article article = preferences2.getCurrentArticle();
                PlaybackSource playbackSource = AnalyticsTracker.playbackSource;
                int ordinal = playbackSource.ordinal();
                PageData pageData = null;
                String element;
                // The playback source's ordinal picks the click element: 0 gives Podcast, 1
                // Text-to-Speech, 2 Merkzettel and 3 Entdecken. Any other ordinal ends the branch
                // through Unreachable.fail and returns null.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal != 3) {
                                Unreachable.fail();
                                return null;
                            }
                            element = "Entdecken";
                        } else {
                            element = "Merkzettel";
                        }
                    } else {
                        element = "Text-to-Speech";
                    }
                } else {
                    element = "Podcast";
                }
                AdobeAnalyticsTracker adobeAnalyticsTracker = (AdobeAnalyticsTracker) AnalyticsTracker.storeLazy.getValue();
                String eventName = (String) this.first;
                String label = (String) this.second;
                adobeAnalyticsTracker.getClass();
                Logger logger = LoggerHolder.logger;
                logger.setThreadTag(AdobeAnalyticsTracker.class.getSimpleName());
                logger.logInfo("trackAndroidAutoProgress");
                // Page data is reached through the article's tracking data; any missing link along
                // the way leaves pageData null.
                if (article != null) {
                    TrackingData trackingData = article.getTrackingData();
                    if (trackingData != null) {
                        AdobeData adobeData = trackingData.getAdobeData();
                        if (adobeData != null) {
                            pageData = adobeData.pageData;
                        }
                    }
                }
                String pageId;
                // The page id falls back in order: page name, then article id, then current media
                // id, then the empty string. With no article and a current media id of m1, pageId
                // becomes m1.
                if (pageData != null && pageData.pageName != null) {
                    pageId = pageData.pageName;
                } else if (article != null) {
                    pageId = article.getId();
                } else if (currentId != null) {
                    pageId = currentId;
                } else {
                    pageId = "";
                }
                String pageType = "";
                if (pageData != null && pageData.pageType != null) {
                    pageType = pageData.pageType;
                }
                String subsection = "";
                if (pageData != null && pageData.pageSubsection != null) {
                    subsection = pageData.pageSubsection;
                }
                // The page data map gets fixed click position and subposition values, the chosen
                // element and the second captured value as label, and the event is then sent under
                // the first captured value as its name.
                Map pageDataMap = adobeAnalyticsTracker.createPageData(article, pageId, pageType, subsection);
                pageDataMap.put("app.click.position", "Android Auto Extension");
                pageDataMap.put("app.click.subposition", "Audio");
                pageDataMap.put("app.click.element", element);
                pageDataMap.put("app.click.label", label);
                AdobeAnalyticsTracker.trackEvent(eventName, pageDataMap);
                return unit;
            case 1:
                SqlTypeFactoriesGuard.check(obj);
                ViewState viewState = (ViewState) this.first;
                // A null view state is ignored. The state is written and updateState called only
                // when the new state is a different object from the current one, so passing the
                // same state again triggers no update.
                if (viewState != null) {
                    ViewModel viewModel = (ViewModel) this.second;
                    viewModel.getClass();
                    MutableStateHolder mutableStateHolder = viewModel.state;
                    if (mutableStateHolder.getValue() != viewState) {
                        mutableStateHolder.setValue(viewState);
                        viewModel.updateState();
                    }
                }
                return unit;
            case 2:
                SqlTypeFactoriesGuard.check(obj);
                File file = (File) this.first;
                // A null file leaves the player unchanged; otherwise the player gets the file's
                // absolute path as its video URL.
                if (file != null) {
                    VideoPlayer videoPlayer = (VideoPlayer) this.second;
                    String absolutePath = file.getAbsolutePath();
                    videoPlayer.setVideoUrl(absolutePath);
                }
                return unit;
            case 3:
                SqlTypeFactoriesGuard.check(obj);
                ImageView imageView = (ImageView) this.first;
                // The bitmap is set only while the view shows no drawable, so an image already in
                // place is never replaced.
                if (imageView.getDrawable() == null) {
                    imageView.setImageBitmap((Bitmap) this.second);
                }
                return unit;
            case 4:
                SqlTypeFactoriesGuard.check(obj);
                // The message is copied into a builder, and ensureMutable is called before its map
                // is edited; build then returns a new message without the key.
                MessageBuilder builder = (ProtoBuilder) ((ProtoMessage) this.second).toBuilder();
                Collections.unmodifiableMap(((ProtoMessage) builder.instance).getMap()).getClass();
                String key = (String) this.first;
                builder.ensureMutable();
                ((ProtoMessage) builder.instance).getMutableMap().remove(key);
                return (ProtoMessage) builder.build();
            default:
                SqlTypeFactoriesGuard.check(obj);
                MessageBuilder entryBuilder = (ProtoBuilder) ((ProtoMessage) this.first).toBuilder();
                Collections.unmodifiableMap(((ProtoMessage) entryBuilder.instance).getMap()).getClass();
                ProtoEntry protoEntry = (ProtoEntry) this.second;
                // The entry is stored under its own key, replacing any entry already held under
                // that key.
                String entryKey = protoEntry.getKey();
                entryBuilder.ensureMutable();
                ((ProtoMessage) entryBuilder.instance).getMutableMap().put(entryKey, protoEntry);
                return (ProtoMessage) entryBuilder.build();
        }
    }

    public UiUpdateCoroutine(String key, Continuation continuation) {
        super(2, continuation);
        this.mode = (byte) 4;
        this.first = key;
    }
}
