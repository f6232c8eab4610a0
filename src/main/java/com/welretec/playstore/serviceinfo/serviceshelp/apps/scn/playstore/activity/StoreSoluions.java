package com.welretec.playstore.serviceinfo.serviceshelp.apps.scn.playstore.activity;

import com.welretec.playstore.serviceinfo.serviceshelp.apps.scn.playstore.R;

/**
 * Steps for fixing problems of the Play Store.
 */
public class StoreSoluions extends FixProblemActivity {

    @Override
    protected int layout() {
        return R.layout.activity_store_soluions;
    }
}
