/*
 * Shows install details for the com.android.vending package and offers seven buttons: store page,
 * Wikipedia article, system settings page, two web guides, an in-app solutions screen and an
 * external APK download page. onCreateView inflates the layout. onActivityCreated then sets the
 * context, binds views through the host activity, reads the display size, queries PackageManager
 * and fills five labels only when the package is found. onClick maps each button id to its action,
 * and onResume requests ads for three banners. All of these rely on the context and views set up
 * in onActivityCreated, so that method must run first.
 */
package com.welretec.playstore.serviceinfo.serviceshelp.apps.scn.playstore.fragment;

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
import com.welretec.playstore.serviceinfo.serviceshelp.apps.scn.playstore.activity.StoreSoluions;

public class PlayStoreFragment extends Fragment implements View.OnClickListener {


    //ad
    AdLoader adHelper;
    /**
     * Assigned the host activity in onActivityCreated; date formatting, toasts, screen metrics and
     * the solutions intent all read it afterwards.
     */
    private Context context;
    private TextView versionText;
    private TextView installText;
    private TextView versionCodeText;
    private TextView lastUpdateText;
    private TextView packageText;
    private Button checkUpdateButton;
    private Button wikipediaButton;
    private Button appInfoButton;
    private Button fixProblemButton;
    private Button overviewButton;
    private Button releaseNotesButton;
    private Button apkMirrorButton;
    /**
     * Kept as a field after readScreenMetrics fills it; screenHeight and screenWidth copy its
     * pixel values.
     */
    private DisplayMetrics displayMetrics;
    private int screenHeight, screenWidth;
    private AdView adViewOne;
    private AdView adViewThree;
    private AdView adViewTwo;


    /**
     * Formats a millisecond timestamp as a locale date with no time of day, for the install and
     * update labels.
     */
    private String formatDate(long value) {
        return DateUtils.formatDateTime(context, value, DateUtils.FORMAT_SHOW_DATE);
    }

    /**
     * Uses the context field, so it is called after context is assigned.
     */
    private void readScreenMetrics() {
        displayMetrics = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        screenHeight = displayMetrics.heightPixels;
        screenWidth = displayMetrics.widthPixels;
    }

    /**
     * Every lookup goes through getActivity(), so the layout must already be attached, which holds
     * once onActivityCreated runs; the ids use their own st_ and ad_view_*s names because this
     * fragment inflates fragment_playstore.
     */
    private void bindViews() {

        adHelper = new AdLoader();

        versionText = getActivity().findViewById(R.id.st_version);
        installText = getActivity().findViewById(R.id.st_install);
        lastUpdateText = getActivity().findViewById(R.id.st_last_update);
        packageText = getActivity().findViewById(R.id.st_package);
        versionCodeText = getActivity().findViewById(R.id.st_v_code);
        checkUpdateButton = getActivity().findViewById(R.id.btn_st_checkupdate);
        wikipediaButton = getActivity().findViewById(R.id.btn_st_wikipedia);
        appInfoButton = getActivity().findViewById(R.id.btn_st_appinfo);
        overviewButton = getActivity().findViewById(R.id.btn_st_overview);
        releaseNotesButton = getActivity().findViewById(R.id.btn_st_relesh_note);
        fixProblemButton = getActivity().findViewById(R.id.btn_st_fix_problem);
        apkMirrorButton=getActivity().findViewById(R.id.btn_st_apk_mirror);
        adViewOne=getActivity().findViewById(R.id.ad_view_ones);
        adViewThree=getActivity().findViewById(R.id.ad_view_threes);
        adViewTwo=getActivity().findViewById(R.id.ad_view_twos);


        //set listener
        checkUpdateButton.setOnClickListener(this);
        wikipediaButton.setOnClickListener(this);
        appInfoButton.setOnClickListener(this);
        overviewButton.setOnClickListener(this);
        releaseNotesButton.setOnClickListener(this);
        fixProblemButton.setOnClickListener(this);
        apkMirrorButton.setOnClickListener(this);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false; the fragment manager attaches the returned view to the container.
        return inflater.inflate(R.layout.fragment_playstore, container, false);
    }

    /**
     * Opens a store listing through the market scheme; any failure, including no app handling the
     * scheme, ends in a short toast instead of a crash.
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
     * Tries the details settings page for com.android.vending, falls back to the general app list
     * when no activity matches, and shows "Not Open" for any other exception.
     */
    public void openAppSettings() {

        try {
            Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            intent.setData(Uri.parse("package:com.android.vending"));
            startActivity(intent);
        } catch (ActivityNotFoundException anf) {
            Intent intent = new Intent(android.provider.Settings.ACTION_MANAGE_APPLICATIONS_SETTINGS);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            startActivity(intent);
        } catch (Exception e) {
            Toast.makeText(context, "Not Open", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        context = getActivity();
        bindViews();
        readScreenMetrics();

        PackageInfo packageInfo = null;
        try {
            // getPackageInfo throws NameNotFoundException when the package is absent; the catch
            // only prints it, so packageInfo stays null in that case.
            packageInfo = context.getPackageManager()
                    .getPackageInfo("com.android.vending", PackageManager.GET_META_DATA);
            //get play store info
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Play Store not installed: nothing to show
        if (packageInfo == null) {
            // The setText calls below are outside the try, so this early return is what keeps them
            // from reading a null packageInfo; the labels then keep their layout text.
            return;
        }

        //set text on view
        versionText.setText("" + getResources().getString(R.string.pre_version).replace("%s",
                packageInfo.versionName));
        // Each %s is replaced literally; firstInstallTime is first turned into a date string by
        // formatDate, so a resource reading "Installed: %s" gets a date such as a short
        // month-day-year.
        installText.setText("" + getResources().getString(R.string.pre_installed).replace("%s",
                formatDate(packageInfo.firstInstallTime)));
        lastUpdateText.setText("" + getResources().getString(R.string.pre_updated).replace("%s",
                formatDate(packageInfo.lastUpdateTime)));
        // versionCode is an int and becomes text through empty-string concatenation.
        versionCodeText.setText("" + getResources().getString(R.string.pre_version_codes).replace("%s",
                "" + packageInfo.versionCode));
        packageText.setText("" + getResources().getString(R.string.pre_package).replace("%s",
                "" + packageInfo.packageName));

    }

    /**
     * Handles clicks on the buttons.
     */
    @Override
    public void onClick(View view) {
        Intent intent;

        // Cases match the seven button ids wired in bindViews; the web links open in whatever app
        // handles ACTION_VIEW for an https address.
        switch (view.getId()) {
            case R.id.btn_st_checkupdate:
                openUpdatePage();
                break;
            case R.id.btn_st_wikipedia:
                intent = new Intent(Intent.ACTION_VIEW, Uri
                        .parse("https://en.wikipedia.org/wiki/Google_Play"));
                startActivity(intent);
                break;

            case R.id.btn_st_appinfo:
                openAppSettings();
                break;

            case R.id.btn_st_overview:
                intent = new Intent(Intent.ACTION_VIEW, Uri
                        .parse("https://developers.google.com/android/guides/overview"));
                startActivity(intent);
                break;

            case R.id.btn_st_relesh_note:
                intent = new Intent(Intent.ACTION_VIEW, Uri
                        .parse("https://developers.google.com/android/guides/releases"));
                startActivity(intent);
                break;

            case R.id.btn_st_fix_problem:
                // Explicit intent to the in-app solutions activity, built from the stored context.
                startActivity(new Intent(context, StoreSoluions.class));
                break;

            case R.id.btn_st_apk_mirror:
                // Opens an external web page listing Play Store APK downloads.
                intent = new Intent(Intent.ACTION_VIEW, Uri
                        .parse("https://www.apkmirror.com/apk/google-inc/google-play-store/"));
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        //ads
        AdLoader.loadAd(adViewOne, context);
        // Requests ads for all three banners on every resume; the views were bound in
        // onActivityCreated, which runs before onResume.
        AdLoader.loadAd(adViewTwo, context);
        AdLoader.loadAd(adViewThree, context);
    }
}
