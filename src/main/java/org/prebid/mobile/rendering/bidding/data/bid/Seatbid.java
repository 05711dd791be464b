/*
 * Parses one seat entry of a bid response into a Seatbid. Each element of its "bid" array becomes
 * a Bid holding the raw JSON, price, markup, notice URLs and a Prebid object filled from
 * ext.prebid. Price macros are resolved in the markup and the win URL. The seat's own ext keys are
 * copied into an Ext map. A null input yields an empty bid list and a null ext; any other input
 * yields a non-null ext.
 */
package org.prebid.mobile.rendering.bidding.data.bid;

import android.util.Base64;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.prebid.mobile.LogUtil;
import org.prebid.mobile.rendering.models.internal.MacrosModel;
import org.prebid.mobile.rendering.models.openrtb.bidRequests.Ext;
import org.prebid.mobile.rendering.models.openrtb.bidRequests.MobileSdkPassThrough;
import org.prebid.mobile.rendering.utils.helpers.MacrosResolutionHelper;

public class Seatbid {
    public ArrayList<Bid> bids;

    public Ext ext;

    public static Seatbid fromJson(JSONObject json) {
        Seatbid seatbid = new Seatbid();
        // The bid list exists before any input is checked, so callers can always iterate it.
        seatbid.bids = new ArrayList<>();
        if (json != null) {
            if (json.has("bid")) {
                JSONArray bidArray = json.optJSONArray("bid");
                // Bids keep array order. A null element still adds an empty Bid, so indices line
                // up with the source array.
                for (int i = 0; i < bidArray.length(); i++) {
                    JSONObject bidJson = bidArray.optJSONObject(i);
                    Bid bid = new Bid();
                    if (bidJson != null) {
                        // The whole bid object is kept as text before any field is read.
                        bid.f = bidJson.toString();
                        bidJson.optString("id", null);
                        bidJson.optString("impid", null);
                        // A missing or non-numeric price reads as 0.0, which the macro step below
                        // writes as "0.0".
                        bid.a = bidJson.optDouble("price", 0.0d);
                        bid.b = bidJson.optString("adm", null);
                        bidJson.optString("crid", null);
                        bidJson.optInt("w");
                        bidJson.optInt("h");
                        // The win and billing notice URLs stay null when absent.
                        bid.d = bidJson.optString("nurl", null);
                        bid.e = bidJson.optString("burl", null);
                        bidJson.optString("lurl", null);
                        bidJson.optString("adid", null);
                        Bid.a("adomain", bidJson);
                        bidJson.optString("bundle", null);
                        bidJson.optString("iurl", null);
                        bidJson.optString("cid", null);
                        bidJson.optString("tactic", null);
                        Bid.a("cat", bidJson);
                        if (bidJson.has("attr")) {
                            JSONArray attrArray = bidJson.optJSONArray("attr");
                            if (attrArray != null && attrArray.length() > 0) {
                                int length = attrArray.length();
                                int[] attributes = new int[length];
                                for (int j = 0; j < length; j++) {
                                    attributes[j] = attrArray.optInt(j);
                                }
                            }
                        }
                        bidJson.optInt("api", -1);
                        bidJson.optInt("protocol", -1);
                        bidJson.optInt("qagmediarating", -1);
                        bidJson.optString("language", null);
                        bidJson.optString("dealid", null);
                        bidJson.optInt("wratio");
                        bidJson.optInt("hratio");
                        bidJson.optInt("exp", -1);
                        // The Prebid object and the bid's type are set only when the bid has an
                        // ext object; otherwise both stay unset.
                        JSONObject extJson = bidJson.optJSONObject("ext");
                        if (extJson != null) {
                            JSONObject prebidJson = extJson.optJSONObject("prebid");
                            Prebid prebid = new Prebid();
                            if (prebidJson != null) {
                                JSONObject cacheJson = prebidJson.optJSONObject("cache");
                                if (cacheJson != null) {
                                    cacheJson.optString("key");
                                    cacheJson.optString("url");
                                    JSONObject cacheBidsJson = cacheJson.optJSONObject("bids");
                                    if (cacheBidsJson != null) {
                                        cacheBidsJson.optString("url");
                                        cacheBidsJson.optString("cacheId");
                                    }
                                }
                                // optString yields an empty string, not null, when type is
                                // missing.
                                prebid.c = prebidJson.optString("type");
                                JSONObject eventsJson = prebidJson.optJSONObject("events");
                                if (eventsJson != null) {
                                    // getString throws on a missing key. If win is absent, neither
                                    // event is stored; if only imp is absent, win is kept and imp
                                    // stays null.
                                    try {
                                        prebid.d = eventsJson.getString("win");
                                        prebid.e = eventsJson.getString("imp");
                                    } catch (JSONException ignored) {
                                    }
                                }
                                JSONObject targetingJson = prebidJson.optJSONObject("targeting");
                                if (targetingJson != null) {
                                    // Every targeting entry is copied as a string, so a numeric
                                    // 0.5 is stored as "0.5". The meta block below does the same
                                    // into its own map.
                                    Iterator<String> keys = targetingJson.keys();
                                    while (keys.hasNext()) {
                                        String key = keys.next();
                                        String value = targetingJson.optString(key);
                                        prebid.a.put(key, value);
                                    }
                                }
                                JSONObject metaJson = prebidJson.optJSONObject("meta");
                                if (metaJson != null) {
                                    Iterator<String> keys2 = metaJson.keys();
                                    while (keys2.hasNext()) {
                                        String key2 = keys2.next();
                                        String value2 = metaJson.optString(key2);
                                        prebid.b.put(key2, value2);
                                    }
                                }
                            }
                            HashMap trackingEvents = new HashMap();
                            String winEvent = prebid.d;
                            if (winEvent != null) {
                                trackingEvents.put("ext.prebid.events.win", winEvent);
                            }
                            String impEvent = prebid.e;
                            if (impEvent != null) {
                                trackingEvents.put("ext.prebid.events.imp", impEvent);
                            }
                            trackingEvents.isEmpty();
                            bid.c = prebid;
                            bid.h = MobileSdkPassThrough.b(extJson);
                            // Rewarded settings come from the "prebidmobilesdk" entry of ext.prebid.passthrough.
                            JSONObject extPrebidJson = extJson.optJSONObject("prebid");
                            JSONObject rewardedJson = null;
                            if (extPrebidJson != null) {
                                // Only the first passthrough entry whose type is prebidmobilesdk
                                // is used, because the break skips later matches. An entry of that
                                // type without rwdd leaves rewardedJson null.
                                JSONArray passthroughArray = extPrebidJson.optJSONArray("passthrough");
                                if (passthroughArray != null && passthroughArray.length() >= 1) {
                                    for (int j = 0; j < passthroughArray.length(); j++) {
                                        JSONObject passthroughJson = passthroughArray.optJSONObject(j);
                                        if (passthroughJson != null && passthroughJson.optString("type").equals("prebidmobilesdk")) {
                                            rewardedJson = passthroughJson.optJSONObject("rwdd");
                                            break;
                                        }
                                    }
                                }
                            }
                            if (rewardedJson != null) {
                                JSONObject rewardJson = rewardedJson.optJSONObject("reward");
                                // The reward block is checked, not stored. A missing object logs
                                // at level 5. So does a missing type or a negative count, for
                                // example {"type":"coins"}, whose count defaults to -1.
                                if (rewardJson == null) {
                                    LogUtil.d(5, "RewardedExtParser", "No 'reward' object for the rewarded ad.");
                                } else {
                                    String rewardType = rewardJson.optString("type");
                                    int rewardCount = rewardJson.optInt("count", -1);
                                    if (rewardType.isEmpty() || rewardCount < 0) {
                                        LogUtil.d(5, "RewardedExtParser", "No required fields (type, count) in `reward` object for the rewarded ad.");
                                    } else {
                                        rewardJson.optJSONObject("ext");
                                    }
                                }
                                JSONObject completionJson = rewardedJson.optJSONObject("completion");
                                if (completionJson != null) {
                                    JSONObject bannerJson = completionJson.optJSONObject("banner");
                                    if (bannerJson != null) {
                                        bannerJson.optInt("time", -1);
                                        String bannerEvent = bannerJson.optString("event");
                                        bannerEvent.getClass();
                                    }
                                    JSONObject videoJson = completionJson.optJSONObject("video");
                                    if (videoJson != null) {
                                        videoJson.optInt("time", -1);
                                        String playbackEvent = videoJson.optString("playbackevent");
                                        if (!playbackEvent.isEmpty() && !playbackEvent.isEmpty() && !playbackEvent.equalsIgnoreCase("start")
                                                && !playbackEvent.equalsIgnoreCase("firstquartile")
                                                && !playbackEvent.equalsIgnoreCase("midpoint")
                                                && !playbackEvent.equalsIgnoreCase("thirdquartile")) {
                                            playbackEvent.equalsIgnoreCase("complete");
                                        }
                                        JSONObject endcardJson = videoJson.optJSONObject("endcard");
                                        if (endcardJson != null) {
                                            endcardJson.optInt("time", -1);
                                            String endcardEvent = endcardJson.optString("event");
                                            endcardEvent.getClass();
                                        }
                                    }
                                }
                                JSONObject closeJson = rewardedJson.optJSONObject("close");
                                if (closeJson != null) {
                                    closeJson.optInt("postrewardtime", -1);
                                    String closeAction = closeJson.optString("action");
                                    if (!closeAction.isEmpty()) {
                                        closeAction.equals("closebutton");
                                        closeAction.equals("autoclose");
                                    }
                                }
                            }
                            // The bid's type is copied from prebid after all ext parsing. It is an
                            // empty string when ext.prebid has no type, and stays unset when
                            // ext.prebid is absent.
                            bid.g = prebid.c;
                        }
                        // This runs for every non-null bid JSON, with or without ext. The price is
                        // formatted with String.valueOf and also Base64-encoded with flag 2
                        // (NO_WRAP); for example, 1.5 gives "1.5" and "MS41".
                        HashMap macros = new HashMap();
                        String price = String.valueOf(bid.a);
                        String encodedPrice = Base64.encodeToString(price.getBytes(), 2);
                        // Both keys carry backslash escapes before the dollar sign and the braces.
                        // The plain and Base64 forms of the same price are registered together.
                        macros.put("\\$\\{AUCTION_PRICE\\}", new MacrosModel(price));
                        macros.put("\\$\\{AUCTION_PRICE:B64\\}", new MacrosModel(encodedPrice));
                        // The markup and win URL are each passed with the map through
                        // MacrosResolutionHelper.a and replaced by its result. The billing URL is
                        // not passed.
                        bid.b = MacrosResolutionHelper.a(bid.b, macros);
                        bid.d = MacrosResolutionHelper.a(bid.d, macros);
                    }
                    seatbid.bids.add(bid);
                }
            }
            json.optString("seat");
            json.optInt("group", -1);
            // ext is created even when the seat has no ext key, so any non-null input yields a
            // non-null ext.
            seatbid.ext = new Ext();
            if (json.has("ext")) {
                Ext ext = seatbid.ext;
                JSONObject seatExtJson = json.optJSONObject("ext");
                ext.getClass();
                if (seatExtJson != null) {
                    Iterator<String> keys = seatExtJson.keys();
                    while (keys.hasNext()) {
                        String key = keys.next();
                        // opt keeps each value's JSON type, so nested objects and numbers are
                        // stored as they are, unlike the string copies in the targeting map.
                        ext.a.put(key, seatExtJson.opt(key));
                    }
                }
            }
        }
        return seatbid;
    }
}
