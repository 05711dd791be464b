/*
 * Callable wrapper that passes its stored index and the argument, converted to long, to
 * target.update and returns the result; both kind branches behave alike.
 */
package unnamed;

public final class LongValueLambda extends ff5 implements xy3 {

	public final byte kind;
	public final ValueWriter target;

	public final int index;

	public LongValueLambda(ValueWriter target, int index, byte kind) {
		super(1);
		this.kind = kind;
		this.target = target;

		this.index = index;
	}

	@Override
	public final Object invoke(Object arg) {
		switch (kind) {
			case 0: return target.update(index, ((Number)arg).longValue());
			default: return target.update(index, ((Number)arg).longValue());
		}
	}
}
