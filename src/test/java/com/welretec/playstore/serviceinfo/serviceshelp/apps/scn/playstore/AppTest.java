/*
 * Drives TabActivity, its two fragments and the two fix-problem activities under Robolectric.
 * Packages are installed into the shadow PackageManager before the activity is built, buttons are
 * clicked, and the intent each click starts is read back from the activity's shadow. One test also
 * draws the window with native graphics and writes it to a PNG file.
 */
package com.welretec.playstore.serviceinfo.serviceshelp.apps.scn.playstore;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.provider.Settings;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.TextView;

import com.welretec.playstore.serviceinfo.serviceshelp.apps.scn.playstore.activity.FixProblemActivity;
import com.welretec.playstore.serviceinfo.serviceshelp.apps.scn.playstore.activity.StoreSoluions;
import com.welretec.playstore.serviceinfo.serviceshelp.apps.scn.playstore.activity.TabActivity;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** The launcher, both tabs' details and buttons, and the fix-problem screens. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * Package names under which install() registers the Play Store and Play services apps.
     */
    private static final String STORE = "com.android.vending";
    private static final String SERVICES = "com.google.android.gms";
    /**
     * Text views in the order assertDetails reads them: version, install date, last update,
     * version code and package; both arrays must keep this order.
     */
    private static final int[] STORE_TEXTS = {R.id.st_version, R.id.st_install, R.id.st_last_update,
            R.id.st_v_code, R.id.st_package};
    private static final int[] SERVICES_TEXTS = {R.id.versions, R.id.installs, R.id.last_updates,
            R.id.version_code, R.id.packages};

    /**
     * setup() runs the activity through create, start, resume and visible; idling the main looper
     * then runs everything posted during startup, such as the ad failures, before any assertion.
     */
    private static TabActivity open() {
        TabActivity activity = Robolectric.buildActivity(TabActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * getNextStartedActivity removes and returns the oldest started intent, so each click must be
     * followed by exactly one read or later reads would pair with the wrong click.
     */
    private static Intent click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Also the start command: saves the launcher's screen as target/tab_activity.png. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void opensWithTwoTabsAndHidesUnfilledAds() throws Exception {
        TabActivity activity = open();
        ActionBar tabs = activity.getActionBar();
        assertEquals(2, tabs.getTabCount());
        assertEquals("Play Store", tabs.getTabAt(0).getText());
        assertEquals("Play Services", tabs.getTabAt(1).getText());
        // The first tab added is selected, so only the store frame is shown; the services frame
        // keeps the visibility the layout gives it.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.play_store).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.play_services).getVisibility());
        // All six banners must be hidden, because open() has already delivered each no-fill
        // failure.
        for (int ad : new int[] {R.id.ad_view_ones, R.id.ad_view_twos, R.id.ad_view_threes,
                R.id.ad_view_one, R.id.ad_view_two, R.id.ad_view_three}) {
            assertEquals(View.GONE, activity.findViewById(ad).getVisibility());
        }

        // The decor view was laid out by setup(), so its size gives the bitmap's size; the target
        // folder must exist, or FileOutputStream throws.
        View decor = activity.getWindow().getDecorView();
        Bitmap screen = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(screen));
        try (FileOutputStream out = new FileOutputStream("target/tab_activity.png")) {
            screen.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        // Selecting the second tab calls onTabUnselected for the first and onTabSelected for the
        // second, which swaps the two frames' visibility.
        tabs.selectTab(tabs.getTabAt(1));
        assertEquals(View.GONE, activity.findViewById(R.id.play_store).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.play_services).getVisibility());
    }

    @Test
    public void detailsShowInstalledPackages() {
        // Both packages are installed before open(), as the details are expected to be filled in
        // while the activity starts.
        PackageInfo store = install(STORE, "33.1.16", 83311600);
        PackageInfo services = install(SERVICES, "24.26.32", 242632000);
        TabActivity activity = open();
        assertDetails(activity, STORE_TEXTS, store);
        assertDetails(activity, SERVICES_TEXTS, services);
    }

    @Test
    public void detailsKeepLayoutValuesWhenMissingOrUnreadable() {
        // Play services has a null version name and the Play Store is not installed at all; both
        // fragments are expected to leave every detail view with its layout text.
        install(SERVICES, null, 1);
        TabActivity activity = open();
        for (int id : STORE_TEXTS) {
            assertEquals("Not installed", text(activity, id));
        }
        for (int id : SERVICES_TEXTS) {
            assertEquals("Not installed", text(activity, id));
        }
    }

    @Test
    public void buttonsOpenTheirPages() {
        TabActivity activity = open();
        // buttons and pages are parallel arrays: pages[i] is the data string that the intent
        // started by buttons[i] must carry.
        int[] buttons = {R.id.btn_st_checkupdate, R.id.btn_st_wikipedia, R.id.btn_st_appinfo,
                R.id.btn_st_overview, R.id.btn_st_relesh_note, R.id.btn_st_apk_mirror,
                R.id.btn_checkupdates, R.id.btn_appinfos, R.id.btn_overviews, R.id.btn_relesh_notes};
        String[] pages = {"market://details?id=com.google.android.gms",
                "https://en.wikipedia.org/wiki/Google_Play", "package:com.android.vending",
                "https://developers.google.com/android/guides/overview",
                "https://developers.google.com/android/guides/releases",
                "https://www.apkmirror.com/apk/google-inc/google-play-store/",
                "market://details?id=com.google.android.gms", "package:com.google.android.gms",
                "https://developers.google.com/android/guides/overview",
                "https://developers.google.com/android/guides/releases"};
        for (int i = 0; i < buttons.length; i++) {
            assertEquals(pages[i], click(activity, buttons[i]).getDataString());
        }
        // btn_appinfos is clicked a second time so that the action of its intent is checked as
        // well; the loop above checked only the package data.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                click(activity, R.id.btn_appinfos).getAction());

        // Each fix button starts an explicit intent; building that activity from the intent checks
        // that its layout's steps view shows the matching string.
        Intent storeFix = click(activity, R.id.btn_st_fix_problem);
        assertEquals(StoreSoluions.class.getName(), storeFix.getComponent().getClassName());
        Activity storeSteps = Robolectric.buildActivity(StoreSoluions.class, storeFix).setup().get();
        assertEquals(activity.getString(R.string.fix_store_steps), text(storeSteps, R.id.steps));

        Intent servicesFix = click(activity, R.id.btn_fix_problems);
        assertEquals(FixProblemActivity.class.getName(), servicesFix.getComponent().getClassName());
        Activity servicesSteps = Robolectric.buildActivity(FixProblemActivity.class, servicesFix).setup().get();
        assertEquals(activity.getString(R.string.fix_services_steps), text(servicesSteps, R.id.steps));
    }

    @Test
    public void appInfoFallsBackToApplicationsList() {
        // checkActivities(true) makes startActivity throw when no activity resolves an intent, so
        // the app-info buttons must fall back; only the manage-applications intent is made
        // resolvable.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        ResolveInfo settings = new ResolveInfo();
        settings.activityInfo = new ActivityInfo();
        settings.activityInfo.packageName = "com.android.settings";
        settings.activityInfo.name = "ManageApplications";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(
                new Intent(Settings.ACTION_MANAGE_APPLICATIONS_SETTINGS).addCategory(Intent.CATEGORY_DEFAULT),
                settings);
        TabActivity activity = open();
        assertEquals(Settings.ACTION_MANAGE_APPLICATIONS_SETTINGS,
                click(activity, R.id.btn_st_appinfo).getAction());
        assertEquals(Settings.ACTION_MANAGE_APPLICATIONS_SETTINGS,
                click(activity, R.id.btn_appinfos).getAction());
    }

    private static PackageInfo install(String packageName, String versionName, int versionCode) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.versionName = versionName;
        info.versionCode = versionCode;
        // Fixed times in milliseconds, so assertDetails can format the very values the app is
        // expected to show.
        info.firstInstallTime = 1500000000000L;
        info.lastUpdateTime = 1700000000000L;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
        return info;
    }

    private static void assertDetails(Activity activity, int[] ids, PackageInfo info) {
        // Expected texts are built from the same PackageInfo with DateUtils.formatDateTime and
        // FORMAT_SHOW_DATE, so they follow the test's locale and time zone just as the app's texts
        // would.
        assertEquals("Version: " + info.versionName, text(activity, ids[0]));
        assertEquals("Installed: " + DateUtils.formatDateTime(activity, info.firstInstallTime,
                DateUtils.FORMAT_SHOW_DATE), text(activity, ids[1]));
        assertEquals("Last updated: " + DateUtils.formatDateTime(activity, info.lastUpdateTime,
                DateUtils.FORMAT_SHOW_DATE), text(activity, ids[2]));
        assertEquals("Version code: " + info.versionCode, text(activity, ids[3]));
        assertEquals("Package: " + info.packageName, text(activity, ids[4]));
    }
}
