/*
 * Converts AnalyticsEvent to and from JSON with Moshi, using one adapter per field type that is
 * built once from the given Moshi. Reading walks the object's keys, matches each against a fixed
 * name table by index, and hands the value to the matching field adapter; unknown keys are
 * skipped. The id, code and createdAt keys are required. batchId and sessionElapsedMs have
 * constructor defaults, so a bit mask records which of those two arrived and decides which
 * constructor to call. Writing emits all ten keys in the table's order.
 */
package de.bravirel.agmasdk.android

import de.bravirel.agmasdk.android.ortb2.App
import de.bravirel.agmasdk.android.ortb2.Device
import de.bravirel.agmasdk.android.ortb2.User
import java.lang.reflect.Constructor
import unnamed.JsonAdapter
import unnamed.JsonReader
import unnamed.JsonWriter
import unnamed.Moshi
import unnamed.Util

public class AnalyticsEventJsonAdapter(moshi: Moshi) : JsonAdapter<AnalyticsEvent>() {
  /**
   * Reflective constructor, looked up on the first read that lacks a default-valued key and then
   * reused; volatile so other threads see the cached reference.
   */
  @Volatile
  private var constructorRef: Constructor<AnalyticsEvent>? = null

  /**
   * Positions in this table are the indices that selectName returns below, so reordering the names
   * requires renumbering the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("consent", "id", "agmaDeviceId", "code",
      "batchId", "app", "device", "user", "createdAt", "sessionElapsedMs")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "consent")

  /**
   * This is the same String type as the nullable adapter; the callers enforce non-null results by
   * throwing on null.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "id")

  private val appAdapter: JsonAdapter<App?> = moshi.adapter(App::class.java, emptySet(),
      "app")

  private val deviceAdapter: JsonAdapter<Device?> = moshi.adapter(Device::class.java,
      emptySet(), "device")

  private val userAdapter: JsonAdapter<User?> = moshi.adapter(User::class.java,
      emptySet(), "user")

  /**
   * Boxed Long type, matching the nullable Long? parameter in the reflective constructor lookup
   * below.
   */
  private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(),
      "sessionElapsedMs")

  public override fun fromJson(reader: JsonReader): AnalyticsEvent {
    var consent: String? = null
    var id: String? = null
    var agmaDeviceId: String? = null
    var code: String? = null
    var batchId: String? = null
    var app: App? = null
    var device: Device? = null
    var user: User? = null
    var createdAt: String? = null
    var sessionElapsedMs: Long? = null
    // Each bit stands for a constructor parameter by position, and a set bit means that parameter
    // still needs its default; starting at -1 marks every parameter as unset.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          consent = nullableStringAdapter.fromJson(reader)
        }
        1 -> {
          // An explicit JSON null for a required key fails here at once, while an absent key fails
          // only after the whole object has been read.
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
              reader)
        }
        2 -> {
          agmaDeviceId = nullableStringAdapter.fromJson(reader)
        }
        3 -> {
          code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code",
              "code", reader)
        }
        4 -> {
          // batchId
          batchId = nullableStringAdapter.fromJson(reader)
          // batchId is parameter 4, so bit 0x10 is cleared even when the value read is null,
          // because an explicit null replaces the default.
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          app = appAdapter.fromJson(reader)
        }
        6 -> {
          device = deviceAdapter.fromJson(reader)
        }
        7 -> {
          user = userAdapter.fromJson(reader)
        }
        8 -> {
          createdAt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createdAt", "createdAt",
              reader)
        }
        9 -> {
          sessionElapsedMs = longAdapter.fromJson(reader)
          // sessionElapsedMs is parameter 9, which maps to bit 0x200.
          mask0 = mask0 and 0x200.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffdef is -1 with both 0x10 and 0x200 cleared, meaning both default-valued keys were
    // present. For example, a payload that carries batchId but not sessionElapsedMs leaves mask0
    // at 0xffffffef, so the synthetic constructor runs and supplies the default for
    // sessionElapsedMs.
    if (mask0 == 0xfffffdef.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return AnalyticsEvent(
          consent = consent,
          id = id ?: throw Util.missingProperty("id", "id", reader),
          agmaDeviceId = agmaDeviceId,
          code = code ?: throw Util.missingProperty("code", "code", reader),
          batchId = batchId,
          app = app,
          device = device,
          user = user,
          createdAt = createdAt ?: throw Util.missingProperty("createdAt", "createdAt", reader),
          sessionElapsedMs = sessionElapsedMs
      )
    } else {
      // Some defaults are missing, use the synthetic constructor that fills them in
      @Suppress("UNCHECKED_CAST", "RedundantSuppression")
      val localConstructor: Constructor<AnalyticsEvent> = this.constructorRef
          ?: AnalyticsEvent::class.java.getDeclaredConstructor(String::class.java, String::class.java,
              String::class.java, String::class.java, String::class.java, App::class.java,
              Device::class.java, User::class.java, String::class.java, Long::class.javaObjectType,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also
          { this.constructorRef = it }
      // Arguments follow the declared parameter order, then the mask that says which defaults to
      // apply, then null for the marker parameter.
      return localConstructor.newInstance(
          consent,
          id ?: throw Util.missingProperty("id", "id", reader),
          agmaDeviceId,
          code ?: throw Util.missingProperty("code", "code", reader),
          batchId,
          app,
          device,
          user,
          createdAt ?: throw Util.missingProperty("createdAt", "createdAt", reader),
          sessionElapsedMs,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value: AnalyticsEvent?) {
    // The adapter does not accept a null event itself; callers must wrap it with nullSafe.
    requireNotNull(value) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
    writer.beginObject()
    writer.name("consent")
    nullableStringAdapter.toJson(writer, value.consent)
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("agmaDeviceId")
    nullableStringAdapter.toJson(writer, value.agmaDeviceId)
    writer.name("code")
    stringAdapter.toJson(writer, value.code)
    writer.name("batchId")
    nullableStringAdapter.toJson(writer, value.batchId)
    writer.name("app")
    appAdapter.toJson(writer, value.app)
    writer.name("device")
    deviceAdapter.toJson(writer, value.device)
    writer.name("user")
    userAdapter.toJson(writer, value.user)
    writer.name("createdAt")
    stringAdapter.toJson(writer, value.createdAt)
    writer.name("sessionElapsedMs")
    longAdapter.toJson(writer, value.sessionElapsedMs)
    writer.endObject()
  }

  public override fun toString(): String = buildString {
    append("GeneratedJsonAdapter(").append("AnalyticsEvent").append(')')
  }
}
