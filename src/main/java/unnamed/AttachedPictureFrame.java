/*
 * Holds an ID3 attached-picture frame: picture type, MIME type, description and image bytes. It
 * provides content-based equality, a summary string, parceling and a hand-off of the type and
 * bytes to a metadata sink. The Parcel constructor reads the fields in exactly the order
 * writeToParcel writes them.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

/**
 * APIC metadata.
 */
public final class AttachedPictureFrame
  extends Id3Frame
{
  public static final Parcelable.Creator<AttachedPictureFrame> CREATOR = new Id3FrameCreator((byte) 3);
  public final String description;
  public final String mimeType;
  public final byte[] pictureData;
  public final int pictureType;

  /**
   * The read order must match writeToParcel; swapping any two reads would misassign every field
   * after them.
   */
  public AttachedPictureFrame(Parcel parcel)
  {
    super("APIC");
    this.mimeType = parcel.readString();
    this.description = parcel.readString();
    this.pictureType = parcel.readInt();
    this.pictureData = parcel.createByteArray();
  }

  public AttachedPictureFrame(int pictureType, String mimeType, String description, byte[] pictureData)
  {
    super("APIC");
    this.mimeType = mimeType;
    this.description = description;
    this.pictureType = pictureType;
    this.pictureData = pictureData;
  }

  @Override
  public final boolean equals(Object other)
  {
    if (this == other) {
      return true;
    }
    if (other != null && AttachedPictureFrame.class == other.getClass())
    {
      AttachedPictureFrame frame = (AttachedPictureFrame) other;
      // The picture bytes are compared by content, so two frames holding equal copies of an image
      // are equal.
      if ((this.pictureType == frame.pictureType) && (EqualityUtils.areEqual(this.mimeType, frame.mimeType)) && (EqualityUtils.areEqual(this.description, frame.description)) && (Arrays.equals(this.pictureData, frame.pictureData))) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode()
  {
    // 527 is 17 times 31, so the hash starts as (17*31 + pictureType) * 31 and then folds in each
    // string, with null counting as 0.
    int result = (527 + this.pictureType) * 31;
    result = (result + (this.mimeType != null ? this.mimeType.hashCode() : 0)) * 31;
    result = (result + (this.description != null ? this.description.hashCode() : 0)) * 31;
    // Hashing the array by content keeps hashCode consistent with the Arrays.equals check in
    // equals.
    return Arrays.hashCode(this.pictureData) + result;
  }

  @Override
  public final String toString()
  {
    String a = this.label;
    String str1 = this.mimeType;
    String str2 = this.description;
    // The picture type and bytes are left out of the summary.
    return new StringBuilder(String.valueOf(a).length() + 27 + String.valueOf(str1).length() + String.valueOf(str2).length()).append(a).append(": mimeType=").append(str1).append(", description=").append(str2).toString();
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags)
  {
    parcel.writeString(this.mimeType);
    parcel.writeString(this.description);
    parcel.writeInt(this.pictureType);
    parcel.writeByteArray(this.pictureData);
  }

  @Override
  public final void applyTo(MetadataSink sink)
  {
    sink.setPicture(this.pictureType, this.pictureData);
  }
}
