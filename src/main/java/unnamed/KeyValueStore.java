/*
 * Typed key-value storage contract: boxed getters, a string getter with a default, removal by key
 * and typed setters.
 */
package unnamed;

import java.util.Set;

public interface KeyValueStore {

    public Double getDouble(String key);

    public Float getFloat(String key);

    public Integer getInt(String key);

    public Long getLong(String key);

    public Set getStringSet();

    public String getString(String key, String defaultValue);

    public String getStringOrNull(String key);

    public Boolean getBoolean(String key);

    void remove(String key);

    void putDouble(String key, double value);

    /**
     * Unlike the other setters, putInt and putLong take the value before the key.
     */
    void putInt(int value, String key);

    void putLong(long value, String key);

    void putBoolean(String key, boolean value);

    void putFloat(String key, float value);

    void putString(String key, String value);

}
