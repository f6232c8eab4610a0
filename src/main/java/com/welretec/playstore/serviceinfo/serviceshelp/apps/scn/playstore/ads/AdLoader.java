package com.welretec.playstore.serviceinfo.serviceshelp.apps.scn.playstore.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;
import android.view.View;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.b_2;
import com.google.android.gms.ads.d_2;

public class AdLoader {

    /**
     * Sends a request only when some network reports connected. Otherwise the view is hidden at
     * once, so no empty ad space is left.
     */
    public static void loadAd(final AdView adView, Context context)
    {
        if(isNetworkConnected(context)) {
            d_2 adRequest = new d_2.a().a();
            // The a() override shows the view and a(int) hides it, so the final visibility follows
            // how the request ends.
            adView.setAdListener(new b_2() {
                public void a() {
                    super.a();
                    adView.setVisibility(View.VISIBLE);
                }
                public void a(int i) {
                    super.a(i);
                    adView.setVisibility(View.GONE);
                }
            });
            adView.a(adRequest);
        }
        else
        {
            adView.setVisibility(View.GONE);
            Log.e("AdsLoading", "No internet conntion here");
        }
    }

    // To check whether internet is present or not
    public static boolean isNetworkConnected(Context ctx) {
        // True if any reported network is CONNECTED. False when the service or the network array
        // is null.
        boolean isConnected = false;

        ConnectivityManager conManager = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (conManager != null) {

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
