/*
 * Extends StringConsumer with operations that add, remove or update SpaceType items.
 */
package unnamed;

public interface WorkSpecDao extends StringConsumer {
    void addItem(SpaceType item);
    void removeItem(SpaceType item);
    void updateItem(SpaceType item);
}
