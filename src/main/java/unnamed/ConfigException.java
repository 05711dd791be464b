/*
 * Unchecked exception that carries only a message.
 */
package unnamed;

public final class ConfigException extends RuntimeException {
    public ConfigException(String str) {
        super(str);
    }
}
