/*
 * Supplies a ProvidedHandler on request through its single method.
 */
package unnamed;

public interface HandlerProvider
{
	ProvidedHandler provideHandler();
}
