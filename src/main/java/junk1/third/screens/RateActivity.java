/*
 * Screen that computes a rate from a fixed id and two fractions during creation, then inflates its
 * layout; computeRate returns one fixed double for any id, left or right.
 */
package junk1.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class RateActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeRate(475665108815151450L, 0.39198333F, 0.73576534F);
        setContentView(R.layout.junk1_gnu3_niukrv8_activity_eqwgbumom1);
    }

    public static double computeRate(long id, float left, float right) {

        return 0.7000145186082537;
    }

}
