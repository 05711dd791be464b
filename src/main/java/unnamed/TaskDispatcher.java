/*
 * A Callback3 whose behaviour is chosen by the byte passed at construction. invoke casts its
 * argument to the type that case expects and returns a value or VoidResult.INSTANCE, so each
 * instance acts as one small function. Cases 0 to 3 run cleanup DELETE statements and case 4
 * collects every article id. Later cases read fields, unpack floats, update UI nodes or pick a TV
 * or phone mode. Any byte above 28 or below 0 reaches the default, which builds an AdsConfigDto
 * from a JSON object. An argument of the wrong type throws ClassCastException.
 */
package unnamed;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.calbedex.android_sdk.shared.AdsConfigProvider;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public final class TaskDispatcher implements Callback3 {
    public final byte taskKind;

    public TaskDispatcher(byte b) {
        this.taskKind = b;
    }

    @Override // unnamed.Callback3
    public final Object invoke(Object obj) {
        try {
            VoidResult unit = VoidResult.INSTANCE;
            switch (this.taskKind) {
                case 0:
                    SqlDatabase it = (SqlDatabase) obj;
                    // Removes authors that no articleAuthor row links to. Because case 2 deletes
                    // link rows whose article is gone, running case 2 before case 0 also removes
                    // authors left with no article.
                    SqlQuery sqlQueryCompileStatement = it.compileStatement("DELETE FROM author WHERE NOT EXISTS (SELECT 1 FROM articleAuthor WHERE articleAuthor.authorId = author.id)");
                    try {
                        // step runs the statement once, and the finally closes the statement even
                        // when step throws.
                        sqlQueryCompileStatement.step();
                    } finally {
                        sqlQueryCompileStatement.close();
                    }
                    return VoidResult.INSTANCE;
                case 1:
                    SqlDatabase it2 = (SqlDatabase) obj;
                    // Cases 1 to 3 delete contentElement, articleAuthor and userComment rows whose
                    // articleId matches no article.
                    SqlQuery sqlQueryCompileStatement2 = it2.compileStatement("DELETE FROM contentElement WHERE NOT EXISTS (SELECT 1 FROM article WHERE article.id = contentElement.articleId)");
                    try {
                        sqlQueryCompileStatement2.step();
                    } finally {
                        sqlQueryCompileStatement2.close();
                    }
                    return VoidResult.INSTANCE;
                case 2:
                    SqlDatabase it3 = (SqlDatabase) obj;
                    SqlQuery sqlQueryCompileStatement3 = it3.compileStatement("DELETE FROM articleAuthor WHERE NOT EXISTS (SELECT 1 FROM article WHERE article.id = articleAuthor.articleId)");
                    try {
                        sqlQueryCompileStatement3.step();
                    } finally {
                        sqlQueryCompileStatement3.close();
                    }
                    return VoidResult.INSTANCE;
                case 3:
                    SqlDatabase it4 = (SqlDatabase) obj;
                    SqlQuery sqlQueryCompileStatement4 = it4.compileStatement("DELETE FROM userComment WHERE NOT EXISTS (SELECT 1 FROM article WHERE article.id = userComment.articleId)");
                    try {
                        sqlQueryCompileStatement4.step();
                    } finally {
                        sqlQueryCompileStatement4.close();
                    }
                    return VoidResult.INSTANCE;
                case 4:
                    SqlDatabase it5 = (SqlDatabase) obj;
                    SqlQuery sqlQueryCompileStatement5 = it5.compileStatement("SELECT id FROM article");
                    try {
                        ArrayList arrayList = new ArrayList();
                        // Reads column 0 of each row as a string until step returns false; a table
                        // with no rows yields an empty list.
                        while (sqlQueryCompileStatement5.step()) {
                            arrayList.add(sqlQueryCompileStatement5.getString(0));
                        }
                        // Returning inside the try still runs the finally, so the statement is
                        // closed before the list reaches the caller.
                        return arrayList;
                    } finally {
                        sqlQueryCompileStatement5.close();
                    }
                case 5:
                    WidgetContentElementModel it6 = (WidgetContentElementModel) obj;
                    return it6.getContent();
                case 6:
                    CharSequence it7 = (CharSequence) obj;
                    return Integer.valueOf(it7.length());
                case 7:
                    // Cases 7, 17, 18, 24 and 25 only cast their argument and return
                    // VoidResult.INSTANCE; the cast still throws for a wrong type.
                    SpellCheckSuggestionSpan span = (SpellCheckSuggestionSpan) obj;
                    return unit;
                case 8:
                    // Returns the argument unchanged after the cast.
                    return (Payload) obj;
                case 9:
                    Throwable it8 = (Throwable) obj;
                    // Throwable.getCause returns null when no cause was set.
                    return it8.getCause();
                case 10:
                    Map.Entry it9 = (Map.Entry) obj;
                    long packedValue = ((PackedValue) it9.getValue()).packedValue;
                    // Reads the low 32 bits of packedValue as float bits. For packedValue
                    // 0x3F80000040000000 this returns 2.0f, and case 11 returns 1.0f from the high
                    // half.
                    return Float.valueOf(Float.intBitsToFloat((int) (packedValue & 4294967295L)));
                case 11:
                    Map.Entry it10 = (Map.Entry) obj;
                    long packedValue2 = ((PackedValue) it10.getValue()).packedValue;
                    // The cast to int keeps exactly the high 32 bits, so the sign extension of >>
                    // has no effect on the result.
                    return Float.valueOf(Float.intBitsToFloat((int) (packedValue2 >> 32)));
                case 12:
                    List list = (List) obj;
                    return new FirstItemWrapper((Item) TasksKt.first(list));
                case 13:
                    Map.Entry entry = (Map.Entry) obj;
                    // A null entry gives null; otherwise the entry's key is returned.
                    return entry == null ? null : (Item) entry.getKey();
                case 14:
                    NodeElement it11 = (NodeElement) obj;
                    LayoutRefresher.refresh(it11);
                    return unit;
                case 15:
                    NodeElement it12 = (NodeElement) obj;
                    it12.invalidate();
                    return unit;
                case 16:
                    ModifierNodeScope modifierNode = (ModifierNodeScope) obj;
                    // Stores the high 32 bits of the intrinsic size under SIZE_KEY and sets
                    // ALPHA_KEY to 0.
                    modifierNode.set(NodeChainUtil.SIZE_KEY, (int) (modifierNode.getInfo().getIntrinsicSize() >> 32));
                    modifierNode.set(NodeChainUtil.ALPHA_KEY, 0.0F);
                    return unit;
                case 17:
                    GradientStops stops = (GradientStops) obj;
                    return unit;
                case 18:
                    GradientStops stops2 = (GradientStops) obj;
                    return unit;
                case 19:
                    KClassType it13 = (KClassType) obj;
                    return TypeHelper.describe(it13);
                case 20:
                    PropertyBag propertyBag = (PropertyBag) obj;
                    // Puts two entries, keyed by StringKey.DEFAULT and IntKey.DEFAULT, into the
                    // bag.
                    propertyBag.put(StringKey.DEFAULT, new Handler(3, null));
                    propertyBag.put(IntKey.DEFAULT, new Adapter(2, null, (byte) 0));
                    return unit;
                case 21:
                    ContextHolder h = (ContextHolder) obj;
                    ViewDispatch.release(h);
                    return unit;
                case 22:
                    Article article = (Article) obj;
                    return article.getId();
                case 23:
                    ((Scope) (BaseScope) obj).drawOutline();
                    return unit;
                case 24:
                    SpellCheckSuggestionSpan span2 = (SpellCheckSuggestionSpan) obj;
                    return unit;
                case 25:
                    SpellCheckSuggestionSpan span3 = (SpellCheckSuggestionSpan) obj;
                    return unit;
                case 26:
                    TextInputSession textInputSession = (TextInputSession) obj;
                    CodecSerializer localContext = AndroidCompositionLocals_androidKt.b;
                    Object mode;
                    // Reads the Context from the composition local and checks the platform
                    // leanback feature: present gives TvMode.TV, absent gives PhoneMode.NOT_TV.
                    if (!((Context) ContextKeys.get(textInputSession, localContext)).getPackageManager().hasSystemFeature("android.software.leanback")) {
                        FeatureFlags.INSTANCE.getClass();
                        mode = PhoneMode.NOT_TV;
                    } else {
                        mode = TvMode.TV;
                    }
                    return mode;
                case 27:
                    // Cases 27 and 28 behave the same, both calling ViewDispatch.setFlags with 0.
                    ViewDispatch.setFlags((ContextHolder) obj, 0);
                    return unit;
                case 28:
                    ViewDispatch.setFlags((ContextHolder) obj, 0);
                    return unit;
                default:
                    JSONObject jSONObject = (JSONObject) obj;
                    // A null JSON object yields null; any other object yields an AdsConfigDto.
                    AdsConfigDto adsConfigDto = null;
                    if (jSONObject != null) {
                        AdsConfigProvider.Companion companion = AdsConfigProvider.Companion;
                        // A missing "provider" key passes "" to parse. When parse returns null,
                        // the provider falls back to a fixed AdsConfigProvider constant.
                        String string = jSONObject.has("provider") ? jSONObject.getString("provider") : "";
                        AdsConfigProvider adsConfigProviderParse = companion.parse(string);
                        if (adsConfigProviderParse == null) {
                            adsConfigProviderParse = AdsConfigProvider.STORIFYME;
                        }
                        AdsConfigProvider adsConfigProvider = adsConfigProviderParse;
                        ConfigParser configParser = new ConfigParser((byte) 27);
                        // A missing "config" or "settings" key passes null to the ConfigParser
                        // instances of kinds 27 and 28. optJSONObject also gives null when the
                        // value is not an object.
                        JSONObject jSONObjectOptJSONObject = jSONObject.has("config") ? jSONObject.optJSONObject("config") : null;
                        NamedSettings namedSettings = (NamedSettings) configParser.invoke(jSONObjectOptJSONObject);
                        ConfigParser configParser2 = new ConfigParser((byte) 28);
                        JSONObject jSONObjectOptJSONObject2 = jSONObject.has("settings") ? jSONObject.optJSONObject("settings") : null;
                        ContentQuery contentQuery = (ContentQuery) configParser2.invoke(jSONObjectOptJSONObject2);
                        // Missing ints default to 0 and enabled defaults to false. When
                        // contentQuery is null, query, filter and sort become "", cacheEnabled is
                        // true, maxSize is 10 and timeoutSeconds is 12. When namedSettings is
                        // null, label is "", type is "display", value is null, enabled is true and
                        // limit is 7. Null strings inside a present object also fall back to "" or
                        // "display".
                        adsConfigDto = new AdsConfigDto(adsConfigProvider, jSONObject.optInt("startAdsAt", 0), jSONObject.optInt("frequency", 0), jSONObject.optInt("maxCount", 0), jSONObject.optBoolean("enabled", false), (contentQuery == null || contentQuery.query == null) ? "" : contentQuery.query, (contentQuery == null || contentQuery.filter == null) ? "" : contentQuery.filter, (contentQuery == null || contentQuery.sort == null) ? "" : contentQuery.sort, contentQuery != null ? contentQuery.cacheEnabled : true, contentQuery != null ? contentQuery.maxSize : 10, contentQuery != null ? contentQuery.timeoutSeconds : 12, (namedSettings == null || namedSettings.label == null) ? "" : namedSettings.label, (namedSettings == null || namedSettings.type == null) ? "display" : namedSettings.type, namedSettings != null ? namedSettings.value : null, namedSettings != null ? namedSettings.enabled : true, namedSettings != null ? namedSettings.limit : 7);
                    }
                    return adsConfigDto;
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
