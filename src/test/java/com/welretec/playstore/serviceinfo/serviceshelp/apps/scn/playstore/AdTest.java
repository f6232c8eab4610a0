/*
 * Runs the two banner loaders under Robolectric against an AdView whose loadAd always posts a
 * no-fill failure to the main looper, so each test decides when that failure arrives by idling the
 * looper.
 */
package com.welretec.playstore.serviceinfo.serviceshelp.apps.scn.playstore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;

import com.google.android.gms.ads.AdView;
import com.welretec.playstore.serviceinfo.serviceshelp.apps.scn.playstore.ads.AdLoader;
import com.welretec.playstore.serviceinfo.serviceshelp.apps.scn.playstore.ads2.BannerAdLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Banner ads, with no ad network behind the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AdTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final AdView adView = new AdView(context, null);

    @Test
    public void offlineHidesTheViewAtOnceAndRequestsNothing() {
        // Marks the default network inactive on the shadow ConnectivityManager, so the device
        // looks offline to the loader.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
                .setDefaultNetworkActive(false);
        AdLoader.loadAd(adView, context);
        assertEquals(View.GONE, adView.getVisibility());
        // loadAd on this view always posts a runnable, so an idle main looper proves no request
        // was made.
        assertTrue(shadowOf(Looper.getMainLooper()).isIdle());
    }

    @Test
    public void onlineFailedLoadHidesTheView() {
        AdLoader.loadAd(adView, context);
        // The view stays visible until the posted failure runs; idling the looper delivers it, and
        // the listener is expected to hide the view.
        assertEquals(View.VISIBLE, adView.getVisibility());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, adView.getVisibility());
    }

    @Test
    public void bannerFailedLoadHidesTheView() {
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
                .setDefaultNetworkActive(false);
        // Unlike AdLoader, BannerAdLoader is expected to request even with the network inactive,
        // so the view hides only once the failure is delivered.
        new BannerAdLoader().loadBanner(context, adView);
        assertEquals(View.VISIBLE, adView.getVisibility());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, adView.getVisibility());
    }
}
