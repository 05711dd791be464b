/*
 * Callback interface that receives one Reporting value per event.
 */
package unnamed;

public interface EventListener2{
    void onEvent(Reporting playerAction);
}
