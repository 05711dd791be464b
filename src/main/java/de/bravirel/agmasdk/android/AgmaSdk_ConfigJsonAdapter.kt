/*
 * Converts the SDK configuration between JSON and Config, where only code is required and the
 * other nine properties have constructor defaults. fromJson clears one bit of mask0 for each
 * defaulted property it reads. If all nine were present it calls the constructor directly;
 * otherwise it calls a constructor found by reflection, passing mask0 so the absent properties
 * take their defaults. That constructor is cached in constructorRef after the first lookup, and
 * toJson writes all ten properties in a fixed order.
 */
package de.bravirel.agmasdk.android

import de.bravirel.agmasdk.android.AgmaSdk.Config
import de.bravirel.agmasdk.android.AgmaSdk.EndpointConfig
import de.bravirel.agmasdk.android.AgmaSdk.Id5Config
import de.bravirel.agmasdk.android.ortb2.App
import de.bravirel.agmasdk.android.ortb2.User
import java.lang.reflect.Constructor
import java.net.URI
import unnamed.JsonAdapter
import unnamed.JsonReader
import unnamed.JsonWriter
import unnamed.IteratorErrors
import unnamed.Moshi
import unnamed.Util

class AgmaSdk_ConfigJsonAdapter(moshi: Moshi) : JsonAdapter<AgmaSdk.Config>() {
  /**
   * Each name's index is its branch number in fromJson and, for names after code, also its bit in
   * mask0; "debugEndpoints" is index 9 and bit 9.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code", "serverUrl", "consentString",
      "app", "user", "flushThreshold", "enforceAgmaVendor", "loggingEnabled", "id5Config",
      "debugEndpoints")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "code")

  private val uriAdapter: JsonAdapter<URI> = moshi.adapter(URI::class.java, emptySet(), "serverUrl")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "consentString")

  private val appAdapter: JsonAdapter<App?> = moshi.adapter(App::class.java, emptySet(), "app")

  private val userAdapter: JsonAdapter<User?> = moshi.adapter(User::class.java, emptySet(), "user")

  /**
   * Uses the boxed Integer class because flushThreshold is nullable; the two Booleans use a
   * non-null adapter and are null-checked instead.
   */
  private val flushThresholdAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "flushThreshold")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "enforceAgmaVendor")

  private val id5ConfigAdapter: JsonAdapter<Id5Config?> = moshi.adapter(Id5Config::class.java, emptySet(),
      "id5Config")

  private val endpointConfigAdapter: JsonAdapter<EndpointConfig?> =
      moshi.adapter(EndpointConfig::class.java, emptySet(), "debugEndpoints")

  @Volatile
  private var constructorRef: Constructor<Config>? = null

  override fun fromJson(reader: JsonReader): AgmaSdk.Config {
    // Starts with all 32 bits set, where a set bit means the property was not read. Bit 0 belongs
    // to code and is never cleared because code has no default.
    var mask0 = -1
    var code: String? = null
    var serverUrl: URI? = null
    var consentString: String? = null
    var app: App? = null
    var user: User? = null
    var flushThreshold: Int? = null
    // The false starting values only fill the Boolean parameters of the reflective call; when a
    // key is absent its bit stays set and the constructor's own default applies.
    var enforceAgmaVendor: Boolean? = false
    var loggingEnabled: Boolean? = false
    var id5Config: Id5Config? = null
    var debugEndpoints: EndpointConfig? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            code = stringAdapter.fromJson(reader)
            if (code == null) {
                throw Util.unexpectedNull("code", "code", reader)
            }
        }
        1 -> {
            // serverUrl has no null check, so a JSON null is kept as null and still clears bit 1.
            serverUrl = uriAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
            consentString = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
            app = appAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
            user = userAdapter.fromJson(reader)
            mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
            flushThreshold = flushThresholdAdapter.fromJson(reader)
            mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
            enforceAgmaVendor = booleanAdapter.fromJson(reader)
            if (enforceAgmaVendor == null) {
                throw Util.unexpectedNull("enforceAgmaVendor", "enforceAgmaVendor", reader)
            }
            mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
            loggingEnabled = booleanAdapter.fromJson(reader)
            if (loggingEnabled == null) {
                throw Util.unexpectedNull("loggingEnabled", "loggingEnabled", reader)
            }
            mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
            id5Config = id5ConfigAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
            debugEndpoints = endpointConfigAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffdff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffc01 is -1 with bits 1 to 9 cleared, so it matches only when every defaulted property
    // was read. If serverUrl alone were missing, mask0 would be 0xfffffc03 and the reflective path
    // would run. Both paths fail with missingProperty when code is absent.
    return if (mask0 == 0xfffffc01.toInt()) {
      if (code == null) {
          throw Util.missingProperty("code", "code", reader)
      }

      Config(
          code,
          serverUrl,
          consentString,
          app,
          user,
          flushThreshold,
          enforceAgmaVendor!!,
          loggingEnabled!!,
          id5Config,
          debugEndpoints
      )
    } else {
      // The parameter list follows Kotlin's default-argument constructor: the ten properties, then
      // the Int mask, then the marker argument, passed as null below.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<Config> = this.constructorRef ?: Config::class.java.getDeclaredConstructor(String::class.java, URI::class.java, String::class.java, App::class.java, User::class.java, Int::class.javaObjectType, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Id5Config::class.java, EndpointConfig::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Code is checked after the lookup, so a call missing code still caches the constructor
      // before failing.
      if (code == null) {
          throw Util.missingProperty("code", "code", reader)
      }

      localConstructor.newInstance(
          code,
          serverUrl,
          consentString,
          app,
          user,
          flushThreshold,
          enforceAgmaVendor,
          loggingEnabled,
          id5Config,
          debugEndpoints,
          mask0,
          null
      )
    }
  }

  /**
   * Rejects a null Config, pointing callers to nullSafe(); otherwise writes every property,
   * nullable ones included, in options order.
   */
  override fun toJson(writer: JsonWriter, value: AgmaSdk.Config?) {
    if (value == null) {
      IteratorErrors.throwNullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      return
    }

    writer.beginObject()
    writer.name("code")
    stringAdapter.toJson(writer, value.code)

    writer.name("serverUrl")
    uriAdapter.toJson(writer, value.serverUrl)

    writer.name("consentString")
    nullableStringAdapter.toJson(writer, value.consentString)

    writer.name("app")
    appAdapter.toJson(writer, value.app)

    writer.name("user")
    userAdapter.toJson(writer, value.user)

    writer.name("flushThreshold")
    flushThresholdAdapter.toJson(writer, value.flushThreshold)

    writer.name("enforceAgmaVendor")
    booleanAdapter.toJson(writer, value.enforceAgmaVendor)

    writer.name("loggingEnabled")
    booleanAdapter.toJson(writer, value.loggingEnabled)

    writer.name("id5Config")
    id5ConfigAdapter.toJson(writer, value.id5Config)

    writer.name("debugEndpoints")
    endpointConfigAdapter.toJson(writer, value.debugEndpoints)

    writer.endObject()
  }

  /**
   * 36 is the exact length of the text built here.
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("AgmaSdk.Config").append(')') }
}
