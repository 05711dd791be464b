/*
 * Five placement constants: a center position plus four edge positions.
 */
package unnamed;

public enum Alignment {
  CENTER,
  LEFT,
  RIGHT,
  TOP,
  BOTTOM;

  private Alignment() {}
}
