/*
 * Callback that receives Event5 instances through one onEvent method.
 */
package unnamed;

public interface Listener
{
	void onEvent(Event5 event);
}
