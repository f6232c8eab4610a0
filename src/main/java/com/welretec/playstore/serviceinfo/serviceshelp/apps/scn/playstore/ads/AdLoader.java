/*
 * Sends an ad request to an AdView only when some network reports a connected state, and otherwise
 * hides the view and logs an error. loadAd consults isNetworkConnected once per call, and on the
 * connected path it attaches the listener before the request goes out.
 */
package com.welretec.playstore.serviceinfo.serviceshelp.apps.scn.playstore.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;
import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class AdLoader {

    public static void loadAd(final AdView adView, Context context)
    {
        if(isNetworkConnected(context)) {
            AdRequest adRequest = new AdRequest.Builder().build();
            // The onAdLoaded override shows the view and onAdFailedToLoad hides it, so the final
            // visibility follows how the request ends.
            adView.setAdListener(new AdListener() {
                public void onAdLoaded() {
                    super.onAdLoaded();
                    adView.setVisibility(View.VISIBLE);
                }
                public void onAdFailedToLoad(int i) {
                    super.onAdFailedToLoad(i);
                    adView.setVisibility(View.GONE);
                }
            });
            // The listener is set before loadAd, so it is in place for any callback this request
            // produces.
            adView.loadAd(adRequest);
        }
        else
        {
            adView.setVisibility(View.GONE);
            Log.e("AdsLoading", "No internet conntion here");
        }
    }

    // To check whether internet is present or not
    public static boolean isNetworkConnected(Context ctx) {
        boolean isConnected = false;

        ConnectivityManager conManager = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (conManager != null) {

            // Every network the manager reports is scanned, and the result is true if any one of
            // them is CONNECTED. A missing manager, a null array or an empty array all leave the
            // result false.
            NetworkInfo[] netInfo = conManager.getAllNetworkInfo();
            if (netInfo != null)
                for (int i = 0; i < netInfo.length; i++)
                    if (netInfo[i].getState() == NetworkInfo.State.CONNECTED) {
                        isConnected = true;
                    }
        }
        return isConnected;
    }
}
