package de.renvivex.mvplib.util.bundler;

import android.os.Bundle;

/**
 * A default bundler that knows the field types it saves.
 */
abstract class TypeAwareBundlerInternal<T> implements Bundler<T> {

    abstract boolean isApplicableForType(Class<?> fieldType, Class<?> genericType);

    @Override
    @SuppressWarnings({"unchecked", "deprecation"})
    public T get(String key, Bundle bundle) {
        return bundle.containsKey(key) ? (T) bundle.get(key) : null;
    }
}
