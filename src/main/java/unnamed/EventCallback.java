/*
 * Single-method callback that receives an EventData for each event.
 */
package unnamed;

public interface EventCallback {
    void onEvent(EventData eventData);
}
