// Stand-in for Google's ads SDK, which is not served here: only the members the app calls.
// An ad service is not rebuilt; a request carries nothing and fetches nothing.
package com.google.android.gms.ads;

public class AdRequest {
    public static final String DEVICE_ID_EMULATOR = "EMULATOR";

    public static class Builder {
        /**
         * Drops the id; the SDK registers it.
         */
        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
