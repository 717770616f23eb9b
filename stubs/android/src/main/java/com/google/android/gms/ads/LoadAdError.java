/*
 * Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads): the served
 * play-services-ads 19.0.1 lacks the newer classes the app uses, and ads are a service that is not
 * rebuilt. Written from the app's calls only; every load answers "no ad" so the app runs on.
 */
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message) {
        super(code, message);
    }

    /** No response info exists, as no request is made. */
    @androidx.annotation.Nullable
    public ResponseInfo getResponseInfo() {
        return null;
    }

    /** The answer to every load: no ad. */
    public static LoadAdError semAnuncio() {
        return new LoadAdError(3, "No ad (stand-in SDK)");
    }
}
