/*
 * Declares a single getter that supplies a ViewGroup to callers.
 */
package unnamed;

import android.view.ViewGroup;

public interface ContainerProvider {
  ViewGroup getContainer();
}
