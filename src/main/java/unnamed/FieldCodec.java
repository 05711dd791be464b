/*
 * Reports a serialized size for a buffer and writes to it.
 */
package unnamed;

public interface FieldCodec
{
	int getSerializedSize(ReadBuffer2 byteBuffer2);

	void writeTo(ReadBuffer2 byteBuffer2, TaskWrapper taskWrapper);
}
