/*
 * Carries a timeout length for a coroutine. When run as a Runnable, it builds a timeout message
 * and passes it, wrapped in an oea, to F.
 */
package unnamed;

public final class TimeoutCoroutine extends sr8 implements Runnable {
    public final long timeMillis;
    
    public TimeoutCoroutine(long timeMillis, ContinuationImpl continuation) {
        super(continuation, continuation.getContext());
        
        this.timeMillis = timeMillis;
    }
    
    @Override
    public final String o0() {
        String base = super.o0();
        StringBuilder builder = new StringBuilder(base);
        builder.append("(timeMillis=");
        builder.append(this.timeMillis);
        builder.append(')');
        return builder.toString();
    }
    
    @Override
    public final void run() {
        k32 coroutineName;
        d32 context = this.c;
        ih8.A(context);
        // Looks up a k32 element in the context; when present, its a field names the coroutine in
        // the message.
        coroutineName = (k32) context.get(k32.b);
        
        String name;
        if (coroutineName != null) {
            name = coroutineName.a;
        } else {
            name = null;
        }
        
        String timeoutText = Strings.surround(this.timeMillis, "Timed out waiting for ", " ms");
        String message = timeoutText;
        if (name != null) {
            StringBuilder builder = MiscUtils.startBuilder("Coroutine \"", name, "\" ");
            // With a name, the text's first character is lowercased and appended after the quoted
            // name, so a leading T becomes t; an empty text leaves only the name part.
            if (timeoutText.length() > 0) {
                builder.append(Character.toLowerCase(timeoutText.charAt(0)));
                builder.append(timeoutText.substring(1));
                message = builder.toString();
            } else {
                message = builder.toString();
            }
        }
        
        this.F(new oea(message, this));
    }
}
