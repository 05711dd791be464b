/*
 * Converts PrebidSdkRequest to and from a JSON object with the keys id, app, device and user,
 * handing each value to an adapter taken from the given Moshi instance. fromJson reads the keys in
 * any order into nullable locals, skips unknown keys, and requires all four once the object
 * closes. toJson writes the four keys in a fixed order and throws on a null value.
 */
package de.bravirel.agmasdk.android.prebid

import de.bravirel.agmasdk.android.ortb2.App
import de.bravirel.agmasdk.android.ortb2.Device
import de.bravirel.agmasdk.android.ortb2.User
import unnamed.JsonAdapter
import unnamed.JsonReader
import unnamed.JsonWriter
import unnamed.Moshi
import unnamed.Options
import unnamed.Util

public class PrebidSdkRequestJsonAdapter(moshi: Moshi) : JsonAdapter<PrebidSdkRequest>() {
  /**
   * Index order here must match the when branches in fromJson: 0 is id, 1 app, 2 device, 3 user.
   */
  private val options: Options = Options.of("id", "app", "device", "user")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val appAdapter: JsonAdapter<App> = moshi.adapter(App::class.java, emptySet(), "app")

  private val deviceAdapter: JsonAdapter<Device> = moshi.adapter(Device::class.java, emptySet(),
      "device")

  private val userAdapter: JsonAdapter<User> = moshi.adapter(User::class.java, emptySet(), "user")

  public override fun fromJson(reader: JsonReader): PrebidSdkRequest {
    var id: String? = null
    var app: App? = null
    var device: Device? = null
    var user: User? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives -1 for names outside options; a repeated key overwrites the earlier
      // value.
      when (reader.selectName(options)) {
        // An explicit JSON null fails here at once, while an absent key is only reported after
        // endObject.
        0 -> id = stringAdapter.fromJson(reader)
        ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> app = appAdapter.fromJson(reader)
        ?: throw Util.unexpectedNull("app", "app", reader)
        2 -> device = deviceAdapter.fromJson(reader)
        ?: throw Util.unexpectedNull("device", "device", reader)
        3 -> user = userAdapter.fromJson(reader)
        ?: throw Util.unexpectedNull("user", "user", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, an object holding only id and app fails with missingProperty for device.
    return PrebidSdkRequest(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        app = app ?: throw Util.missingProperty("app", "app", reader),
        device = device ?: throw Util.missingProperty("device", "device", reader),
        user = user ?: throw Util.missingProperty("user", "user", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: PrebidSdkRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("app")
    appAdapter.toJson(writer, value.app)
    writer.name("device")
    deviceAdapter.toJson(writer, value.device)
    writer.name("user")
    userAdapter.toJson(writer, value.user)
    writer.endObject()
  }

  /**
   * 38 is the exact length of "GeneratedJsonAdapter(PrebidSdkRequest)", so the builder never
   * grows.
   */
  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("PrebidSdkRequest").append(')') }
}
