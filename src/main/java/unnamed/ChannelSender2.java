/*
 * Contract with three operations; change may throw MalformedContentException for the given
 * channel's data.
 */
package unnamed;

public interface ChannelSender2 {
    void change(int channel, ByteBuffer2 data) throws MalformedContentException;

    void bind(ReadableBuffer identifier, Encoder2 allocator, BindListener bind);

    void reset();
}
