/*
 * Credential entry that always reports a remote, non-local origin and a fixed label, with equality
 * and hash code based only on the wrapped login credentials.
 */
package unnamed;

public final class TestSiteCredentials implements CredentialEntry {
    public final LoginCredentials loginCredentials;

    public TestSiteCredentials(LoginCredentials loginCredentials) {
        this.loginCredentials = loginCredentials;
    }

    @Override
    public final boolean isLocal() {
        return false;
    }
    @Override
    public final CredentialOrigin origin() {
        return CredentialOrigin.REMOTE;
    }

    @Override
    public final String label() {
        return "staging.example Logindaten";
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The class is final, so this instanceof test admits only this exact type.
        if (!(other instanceof TestSiteCredentials)) {
            return false;
        }

        TestSiteCredentials otherCredentials = (TestSiteCredentials) other;
        if (!Objects2.areEqual(this.loginCredentials, otherCredentials.loginCredentials)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Returns 0 for null credentials, in step with equals, which compares the same field
        // through Objects2.areEqual.
        LoginCredentials loginCredentials2 = this.loginCredentials;
        return loginCredentials2 == null ? 0 : loginCredentials2.hashCode();
    }

    @Override
    public final String toString() {
        return "TestfazCredentials(loginCredentials=" + this.loginCredentials + ")";
    }
}
