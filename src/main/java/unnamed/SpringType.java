package unnamed;

/**
 * Constants keep their names as they stand; declaration order fixes ordinals 0 and 1.
 */
public enum SpringType {
    Lsq2,
    Impulse
}
