/*
 * Value node holding a callback; its value is always EmptyValue.INSTANCE.
 */
package unnamed;

public final class AsyncResult extends ModifierNode implements ValueSupplier
{
	public DispatchLambda4 callback;

	public AsyncResult()
	{
	}

	@Override
	public final Object getValue()
	{
		return EmptyValue.INSTANCE;
	}

}
