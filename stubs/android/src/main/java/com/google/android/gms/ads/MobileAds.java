/*
 * Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads): the served
 * play-services-ads 19.0.1 lacks the newer classes the app uses, and ads are a service that is not
 * rebuilt. Written from the app's calls only; every load answers "no ad" so the app runs on.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {
    private MobileAds() {}

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onInitializationComplete(new InitializationStatus() {}));
    }

    public static void setRequestConfiguration(RequestConfiguration configuration) {}

    public static void setAppMuted(boolean muted) {}
}
