/*
 * Callable that runs one of two heartbeat jobs chosen by classId, each while holding the owner's
 * monitor and then the controller's. With classId 0 it takes the collected heartbeats, queues a
 * storage job, and returns them as a gzip-compressed, Base64-encoded JSON string. Any other
 * classId queues a storage job carrying the current time's formatted timestamp and an id from the
 * owner's provider, then returns null.
 */
package unnamed;

import android.util.Base64OutputStream;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.zip.GZIPOutputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class HeartbeatTask implements Callable {
    public final byte classId;
    public final MessagingComponent owner;

    /**
     * Only 0 is told apart in call(); every other value takes the recording path.
     */
    public HeartbeatTask(MessagingComponent owner, byte b) {
        this.classId = b;
        this.owner = owner;
    }

    @Override
    public final Object call() throws IOException, JSONException {
        switch (this.classId) {
            case 0:
                MessagingComponent messagingComponent = this.owner;
                synchronized (messagingComponent) {
                    HeartbeatController heartbeatController = (HeartbeatController) messagingComponent.messagingComponentFactory.get();
                    ArrayList collectHeartbeats = heartbeatController.collectHeartbeats();
                    synchronized (heartbeatController) {
                        // Queued on the storage executor after the list is collected; the list
                        // already in hand is what gets serialized.
                        heartbeatController.storage.execute(new LambdaDispatcher(heartbeatController, (byte) 9));
                    }
                    JSONArray jSONArray = new JSONArray();
                    for (int i = 0; i < collectHeartbeats.size(); i++) {
                        HeartbeatEntry heartbeatEntry = (HeartbeatEntry) collectHeartbeats.get(i);
                        JSONObject jSONObject = new JSONObject();
                        // Each entry becomes an object with "agent" and "dates"; an empty list
                        // still yields a document with an empty "heartbeats" array and "version"
                        // "2".
                        jSONObject.put("agent", heartbeatEntry.agent);
                        jSONObject.put("dates", new JSONArray(heartbeatEntry.dates));
                        jSONArray.put(jSONObject);
                    }
                    JSONObject jSONObject2 = new JSONObject();
                    jSONObject2.put("heartbeats", jSONArray);
                    jSONObject2.put("version", "2");
                    // Gzip the JSON payload and encode it as Base64
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    // Flags 11 combine Base64 NO_PADDING, NO_WRAP and URL_SAFE, giving one line of
                    // URL-safe text with no trailing '=' padding.
                    Base64OutputStream base64OutputStream = new Base64OutputStream(byteArrayOutputStream, 11);
                    try {
                        // Bytes flow from JSON text through gzip and Base64 into the byte buffer,
                        // so the gzip stream wraps the encoder and not the other way round.
                        GZIPOutputStream gZIPOutputStream = new GZIPOutputStream(base64OutputStream);
                        try {
                            gZIPOutputStream.write(jSONObject2.toString().getBytes("UTF-8"));
                            // Both streams are closed before the buffer is read: gzip writes its
                            // trailer on close and Base64 emits its final partial group, so
                            // reading earlier would truncate the output.
                            gZIPOutputStream.close();
                            base64OutputStream.close();
                            return byteArrayOutputStream.toString("UTF-8");
                        } catch (Throwable th) {
                            // On failure the stream is still closed, with any close error attached
                            // as suppressed so the original exception is the one rethrown.
                            try {
                                gZIPOutputStream.close();
                            } catch (Throwable th2) {
                                th.addSuppressed(th2);
                            }
                            throw th;
                        }
                    } catch (Throwable th3) {
                        try {
                            base64OutputStream.close();
                        } catch (Throwable th4) {
                            th3.addSuppressed(th4);
                        }
                        throw th3;
                    }
                }
            default:
                MessagingComponent messagingComponent2 = this.owner;
                synchronized (messagingComponent2) {
                    HeartbeatController heartbeatController2 = (HeartbeatController) messagingComponent2.messagingComponentFactory.get();
                    long currentTimeMillis = System.currentTimeMillis();
                    String id = ((DeferredProvider) messagingComponent2.messagingComponentBuilder.get()).getId();
                    synchronized (heartbeatController2) {
                        String formatTimestamp = HeartbeatController.formatTimestamp(currentTimeMillis);
                        HeartbeatInfoData heartbeatInfoData = new HeartbeatInfoData(id);
                        heartbeatController2.storage.execute(new SwitchLambda2(heartbeatController2, formatTimestamp, id, heartbeatInfoData));
                    }
                }
                return null;
        }
    }
}
