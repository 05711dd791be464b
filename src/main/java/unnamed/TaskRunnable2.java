/*
 * Runs one of seven deferred actions picked by kind, with first as the receiver and second as its
 * argument. The actions are reporting a playback error, sending a listener event, refreshing audio
 * capabilities when the routed device changes, recomputing an aggregate result, delivering a
 * string message, sending a bundle to a bound service, and, for any other kind, handing a result
 * to a listener. Casts follow kind, so constructor arguments must match it.
 */
package unnamed;

import android.content.Context;
import android.content.IntentFilter;
import android.media.AudioDeviceInfo;
import android.media.metrics.PlaybackErrorEvent;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

import java.util.List;

public final class TaskRunnable2 implements Runnable {
    public final byte kind;
    public final Object first;
    public final Object second;

    public TaskRunnable2(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                ((PlaybackMetricsReporter) this.first).reportPlaybackError((PlaybackErrorEvent) this.second);
                return;
            case 1: {
                PlayerListenerHost host = (PlayerListenerHost) this.first;
                // Acquires and releases the lock before building the event, so this waits for any
                // current holder of that lock.
                synchronized ((LockObject) this.second) {
                }
                String buildInfo = DeviceInfo.buildInfo;
                EventCollector collector = host.owner.impl.eventCollector;
                // The snapshot is built from the queue tracker's reading key at run time, not when
                // the task was posted.
                collector.sendEvent(collector.createSnapshot((StateKey) collector.queueTracker.readingKey), 1013, new ListenerEvent((byte) 20));
                return;
            }
            case 2: {
                AudioRoutingHost host = (AudioRoutingHost) this.first;
                AudioDeviceInfo device = (AudioDeviceInfo) this.second;
                if ((AudioSinkRef) host.sink != null) {
                    CapabilitiesTracker tracker = ((AudioOutput) ((RendererHolder) host.rendererHolder).audioOutput).capabilitiesTracker;
                    // No sink or no tracker means nothing to update; the same device again is a
                    // no-op, so only a real routing change triggers a refresh.
                    if (tracker != null && !device.equals((AudioDeviceInfo) tracker.routedDevice)) {
                        tracker.routedDevice = device;
                        Context context = (Context) tracker.context;
                        AudioAttributesRef attributes = (AudioAttributesRef) tracker.attributes;
                        List devices = tracker.getDevices();
                        CapabilitySet defaults = AudioCapabilityInfo.DEFAULT;
                        // registerReceiver with a null receiver returns the current sticky HDMI
                        // plug intent without registering, giving fresh input for the capability
                        // update.
                        tracker.update(AudioCapabilityInfo.fromIntent(context,
                                context.registerReceiver(null, new IntentFilter("android.media.action.HDMI_AUDIO_PLUG")),
                                attributes, device, devices));
                    }
                }
                return;
            }
            case 3: {
                TaskAggregator aggregator = (TaskAggregator) this.first;
                QueryInput input = (QueryInput) this.second;
                WindowState window = aggregator.window;
                // The window is read when the task runs, and the computed value overwrites
                // latestResult.
                aggregator.latestResult.set(aggregator.compute(input, window, 0));
                return;
            }
            case 4: {
                ServiceBridge bridge = (ServiceBridge) this.first;
                String message = (String) this.second;
                bridge.delegate.deliver(message);
                return;
            }
            case 5: {
                HsdpSessionTask task = (HsdpSessionTask) this.first;
                Bundle bundle = (Bundle) this.second;
                try {
                    if (false) {
                        throw (DeadObjectException) null;
                    }
                    HsdpService service = (HsdpService) (IInterface) task.client.service;
                    // With no connected service the bundle is dropped without logging.
                    if (service != null) {
                        HsdpCallbackStub callback = task.callback;
                        BaseServiceProxy proxy = (HsdpServiceProxy) service;
                        Parcel parcel = proxy.obtainData();
                        int version = ParcelHelper.VERSION;
                        // Parcel order is the int 1, the bundle, then the callback binder or null.
                        parcel.writeInt(1);
                        bundle.writeToParcel(parcel, 0);
                        if (callback == null) {
                            parcel.writeStrongBinder(null);
                        } else {
                            parcel.writeStrongBinder(callback);
                        }
                        proxy.transactOneway(4, parcel);
                    }
                } catch (DeadObjectException e) {
                    Log.e("HsdpClientImpl", "hsdpService is dead", e);
                } catch (RemoteException e) {
                    Log.e("HsdpClientImpl", "Failed to call hsdpService.endSession", e);
                }
                return;
            }
            default:
                ((ResultListener) this.first).onResult((ResultPayload) this.second);
                return;
        }
    }
}
