/*
 * Receives named ad events with a string argument and logs each one. It then acts on the
 * lower-cased name. "load" and "noad" fire the callback, and "log" reports an error.
 * "political_ad" publishes a PoliticalAdInfo into the scope holder. "setsize" parses
 * colon-separated size parameters and resizes the ad view, either at once or in timed steps posted
 * to the view. Number-parse failures while resizing are logged and recorded, and they are not
 * rethrown.
 */
package unnamed;

import com.google.android.gms.ads.admanager.AdManagerAdView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class AdEventHandler implements AdEventListener {
    public final AdManagerAdView adView;
    public final Callback2 onEventCallback;
    /**
     * Starts as EmptyAdInfo.INSTANCE and is replaced each time a "political_ad" event arrives.
     */
    public final StateHolder scope = StateHolders.create(EmptyAdInfo.INSTANCE);

    public AdEventHandler(
        AdManagerAdView adView,
        Callback2 onEventCallback
    ) {
        this.adView = adView;
        this.onEventCallback = onEventCallback;
    }

    @Override
    public void onAdEvent(String name, String arg) {
        // Calling getClass() makes a null name or argument throw NullPointerException here, before
        // anything is logged.
        name.getClass();
        arg.getClass();
        String message = "Ad Event: " + name + ": " + arg;
        Logger2 logger = LogFactory.logger;
        logger.setThreadTag(AdEventHandler.class.getSimpleName());
        logger.logInfo(message);
        Locale locale = Locale.getDefault();
        locale.getClass();
        // Lower-casing with the default locale lets "LOAD" or "NoAd" match the lower-case cases
        // below.
        String event = name.toLowerCase(locale);
        event.getClass();
        switch (event) {
            case "load":
            case "noad":
                this.onEventCallback.invoke();
                break;
            case "log": {
                String failure = "ad event Failure: ".concat(arg);
                logger.setThreadTag(AdEventHandler.class.getSimpleName());
                logger.logError((Throwable) null, failure);
                break;
            }
            case "political_ad": {
                // A blank argument becomes null, so the info carries no text rather than
                // whitespace.
                String text = StringUtils.isBlank(arg) ? null : arg;
                PoliticalAdInfo info = new PoliticalAdInfo(text);
                this.scope.update(null, info);
                break;
            }
            case "setsize": {
                // The split is done by hand so that every part is kept, including empty ones. For
                // example, "320:50::" gives ["320","50","",""], and the trim step below reduces
                // that to ["320","50"]. An argument with no colon gives a one-element list.
                Pattern separator = Pattern.compile(":");
                separator.getClass();
                Matcher matcher = separator.matcher(arg);
                List parts;
                if (!matcher.find()) {
                    parts = ListUtils.listOf(arg.toString());
                } else {
                    ArrayList found = new ArrayList(10);
                    int start = 0;

                    do {
                        found.add(arg.subSequence(start, matcher.start()).toString());
                        start = matcher.end();
                    } while (matcher.find());

                    found.add(arg.subSequence(start, arg.length()).toString());
                    parts = found;
                }

                // Drop trailing empty parts.
                Collection trimmed;
                trim: {
                    if (!parts.isEmpty()) {
                        // Walks backward to the last non-empty part. After previous() returns
                        // index k, nextIndex() is k, so k+1 parts are kept. If every part is empty
                        // (for example arg ""), no parameters remain.
                        ListIterator iterator = parts.listIterator(parts.size());

                        while (iterator.hasPrevious()) {
                            if (((String) iterator.previous()).length() != 0) {
                                trimmed = CollectionsUtil.take(parts, iterator.nextIndex() + 1);
                                break trim;
                            }
                        }
                    }

                    trimmed = EmptyItems.INSTANCE;
                }
                String[] adSizeParams = (String[]) trimmed.toArray(new String[0]);

                try {
                    int width;
                    String value;
                    // "max" width is the screen width in pixels converted to dp. For example, 1080
                    // px at density 2.75 gives (int) 392.7 = 392.
                    if ("max".equals(CollectionUtils.getOrNull(0, adSizeParams))) {
                        float maxWidth = ScreenMetrics.widthPx;
                        AppConfigHolder holder = AppConfigHolder.instance;

                        width = (int) (maxWidth / AppContextProvider.getInstance()
                                    .getResources()
                                    .getDisplayMetrics()
                                    .density);
                    } else {
                        value = (String) CollectionUtils.getOrNull(0, adSizeParams);
                        if (value == null) {
                            value = "0";
                        }

                        // A missing first parameter counts as 0. Non-numeric text throws
                        // NumberFormatException, which is handled at the catch below.
                        width = Integer.parseInt(value);
                    }

                    int maxHeight;
                    // "max" height is the screen height minus the top and bottom insets, plus
                    // extraHeightPx when set, converted to dp like the width.
                    if ("max".equals(CollectionUtils.getOrNull(1, adSizeParams))) {
                        int availableHeight =
                                ScreenMetrics.heightPx - ScreenMetrics.topInsetPx - ScreenMetrics.bottomInsetPx;
                        Integer extraHeight = ScreenMetrics.extraHeightPx;
                        float totalHeight = availableHeight + (extraHeight != null ? extraHeight.intValue() : 0);
                        AppConfigHolder holder = AppConfigHolder.instance;
                        maxHeight = (int) (totalHeight / AppContextProvider.getInstance()
                                    .getResources()
                                    .getDisplayMetrics()
                                    .density);
                    } else {
                        value = (String) CollectionUtils.getOrNull(1, adSizeParams);
                        value = value != null
                            ? value
                            : "0";
                        maxHeight = Integer.parseInt(value);
                    }

                    // Two parameters resize immediately. Four parameters animate the resize. Any
                    // other count parses the width and height but changes nothing.
                    switch (adSizeParams.length) {
                        case 2:
                            this.adView.setAdSizes(new db(width, maxHeight));
                            break;
                        case 3:
                        default:
                            break;
                        // The third parameter is the total duration and the fourth is the step
                        // count, with values of zero or less treated as 1. Each step starts from
                        // the view's current size in dp.
                        case 4: {
                            float density = this.adView.getContext().getResources().getDisplayMetrics().density;
                            double adViewWidth = (double) ((int) ((float) this.adView.getWidth() / density));
                            double adViewMaxHeight = (double) ((int) ((float) this.adView.getHeight() / density));
                            double sizeX = (double) width;
                            double sizeY = (double) maxHeight;
                            double totalDelay = (double) Integer.parseInt(adSizeParams[2]);
                            double maxCountThing = Integer.parseInt(adSizeParams[3]) > 0 ?
                                (double)Integer.parseInt(adSizeParams[3]) :
                                1.0D;

                            for (int index = 1; index <= maxCountThing; ++index) {
                                AdResizeStep step = new AdResizeStep(
                                    this,
                                    adViewWidth,
                                    sizeX,
                                    maxCountThing,
                                    index,
                                    adViewMaxHeight,
                                    sizeY
                                );
                                // The per-step delay is truncated before it is multiplied. With a
                                // total of 1000 and 3 steps, each step is 333, so the steps run at
                                // 333, 666 and 999.
                                this.adView.postDelayed(step, (long) (totalDelay / maxCountThing) * index);
                            }
                            break;
                        }
                    }
                } catch (NumberFormatException e) {
                    ConfigErrorReporter.logFailure(this, "Ad event Failure:", e);
                    ConfigErrorReporter.INSTANCE.recordException(e);
                }
                break;
            }
            default:
                break;
        }
    }
}
