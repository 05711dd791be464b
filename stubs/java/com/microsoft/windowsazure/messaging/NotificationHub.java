// Stand-in for the Azure Notification Hubs client (com.microsoft.windowsazure.messaging, not
// served by Maven Central). The hub service can't be had: a registration is made on the device,
// one id per push handle, kept for the process.
package com.microsoft.windowsazure.messaging;

import android.content.Context;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class NotificationHub {
    private static final Map<String, String> registrations = new ConcurrentHashMap<>();

    public NotificationHub(String notificationHubPath, String connectionString, Context context) {
    }

    public Registration register(String pnsHandle, String... tags) throws Exception {
        String id = registrations.computeIfAbsent(pnsHandle, handle -> UUID.randomUUID().toString());
        return new Registration(id);
    }
}
