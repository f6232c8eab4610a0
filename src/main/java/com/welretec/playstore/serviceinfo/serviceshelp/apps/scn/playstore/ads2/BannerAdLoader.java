/*
 * Sends a banner ad request to a given AdView and attaches a listener that makes the view visible
 * or gone depending on how the load ends.
 */
package com.welretec.playstore.serviceinfo.serviceshelp.apps.scn.playstore.ads2;

import android.content.Context;
import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class BannerAdLoader {

    /**
     * Unlike AdLoader.loadAd, there is no connectivity check first. The view is shown in onAdLoaded
     * and hidden in onAdFailedToLoad.
     */
    public void loadBanner(Context c, final AdView adView){
        adView.loadAd(new AdRequest.Builder().build());
        adView.setAdListener(new AdListener() {
            // Opened and left-application events are ignored, and onAdClosed only defers to the
            // base class.
            public void onAdOpened() {
            }

            public void onAdLeftApplication() {
            }

            public void onAdLoaded() {
                adView.setVisibility(View.VISIBLE);
            }

            public void onAdClosed() {
                super.onAdClosed();
            }

            // The error code i is not examined, so every failure reason hides the view in the same
            // way.
            public void onAdFailedToLoad(int i) {
                adView.setVisibility(View.GONE);
            }
        });
    }
}
