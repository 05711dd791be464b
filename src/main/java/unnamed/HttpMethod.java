/*
 * Represents HTTP methods as value objects compared by their method string, with shared constants
 * for the common methods.
 */
package unnamed;

import java.util.List;

public final class HttpMethod {

    public static final HttpMethod GET = new HttpMethod("GET");
    public static final HttpMethod POST = new HttpMethod("POST");
    public static final HttpMethod PATCH = new HttpMethod("PATCH");
    public static final HttpMethod DELETE = new HttpMethod("DELETE");
    public static final HttpMethod HEAD = new HttpMethod("HEAD");
    public static final HttpMethod OPTIONS = new HttpMethod("OPTIONS");
    public static final HttpMethod TRACE = new HttpMethod("TRACE");
    public final String value;
    /**
     * The list holds seven methods, among them a PUT instance made only here; TRACE has a constant
     * but is not in the list.
     */
    public static final List VALUES =
            java.util.Arrays.asList(
                    new HttpMethod[] {
                        GET, POST, new HttpMethod("PUT"), PATCH, DELETE, HEAD, OPTIONS
                    });

    public HttpMethod(String value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            // Equality is an exact, case-sensitive string match, so new HttpMethod("GET") equals
            // GET even though they are different instances, and hashCode follows the same string.
            if (other == null || !(other instanceof HttpMethod) || !this.value.equals(((HttpMethod)other).value)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return this.value;
    }
}
