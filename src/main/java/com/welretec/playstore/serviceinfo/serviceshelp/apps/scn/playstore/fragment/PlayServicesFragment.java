/*
 * Shows install details for the com.google.android.gms package and offers buttons that open its
 * store page, its system settings page, two web guides and an in-app fix screen. onCreateView only
 * inflates the layout. onActivityCreated then stores the host activity as context, binds views
 * through that activity, reads the display size and fills five labels from PackageManager data.
 * onClick routes each button id to an action, and onResume requests ads for three banners. The
 * later steps use the context and the views bound in onActivityCreated, so they depend on that
 * method having run first.
 */
package com.welretec.playstore.serviceinfo.serviceshelp.apps.scn.playstore.fragment;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.format.DateUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdView;
import com.welretec.playstore.serviceinfo.serviceshelp.apps.scn.playstore.R;
import com.welretec.playstore.serviceinfo.serviceshelp.apps.scn.playstore.ads.AdLoader;
import com.welretec.playstore.serviceinfo.serviceshelp.apps.scn.playstore.activity.FixProblemActivity;

public class PlayServicesFragment extends Fragment implements View.OnClickListener {
    //ad
    AdLoader adHelper;
    /**
     * Set to the host activity in onActivityCreated; formatDate, readScreenMetrics, the toasts and
     * the fix-problem intent all read it, so none of them can run before that.
     */
    private Context context;
    private TextView packageText;
    private TextView versionText;
    private TextView versionCodeText;
    private TextView installText;
    private TextView lastUpdateText;
    private AdView adViewOne;
    private AdView adViewThree;
    private AdView adViewTwo;
    /**
     * Pixel height and width of the default display, filled in by readScreenMetrics.
     */
    private int screenHeight;
    private int screenWidth;


    /**
     * Turns a millisecond epoch time such as firstInstallTime into a date-only string, with no
     * time of day, formatted for the device locale.
     */
    private String formatDate(long value) {
        return DateUtils.formatDateTime(context, value, DateUtils.FORMAT_SHOW_DATE);
    }

    /**
     * Needs the context field, so it is called after context is assigned in onActivityCreated.
     */
    private void readScreenMetrics() {
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager windowManager = (WindowManager)
                context.getSystemService(Context.WINDOW_SERVICE);
        windowManager.getDefaultDisplay().getMetrics(metrics);
        screenHeight = metrics.heightPixels;
        screenWidth = metrics.widthPixels;
    }

    /**
     * Views are found through getActivity() rather than the fragment's own root, so this only
     * works once the inflated layout is attached to the activity, which is why onActivityCreated
     * calls it; an id absent from the layout makes its setOnClickListener call throw
     * NullPointerException.
     */
    private void bindViews() {

        adHelper = new AdLoader();
        //text
        versionText = getActivity().findViewById(R.id.versions);
        installText = getActivity().findViewById(R.id.installs);
        packageText = getActivity().findViewById(R.id.packages);
        lastUpdateText = getActivity().findViewById(R.id.last_updates);
        versionCodeText = getActivity().findViewById(R.id.version_code);

        //button
        Button btnCheckUpdate = getActivity().findViewById(R.id.btn_checkupdates);
        Button btnAppinfo = getActivity().findViewById(R.id.btn_appinfos);
        Button btnOverview = getActivity().findViewById(R.id.btn_overviews);
        Button btnReleaseNotes = getActivity().findViewById(R.id.btn_relesh_notes);
        Button btnfixProb=getActivity().findViewById(R.id.btn_fix_problems);


        //ads
         adViewOne=getActivity().findViewById(R.id.ad_view_one);
         adViewThree=getActivity().findViewById(R.id.ad_view_three);
         adViewTwo=getActivity().findViewById(R.id.ad_view_two);


        //set listener
        btnCheckUpdate.setOnClickListener(this);
        btnAppinfo.setOnClickListener(this);
        btnOverview.setOnClickListener(this);
        btnReleaseNotes.setOnClickListener(this);
        btnfixProb.setOnClickListener(this);


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_playservices, container, false);
    }

    /**
     * Opens the store listing through the market scheme; when no app handles it, the
     * ActivityNotFoundException is caught and a toast is shown, and any other exception gets the
     * same toast.
     */
    public void openUpdatePage() {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri
                    .parse("market://details?id=com.google.android.gms")));
        } catch (ActivityNotFoundException anf) {
            Toast.makeText(context, "Something Wrong !!! ", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            Toast.makeText(context, "Something Wrong !!! ", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Tries the system details page for the package first; if no activity handles that intent, it
     * falls back to the general application list, and any other exception shows a "Not Open"
     * toast.
     */
    public void openAppSettings() {

        try {
            Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            intent.setData(Uri.parse("package:com.google.android.gms"));
            startActivity(intent);
        } catch (ActivityNotFoundException anf) {
            Intent intent = new Intent(android.provider.Settings.ACTION_MANAGE_APPLICATIONS_SETTINGS);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            startActivity(intent);
        } catch (Exception e) {
            Toast.makeText(context, "Not Open", Toast.LENGTH_SHORT).show();
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        context = getActivity();
        bindViews();
        readScreenMetrics();

        PackageInfo packageInfo = null;
        // All five setText calls sit inside this try, so a missing package (NameNotFoundException)
        // or any failure while building the labels prints the stack trace and leaves the remaining
        // labels with their layout text.
        try {
            packageInfo = context.getPackageManager()
                    .getPackageInfo("com.google.android.gms", PackageManager.GET_META_DATA);
            // Each label is a string resource whose %s is replaced literally rather than through
            // String.format; a resource reading "Version: %s" with versionName "1.2" becomes
            // "Version: 1.2".
            versionText.setText("" + getResources().getString(R.string.pre_version).replace("%s", packageInfo.versionName));
            installText.setText("" + getResources().getString(R.string.pre_installed).replace("%s", formatDate(packageInfo.firstInstallTime)));
            lastUpdateText.setText("" + getResources().getString(R.string.pre_updated).replace("%s", formatDate(packageInfo.lastUpdateTime)));
            // versionCode is an int, so it is turned into text by concatenating it with an empty
            // string before the replacement.
            versionCodeText.setText("" + getResources().getString(R.string.pre_version_codes).replace("%s", "" + packageInfo.versionCode));
            packageText.setText("" + getResources().getString(R.string.pre_package).replace("%s", "" + packageInfo.packageName));

        } catch (Exception e) {
            e.printStackTrace();
        }


    }


    @Override
    public void onClick(View view) {
        Intent intent;
        // Each case matches an id wired in bindViews; a click on any other id does nothing.
        switch (view.getId()) {
            case R.id.btn_checkupdates:
                openUpdatePage();
                break;

            case R.id.btn_appinfos:
                openAppSettings();
                break;

            case R.id.btn_overviews:
                // The guide pages open in whatever app handles ACTION_VIEW for an https address.
                intent = new Intent(Intent.ACTION_VIEW, Uri
                        .parse("https://developers.google.com/android/guides/overview"));
                startActivity(intent);
                break;

            case R.id.btn_relesh_notes:
                intent = new Intent(Intent.ACTION_VIEW, Uri
                        .parse("https://developers.google.com/android/guides/releases"));
                startActivity(intent);
                break;

            case R.id.btn_fix_problems:
                // Explicit intent to an activity inside this app, built from the stored context.
                startActivity(new Intent(context,FixProblemActivity.class));
                break;

        }
    }

    @Override
    public void onResume() {
        super.onResume();

        //ads
        AdLoader.loadAd(adViewOne, context);
        AdLoader.loadAd(adViewThree, context);
        AdLoader.loadAd(adViewTwo, context);
    }
}
