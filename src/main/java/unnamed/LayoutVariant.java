/*
 * Names three layout variants; declaration order fixes each ordinal, with MINI as 0.
 */
package unnamed;

public enum LayoutVariant {
    MINI,
    MAXI,
    PODCAST;
}
