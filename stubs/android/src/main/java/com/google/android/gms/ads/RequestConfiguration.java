/*
 * Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads): the served
 * play-services-ads 19.0.1 lacks the newer classes the app uses, and ads are a service that is not
 * rebuilt. Written from the app's calls only; every load answers "no ad" so the app runs on.
 */
package com.google.android.gms.ads;

import java.util.List;

public class RequestConfiguration {
    private RequestConfiguration() {}

    public static class Builder {
        public Builder setTestDeviceIds(List<String> testDeviceIds) {
            return this;
        }

        public RequestConfiguration build() {
            return new RequestConfiguration();
        }
    }
}
