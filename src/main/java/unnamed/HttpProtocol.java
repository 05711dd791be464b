/*
 * Represents a protocol by name, major version and a flag for a nonzero minor version, with six
 * shared constants created at class load. equals, hashCode and toString all use the same three
 * fields.
 */
package unnamed;

public final class HttpProtocol {
    public static final HttpProtocol HTTP_1_0;
    public static final HttpProtocol HTTP_1_1;
    public static final HttpProtocol HTTP_2_0;
    public static final HttpProtocol HTTP_3_0;
    public static final HttpProtocol QUIC_1_0;
    public static final HttpProtocol SPDY_3_0;
    public final String name;
    public final byte major;
    public final boolean hasMinor;
    
    static {
        HttpProtocol httpProtocol = new HttpProtocol("HTTP", 3, 0);
        HTTP_3_0 = httpProtocol;
        HttpProtocol protocol = new HttpProtocol("HTTP", 2, 0);
        HTTP_2_0 = protocol;
        protocol = new HttpProtocol("HTTP", 1, 1);
        HTTP_1_1 = protocol;
        protocol = new HttpProtocol("HTTP", 1, 0);
        HTTP_1_0 = protocol;
        protocol = new HttpProtocol("SPDY", 3, 0);
        SPDY_3_0 = protocol;
        protocol = new HttpProtocol("QUIC", 1, 0);
        QUIC_1_0 = protocol;
    }
    
    public HttpProtocol(String name, int major, int minor) {
        this.name = name;
        // The cast keeps only the low eight bits, so a major of 256 would be stored as 0.
        this.major = (byte)major;
        // Only zero versus nonzero survives: a minor of 5 sets the same flag as 1, so new
        // HttpProtocol("HTTP", 1, 5) equals HTTP_1_1.
        this.hasMinor = minor != 0;
    }
    
    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof HttpProtocol) {
                HttpProtocol httpProtocol = (HttpProtocol)obj;
                if (this.name.equals(httpProtocol.name) && this.major == httpProtocol.major && this.hasMinor == httpProtocol.hasMinor) {
                    return true;
                }
            }
            
            return false;
        } else {
            return true;
        }
    }
    
    @Override
    public final int hashCode() {
        int hash = this.name.hashCode();
        int majorValue = this.major;
        byte multiplier = 31;
        hash = IntHashUtil.combine(majorValue, hash * multiplier, multiplier);
        // The flag adds 1 or 0 after the name and the major version are combined.
        return Integer.hashCode(this.hasMinor ? 1 : 0) + hash;
    }
    
    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder(this.name);
        builder.append('/');
        builder.append(this.major);
        builder.append('.');
        // Prints 1 for any nonzero minor, so the example above renders as HTTP/1.1.
        builder.append(this.hasMinor ? 1 : 0);
        return builder.toString();
    }
}
