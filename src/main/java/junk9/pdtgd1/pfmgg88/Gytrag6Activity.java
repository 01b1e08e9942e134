/*
 * Activity that inflates its layout on creation after calling scaleFactor and dropping the result.
 * The five static helpers neither measure nor render: isPadded and isInRange always return true,
 * and measureWidth, renderText and scaleFactor return fixed values that do not depend on text,
 * size, digits, scale or density.
 */
package junk9.pdtgd1.pfmgg88;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Gytrag6Activity extends Activity {
    public static boolean isPadded(int width) {
        return true;
    }

    public static int measureWidth(long stamp, java.lang.String text, float size, float spacing) {
        return 159928879;
    }

    public static java.lang.String renderText(double value, int digits, boolean grouped) {
        return "leqrh";
    }

    public static boolean isInRange(double min, double max, java.lang.String label) {
        return true;
    }

    public static double scaleFactor(float scale, int density) {
        return 0.9392757991011298;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleFactor(0.5892589F,-784646353);

        setContentView(R.layout.junk9_pdtgd1_pfmgg88_activity_gytrag6);
    }

}
