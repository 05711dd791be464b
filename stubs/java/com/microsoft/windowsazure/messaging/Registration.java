// Stand-in for the Azure Notification Hubs client's Registration (com.microsoft.windowsazure.messaging,
// not served by Maven Central): the id the hub gave a push handle.
package com.microsoft.windowsazure.messaging;

public class Registration {
    private final String registrationId;

    Registration(String registrationId) {
        this.registrationId = registrationId;
    }

    public String getRegistrationId() {
        return registrationId;
    }
}
