/*
 * Converts a ping payload between JSON objects and the payload class. fromJson reads keys in any
 * order into local nullable variables, matching each name against options by index. It then checks
 * that the five non-null properties were seen before calling the constructor, while toJson writes
 * all nine properties in a fixed order. Non-null strings share one adapter, the four optional
 * strings share a nullable one, and both event counters share a Long adapter.
 */
package de.bravirel.agmasdk.android

import unnamed.JsonAdapter
import unnamed.JsonReader
import unnamed.JsonWriter
import unnamed.IteratorErrors
import unnamed.Moshi
import unnamed.Util

class AgmaApiClient_PingPayloadJsonAdapter(moshi: Moshi) : JsonAdapter<AgmaApiClient. PingPayload>() {
  /**
   * selectName returns the position of a key in this list, so the order here must match the branch
   * numbers in fromJson; for example "consent" is index 6.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "code", "created", "pubcid", 
      "aid", "id5id", "consent", "filteredEvents", "sentEvents")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "pubcid")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "filteredEvents")

  /**
   * A key given twice keeps its last value. An explicit JSON null for a required property fails at
   * once with unexpectedNull, while a required key that never appears fails after the object ends
   * with missingProperty.
   */
  override fun fromJson(reader: JsonReader): AgmaApiClient. PingPayload {
    var id: String? = null
    var code: String? = null
    var created: String? = null
    var pubcid: String? = null
    var aid: String? = null
    var id5id: String? = null
    var consent: String? = null
    var filteredEvents: Long? = null
    var sentEvents: Long? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            id = stringAdapter.fromJson(reader)
            if (id == null) {
                throw Util.unexpectedNull("id", "id", reader)
            }
        }
        1 -> {
            code = stringAdapter.fromJson(reader)
            if (code == null) {
                throw Util.unexpectedNull("code", "code", reader)
            }
        }
        2 -> {
            created = stringAdapter.fromJson(reader)
            if (created == null) {
                throw Util.unexpectedNull("created", "created", reader)
            }
        }
        // The four optional strings accept JSON null and stay null when absent, so they need no
        // check.
        3 -> pubcid = nullableStringAdapter.fromJson(reader)
        4 -> aid = nullableStringAdapter.fromJson(reader)
        5 -> id5id = nullableStringAdapter.fromJson(reader)
        6 -> consent = nullableStringAdapter.fromJson(reader)
        7 -> {
            filteredEvents = longAdapter.fromJson(reader)
            if (filteredEvents == null) {
                throw Util.unexpectedNull("filteredEvents", "filteredEvents", reader)
            }
        }
        8 -> {
            sentEvents = longAdapter.fromJson(reader)
            if (sentEvents == null) {
                throw Util.unexpectedNull("sentEvents", "sentEvents", reader)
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
    // Checked in property order, so when several are missing the error names the first of id,
    // code, created, filteredEvents, sentEvents.
    if (id == null) {
        throw Util.missingProperty("id", "id", reader)
    }
    if (code == null) {
        throw Util.missingProperty("code", "code", reader)
    }
    if (created == null) {
        throw Util.missingProperty("created", "created", reader)
    }
    if (filteredEvents == null) {
        throw Util.missingProperty("filteredEvents", "filteredEvents", reader)
    }
    if (sentEvents == null) {
        throw Util.missingProperty("sentEvents", "sentEvents", reader)
    }
    return AgmaApiClient. PingPayload(
        id,
        code,
        created,
        pubcid,
        aid,
        id5id,
        consent,
        filteredEvents,
        sentEvents
        )
  }

  /**
   * Rejects a null payload, pointing callers to nullSafe(); otherwise writes every property,
   * nullable ones included, in the order of the options list.
   */
  override fun toJson(writer: JsonWriter, value: AgmaApiClient. PingPayload?) {
    if (value == null) {
      IteratorErrors.throwNullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      return
    }

    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value. id)

    writer.name("code")
    stringAdapter.toJson(writer, value. code)

    writer.name("created")
    stringAdapter.toJson(writer, value. created)

    writer.name("pubcid")
    nullableStringAdapter.toJson(writer, value. pubcid)

    writer.name("aid")
    nullableStringAdapter.toJson(writer, value. aid)

    writer.name("id5id")
    nullableStringAdapter.toJson(writer, value. id5id)

    writer.name("consent")
    nullableStringAdapter.toJson(writer, value. consent)

    writer.name("filteredEvents")
    longAdapter.toJson(writer, value. filteredEvents)

    writer.name("sentEvents")
    longAdapter.toJson(writer, value. sentEvents)

    writer.endObject()
  }

  /**
   * The capacity 47 is the exact length of the returned text: 21 characters of prefix, 25 for the
   * type name and one closing parenthesis.
   */
  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("AgmaApiClient.PingPayload").append(')') }
}
