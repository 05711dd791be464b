/*
 * A function of three Object arguments that returns an Object and is also a SlotHolder.
 */
package unnamed;

public interface TriFunction extends SlotHolder {
    Object invoke(Object obj, Object obj2, Object obj3);
}
