/*
 * Response body built either from headers or from a qi7 response, with the mode byte recording
 * which. Both constructors parse the Content-Length header into contentLength and replace a null
 * content type with f02.b. Mode 0 returns source directly as the y71 body; mode 1 treats it as an
 * InputStream and wraps it in a w48.
 */
package unnamed;

import java.io.InputStream;

public final class ResponseBody extends y77 {
    public final byte mode;
    public final Long contentLength;
    public final j02 contentType;
    public final Object source;

    public ResponseBody(wf4 headers, j02 type, Object source) {
        super();
        this.mode = (byte) 1;
        this.source = source;
        String header = headers.c.w2("Content-Length");
        // A missing header gives null; a non-numeric header makes Long.parseLong throw
        // NumberFormatException out of the constructor.
        this.contentLength = header != null ? Long.valueOf(Long.parseLong(header)) : null;
        this.contentType = type == null ? f02.b : type;
    }

    public ResponseBody(qi7 response, j02 type, Object source) {
        super();
        this.mode = (byte) 0;
        this.source = source;
        String header = ((wf4) response.a).c.w2("Content-Length");
        this.contentLength = header != null ? Long.valueOf(Long.parseLong(header)) : null;
        this.contentType = type == null ? f02.b : type;
    }

    @Override // unnamed.y77
    public final Long a() {
        switch (this.mode) {
        }
        return this.contentLength;
    }

    @Override // unnamed.y77
    public final j02 b() {
        switch (this.mode) {
        }
        return this.contentType;
    }

    @Override // unnamed.y77
    public final y71 e() {
        switch (this.mode) {
            case 0:
                return (y71) this.source;
            default:
                InputStream inputStream = (InputStream) this.source;
                ji2 dispatcher = mr2.a;
                yg2 context = yg2.b;
                v61 pool = w61.a;
                int bufferSize = w55.a;
                return new w48(new qs4(inputStream), context);
        }
    }
}
