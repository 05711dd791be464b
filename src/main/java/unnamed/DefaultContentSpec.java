/*
 * ContentSpec preset that passes null and 3 to the parent constructor.
 */
package unnamed;

public final class DefaultContentSpec extends ContentSpec {
    public DefaultContentSpec() {
        super(null, 3);
    }
}
