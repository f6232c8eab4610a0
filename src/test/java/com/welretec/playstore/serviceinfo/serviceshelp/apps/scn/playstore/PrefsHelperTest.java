/*
 * Checks PrefsHelper's static secondsBetween on millisecond strings, and its string and boolean
 * accessors backed by the def_spr shared preferences file.
 */
package com.welretec.playstore.serviceinfo.serviceshelp.apps.scn.playstore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.welretec.playstore.serviceinfo.serviceshelp.apps.scn.playstore.ads2.PrefsHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Preferences in def_spr and the gap between two timestamps. */
@RunWith(RobolectricTestRunner.class)
public class PrefsHelperTest {

    @Test
    public void secondsBetweenGivesSecondsOrTheSentinel() {
        // 4000 minus 1000 milliseconds is 3 seconds, and the next line gives the same 3 with the
        // arguments swapped, so their order must not matter.
        assertEquals(3, PrefsHelper.secondsBetween("1000", "4000"));
        assertEquals(3, PrefsHelper.secondsBetween("4000", "1000"));
        // A null timestamp, or the string "-1", gives 900000000 instead of a gap.
        assertEquals(900000000, PrefsHelper.secondsBetween(null, "4000"));
        assertEquals(900000000, PrefsHelper.secondsBetween("1000", "-1"));
    }

    @Test
    public void prefsAndFlagsRoundTripThroughDefSpr() {
        PrefsHelper prefs = new PrefsHelper(RuntimeEnvironment.getApplication());
        assertNull(prefs.getPref("KEY"));
        assertFalse(prefs.getFlag("FLAG"));
        prefs.setPref("KEY", "value");
        prefs.setFlag("FLAG", true);
        // Reading def_spr directly shows that setPref writes the value to that file under the same
        // key.
        assertEquals("value", RuntimeEnvironment.getApplication().getSharedPreferences("def_spr", 0)
                .getString("KEY", null));
        assertEquals("value", prefs.getPref("KEY"));
        assertTrue(prefs.getFlag("FLAG"));
    }
}
