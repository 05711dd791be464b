/*
 * Converts ID5 settings between JSON and Id5Config. appConfig and partner must be present and
 * non-null, and domain may be null or absent. hem, phone and partnerSpecificUserId have
 * constructor defaults tracked by bits 3 to 5 of mask0. With all three of those keys present
 * fromJson calls the constructor directly; otherwise it passes mask0 to a reflectively found
 * constructor, cached in constructorRef.
 */
package de.bravirel.agmasdk.android

import de.bravirel.agmasdk.android.AgmaSdk.Id5Config
import de.bravirel.agmasdk.android.AgmaSdk.Id5Config.AppConfig
import java.lang.reflect.Constructor
import unnamed.JsonAdapter
import unnamed.JsonReader
import unnamed.JsonWriter
import unnamed.IteratorErrors
import unnamed.Moshi
import unnamed.Util

class AgmaSdk_Id5ConfigJsonAdapter(moshi: Moshi) : JsonAdapter<AgmaSdk.Id5Config>() {
  /**
   * Index order sets the branch numbers in fromJson; "hem", "phone" and "partnerSpecificUserId"
   * sit at 3, 4 and 5, the same bits cleared in mask0.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("appConfig", "partner", "domain",
      "hem", "phone", "partnerSpecificUserId")

  private val appConfigAdapter: JsonAdapter<AppConfig> = moshi.adapter(AppConfig::class.java, emptySet(),
      "appConfig")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "partner")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "domain")

  @Volatile
  private var constructorRef: Constructor<Id5Config>? = null

  override fun fromJson(reader: JsonReader): AgmaSdk.Id5Config {
    var mask0 = -1
    var appConfig: AppConfig? = null
    // Holds the JSON key "partner", and the error messages use that name.
    var id5Partner: Int? = null
    var domain: String? = null
    var hem: String? = null
    var phone: String? = null
    var partnerSpecificUserId: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            appConfig = appConfigAdapter.fromJson(reader)
            if (appConfig == null) {
                throw Util.unexpectedNull("appConfig", "appConfig", reader)
            }
        }
        1 -> {
            id5Partner = intAdapter.fromJson(reader)
            if (id5Partner == null) {
                throw Util.unexpectedNull("partner", "partner", reader)
            }
        }
        // domain clears no bit, and the expected mask 0xffffffc7 leaves bits 0 to 2 set, so the
        // first three properties never decide which constructor path runs.
        2 -> domain = nullableStringAdapter.fromJson(reader)
        3 -> {
            hem = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
            phone = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
            partnerSpecificUserId = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xffffffdf.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffc7 is -1 with bits 3, 4 and 5 cleared. If phone alone were absent, mask0 would be
    // 0xffffffd7 and the reflective constructor would supply its default. Both paths throw
    // missingProperty for a missing appConfig before checking partner.
    return if (mask0 == 0xffffffc7.toInt()) {
      if (appConfig == null) {
          throw Util.missingProperty("appConfig", "appConfig", reader)
      }

      if (id5Partner == null) {
          throw Util.missingProperty("partner", "partner", reader)
      }

      Id5Config(
          appConfig,
          id5Partner,
          domain,
          hem,
          phone,
          partnerSpecificUserId
      )
    } else {
      // Follows Kotlin's default-argument constructor: the six properties with partner as a
      // primitive Int, then the Int mask and the marker argument passed as null.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<Id5Config> = this.constructorRef ?: Id5Config::class.java.getDeclaredConstructor(AppConfig::class.java, Int::class.javaPrimitiveType, String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      if (appConfig == null) {
          throw Util.missingProperty("appConfig", "appConfig", reader)
      }

      if (id5Partner == null) {
          throw Util.missingProperty("partner", "partner", reader)
      }

      localConstructor.newInstance(
          appConfig,
          id5Partner,
          domain,
          hem,
          phone,
          partnerSpecificUserId,
          mask0,
          null
      )
    }
  }

  /**
   * Rejects a null value, pointing callers to nullSafe(); otherwise writes all six properties in
   * options order, with partner under its JSON name.
   */
  override fun toJson(writer: JsonWriter, value: AgmaSdk.Id5Config?) {
    if (value == null) {
      IteratorErrors.throwNullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      return
    }

    writer.beginObject()
    writer.name("appConfig")
    appConfigAdapter.toJson(writer, value.appConfig)

    writer.name("partner")
    intAdapter.toJson(writer, value.partner)

    writer.name("domain")
    nullableStringAdapter.toJson(writer, value.domain)

    writer.name("hem")
    nullableStringAdapter.toJson(writer, value.hem)

    writer.name("phone")
    nullableStringAdapter.toJson(writer, value.phone)

    writer.name("partnerSpecificUserId")
    nullableStringAdapter.toJson(writer, value.partnerSpecificUserId)

    writer.endObject()
  }

  /**
   * 39 is the exact length of the resulting text.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("AgmaSdk.Id5Config").append(')') }
}
