/*
 * Builder type that only hands the given message to the Delegate2 constructor.
 */
package unnamed;

public final class DefaultBuilder extends Delegate2
{
    public DefaultBuilder(final GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}
