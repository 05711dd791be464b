// Stand-in for the Localytics marketing SDK (com.localytics.androidx, not served; its marketing
// backend can't be had). It keeps what the app sets (customer, dimensions, profile attributes,
// tagged events) in memory and shows no campaigns; pushes are never claimed as its own.
package com.localytics.androidx;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class Localytics {
    private static final Map<Integer, String> customDimensions = new HashMap<>();
    private static final Map<String, Object> profileAttributes = new HashMap<>();
    private static final List<String> taggedEvents = new ArrayList<>();
    private static String customerId;
    private static String pushRegistrationId;
    private static boolean privacyOptedOut;
    private static boolean integrated;
    private static MessagingListenerV2Adapter messagingListener;
    private static CallToActionListenerAdapterV2 callToActionListener;

    private Localytics() {
    }

    public static void autoIntegrate(Application application) {
        integrated = true;
    }

    public static boolean isIntegrated() {
        return integrated;
    }

    public static String getAppKey() {
        return null;
    }

    public static String getCustomerId() {
        return customerId;
    }

    public static void setCustomerId(String id) {
        customerId = id;
    }

    public static void setCustomDimension(int dimension, String value) {
        customDimensions.put(dimension, value);
    }

    public static String getCustomDimension(int dimension) {
        return customDimensions.get(dimension);
    }

    public static void setProfileAttribute(String name, Object value) {
        profileAttributes.put(name, value);
    }

    public static Object getProfileAttribute(String name) {
        return profileAttributes.get(name);
    }

    public static void deleteProfileAttribute(String name) {
        profileAttributes.remove(name);
    }

    /**
     * The attributes map is ignored and only the event name is kept (and not while opted out),
     * whereas Localytics sends the attributes with the event.
     */
    public static void tagEvent(String event, Map<String, String> attributes) {
        if (!privacyOptedOut) {
            taggedEvents.add(event);
        }
    }

    public static List<String> getTaggedEvents() {
        return Collections.unmodifiableList(taggedEvents);
    }

    /**
     * This stub only clears the customer id and drops the attributes, whereas Localytics also tags
     * a logged-out event with them.
     */
    public static void tagCustomerLoggedOut(Map<String, Object> attributes) {
        customerId = null;
    }

    public static void triggerInAppMessage(String triggerName, Map<String, String> attributes) {
    }

    public static void setPushRegistrationId(String id) {
        pushRegistrationId = id;
    }

    public static boolean handleFirebaseMessage(Map<String, String> data) {
        return false;
    }

    public static void onNewIntent(Activity activity, Intent intent) {
    }

    public static void setPrivacyOptedOut(boolean optedOut) {
        privacyOptedOut = optedOut;
    }

    public static boolean isPrivacyOptedOut() {
        return privacyOptedOut;
    }

    /**
     * Does nothing in this stub, whereas Localytics turns its log output on or off.
     */
    public static void setLoggingEnabled(boolean enabled) {
    }

    public static void setTestModeEnabled(boolean enabled) {
    }

    public static void setMessagingListener(MessagingListenerV2Adapter listener) {
        messagingListener = listener;
    }

    public static void setCallToActionListener(CallToActionListenerAdapterV2 listener) {
        callToActionListener = listener;
    }
}
