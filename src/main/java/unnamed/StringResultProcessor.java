package unnamed;

import java.util.concurrent.ExecutionException;

/**
 * Resolves a token and returns it as text, or an empty string when nothing was resolved.
 */
public final class StringResultProcessor implements StringProcessor
{
    public final HmacBufferReader delegate;
    
    public StringResultProcessor(final String s) {
        this.delegate = new HmacBufferReader(s);
    }
    
    @Override
    public final String process(final ByteToken byteToken, final Options options) throws InterruptedException, ExecutionException {
        final Object resolveToken = this.delegate.resolveToken(byteToken, options);
        String string;
        // A null resolution becomes an empty string rather than null.
        if (resolveToken != null) {
            string = resolveToken.toString();
        }
        else {
            string = "";
        }
        return string;
    }
}
