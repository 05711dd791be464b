// Stand-in for the Adjust Android SDK's LogLevel (com.adjust.sdk), not served by Maven Central.
package com.adjust.sdk;

public enum LogLevel {
    VERBOSE, DEBUG, INFO, WARN, ERROR, ASSERT, SUPPRESS
}
