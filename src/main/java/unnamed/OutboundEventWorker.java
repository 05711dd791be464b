/*
 * Sends Assurance events to a transport as UTF-8 bytes and drains a blocking queue on an executor
 * thread. ensureWorkerRunning submits this runnable only while running is true and no earlier
 * submission is still active. run keeps polling the queue while started is true and the transport
 * reports connectionState 2. sendEvent sends small events whole and splits larger ones through the
 * chunker. sendClientInfo builds a one-off "connect" event describing the device and app settings,
 * and does nothing once started is true.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.location.LocationManager;
import android.os.BatteryManager;
import android.os.Build;
import android.os.PowerManager;
import android.telephony.TelephonyManager;

import java.lang.ref.WeakReference;
import java.nio.charset.Charset;
import java.nio.charset.UnsupportedCharsetException;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;

import org.json.JSONObject;

public final class OutboundEventWorker implements Runnable {
    /**
     * Splits oversized events; it is built in the constructor with the MAX_BATCH_BYTES limit.
     */
    public final ExceptionSettings chunker;
    public final MultiRoleHolder configHolder;
    public final ExecutorService executor;
    /**
     * Guards running and workerFuture so that concurrent callers of ensureWorkerRunning cannot
     * submit the worker twice.
     */
    public final Object lock;
    public final LinkedBlockingQueue<InboundMessage> eventQueue;
    /**
     * Gate for submission only; run itself checks started instead.
     */
    public boolean running;
    public final AssuranceSession transport;
    public Future workerFuture;
    /**
     * floor(2048 * 12) = 24576. A serialized event of fewer bytes is sent in one piece; one of
     * 24576 bytes or more is chunked.
     */
    public static final int MAX_EVENT_BYTES = (int) Math.floor(2048.0d * 12.0d);
    /**
     * floor(1920 * 6) = 11520, the size limit handed to the chunker.
     */
    public static final int MAX_BATCH_BYTES = (int) Math.floor(1920.0d * 6.0d);
    /**
     * Volatile because run reads it on the executor thread while other threads may change it.
     */
    public volatile boolean started = false;

    public OutboundEventWorker(ExecutorService executorService, AssuranceSession assuranceSession, MultiRoleHolder multiRoleHolder) {
        this.lock = new Object();
        this.eventQueue = new LinkedBlockingQueue<>();
        this.executor = executorService;
        this.transport = assuranceSession;
        this.configHolder = multiRoleHolder;
        this.chunker = new ExceptionSettings(MAX_BATCH_BYTES, (byte) 6);
    }

    /**
     * Resubmits this runnable when the previous job has finished. A run exits as soon as the queue
     * is empty, so a later enqueue needs another call here to be drained.
     */
    public void ensureWorkerRunning() {
        synchronized (this.lock) {
            if (this.running) {
                Future future = this.workerFuture;
                // A null future means no job was ever submitted; a done future means the last
                // drain loop has ended.
                if (future == null || future.isDone()) {
                    this.workerFuture = this.executor.submit(this);
                }
            }
        }
    }

    /**
     * Each probe falls back when no Context is available: carrier "Unknown", battery -1, location
     * service false, authorization "Unknown" and low power false.
     */
    public void sendClientInfo() {
        // Skipped once started is true.
        if (this.started) {
            return;
        }
        boolean powerSaveMode = false;
        Log2.debug("Assurance", "OutboundEventQueueWorker", "Sending client info event to Assurance");
        Object defaults = InboundMessage.DEFAULTS;
        HashMap hashMap = MapUtil.hashMapOf("version", "3.0.7");
        HashMap hashMap2 = MapUtil.hashMapOf("Canonical platform name", "Android");
        hashMap2.put("Device name", Build.MODEL);
        hashMap2.put("Device type", Build.DEVICE);
        hashMap2.put("Device manufacturer", Build.MANUFACTURER);
        hashMap2.put("Operating system", "Android " + Build.VERSION.RELEASE);
        WeakReference contextRef = AppContextHolder.contextRef;
        Context context = AppContextHolder.getContext();
        String authorizationStatus = "Unknown";
        String networkOperatorName;
        TelephonyManager telephonyManager;
        // A null TelephonyManager is treated the same as a missing context.
        if (context != null && (telephonyManager = (TelephonyManager) context.getSystemService("phone")) != null) {
            networkOperatorName = telephonyManager.getNetworkOperatorName();
        } else {
            networkOperatorName = "Unknown";
        }
        hashMap2.put("Carrier name", networkOperatorName);
        Context batteryContext = AppContextHolder.getContext();
        // Only the context is null-checked here; the BatteryManager returned is used directly.
        hashMap2.put("Battery level",
                batteryContext == null ? -1 : ((BatteryManager) batteryContext.getSystemService("batterymanager")).getIntProperty(4));
        int heightPixels = Resources.getSystem().getDisplayMetrics().heightPixels;
        int widthPixels = Resources.getSystem().getDisplayMetrics().widthPixels;
        Locale locale = Locale.US;
        // Formatted as width then height, for example "1080x2400".
        hashMap2.put("Screen size", widthPixels + "x" + heightPixels);
        Context locationContext = AppContextHolder.getContext();
        hashMap2.put("Location service enabled",
                locationContext == null ? Boolean.FALSE
                : Boolean.valueOf(((LocationManager) locationContext.getSystemService("location")).isLocationEnabled()));
        Context permissionContext = AppContextHolder.getContext();
        // Status depends on the raw check results. With fine location at 0 on API 29 or higher,
        // the status is "Always" only when the background check is also 0, and "When in use"
        // otherwise. Below API 29 it is "Always". A result of -1 gives "Denied", and any other
        // value gives "unknown".
        if (permissionContext != null) {
            int fineLocation = PermissionHelper.checkPermission(permissionContext, "android.permission.ACCESS_FINE_LOCATION");
            if (fineLocation == 0) {
                int sdkInt = Build.VERSION.SDK_INT;
                if (sdkInt >= 29) {
                    Context backgroundContext = AppContextHolder.getContext();
                    if (backgroundContext == null || PermissionHelper.checkPermission(backgroundContext, "android.permission.ACCESS_FINE_LOCATION") != 0
                            || sdkInt >= 29 && PermissionHelper.checkPermission(backgroundContext, "android.permission.ACCESS_BACKGROUND_LOCATION") != 0) {
                        authorizationStatus = "When in use";
                    } else {
                        authorizationStatus = "Always";
                    }
                } else {
                    authorizationStatus = "Always";
                }
            } else {
                authorizationStatus = fineLocation == -1 ? "Denied" : "unknown";
            }
        }
        hashMap2.put("Location authorization status", authorizationStatus);
        Context powerContext = AppContextHolder.getContext();
        if (powerContext != null) {
            PowerManager powerManager = (PowerManager) powerContext.getSystemService("power");
            if (powerManager != null) {
                powerSaveMode = powerManager.isPowerSaveMode();
            }
        }
        hashMap2.put("Low power mode enabled", powerSaveMode);
        hashMap.put("deviceInfo", hashMap2);
        hashMap.put("type", "connect");
        // The config holder's value is cast to JSONObject, so it must hold a JSONObject or null.
        hashMap.put("appSettings", (JSONObject) this.configHolder.value);
        // The connect event goes through sendEvent directly, not through the queue, so it does not
        // wait for a run.
        sendEvent(new InboundMessage("client", hashMap));
    }

    /**
     * Logs and returns on a null event. This also covers run polling null when another consumer
     * empties the queue between peek and poll.
     */
    public void sendEvent(InboundMessage inboundMessage) {
        byte[] bytes;
        if (inboundMessage == null) {
            Log2.error("Assurance", "OutboundEventQueueWorker", "Cannot send null event.");
            return;
        }
        // The whole message is serialized once so its byte length can be compared with
        // MAX_EVENT_BYTES.
        try {
            bytes = inboundMessage.serialize().getBytes(Charset.forName("UTF-8"));
        } catch (UnsupportedCharsetException e) {
            Log2.error("Assurance", "OutboundEventQueueWorker",
                    TextUtil.concat("UnsupportedCharsetException while converting Assurance event object to bytes representation: ",
                    e.getLocalizedMessage()));
            return;
        }
        try {
            if (bytes.length < MAX_EVENT_BYTES) {
                this.transport.send(bytes);
                return;
            }
            // An oversized event with no payload cannot be chunked, so it is dropped after a
            // warning.
            if (inboundMessage.payload == null) {
                Log2.warning("Assurance", "OutboundEventQueueWorker",
                        "Cannot send eventId: %s that exceeds permitted limitbut has an empty payload!", inboundMessage.eventId);
                return;
            }
            // Each chunk is serialized and sent in the order the chunker returns it.
            for (InboundMessage chunk : (List<InboundMessage>) this.chunker.chunk(inboundMessage)) {
                this.transport.send(chunk.serialize().getBytes(Charset.forName("UTF-8")));
            }
        } catch (UnsupportedCharsetException e) {
            Log2.error("Assurance", "OutboundEventQueueWorker",
                    TextUtil.concat("UnsupportedCharsetException while converting Assurance event object to bytes representation: ",
                    e.getLocalizedMessage()));
        }
    }

    @Override
    public void run() {
        while (true) {
            // Thread.interrupted() clears the flag as it reads it. The loop also stops when
            // started becomes false, when the connection state leaves 2, or when the queue is
            // empty; items left behind stay queued.
            if (Thread.interrupted() || !this.started || this.transport.connectionState != 2 || this.eventQueue.peek() == null) {
                break;
            }
            try {
                // Never taken; lets the interrupt handler below compile.
                if (false) {
                    throw (InterruptedException) null;
                }
                // poll removes the event before sending, so an event whose send fails is not
                // retried by this loop.
                sendEvent(this.eventQueue.poll());
            } catch (InterruptedException e) {
                Log2.error("Assurance", "EventChunker",
                        "Background worker thread(InboundEventWorker) interrupted: " + e.getLocalizedMessage());
                // Setting the interrupt flag again makes the loop's Thread.interrupted() check see
                // it and stop on the next pass.
                Thread.currentThread().interrupt();
            }
        }
        Log2.debug("Assurance", "EventChunker", "No more items to process. Finishing current job : %s for %s",
                Thread.currentThread().toString(), OutboundEventWorker.class.getSimpleName());
    }
}
