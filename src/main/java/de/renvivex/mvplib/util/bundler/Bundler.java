package de.renvivex.mvplib.util.bundler;

import android.os.Bundle;

/**
 * Puts a value of one type into a state bundle and reads it back.
 */
public interface Bundler<T> {
    void put(String key, T value, Bundle bundle);

    /**
     * Null when the bundle holds nothing under the key.
     */
    T get(String key, Bundle bundle);
}
