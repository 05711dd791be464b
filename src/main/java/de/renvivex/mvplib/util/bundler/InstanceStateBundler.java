/*
 * Saves and restores single presenter fields in an Android Bundle by choosing a Bundler for each
 * field's type. saveFieldToBundle and restoreFieldFromBundle both ask getBundlerForField for that
 * Bundler. It first uses a bundler named by the field's MVPFieldBundler annotation. Next it tries
 * the shared cache, keyed by raw type plus first type argument. Last it takes the first default
 * that accepts the type. Defaults found by scanning are cached under that key, and registerBundler
 * writes to the same cache, so a registration replaces the default for exactly that key.
 */
package de.renvivex.mvplib.util.bundler;

import android.os.Bundle;

import de.renvivex.mvplib.annotations.MVPFieldBundler;
import de.renvivex.mvplib.presenter.MVPPresenter;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Internal utility methods for saving presenter instance's annotated field state to the state bundle.
 */
public class InstanceStateBundler {
    /**
     * Ordered list filled once by the static initializer; the scan in getBundlerForField returns
     * the first bundler whose isApplicableForType accepts the type, so an earlier entry wins over
     * a later one that would also match.
     */
    private static final List<TypeAwareBundlerInternal<?>> sDefaultBundlers = new ArrayList<>();
    /**
     * Maps a key from getFieldTypeCacheKey to its bundler; filled both by registerBundler and by
     * successful default scans, and consulted before the default list.
     */
    private static final Map<String, Bundler<?>> sBundlersCache = new HashMap<>();

    /**
     * Registers under the raw class name alone, so it only matches fields whose declared type has
     * no type argument; a field of type ArrayList<String> looks up
     * "java.util.ArrayList#java.lang.String" and will not find this entry.
     */
    public static void registerBundler(Class<?> fieldType, Bundler<?> bundler) {
        registerBundler(fieldType, null, bundler);
    }

    /**
     * A later call with the same pair replaces the earlier bundler, including a default that a
     * scan has already cached for that key.
     */
    public static void registerBundler(Class<?> fieldType, Class<?> fieldGenericType, Bundler<?> bundler) {
        String key = getFieldTypeCacheKey(fieldType, fieldGenericType);
        sBundlersCache.put(key, bundler);
    }

    public static void saveFieldToBundle(Field field, MVPPresenter presenter, Bundle stateBundle) throws UnsupportedOperationException {
        Bundler bundler = getBundlerForField(field);

        if (bundler == null)
            throw new UnsupportedOperationException(String.format("Unable to save field \"%s\" to bundle: a suitable bundler was not found in presenter " + presenter.getClass().getSimpleName() + ".", field.getName()));

        // Accessibility is forced so private presenter fields can be read; if access still fails
        // the stack trace is printed and nothing is written for this field.
        try {
            field.setAccessible(true);
            bundler.put(getFieldPersistenceKey(field), field.get(presenter), stateBundle);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    public static void restoreFieldFromBundle(Field field, MVPPresenter presenter, Bundle stateBundle) throws UnsupportedOperationException {
        Bundler<?> bundler = getBundlerForField(field);

        if (bundler == null)
            throw new UnsupportedOperationException(String.format("Unable to restore field \"%s\" from bundle: a suitable bundler was not found.", field.getName()));

        try {
            // The same persistence key as in saveFieldToBundle is used, so a value is read back
            // only into a field with the same name.
            field.setAccessible(true);
            Object value = bundler.get(getFieldPersistenceKey(field), stateBundle);
            // A null from the bundler leaves the field holding its current value, so a missing key
            // keeps the presenter's own initial value instead of clearing it.
            if (value != null) {
                field.set(presenter, value);
            }
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    private static Bundler<?> getBundlerForField(Field field) {
        Class<?> annotatedBundlerType = null;
        if (field.isAnnotationPresent(MVPFieldBundler.class)) {
            annotatedBundlerType = field.getAnnotation(MVPFieldBundler.class).value();
        }

        // An annotated bundler takes precedence over the cache and the defaults; it is created
        // through its no-argument constructor, which may be private, on every call and is never
        // cached.
        if (annotatedBundlerType != null) {
            try {
                Constructor<?> bundlerConstructor = annotatedBundlerType.getDeclaredConstructor();
                bundlerConstructor.setAccessible(true);
                return (Bundler<?>) bundlerConstructor.newInstance();
            } catch (Exception e) {
                // Any failure, such as no no-argument constructor or a class that is not a
                // Bundler, is rethrown as IllegalArgumentException without the original cause.
                throw new IllegalArgumentException(String.format("Unable to instantiate bundler of type \"%s\". Is there any default constructor available?", annotatedBundlerType.getName()));
            }
        }

        Class<?> fieldType;
        Class<?> genericType;
        // getFieldGenericType casts the first type argument to Class, which throws
        // ClassCastException for wildcards, type variables or nested generics such as
        // List<List<String>>; such fields need an annotated bundler.
        try {
            fieldType = field.getType();
            genericType = getFieldGenericType(field);
        } catch (ClassCastException e) {
            throw new UnsupportedOperationException("Generic Type not supported in field \"" + field.getName() + "\". Use @MVPFieldBundler Annotation vor Custom bundler on this field.");
        }

        String typeCacheKey = getFieldTypeCacheKey(fieldType, genericType);
        Bundler<?> cachedBundler = sBundlersCache.get(typeCacheKey);
        if (cachedBundler != null) {
            return cachedBundler;
        }

        // The defaults are scanned only on a cache miss; a hit is cached so the next field of the
        // same type skips the scan.
        for (TypeAwareBundlerInternal<?> bundler : sDefaultBundlers) {
            if (bundler.isApplicableForType(fieldType, genericType)) {
                sBundlersCache.put(typeCacheKey, bundler);
                return bundler;
            }
        }

        // Null makes both callers throw UnsupportedOperationException naming the field.
        return null;
    }

    /**
     * Only the first type argument is returned, so Map<String, Integer> yields String;
     * non-parameterized types yield null.
     */
    private static Class<?> getFieldGenericType(Field field) {
        Type genericFieldType = field.getGenericType();

        if (genericFieldType instanceof ParameterizedType) {
            ParameterizedType aType = (ParameterizedType) genericFieldType;
            Type[] fieldArgTypes = aType.getActualTypeArguments();
            if (fieldArgTypes.length > 0) {
                return ((Class<?>) fieldArgTypes[0]);
            }
        }
        return null;
    }

    /**
     * Examples: int gives "int", and ArrayList<String> gives
     * "java.util.ArrayList#java.lang.String".
     */
    private static String getFieldTypeCacheKey(Class<?> fieldType, Class<?> genericType) {
        if (genericType == null)
            return fieldType.getName();
        else
            return fieldType.getName() + "#" + genericType.getName();
    }

    private static String getFieldPersistenceKey(Field field) {
        // A field named count is stored under "MVPState[count]"; renaming a field means a bundle
        // saved before the rename no longer restores it.
        return "MVPState[" + field.getName() + "]";
    }

    static {
        // Runs once when the class loads, before any lookup; the order here decides which default
        // wins when more than one accepts a type, so a new entry's position matters.
        sDefaultBundlers.add(new TypeAwareBundlersCollection.ByteBundler());
        sDefaultBundlers.add(new TypeAwareBundlersCollection.ByteArrayBundler());
        sDefaultBundlers.add(new TypeAwareBundlersCollection.CharBundler());
        sDefaultBundlers.add(new TypeAwareBundlersCollection.CharArrayBundler());
        sDefaultBundlers.add(new TypeAwareBundlersCollection.ShortBundler());
        sDefaultBundlers.add(new TypeAwareBundlersCollection.ShortArrayBundler());
        sDefaultBundlers.add(new TypeAwareBundlersCollection.FloatBundler());
        sDefaultBundlers.add(new TypeAwareBundlersCollection.FloatArrayBundler());
        sDefaultBundlers.add(new TypeAwareBundlersCollection.BooleanBundler());
        sDefaultBundlers.add(new TypeAwareBundlersCollection.BooleanArrayBundler());
        sDefaultBundlers.add(new TypeAwareBundlersCollection.DoubleBundler());
        sDefaultBundlers.add(new TypeAwareBundlersCollection.DoubleArrayBundler());
        sDefaultBundlers.add(new TypeAwareBundlersCollection.LongBundler());
        sDefaultBundlers.add(new TypeAwareBundlersCollection.LongArrayBundler());
        sDefaultBundlers.add(new TypeAwareBundlersCollection.IntBundler());
        sDefaultBundlers.add(new TypeAwareBundlersCollection.IntArrayBundler());
        sDefaultBundlers.add(new TypeAwareBundlersCollection.IntArrayListBundler());
        sDefaultBundlers.add(new TypeAwareBundlersCollection.StringBundler());
        sDefaultBundlers.add(new TypeAwareBundlersCollection.StringArrayBundler());
        sDefaultBundlers.add(new TypeAwareBundlersCollection.StringArrayListBundler());
        sDefaultBundlers.add(new TypeAwareBundlersCollection.CharSequenceBundler());
        sDefaultBundlers.add(new TypeAwareBundlersCollection.CharSequenceArrayBundler());
        sDefaultBundlers.add(new TypeAwareBundlersCollection.CharSequenceArrayListBundler());
        sDefaultBundlers.add(new TypeAwareBundlersCollection.SizeBundler());
        sDefaultBundlers.add(new TypeAwareBundlersCollection.SizeFBundler());
        sDefaultBundlers.add(new TypeAwareBundlersCollection.BundleBundler());
        sDefaultBundlers.add(new TypeAwareBundlersCollection.BinderBundler());
        sDefaultBundlers.add(new TypeAwareBundlersCollection.BinderMVPRecyclerItem());
        sDefaultBundlers.add(new TypeAwareBundlersCollection.ParcelableBundler());
        sDefaultBundlers.add(new TypeAwareBundlersCollection.ObservableFieldStringBundler());
        sDefaultBundlers.add(new TypeAwareBundlersCollection.ObservableFieldParcelableBundler());
        sDefaultBundlers.add(new TypeAwareBundlersCollection.SparseParcelableArrayBundler());
        sDefaultBundlers.add(new TypeAwareBundlersCollection.ParcelableArrayBundler());
        sDefaultBundlers.add(new TypeAwareBundlersCollection.ParcelableArrayListBundler());
        sDefaultBundlers.add(new TypeAwareBundlersCollection.ParcelableListBundler());
    }
}
