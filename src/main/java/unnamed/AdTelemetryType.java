/*
 * Declares the single telemetry category AD_REQUESTS.
 */
package unnamed;

public enum AdTelemetryType {
    AD_REQUESTS;

    AdTelemetryType() {
    }
}
