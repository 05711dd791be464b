package unnamed;

/**
 * Outcome factory whose resolve ignores both arguments and returns a new Outcome(null, true, 3) on
 * each call.
 */
public final class DefaultResultFactory extends OutcomeFactory
{
    @Override
    public final Outcome resolve(final Object o, final String s) {
        return new Outcome(null, true, (byte)3);
    }

    public DefaultResultFactory(final String s, final OutcomeOptions options) {
        super(s, options);
    }
}
