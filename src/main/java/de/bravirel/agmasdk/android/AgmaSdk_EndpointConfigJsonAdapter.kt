/*
 * Converts the endpoint settings between JSON and EndpointConfig, where both URLs have constructor
 * defaults. fromJson clears bit 0 for agmaUrl and bit 1 for agmaPingUrl. With both present it
 * calls the constructor directly; otherwise it passes mask0 to a reflectively found, cached
 * constructor so the missing one takes its default.
 */
package de.bravirel.agmasdk.android

import de.bravirel.agmasdk.android.AgmaSdk.EndpointConfig
import java.lang.reflect.Constructor
import unnamed.JsonAdapter
import unnamed.JsonReader
import unnamed.JsonWriter
import unnamed.IteratorErrors
import unnamed.Moshi
import unnamed.Util

class AgmaSdk_EndpointConfigJsonAdapter(moshi: Moshi) :
    JsonAdapter<AgmaSdk.EndpointConfig>() {
  private val options: JsonReader.Options = JsonReader.Options.of("agmaUrl", "agmaPingUrl")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "agmaUrl")

  @Volatile
  private var constructorRef: Constructor<EndpointConfig>? = null

  override fun fromJson(reader: JsonReader): AgmaSdk.EndpointConfig {
    var mask0 = -1
    var agmaUrl: String? = null
    var agmaPingUrl: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // A key may be left out but not set to JSON null; null throws unexpectedNull before
            // the bit is cleared.
            agmaUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("agmaUrl", "agmaUrl", reader)
            mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
            agmaPingUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("agmaPingUrl", "agmaPingUrl", reader)
            mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc has bits 0 and 1 cleared. With only agmaUrl given, mask0 is 0xfffffffd, bit 1 is
    // still set, and the reflective constructor supplies the default for agmaPingUrl.
    return if (mask0 == 0xfffffffc.toInt()) {
      EndpointConfig(
          agmaUrl as String,
          agmaPingUrl as String
      )
    } else {
      // A missing URL is passed as null here, and its set mask bit makes the constructor use the
      // default instead; the constructor is cached in constructorRef after the first lookup.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<EndpointConfig> = this.constructorRef ?: EndpointConfig::class.java.getDeclaredConstructor(String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          agmaUrl,
          agmaPingUrl,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: AgmaSdk.EndpointConfig?) {
    if (value == null) {
      IteratorErrors.throwNullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      return
    }

    writer.beginObject()
    writer.name("agmaUrl")
    stringAdapter.toJson(writer, value.agmaUrl)

    writer.name("agmaPingUrl")
    stringAdapter.toJson(writer, value.agmaPingUrl)

    writer.endObject()
  }

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("AgmaSdk.EndpointConfig").append(')') }
}
