/*
 * Builds an Ad Manager banner view and starts its request at once. It forwards the SDK's load and
 * failure callbacks to a screen's OnAdListener and keeps the latest view for getAdView.
 */
package com.elrevio.onehd.common;

import android.content.Context;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdView;

/**
 * Loads one Ad Manager banner for a screen and tells the screen when it loaded or failed.
 */
public class AdViewCommon {

    /** What a screen hears about its banner. */
    public interface OnAdListener {
        void onAdLoaded(AdManagerAdView adView);

        void onAdFailedToLoad();
    }

    private AdManagerAdView adView;

    public AdManagerAdView getAdView() {
        return adView;
    }

    /**
     * Each call makes a new view and replaces the kept one. The listener gets that same view on
     * load, and the error details are dropped on failure.
     */
    public AdManagerAdView initAdView(String adUnitId, Context context, OnAdListener listener) {
        AdManagerAdView view = new AdManagerAdView(context);
        view.setAdUnitId(adUnitId);
        view.setAdSizes(AdSize.BANNER);
        view.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                listener.onAdLoaded(view);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                listener.onAdFailedToLoad();
            }
        });
        // The view is stored before loadAd, so getAdView returns it while the request is still
        // pending.
        adView = view;
        view.loadAd(new AdManagerAdRequest.Builder().build());
        return view;
    }
}
