/*
 * Immutable holder for one platform audio device reference, stored as given.
 */
package unnamed;

import android.media.AudioDeviceInfo;

public final class AudioDeviceHolder {
   public final AudioDeviceInfo device;

   public AudioDeviceHolder(AudioDeviceInfo device) {
      this.device = device;
   }
}
