/*
 * Immutable username and password pair with value equality over both fields.
 */
package unnamed;

public final class LoginCredentials {
    public final String username;
    public final String password;

    public LoginCredentials(String username, String password) {
        super();
        this.username = username;
        this.password = password;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        } else if(!(other instanceof LoginCredentials)) {
            return false;
        } else {
            LoginCredentials credentials = (LoginCredentials)other;
            // Both fields must match under areEqual; a mismatch in either one returns false.
            if(!CommonUtils.areEqual(this.username, credentials.username)) {
                return false;
            } else if(!CommonUtils.areEqual(this.password, credentials.password)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Combines the two string hashes as username*31 + password. For ("a", "b") that is 97*31 +
        // 98 = 3105.
        return this.username.hashCode() * 31 + this.password.hashCode();
    }

    @Override
    public final String toString() {
        // Renders both fields, the password included, as data-class style text.
        return TextJoiner.join("LoginCredentials(username=", this.username, ", password=", this.password, ")");
    }
}
