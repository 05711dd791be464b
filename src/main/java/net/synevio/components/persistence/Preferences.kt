/*
 * Base for preference holders: subclasses declare properties delegated through the helpers here,
 * and every read or write goes to one SharedPreferences file opened on first use. A read returns
 * the stored value or the given default. A write is handed to apply() and returns before the value
 * reaches disk.
 */
package net.synevio.components.persistence

import android.content.Context
import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import net.synevio.components.base.BaseFazApp

/**
 * The legacy shared preferences (named after the package, as the data stores' migration reads them);
 * each property delegate reads and writes one key.
 */
abstract class Preferences {

    /**
     * Opened on the first access of any delegate, so BaseFazApp.instance must be set by then. The
     * file is private to the app.
     */
    protected val prefs: SharedPreferences by lazy {
        BaseFazApp.instance.getSharedPreferences(BaseFazApp.instance.packageName, Context.MODE_PRIVATE)
    }

    /**
     * A getter rather than a stored value, so each access reads the app's current type.
     */
    protected val appType: BaseFazApp.FazApp
        get() = BaseFazApp.instance.appType

    /**
     * read and write run with SharedPreferences or its Editor as receiver, so each helper calls
     * getString or putString without naming prefs.
     */
    private fun <T> pref(read: SharedPreferences.() -> T, write: SharedPreferences.Editor.(T) -> Unit) =
        object : ReadWriteProperty<Any?, T> {
            override fun getValue(thisRef: Any?, property: KProperty<*>): T = prefs.read()
            // apply() updates the in-memory values at once, so a later getValue sees the new value
            // even before the disk write ends.
            override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) = prefs.edit().apply { write(value) }.apply()
        }

    /**
     * With the default of null, the property's type is String?.
     */
    protected fun stringPref(key: String, default: String? = null) =
        pref({ getString(key, default) }, { putString(key, it) })

    protected fun booleanPref(key: String, default: Boolean = false) =
        pref({ getBoolean(key, default) }, { putBoolean(key, it) })

    protected fun intPref(key: String, default: Int = 0) = IntPrefDelegate(key, default)

    protected fun longPref(key: String, default: Long = 0L) =
        pref({ getLong(key, default) }, { putLong(key, it) })

    protected fun floatPref(key: String, default: Float = 0f) =
        pref({ getFloat(key, default) }, { putFloat(key, it) })

    /**
     * The elvis keeps the property non-null even where getStringSet returns null.
     */
    protected fun stringSetPref(key: String, default: Set<String> = emptySet()) =
        pref<Set<String>>({ getStringSet(key, default) ?: default }, { putStringSet(key, it) })

    /**
     * Reads and writes one Int key exactly as pref does, without the generic lambdas.
     */
    protected inner class IntPrefDelegate(private val key: String, private val default: Int) : ReadWriteProperty<Any?, Int> {
        override fun getValue(thisRef: Any?, property: KProperty<*>): Int = prefs.getInt(key, default)
        override fun setValue(thisRef: Any?, property: KProperty<*>, value: Int) = prefs.edit().putInt(key, value).apply()
    }
}
