package unnamed;

import java.security.Provider;

public interface y43 {
    /**
     * Returns an object for the named algorithm, obtained through the given Provider.
     */
    Object e(String algorithm, Provider provider);
}
