// Stand-in for Firebase Cloud Messaging's FirebaseMessaging (firebase-messaging, not served by
// Maven Central). The messaging server can't be had: each topic request completes at once.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    private static final String TOKEN = java.util.UUID.randomUUID().toString();

    /** No registration server: the token is an id made on this device for this process. */
    public Task<String> getToken() {
        return Tasks.forResult(TOKEN);
    }

    public Task<Void> subscribeToTopic(String topic) {
        return Tasks.forResult(null);
    }

    public Task<Void> unsubscribeFromTopic(String topic) {
        return Tasks.forResult(null);
    }
}
