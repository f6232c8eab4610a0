/*
 * Shows a steps screen from the layout that layout() returns, set in onCreate; StoreSoluions
 * overrides layout() to show the Play Store steps while reusing this onCreate.
 */
package com.welretec.playstore.serviceinfo.serviceshelp.apps.scn.playstore.activity;

import android.app.Activity;
import android.os.Bundle;

import com.welretec.playstore.serviceinfo.serviceshelp.apps.scn.playstore.R;

/**
 * Steps for fixing problems of Google Play services.
 */
public class FixProblemActivity extends Activity {

    protected int layout() {
        return R.layout.activity_fix_problem;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(layout());
    }
}
