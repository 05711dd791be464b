/*
 * Single-method callback whose accept receives another ChangeListener.
 */
package unnamed;

public interface ChangeListener {
    void accept(ChangeListener v);
}
