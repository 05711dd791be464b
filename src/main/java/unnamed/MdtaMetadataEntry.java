package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

/**
 * Metadata entry holding an mdta key and a typed byte value.
 */
public final class MdtaMetadataEntry implements ParcelableEntry {

  public static final Parcelable.Creator<MdtaMetadataEntry> CREATOR =
      new ParcelCreatorDispatcher((byte) 11);

  /** The key of the metadata entry. */
  public final String key;

  /** The value of the metadata entry. */
  public final byte[] value;

  /** The locale of the metadata entry. */
  public final int locale;

  /** The type indicator of the metadata entry. */
  public final int type;

  /**
   * Reads fields in the same order writeToParcel writes them; changing one order without the other
   * corrupts unparcelling.
   */
  public MdtaMetadataEntry(Parcel in) {
    key = in.readString();
    value = in.createByteArray();
    locale = in.readInt();
    type = in.readInt();
  }

  @Override
  public int describeContents()
  {
    return 0;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null || getClass() != obj.getClass()) {
      return false;
    }

    MdtaMetadataEntry other = (MdtaMetadataEntry) obj;
    // key must be non-null here; value arrays are compared by content, not identity.
    return key.equals(other.key)
        && Arrays.equals(value, other.value)
        && locale == other.locale
        && type == other.type;
  }

  @Override
  public int hashCode() {
    int result = HashUtils.hashStep(527, 31, key);
    return ((Arrays.hashCode(value) + result) * 31 + locale) * 31 + type;
  }

  @Override
  public String toString() {
    String value;
    // Type 1 prints as UTF-8 text, 23 as a big-endian float, 67 as a big-endian int, and anything
    // else as lowercase hex.
    if (type == 1) {
      value = EqualityUtils.toUtf8String(this.value);
    } else if (type == 23) {
      // Exactly four bytes are required; any other length fails the state check before bytes are
      // read.
      MiscUtils2.requireState(this.value.length == 4);
      value = String.valueOf(Float.intBitsToFloat((this.value[0] & 0xFF) << 24
              | (this.value[1] & 0xFF) << 16 | (this.value[2] & 0xFF) << 8
              | (this.value[3] & 0xFF)));
    } else if (type == 67) {
      MiscUtils2.requireState(this.value.length == 4);
      // Big-endian: bytes 00 00 01 02 give 258.
      value = String.valueOf((this.value[0] << 24) |
              ((this.value[1] & 0xFF) << 16) |
              ((this.value[2] & 0xFF) << 8) |
              (this.value[3] & 0xFF));
    } else {
      // Two hex digits per byte, high nibble first, so byte 0xA5 becomes "a5".
      StringBuilder builder = new StringBuilder(2 * this.value.length);
      for (byte b : this.value) {
        builder.append(Character.forDigit((b >> 4) & 0xF, 16));
        builder.append(Character.forDigit(b & 0xF, 16));
      }
      value = builder.toString();
    }
    return CacheKeyBuilder.concat(new StringBuilder("mdta: key="), key, ", value=", value);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(key);
    dest.writeByteArray(value);
    dest.writeInt(locale);
    dest.writeInt(type);
  }

  /**
   *
   * @param key The metadata key.
   * @param value The metadata value.
   * @param locale The metadata locale.
   * @param type The metadata type.
   */
  public MdtaMetadataEntry(String key, byte[] value, int locale, int type) {
    this.key = key;
    this.value = value;
    this.locale = locale;
    this.type = type;
  }
}
