package com.welretec.playstore.serviceinfo.serviceshelp.apps.scn.playstore.activity;

import android.app.ActionBar;
import android.app.Activity;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.view.View;

import com.welretec.playstore.serviceinfo.serviceshelp.apps.scn.playstore.R;

/**
 * The launcher: action bar tabs for PlayStoreFragment and PlayServicesFragment. Both fragments are
 * declared in the layout, so their views are in the window before the fragments look them up; a
 * tab shows the frame that holds its fragment.
 */
public class TabActivity extends Activity implements ActionBar.TabListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tab);
        ActionBar actionBar = getActionBar();
        actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_TABS);
        actionBar.addTab(actionBar.newTab().setText(R.string.tab_store).setTag(R.id.play_store)
                .setTabListener(this));
        actionBar.addTab(actionBar.newTab().setText(R.string.tab_services).setTag(R.id.play_services)
                .setTabListener(this));
    }

    @Override
    public void onTabSelected(ActionBar.Tab tab, FragmentTransaction ft) {
        findViewById((Integer) tab.getTag()).setVisibility(View.VISIBLE);
    }

    @Override
    public void onTabUnselected(ActionBar.Tab tab, FragmentTransaction ft) {
        findViewById((Integer) tab.getTag()).setVisibility(View.GONE);
    }

    @Override
    public void onTabReselected(ActionBar.Tab tab, FragmentTransaction ft) {
    }
}
