// Stand-in for the Adobe Target extension's TargetParameters (com.adobe.marketing.mobile.target),
// not served by Maven Central.
package com.adobe.marketing.mobile.target;

import java.util.HashMap;
import java.util.Map;

/**
 * The Adobe Target extension's TargetParameters is read through getters and can also carry order
 * and product data; this stub holds only the two maps, as public fields.
 */
public class TargetParameters {
    public final Map<String, String> parameters;
    public final Map<String, String> profileParameters;

    private TargetParameters(Builder builder) {
        parameters = builder.parameters;
        profileParameters = builder.profileParameters;
    }

    public static class Builder {
        private Map<String, String> parameters = new HashMap<>();
        private Map<String, String> profileParameters = new HashMap<>();

        public Builder parameters(Map<String, String> parameters) {
            this.parameters = parameters;
            return this;
        }

        public Builder profileParameters(Map<String, String> profileParameters) {
            this.profileParameters = profileParameters;
            return this;
        }

        public TargetParameters build() {
            return new TargetParameters(this);
        }
    }
}
