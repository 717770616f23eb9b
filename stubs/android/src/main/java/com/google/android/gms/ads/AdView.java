/*
 * Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads): the served
 * play-services-ads 19.0.1 lacks the newer classes the app uses, and ads are a service that is not
 * rebuilt. Written from the app's calls only; every load answers "no ad" so the app runs on.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** An empty banner container; loadAd tells the listener (set at that time or later) "no ad". */
public class AdView extends FrameLayout {
    private String adUnitId;
    private AdListener adListener;
    private boolean destruido;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {}

    public AdListener getAdListener() {
        return adListener;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!destruido && adListener != null) adListener.onAdFailedToLoad(LoadAdError.semAnuncio());
        });
    }

    public void destroy() {
        destruido = true;
    }
}
