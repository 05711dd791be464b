/*
 * Singleton encoder that writes a file value's two fields under the "filename" and "contents"
 * descriptors, in that order; the value must cast to both p42 and bm0.
 */
package unnamed;

import java.io.IOException;

public final class FileContentsEncoder implements q07 {
    public static final FileContentsEncoder INSTANCE = new FileContentsEncoder();
    public static final bj3 FILENAME_DESCRIPTOR = bj3.a("filename");
    public static final bj3 CONTENTS_DESCRIPTOR = bj3.a("contents");

    @Override
    public final void a(Object value, Object encoderContext) throws IOException {
        p42 file = (p42) value;
        r07 context = (r07) encoderContext;
        context.a(FILENAME_DESCRIPTOR, ((bm0) file).a);
        context.a(CONTENTS_DESCRIPTOR, ((bm0) file).b);
    }
}
