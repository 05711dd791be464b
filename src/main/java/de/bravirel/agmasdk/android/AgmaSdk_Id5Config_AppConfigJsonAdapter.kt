/*
 * Converts the app identity inside the ID5 settings between JSON and AppConfig. All three strings
 * are required and non-null, so fromJson has no default handling. It collects them, skips unknown
 * keys, and fails unless every one was seen, and toJson writes them back in the same order.
 */
package de.bravirel.agmasdk.android

import de.bravirel.agmasdk.android.AgmaSdk.Id5Config.AppConfig
import unnamed.JsonAdapter
import unnamed.JsonReader
import unnamed.JsonWriter
import unnamed.IteratorErrors
import unnamed.Moshi
import unnamed.Util

class AgmaSdk_Id5Config_AppConfigJsonAdapter(moshi: Moshi) :
    JsonAdapter<AgmaSdk.Id5Config.AppConfig>() {
  /**
   * Index order here is the branch number in fromJson; adding a name means adding a matching
   * branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("appId", "appVersion", "appName")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "appId")

  override fun fromJson(reader: JsonReader): AgmaSdk.Id5Config.AppConfig {
    var appId: String? = null
    var appVersion: String? = null
    var appName: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // A JSON null fails here with unexpectedNull, while an absent key fails later with
            // missingProperty. A repeated key keeps its last value.
            appId = stringAdapter.fromJson(reader)
            if (appId == null) {
                throw Util.unexpectedNull("appId", "appId", reader)
            }
        }
        1 -> {
            appVersion = stringAdapter.fromJson(reader)
            if (appVersion == null) {
                throw Util.unexpectedNull("appVersion", "appVersion", reader)
            }
        }
        2 -> {
            appName = stringAdapter.fromJson(reader)
            if (appName == null) {
                throw Util.unexpectedNull("appName", "appName", reader)
            }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Checked in order, so with appId and appName both missing, the error names appId.
    if (appId == null) {
        throw Util.missingProperty("appId", "appId", reader)
    }
    if (appVersion == null) {
        throw Util.missingProperty("appVersion", "appVersion", reader)
    }
    if (appName == null) {
        throw Util.missingProperty("appName", "appName", reader)
    }
    return AppConfig(
        appId,
        appVersion,
        appName
    )
  }

  /**
   * Rejects a null value, pointing callers to nullSafe(); otherwise writes all three strings.
   */
  override fun toJson(writer: JsonWriter, value: AgmaSdk.Id5Config.AppConfig?) {
    if (value == null) {
      IteratorErrors.throwNullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      return
    }

    writer.beginObject()
    writer.name("appId")
    stringAdapter.toJson(writer, value.appId)

    writer.name("appVersion")
    stringAdapter.toJson(writer, value.appVersion)

    writer.name("appName")
    stringAdapter.toJson(writer, value.appName)

    writer.endObject()
  }

  /**
   * 49 is the exact length of the resulting text: 21 characters of prefix, 27 for the type name
   * and the closing parenthesis.
   */
  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("AgmaSdk.Id5Config.AppConfig").append(')') }
}
