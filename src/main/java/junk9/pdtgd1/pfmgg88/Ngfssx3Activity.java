/*
 * Activity that inflates its layout on creation after calling describeState and dropping the
 * result. Each static helper returns a constant: describeState gives the same string for either
 * flag, isValidRange and isLocked always return false, and checkDigits ignores its value.
 */
package junk9.pdtgd1.pfmgg88;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Ngfssx3Activity extends Activity {
    public static int checkDigits(float value) {
        return 1439685324;
    }

    public static java.lang.String describeState(boolean active) {
        return "aqiunyaufc";
    }

    public static boolean isValidRange(java.lang.String name, long min, long max) {
        return false;
    }

    public static boolean isLocked() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        describeState(false);

        setContentView(R.layout.junk9_pdtgd1_pfmgg88_activity_ngfssx3);
    }

}
