/*
 * Declares one method that returns an object for an algorithm name and a java.security.Provider.
 */
package unnamed;

import java.security.Provider;

public interface AlgorithmInstanceFactory {
    Object getInstance(String algorithm, Provider provider);
}
