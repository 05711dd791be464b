/*
 * Copies a Logger5's token string once at construction and keeps it.
 */
package unnamed;

public final class TokenHolder {

    public final String token;

    public TokenHolder(Logger5 logger5) {
        this.token = logger5.token;
    }

}
