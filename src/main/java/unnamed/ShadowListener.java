/*
 * Listener contract with an enabled flag and lifecycle hooks that do nothing by default, so
 * implementers override only what they use.
 */
package unnamed;

public interface ShadowListener {
  boolean isEnabled();

  void setEnabled(boolean z);

  default void onAttach(FocusBoundsAction focusBoundsAction) {
  }

  default void onUpdate(FocusBoundsAction focusBoundsAction) {
  }

  default void onDetach(GradientStop gradientStop) {
  }
}
