/*
 * Turns JSON objects into Java objects through reflection. deserialize creates an instance of the
 * target type, then populateFields walks the JSON keys, finds the matching field by alias
 * annotation or by name, and hands it to parseField. parseField first tries a scalar reader from
 * the base class, then falls back to parseList for array text or a recursive deserialize for
 * object text. When no instance can be created, parseMap builds a HashMap for map types instead.
 * Types registered in adapters get an extra pass in applyItemFields that fills the item model;
 * failures are logged and come back as null or false.
 */
package unnamed;

import android.text.TextUtils;

import com.cyratra.android.tblnative.TBLItemModel;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ReflectiveJsonDeserializer extends BaseReflector {
    /**
     * Maps a target Type to its TypeAdapterEntry. Only types found here get the item-model pass,
     * and when the map is null that pass is skipped.
     */
    public HashMap adapters;

    public ReflectiveJsonDeserializer(boolean serializeNulls) {
        super(serializeNulls);
    }

    /**
     * If the field is not accessible, access is switched on only for the write and switched off
     * afterwards. Any exception, such as a field whose type does not match the value, is logged
     * and reported as false instead of being thrown.
     */
    public static boolean setFieldValue(Field _field, Object _cls, Object _data) {
        try {
            if (_field.isAccessible()) {
                _field.set(_cls, _data);
            } else {
                _field.setAccessible(true);
                _field.set(_cls, _data);
                _field.setAccessible(false);
            }
            return true;
        } catch (Exception e) {
            Logger4.error("yx0", "Failed to set data to class object");
            return false;
        }
    }

    /**
     * The element type is the first type argument of the declared type, e.g. Item for List<Item>;
     * getClass() throws if it is null. Each array element must be a JSON object, because
     * getJSONObject throws otherwise. Elements that deserialize to null are dropped, so three
     * objects with one failure give a list of two.
     */
    public final ArrayList parseList(JSONArray jSONArray, ParameterizedType parameterizedType) throws JSONException {
        ArrayList arrayList;
        arrayList = new ArrayList();
        Type actualTypeArguments = (parameterizedType.getActualTypeArguments())[0];
        actualTypeArguments.getClass();
        Type cls = actualTypeArguments;
        for (int i = 0; i < jSONArray.length(); i++) {
            Object obj = deserializeOrNull(cls, jSONArray.getJSONObject(i));
            if (obj != null) {
                arrayList.add(obj);
            }
        }
        return arrayList;
    }

    public final Object deserialize(Type type, JSONObject jSONObject) {
        try {
            // createInstance comes from the base class. A null result means no plain instance
            // could be made, which sends map types on to parseMap.
            Object obj = createInstance(type);
            if (obj != null) {
                // One failing key makes populateFields return false, and the whole object is
                // discarded rather than returned half filled.
                if (!populateFields(jSONObject, obj)) {
                    return null;
                }
                // Runs only after field population has succeeded. It removes keys from jSONObject
                // in place, so running it later keeps those removals from affecting the field
                // pass.
                applyItemFields(jSONObject, type, obj);
                return obj;
            }
            return parseMap(type, jSONObject);
        } catch (Exception exception) {
            Logger4.error("yx0", "de-Serializing data= " + jSONObject.toString() + " failed with exception= " + exception.getLocalizedMessage());
            return null;
        }
    }

    public final Object deserializeOrNull(Type type, JSONObject jSONObject) {
        if (jSONObject == null) {
            return null;
        }
        return deserialize(type, jSONObject);
    }

    /**
     * Casts the instance to the item model without a check, so each type registered in adapters
     * must produce that model. Settings from the entry's item data are copied first. The JSON
     * object is then changed in place, and the caller sees those changes afterwards.
     */
    public final void applyItemFields(JSONObject jSONObject, Type type, Object instance) {
        HashMap hashMap = adapters;
        if (hashMap != null && hashMap.containsKey(type)) {
            TypeAdapterEntry typeAdapterEntry = (TypeAdapterEntry) adapters.get(type);
            if (typeAdapterEntry != null) {
                TBLItemModel bLItemModel = (TBLItemModel) instance;
                ItemDataParcel itemDataParcel = typeAdapterEntry.itemData;
                String stringCoded = itemDataParcel.publisherName;
                boolean booleanCoded = itemDataParcel.overrideImageLoad;
                ItemFlags ItemFlags = itemDataParcel.flags;
                bLItemModel.setPublisherName(stringCoded);
                bLItemModel.setApiKey(itemDataParcel.apiKey);
                bLItemModel.setOverrideImageLoad(booleanCoded);
                bLItemModel.setOverrideBaseUrl(itemDataParcel.baseUrl);
                bLItemModel.setUseHttp(ItemFlags.useHttp);
                bLItemModel.setClickIgnoreTimeMs(itemDataParcel.clickIgnoreTimeMs);
                bLItemModel.setShouldAllowNonOrganicClickOverride(ItemFlags.allowNonOrganicClick);
                bLItemModel.setForceClickOnPackage(ItemFlags.forceClickOnPackage);
                try {
                    String key = "pixels";
                    if (!jSONObject.isNull(key)) {
                        JSONArray jSONArray = jSONObject.getJSONArray(key);
                        try {
                            HashMap hashMap2 = new HashMap<>();
                            // Entries are grouped by pixel key: two entries with key "a" and one
                            // with key "b" give a -> [v1, v2] and b -> [v3]. An error anywhere in
                            // the array skips the whole pixel map but not the steps after it.
                            for (int i = 0; i < jSONArray.length(); i++) {
                                JSONObject jSONObject2 = jSONArray.getJSONObject(i);
                                PixelEntry bLPixel = (PixelEntry) itemDataParcel.jsonParser.fromJson(jSONObject2.toString(), PixelEntry.class);
                                String str2 = bLPixel.key;
                                String stringCoded2 = bLPixel.value;
                                if (hashMap2.containsKey(str2)) {
                                    List arrayList = (List) hashMap2.get(str2);
                                    arrayList.add(stringCoded2);
                                    hashMap2.put(str2, arrayList);
                                } else {
                                    AbstractCollection arrayList = new ArrayListCollection();
                                    arrayList.add(stringCoded2);
                                    hashMap2.put(str2, arrayList);
                                }
                            }
                            bLItemModel.setTrackingPixelMap(hashMap2);
                        } catch (Exception e) {
                            int tag = TaggedValue.value;
                            Logger4.error("b1a", "TBRecommendationItem deserialize error: " + e.getLocalizedMessage());
                        }
                    }
                    ItemDataParcel.applyDefaults(jSONObject);
                    // Unless stripCore is set, the core keys are removed so that they stay out of
                    // the extra data map built below.
                    if (!ItemFlags.stripCore) {
                        HashSet hashSet = new HashSet();

                        hashSet.add("origin");
                        hashSet.add("url");
                        hashSet.add("id");
                        hashSet.add("pixels");
                        Iterator iterator = hashSet.iterator();
                        while (iterator.hasNext()) {
                            String key2 = (String) iterator.next();
                            jSONObject.remove(key2);
                        }
                    }
                    // Detail keys are removed only when neither keepDetails nor stripCore is set.
                    // The thumbnail stays whenever image loading is overridden.
                    if (!ItemFlags.keepDetails && !ItemFlags.stripCore) {
                        HashSet hashSet = new HashSet();
                        if (!booleanCoded) {
                            hashSet.add("thumbnail");
                        }
                        hashSet.add("description");
                        hashSet.add("name");
                        hashSet.add("branding");
                        Iterator iterator = hashSet.iterator();
                        while (iterator.hasNext()) {
                            String key2 = (String) iterator.next();
                            jSONObject.remove(key2);
                        }
                    }
                    // Keys that survive the removals are copied as strings into the extra data
                    // map; a null from getString is logged and skipped.
                    HashMap<String, String> hashMap2 = new HashMap<>();
                    Iterator<String> keys = jSONObject.keys();
                    while (keys.hasNext()) {
                        String key3 = keys.next();
                        String string = jSONObject.getString(key3);
                        if (string == null) {
                            int tag = TaggedValue.value;
                            Logger4.warning("b1a", "Deserialize: Value is null.");
                        } else {
                            hashMap2.put(key3, string);
                        }
                    }
                    bLItemModel.setExtraDataMap(hashMap2);
                } catch (Exception e) {
                    int tag = TaggedValue.value;
                    Logger4.warning("b1a", "Failed to get value of specific key error message " + e.getLocalizedMessage());
                }
            }
        }
    }

    public final HashMap parseMap(Type type, JSONObject jSONObject) throws Exception {
        // Only types whose raw class is HashMap or a supertype of it, such as Map, are handled;
        // any other type yields null.
        if (Reporting.rawClass(type).isAssignableFrom(HashMap.class)) {
            Type[] ParameterizedTypeInfo = ((ParameterizedTypeInfo) Reporting.resolveType(type)).getActualTypeArguments();
            // Both type arguments must be instantiable. The value instance serves only to learn
            // the value class, and a null for either argument makes the whole result null.
            Object obj = createInstance(ParameterizedTypeInfo[0]);
            Object obj2 = createInstance(ParameterizedTypeInfo[1]);
            if (!(obj == null || obj2 == null)) {
                JsonFieldReader serializer2;
                Class cls2 = obj2.getClass();
                HashMap hashMap = new HashMap();
                Iterator<String> keys = jSONObject.keys();
                while (keys.hasNext()) {
                    String str = keys.next();
                    Object obj3 = null;
                    if (str != null) {
                        // A value that the reader for the value class can extract is stored
                        // directly. Otherwise the value must be a nested JSON object, since
                        // getJSONObject throws for anything else. A single nested object that
                        // fails to deserialize discards the entire map.
                        serializer2 = findSerializer(cls2);
                        if (serializer2 != null) {
                            obj3 = serializer2.extractField(str, jSONObject);
                        }
                    }
                    if (obj3 != null) {
                        hashMap.put(str, obj3);
                    } else {
                        obj3 = deserializeOrNull(cls2, jSONObject.getJSONObject(str));
                        if (obj3 == null) {
                            return null;
                        }
                        hashMap.put(str, obj3);
                    }
                }
                return hashMap;
            }
        }
        return null;
    }

    /**
     * str is the JSON key and field is the matched field. When a reader exists for the field's
     * type and returns a value, that value is read again and written. If no reader applies, the
     * value is null, or the write fails, the raw string is inspected instead.
     */
    public final void parseField(Object obj, String str, Field field, JSONObject jSONObject) throws JSONException {
        Class type = field.getType();
        Object obj0 = null;
        JsonFieldReader serializer = null;
        if (str != null) {
            serializer = findSerializer(type);
            if (serializer != null) {
                obj0 = serializer.extractField(str, jSONObject);
            }
        }
        boolean assigned;
        if (obj0 == null) {
            assigned = false;
        } else {
            Object fieldValue = null;
            if (str != null) {
                JsonFieldReader fieldSerializer = findSerializer(field.getType());
                if (fieldSerializer != null) {
                    fieldValue = fieldSerializer.extractField(str, jSONObject);
                }
            }
            assigned = setFieldValue(field, obj, fieldValue);
        }
        // Values no reader could handle are parsed as nested arrays or objects.
        if (!assigned) {
            String string = jSONObject.getString(str);
            Type genericType = field.getGenericType();
            // Text starting with "[" is parsed as a list using the field's generic type, which
            // must be a ParameterizedType such as List<Item>. If that fails, the error is logged
            // and the field stays unset, because the "{" check below cannot match the same text.
            if (string.trim().startsWith("[")) {
                try {
                    setFieldValue(field, obj, parseList(new JSONArray(string), (ParameterizedType) genericType));
                    return;
                } catch (Exception exception) {
                    Logger4.error("yx0", "Failed to parse value to JSONArray error message " + exception.getLocalizedMessage());
                }
            }
            if (string.trim().startsWith("{")) {
                // Object text is deserialized into the field's generic type. Text that starts with
                // neither bracket leaves the field untouched.
                setFieldValue(field, obj, deserializeOrNull(genericType, jSONObject.getJSONObject(str)));
            }
        }
    }

    /**
     * Returns true once every key has been handled, even when some keys matched no field.
     */
    public final boolean populateFields(JSONObject jSONObject, Object obj) {
        Iterator<String> keys = jSONObject.keys();
        while (keys.hasNext()) {
            // reflectFields from the base class is called again for each key.
            Field[] reflectFields = reflectFields(obj);
            if (reflectFields != null) {
                String key = keys.next();
                try {
                    Field candidate = null;
                    for (Field field : reflectFields) {
                        // Transient fields are never filled. When the inherited enabled flag is
                        // on, only fields carrying ExposeMarker are considered.
                        if (field == null || Modifier.isTransient(field.getModifiers())
                                || (enabled && field.getAnnotation(ExposeMarker.class) == null)) {
                            continue;
                        }
                        FieldAlias jsonProperty = field.getAnnotation(FieldAlias.class);
                        // The first field in array order whose alias or name equals the key wins.
                        // For example, a field named title with alias heading matches both "title"
                        // and "heading".
                        if ((jsonProperty != null && jsonProperty.value().equals(key))
                                || (!TextUtils.isEmpty(field.getName()) && field.getName().equals(key))) {
                            candidate = field;
                            break;
                        }
                    }
                    Field field2;
                    // Keys without a field are stored as raw strings when the target is itself a
                    // Map, and dropped otherwise.
                    if (candidate != null) {
                        field2 = candidate;
                        parseField(obj, key, field2, jSONObject);
                    } else if (obj instanceof Map) {
                        ((Map) obj).put(key, jSONObject.getString(key));
                    }
                } catch (Exception e) {
                    // Any exception aborts the whole object, so deserialize returns null for it.
                    Logger4.error("yx0", "Failed parsing " + key);
                    return false;
                }
            }
        }
        return true;
    }
}
