/*
 * Carries PrebidHandler.buildAndSendEvent across a suspension, with the string, config and
 * App/Device/User fields keeping its values between runs. On resume, invokeSuspend stores the
 * result, sets the top bit of labelBits and calls buildAndSendEvent again with null arguments and
 * itself as the continuation.
 */
package unnamed;

import de.bravirel.agmasdk.android.AgmaSdk$Config;
import de.bravirel.agmasdk.android.ortb2.App;
import de.bravirel.agmasdk.android.ortb2.Device;
import de.bravirel.agmasdk.android.ortb2.User;

public final class AgmaRequestContinuation extends c12 {

  public String placementId;
  public String appId;
  public String sessionId;
  public String bidId;
  public String adMarkup;
  public AgmaSdk$Config config;

  public App app;
  public Device device;
  public User user;
  public Object result;
  public int labelBits;

  public final PrebidHandler client;

  public AgmaRequestContinuation(PrebidHandler handler, c12 completion) {

    super(completion);
    this.client = handler;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    this.labelBits |= 0x80000000;
    return this.client.buildAndSendEvent(null, null, null, null, null, this);
  }

}
