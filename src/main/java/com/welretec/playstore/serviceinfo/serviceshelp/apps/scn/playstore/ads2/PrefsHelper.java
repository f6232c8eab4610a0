/*
 * Wraps a private SharedPreferences file named def_spr for string values and boolean flags. A
 * static helper turns two millisecond timestamps held as strings into a gap in seconds. Each
 * accessor reopens the file through the Context given to the constructor. Writes go through
 * commit, which writes synchronously before returning. Flag reads and writes are also logged at
 * error level, with the key as the tag.
 */
package com.welretec.playstore.serviceinfo.serviceshelp.apps.scn.playstore.ads2;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.Date;
import java.util.concurrent.TimeUnit;

public class PrefsHelper {

    private Context context;

    public PrefsHelper(Context context) {
        this.context = context;
    }

    /**
     * Returns the absolute gap between two millisecond timestamps given as decimal strings, in
     * seconds: "1000" and "4000" give 3. If either is null or negative, 900000000 is
     * returned. Non-numeric text throws NumberFormatException.
     */
    public static long secondsBetween(String timeBeforeRequest, String timeAfterRequest) {
        long seconds = 900000000;
        if (timeAfterRequest != null && timeBeforeRequest != null)

        {
            long timeAfter = Long.parseLong(timeAfterRequest);
            long timeBefore = Long.parseLong(timeBeforeRequest);
            if (timeAfter >= 0 && timeBefore >= 0) {
                Date after = new Date(timeAfter);
                Date before = new Date(timeBefore);
                // Subtracting the smaller value from the larger keeps diff non-negative. For
                // example, before 4500 and after 1000 give 3500 ms, which toSeconds truncates to
                // 3.
                long diff = timeBefore > timeAfter ? (before.getTime() - after.getTime()) : (after.getTime() - before.getTime());
                seconds = TimeUnit.MILLISECONDS.toSeconds(diff);

            }

        }
        return seconds;
    }

    public String getPref(String key) {
        SharedPreferences sharedPref = context.getSharedPreferences("def_spr", Context.MODE_PRIVATE);
        // A missing key returns null rather than an empty string, so callers must handle null.
        return sharedPref.getString(key, null);
    }

    public void setPref(String key, String val) {
        SharedPreferences sharedPref = context.getSharedPreferences("def_spr", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putString(key, val);
        editor.commit();
    }

    public void setFlag(String key, boolean flag) {
        SharedPreferences sharedPref = context.getSharedPreferences("def_spr", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putBoolean(key, flag);
        editor.commit();
        Log.e(key, flag + "");
    }

    public boolean getFlag(String key) {
        SharedPreferences sharedPref = context.getSharedPreferences("def_spr", Context.MODE_PRIVATE);
        // An absent key reads as false, so an unset flag and a flag stored as false look the same
        // to callers.
        boolean flag = sharedPref.getBoolean(key, false);
        Log.e(key, flag + "");
        return flag;
    }
}
