/*
 * Builds one activity from each of the junk packages and checks which layout it ends up showing.
 * Each row of SCREENS pairs a class name with the expected layout name. The tag on the content
 * view's first child must equal that name. Classes are loaded by name, so a renamed or removed
 * class fails with ClassNotFoundException rather than a compile error.
 */
package com.chicken.goodtiming;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class JunkScreensTest {

    /** One screen of each junk package, with the layout it sets last. */
    private static final String[][] SCREENS = {
            {"junk0.alpha.screens.Filler0Activity", "junk0_sfonb9_fhkhagxys21_activity_pobqsiu0"},
            {"junk1.first.screens.DurationActivity", "junk1_hbigax7_uxrnritc97_activity_alncxipj4"},
            {"junk2.dbj7.gdvyfhrjkuk16.Bwuepdaf5Activity", "junk2_dbj7_gdvyfhrjkuk16_activity_bwuepdaf5"},
            {"junk3.axxllh5.opifjvxlooecv40.Cgpntah1Activity", "junk3_axxllh5_opifjvxlooecv40_activity_cgpntah1"},
            {"junk4.nbxeay7.yqootcbxwfi105.Lqxtmdub1Activity", "junk4_nbxeay7_yqootcbxwfi105_activity_lqxtmdub1"},
            {"junk5.bjh7.atgpub138.Bqdmuk4Activity", "junk5_bjh7_atgpub138_activity_bqdmuk4"},
            {"junk6.bbiwt1.wyhsflonxvl68.Gtonh0Activity", "junk6_bbiwt1_wyhsflonxvl68_activity_gtonh0"},
            {"junk7.afs2.ughgl133.Cclmkvgj5Activity", "junk7_afs2_ughgl133_activity_cclmkvgj5"},
            {"junk8.aqwsqj8.nkafeadfo28.Dhkkqxfi0Activity", "junk8_aqwsqj8_nkafeadfo28_activity_dhkkqxfi0"},
            {"junk9.alpha.screens.OffsetActivity", "junk9_djdorf9_veyiljvktulnx4_activity_fhpia1"},
    };

    @Test
    public void eachScreenOpensFromAnIntentWithItsLayout() throws Exception {
        // Stops at the first failing screen. The class name is passed as the assertion message to
        // tell which one failed.
        for (String[] screen : SCREENS) {
            Class<? extends Activity> cls = Class.forName(screen[0]).asSubclass(Activity.class);
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), cls);
            Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
            ViewGroup content = activity.findViewById(android.R.id.content);
            // The expected value is the layout set last, so a screen whose final setContentView
            // uses a different layout fails here.
            assertEquals(screen[0], screen[1], content.getChildAt(0).getTag());
        }
    }
}
