// Stand-in for the Google Mobile Ads SDK, an ad service that can't run here. Not the real SDK.
package com.google.android.gms.ads.interstitial;

public abstract class InterstitialAdLoadCallback {
    public void onAdLoaded(InterstitialAd interstitialAd) {
    }
}
