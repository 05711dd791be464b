/*
 * Suspend lambda that writes a fixed string to a preference reader under one of three keys of a
 * SourceSet: kind 0 uses primary, kind 1 uses fallback, and any other kind uses last. create
 * copies the lambda with the same kind and stores the received reader. invoke builds such a copy
 * and runs it at once, and invokeSuspend performs the write. The body never suspends, so every
 * call finishes in one step and returns Unit.
 */
package unnamed;

public final class ValueEmitterCoroutine extends SuspendLambda implements Function2
{

    public final byte kind;
    public Object reader;
    public final String value;
    public final SourceSet source;

    public ValueEmitterCoroutine(SourceSet source, String value, Continuation continuation, byte kind)
    {
        // Arity 2 matches invoke, which takes the reader and the continuation.
        super(2, continuation);
        this.kind = kind;
        this.source = source;
        this.value = value;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation)
    {
        switch (kind)
        {
        case 0:
        {
            ValueEmitterCoroutine coroutine = new ValueEmitterCoroutine(source, value, continuation, (byte) 0);
            // The reader arrives here rather than through the constructor. invokeSuspend casts it
            // back to PreferenceReader, so it must be set before resuming.
            coroutine.reader = obj;
            return coroutine;
        }
        case 1:
        {
            ValueEmitterCoroutine coroutine = new ValueEmitterCoroutine(source, value, continuation, (byte) 1);
            coroutine.reader = obj;
            return coroutine;
        }
        default:
        {
            ValueEmitterCoroutine coroutine = new ValueEmitterCoroutine(source, value, continuation, (byte) 2);
            coroutine.reader = obj;
            return coroutine;
        }
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj1)
    {
        PreferenceReader target = (PreferenceReader) obj;
        Continuation continuation = (Continuation) obj1;
        switch (kind)
        {
        case 0:
            ((ValueEmitterCoroutine) create(target, continuation)).invokeSuspend(Unit.INSTANCE);
            return Unit.INSTANCE;
        case 1:
            ((ValueEmitterCoroutine) create(target, continuation)).invokeSuspend(Unit.INSTANCE);
            return Unit.INSTANCE;
        default:
            ((ValueEmitterCoroutine) create(target, continuation)).invokeSuspend(Unit.INSTANCE);
            return Unit.INSTANCE;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj)
    {
        PreferenceReader target = (PreferenceReader) reader;
        switch (kind)
        {
        case 0:
            // Rethrows if the resumed value carries a failure, so nothing is written after an
            // error.
            ResultChecks.throwOnFailure(obj);
            target.write(source.primary, value);
            break;
        case 1:
            ResultChecks.throwOnFailure(obj);
            target.write(source.fallback, value);
            break;
        default:
            ResultChecks.throwOnFailure(obj);
            target.write(source.last, value);
            break;
        }
        return Unit.INSTANCE;
    }
}
