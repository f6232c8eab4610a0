package com.welretec.playstore.serviceinfo.serviceshelp.apps.scn.playstore.ads2;

import android.content.Context;
import android.view.View;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.b_2;

public class BannerAdLoader {

    /**
     * Unlike AdLoader.loadAd, there is no connectivity check first. The view is shown in a() and
     * hidden in a(int).
     */
    public void loadBanner(Context c, final AdView adView){
        com.google.android.gms.ads.d_2 adRequest = new com.google.android.gms.ads.d_2.a().a();
        adView.a(adRequest);
        adView.setAdListener(new b_2() {
            public void b() {
            }

            public void c() {
            }

            public void a() {
                adView.setVisibility(View.VISIBLE);
            }

            public void e() {
                super.e();
            }

            public void a(int i) {
                adView.setVisibility(View.GONE);
            }
        });
    }
}
