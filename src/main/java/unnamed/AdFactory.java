/*
 * Builds Google Ad Manager banner views and ad requests, with a Prebid bidding step for some ad
 * types. The static initializer runs once: it sets up three lazy size tables and forces the third,
 * writes Prebid and targeting settings, and logs when the runtime GMA SDK version differs from the
 * one Prebid was tested with. createAdView wires a view to listeners that share that size table.
 * createRequest turns an ad unit path, tile name, URL and optional text into keywords and custom
 * targeting, then hands the request to a callback either directly or through the Prebid step.
 * recordRequest appends requests to keywordsState.
 */
package unnamed;

import android.content.Context;
import android.util.Patterns;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.lorrefen.cmplibrary.SpConsentLibMobileCoreKt;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.synevio.faz.NetApplication;

import org.prebid.mobile.AdUnit;
import org.prebid.mobile.BannerAdUnit;
import org.prebid.mobile.BannerParameters;
import org.prebid.mobile.LogUtil;
import org.prebid.mobile.PrebidMobile;
import org.prebid.mobile.Signals$Api;
import org.prebid.mobile.TargetingParams;
import org.prebid.mobile.configuration.AdUnitConfiguration;

/**
 * instance is the single object made in this class; createRequest is its only non-static member.
 */
public final class AdFactory implements Lazy {
    /**
     * Created in the static block in SYNCHRONIZED mode. lazyAdSizeMap is read as the AdSizeApplier
     * shared by the initializer, createAdView and createRequest.
     */
    public static final LazyValue lazyAdSizeSet;
    public static final LazyValue lazyAdSizeGroup;
    public static final LazyValue lazyAdSizeMap;
    /**
     * Declared before the static block, so it is already set when that block passes it to the lazy
     * initializers.
     */
    public static final AdFactory instance = new AdFactory();
    /**
     * Last path segments accepted as the "doc" targeting value in createRequest; any other segment
     * except "preloading_ad" gives an empty value.
     */
    public static final List sectionNames = ListFactory.asList(new String[]{"homepage", "index", "artikel", "bildgal"});
    public static final AdSize size99x250 = new AdSize(99, 250);
    public static final AdSize size300x50 = new AdSize(300, 50);
    public static final AdSize size300x75 = new AdSize(300, 75);
    public static final AdSize size300x100 = new AdSize(300, 100);
    public static final AdSize size300x150 = new AdSize(300, 150);
    public static final AdSize size300x200 = new AdSize(300, 200);
    public static final AdSize size300x250 = new AdSize(300, 250);
    public static final AdSize size300x300 = new AdSize(300, 300);
    public static final AdSize size300x600 = new AdSize(300, 600);
    public static final AdSize size310x480 = new AdSize(310, 480);
    public static final AdSize size320x1 = new AdSize(320, 1);
    public static final AdSize size320x3 = new AdSize(320, 3);
    public static final AdSize size320x4 = new AdSize(320, 4);
    public static final AdSize size320x5 = new AdSize(320, 5);
    public static final AdSize size320x8 = new AdSize(320, 8);
    public static final AdSize size320x41 = new AdSize(320, 41);
    public static final AdSize size320x42 = new AdSize(320, 42);
    public static final AdSize size320x50 = new AdSize(320, 50);
    public static final AdSize size320x51 = new AdSize(320, 51);
    public static final AdSize size320x52 = new AdSize(320, 52);
    public static final AdSize size320x53 = new AdSize(320, 53);
    public static final AdSize size320x75 = new AdSize(320, 75);
    public static final AdSize size320x80 = new AdSize(320, 80);
    public static final AdSize size320x100 = new AdSize(320, 100);
    public static final AdSize size320x106 = new AdSize(320, 106);
    public static final AdSize size320x150 = new AdSize(320, 150);
    public static final AdSize size320x160 = new AdSize(320, 160);
    public static final AdSize size320x180 = new AdSize(320, 180);
    public static final AdSize size336x280 = new AdSize(336, 280);
    public static final AdSize size320x320 = new AdSize(320, 320);
    public static final AdSize size320x416 = new AdSize(320, 416);
    public static final AdSize size320x460 = new AdSize(320, 460);
    public static final AdSize size320x600 = new AdSize(320, 600);
    public static final AdSize size480x310 = new AdSize(480, 310);
    public static final AdSize size750x1024 = new AdSize(750, 1024);
    public static final AdSize size1024x750 = new AdSize(1024, 750);
    public static final AdSize fluidSize = AdSize.FLUID;
    public static final String adUnitPath = "/000000/example_app_android_phone";
    /**
     * Starts as an empty list; recordRequest swaps in a new list value rather than editing the
     * current one.
     */
    public static final MutableStateFlow keywordsState = Lazy2.createStateFlow(EmptyList.INSTANCE);

    static {
        LazyThreadSafetyMode lazyThreadSafetyMode = LazyThreadSafetyMode.SYNCHRONIZED;
        AdFactory adFactory = instance;
        lazyAdSizeSet = BridgeFactory.createLazy(lazyThreadSafetyMode, new LazyInitializer(adFactory, (byte) 6));
        lazyAdSizeGroup = BridgeFactory.createLazy(lazyThreadSafetyMode, new LazyInitializer(adFactory, (byte) 7));
        lazyAdSizeMap = BridgeFactory.createLazy(lazyThreadSafetyMode, new LazyInitializer(adFactory, (byte) 8));
        AppConfigHolder appConfigHolder = AppConfigHolder.instance;
        ConsentConfig consent = ((NetApplication) AppContextProvider.getInstance()).consentConfig.consent;
        ConsentConfig consent2 = ((NetApplication) AppContextProvider.getInstance()).consentConfig.consent;
        // Forces the size-map applier into existence during class initialization, because it is
        // handed to the main-thread action below.
        AdSizeApplier adSizeApplier = (AdSizeApplier) lazyAdSizeMap.getValue();
        ConsentConfig consent3 = ((NetApplication) AppContextProvider.getInstance()).consentConfig.consent;
        PrebidMobile.c = "";
        // The URL is assigned only when it matches Android's WEB_URL pattern; otherwise only an
        // error line is logged.
        if (!Patterns.WEB_URL.matcher("https://prebid.example/status").matches()) {
            LogUtil.b("PrebidMobile", "Can't set custom /status endpoint, it is not valid.");
        } else {
            PrebidMobile.d = "https://prebid.example/status";
        }
        SpConsentLibMobileCoreKt.runOnMain(new ApplierAction(adSizeApplier, (byte) 0));
        // Compare the GMA SDK version Prebid was tested with against the one present at runtime.
        String gmaVersion = MobileAds.a().toString();
        int[] testedVersion = PrebidMobile.a("25.4.0");
        int[] currentVersion = PrebidMobile.a(gmaVersion);
        boolean outdated = false;
        boolean newer = false;
        // Compares the first three entries of both arrays, and the first index where they differ
        // decides. For tested {25,4,0} against runtime {25,5,0}, index 0 ties and index 1 has the
        // runtime larger, so newer is set and only the second message is logged. When all three
        // entries tie, nothing is logged. Both arrays need at least three entries.
        for (int i = 0; i < 3; i++) {
            if (testedVersion[i] > currentVersion[i]) {
                outdated = true;
                break;
            }
            if (currentVersion[i] > testedVersion[i]) {
                newer = true;
                break;
            }
        }
        if (outdated) {
            LogUtil.a("You should update GMA SDK version to 25.4.0 version that was tested with Prebid SDK (current version "
                    + gmaVersion + ")");
        } else if (newer) {
            LogUtil.a("The current version of Prebid SDK is not validated with your version of GMA SDK " + gmaVersion
                    + " (Prebid SDK tested on 25.4.0). Please update the Prebid SDK or post a ticket on the github.");
        }
        TargetingParams.c = "";
        TargetingParams.b = "Google";
        AppConfigHolder appConfigHolder2 = AppConfigHolder.instance;
        StoreInfo storeInfo = ((NetApplication) AppContextProvider.getInstance()).consentConfig.storeInfo;
        synchronized (TargetingParams.class) {
            TargetingParams.a = "https://play.google.com/store/apps/details?id=com.example.app";
        }
        PrebidListener prebidListener = new PrebidListener();
        int prebidValue = PrebidMobile.a;
        PrebidMobile.h = new WeakReference<>(prebidListener);
    }

    /**
     * Returns null for an empty size set, so callers must check. Otherwise each call makes a new
     * view with its own listener and app-event handler, both given adViewCallback; the listener
     * also shares the lazy size-map applier. toArray throws ArrayStoreException if the set holds
     * anything that is not an AdSize.
     */
    public static AdManagerAdView createAdView(Context context, String str, Set set, AdViewCallback adViewCallback) {
        if (set.isEmpty()) {
            return null;
        }
        AdManagerAdView adManagerAdView = new AdManagerAdView(context);
        AdViewListener adViewListener = new AdViewListener((AdSizeApplier) lazyAdSizeMap.getValue(), adManagerAdView, adViewCallback);
        AppEventHandler appEventHandler = new AppEventHandler(adManagerAdView, adViewCallback);
        adManagerAdView.setAdUnitId(str);
        adManagerAdView.setAdListener(adViewListener);
        adManagerAdView.setAppEventListener(appEventHandler);
        AdSize[] sizes = (AdSize[]) set.toArray(new AdSize[0]);
        adManagerAdView.setAdSizes(sizes);
        return adManagerAdView;
    }

    /**
     * The order of checks matters: "bildgal" and "artikel" endings are tested first, then a
     * "homepage" ending or "swipe" anywhere gives HOME before the "index" test, so "x/swipe/index"
     * is HOME. For "index" paths the slash count chooses the level:
     * "/000000/example_app_android_phone/sport/index" has four slashes and gives RESSORT, and one
     * more segment gives SUBRESSORT. Any other ending returns null.
     */
    public static AdScreen getAdScreen(String str) {
        if (NumberParsingKt.endsWith(str, "bildgal", false)) {
            return AdScreen.GALLERY;
        }
        if (NumberParsingKt.endsWith(str, "artikel", false)) {
            return AdScreen.ARTICLE;
        }
        if (!NumberParsingKt.endsWith(str, "homepage", false) && !StringUtils.contains(str, "swipe", false)) {
            if (NumberParsingKt.endsWith(str, "index", false)) {
                int i = 0;
                for (int i2 = 0; i2 < str.length(); i2++) {
                    if (str.charAt(i2) == '/') {
                        i++;
                    }
                }
                if (i > 4) {
                    return AdScreen.SUBRESSORT;
                }
                return AdScreen.RESSORT;
            }
            return null;
        }
        return AdScreen.HOME;
    }

    /**
     * The hash checks are a cheap pre-filter and equals confirms each match, so another string
     * with a colliding hash still falls through. Three fixed names map to "0" or "1". Every other
     * name goes to substringAfter with "iqadtile" as the delimiter and the name itself as the
     * third argument.
     */
    public static String getTileName(String str) {
        int hashCode = str.hashCode();
        if (hashCode != -573450584) {
            if (hashCode != 1505529687) {
                if (hashCode == 1505531754 && str.equals("iqadtilePre")) {
                    return "0";
                }
            } else if (str.equals("iqadtileOOP")) {
                return "0";
            }
        } else if (str.equals("iqadtileFull")) {
            return "1";
        }
        return StringUtils.substringAfter(str, "iqadtile", str);
    }

    /**
     * Lock-free append. It reads the current list, computes a new value that includes a
     * RequestEntry stamped with the wall-clock time, and retries when compareAndSet fails because
     * another thread replaced the value in between, so concurrent calls do not lose entries.
     */
    public static void recordRequest(String str, AdManagerAdRequest adManagerAdRequest) {
        MutableStateFlow mutableStateFlow;
        Object value;
        do {
            mutableStateFlow = keywordsState;
            value = mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet(value, ListUtils.plusItem((List) value, new RequestEntry(System.currentTimeMillis(), str, adManagerAdRequest))));
    }

    /**
     * Keywords are collected in this order: the raw tile name str2; three fixed entries unless the
     * type is IQ_AD_TILE_FULL (a null type included); a fixed entry; the section path pieces; up
     * to six tokens from str4; a fixed marker; two entries when the first blocking lookup is true;
     * and pieces of the second lookup's text. The list becomes one custom targeting value, and
     * each entry is also added as a keyword.
     */
    public final void createRequest(AdItemType adItemType, String str, String str2, String str3, String str4, Callback3 callback3) {
        List emptyList;
        List emptyList2;
        // A null str4 adds no tokens. Otherwise the text is normalized and lowercased with
        // Locale.ROOT, so the result does not depend on the device language, then split and cut to
        // its first six pieces.
        if (str4 != null) {
            String obj = NumberParsingKt.replace(NumberParsingKt.replace(NumberParsingKt.replace(NumberParsingKt.replace(NumberParsingKt.replace(NumberParsingKt.replace(NumberParsingKt.replace(str4, "", ""), "", ""), "", ""), "", ""), "", ""), "", ""), "", "ss");
            Pattern compile = Pattern.compile("");
            compile.getClass();
            String replaceAll = compile.matcher(obj).replaceAll("_");
            replaceAll.getClass();
            String lowerCase = replaceAll.toLowerCase(Locale.ROOT);
            lowerCase.getClass();
            emptyList = ListUtils.take(StringUtils.split(lowerCase, new char[0]), 6);
        } else {
            emptyList = EmptyList.INSTANCE;
        }
        ArrayList arrayList = new ArrayList();
        arrayList.add(str2);
        if (adItemType != AdItemType.IQ_AD_TILE_FULL) {
            arrayList.add("digtransform");
            arrayList.add("nospa");
            arrayList.add("");
        }
        AppConfigHolder appConfigHolder = AppConfigHolder.instance;
        ConsentConfig consent = ((NetApplication) AppContextProvider.getInstance()).consentConfig.consent;
        arrayList.add("faz_app_android_phone");
        // The section path is built by lowercasing the ad unit id, removing the lowercased prefix,
        // then removing the first occurrence of each page-type word.
        // "/000000/example_app_android_phone/Politik/Ausland/artikel" thus becomes
        // "/politik/ausland/".
        String lowerCase2 = str.toLowerCase(Locale.ROOT);
        lowerCase2.getClass();
        ConsentConfig consent2 = ((NetApplication) AppContextProvider.getInstance()).consentConfig.consent;
        String lowerCase3 = "/000000/example_app_android_phone".toLowerCase(Locale.ROOT);
        lowerCase3.getClass();
        String n0 = NumberParsingKt.replace(lowerCase2, lowerCase3, "");
        for (String str5 : new String[]{"artikel", "bildgal", "index"}) {
            n0 = NumberParsingKt.replaceFirst(n0, str5, "");
        }
        // Everything after the first "swipe" is cut off (the index plus 5 lands just past the
        // word), and the word itself is removed next, so "/wirtschaft/swipe/123" becomes
        // "/wirtschaft/".
        int C0 = StringUtils.indexOf(n0, "swipe", 0, false, 6);
        if (C0 != -1) {
            n0 = StringUtils.replaceRange(n0, C0 + 5, n0.length(), "").toString();
        }
        String n02 = NumberParsingKt.replace(n0, "swipe", "");
        ArrayList arrayList2 = new ArrayList();
        boolean z = false;
        // Skip the leading empty path segments.
        for (Object obj2 : StringUtils.split(n02, new char[0])) {
            // z latches true at the first non-empty piece, so empty pieces between real ones are
            // kept and only the leading ones are skipped.
            boolean z2 = z || ((String) obj2).length() > 0;
            if (z2) {
                arrayList2.add(obj2);
            }
            z = z2;
        }
        // Drop the trailing empty path segments.
        if (!arrayList2.isEmpty()) {
            // Walks backwards; once previous() returns a non-empty piece, nextIndex() is that
            // piece's index, so taking index + 1 keeps it. For ["politik", "ausland", ""],
            // "ausland" is found at index 1 and two pieces remain. Input that is all empty yields
            // an empty list.
            ListIterator listIterator = arrayList2.listIterator(arrayList2.size());
            while (true) {
                if (listIterator.hasPrevious()) {
                    if (((String) listIterator.previous()).length() != 0) {
                        emptyList2 = ListUtils.take(arrayList2, listIterator.nextIndex() + 1);
                        break;
                    }
                } else {
                    emptyList2 = EmptyList.INSTANCE;
                    break;
                }
            }
        } else {
            emptyList2 = EmptyList.INSTANCE;
        }
        arrayList.addAll(ListFactory.asList((String[]) emptyList2.toArray(new String[0])));
        arrayList.addAll(emptyList);
        arrayList.add("political_ad");
        // runBlockingWithContext holds the calling thread until the coroutine finishes, and this
        // happens twice per request.
        if (((Boolean) CommonUtils.runBlockingWithContext(DispatcherHolder.INSTANCE, new AudioAnalyticsCoroutine(2, null, (byte) 0))).booleanValue()) {
            arrayList.add("");
            arrayList.add("fazpremium");
        }
        // A non-null result is split on commas the way a regex split would be: no comma gives one
        // piece, otherwise the text between commas plus the tail. Trailing empty pieces are then
        // dropped, each piece is trimmed, and blank ones are skipped, so "a, b,,c, " yields a, b
        // and c.
        String str6 = (String) CommonUtils.runBlockingWithContext(DispatcherHolder.INSTANCE, new AudioAnalyticsCoroutine(2, null, (byte) 1));
        if (str6 != null) {
            Pattern compile2 = Pattern.compile(",");
            compile2.getClass();
            Matcher matcher = compile2.matcher(str6);
            List entries;
            if (!matcher.find()) {
                entries = ListFactory.singletonList(str6.toString());
            } else {
                ArrayList parts = new ArrayList(10);
                int start = 0;
                do {
                    parts.add(str6.subSequence(start, matcher.start()).toString());
                    start = matcher.end();
                } while (matcher.find());
                parts.add(str6.subSequence(start, str6.length()).toString());
                entries = parts;
            }
            if (!entries.isEmpty()) {
                ListIterator listIterator2 = entries.listIterator(entries.size());
                while (true) {
                    if (listIterator2.hasPrevious()) {
                        if (((String) listIterator2.previous()).length() != 0) {
                            emptyList = ListUtils.take(entries, listIterator2.nextIndex() + 1);
                            break;
                        }
                    } else {
                        emptyList = EmptyList.INSTANCE;
                        break;
                    }
                }
            } else {
                emptyList = EmptyList.INSTANCE;
            }
            for (String str7 : (String[]) emptyList.toArray(new String[0])) {
                String obj3 = StringUtils.trim(str7).toString();
                if (!StringUtils.isBlank(obj3)) {
                    arrayList.add(obj3);
                }
            }
        }
        // The "doc" value comes from the text after the last slash of the ad unit id, or is empty
        // when there is no slash. "preloading_ad" becomes "preloading", a sectionNames entry is
        // kept, and anything else becomes empty; ".../politik/artikel" gives "artikel".
        int G0 = StringUtils.lastIndexOf(6, str, "/");
        String substring = G0 != -1 ? str.substring(G0 + 1) : "";
        String str8 = substring.equals("preloading_ad") ? "preloading" : sectionNames.contains(substring) ? substring : "";
        AppConfigHolder appConfigHolder3 = AppConfigHolder.instance;
        ConfigSnapshot configSnapshot = ((NetApplication) AppContextProvider.getInstance()).consentConfig.snapshot;
        // Dots become underscores, giving "12_38_0" for the appver targeting value.
        String n03 = NumberParsingKt.replace("12.38.0", ".", "_");
        String str9 = str2;
        String tileName = getTileName(str2);
        StringBuilder m88o = StringBuilders.newBuilder("createRequest: adUnitId = ", str, ", url = ", str3, ", keywords = ");
        m88o.append(arrayList);
        m88o.append("");
        m88o.append(str2);
        m88o.append(", tile = ");
        StringBuilders.appendAll(m88o, tileName, ", adSuffix = ", str8, ", app version = ");
        String m = m88o.append(n03).toString();
        Logger2 logger2 = LogFactory.logger;
        logger2.setTag(AdFactory.class.getSimpleName());
        logger2.info(m);
        AdManagerAdRequest.Builder builder = new AdManagerAdRequest.Builder();
        builder.addCustomTargeting("", "app");
        builder.addCustomTargeting("", (List<String>) arrayList);
        builder.addCustomTargeting("tile", getTileName(str9));
        builder.addCustomTargeting("doc", str8);
        builder.addCustomTargeting("appver", n03);
        for (Object keyword : arrayList) {
            builder.addKeyword((String) keyword);
        }
        builder.setContentUrl(str3);
        // Prebid path, taken only for a non-null type with a non-blank prebidId. The screen from
        // getAdScreen selects one of the applier's four lazy maps through the PrebidSwitchMaps
        // table; two cases share the last map, and a null screen gives an empty map. In this
        // branch callback3 is never called directly: it is held by actionRouter together with the
        // builder.
        if (adItemType != null && !StringUtils.isBlank(adItemType.prebidId)) {
            AdSizeApplier adSizeApplier = (AdSizeApplier) lazyAdSizeMap.getValue();
            SwitchFunction switchFunction = new SwitchFunction(1, this, AdFactory.class, "getAdScreen", "getAdScreen(Ljava/lang/String;)Lnet/synevio/components/util/ads/AdFactory$AdScreen;", 0, (byte) 1);
            ActionRouter actionRouter = new ActionRouter(callback3, builder, (byte) 2);
            AdScreen adScreen = (AdScreen) switchFunction.invoke(str);
            Map map;
            switch (adScreen == null ? -1 : PrebidSwitchMaps.$SwitchMap$org$prebid$mobile$api$data$InitializationStatus[adScreen.ordinal()]) {
                case -1:
                    map = EmptyMap.INSTANCE;
                    break;
                case 1:
                    map = (Map) adSizeApplier.primaryLazy.getValue();
                    break;
                case 2:
                    map = (Map) adSizeApplier.secondaryLazy.getValue();
                    break;
                case 3:
                    map = (Map) adSizeApplier.tertiaryLazy.getValue();
                    break;
                case 4:
                case 5:
                    map = (Map) adSizeApplier.quaternaryLazy.getValue();
                    break;
                default:
                    WhenMatch.fail();
                    return;
            }
            AdUnit bannerAdUnit = (BannerAdUnit) map.get(adItemType);
            // A found unit's configuration receives a new BannerParameters holding four
            // Signals$Api values, plus an indent-trimmed text built from the runtime GMA version,
            // the ad unit id and the type's slotName. The unit is then handed a ViewCallback that
            // wraps the applier and actionRouter.
            if (bannerAdUnit != null) {
                AdUnitConfiguration adUnitConfiguration = bannerAdUnit.a;
                BannerParameters bannerParameters = new BannerParameters();
                bannerParameters.a = ListFactory.asList(new Signals$Api[]{Signals$Api.d, Signals$Api.e, Signals$Api.c, Signals$Api.b});
                adUnitConfiguration.k = bannerParameters;
                VersionInfo a = MobileAds.a();
                String str10 = adItemType.slotName;
                StringBuilder sb = new StringBuilder("\n                    {\n                        \"displaymanager\": \"Google\",\n                        \"displaymanagerver\": \"");
                sb.append(a);
                sb.append("");
                sb.append(str);
                sb.append("-iqadtile");
                StringBuilders.appendAll(sb, str10, "\",\n                            \"data\": {\n                                \"pbadslot\":\"", str, "-iqadtile");
                sb.append(str10);
                sb.append("\",\n                                \"relevant_slotInstance\": \"");
                sb.append(str10);
                sb.append("");
                adUnitConfiguration.h = Indents.trimIndent(sb.toString());
                bannerAdUnit.a(new ViewCallback(adSizeApplier, actionRouter));
                return;
            }
            // Without a unit for this type, the error is logged and actionRouter is still invoked,
            // with an empty map.
            String str11 = "fetchBids: no BannerAdUnit for adType " + adItemType;
            Logger2 logger22 = LogFactory.logger;
            logger22.setTag(AdSizeApplier.class.getSimpleName());
            logger22.error(null, str11);
            actionRouter.invoke(EmptyMap.INSTANCE);
            return;
        }
        // Without Prebid, the request is built and delivered synchronously on the calling thread.
        AdManagerAdRequest build = builder.build();
        build.getClass();
        callback3.invoke(build);
    }
}
