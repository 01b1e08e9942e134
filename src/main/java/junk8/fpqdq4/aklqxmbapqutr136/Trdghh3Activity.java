/*
 * Sets the layout first and only then calls wrapText, whose result is dropped. The five helpers
 * take text, widths, seeds and floats but return literals written in their bodies, so no width or
 * seed affects the output.
 */
package junk8.fpqdq4.aklqxmbapqutr136;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Trdghh3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_fpqdq4_aklqxmbapqutr136_activity_trdghh3);
        // Calling this after setContentView is harmless because wrapText touches no view.
        wrapText("tkcswmt", 3767352213848931947L);
    }

    public static float blendFloat(float first, float second) {
        float result = 0.92492306F;
        return result;
    }

    public static double readRate() {
        double result = 0.7854937729355851;
        return result;
    }

    /**
     * Returns -945137196 for every seed and text, so equal and different inputs hash alike.
     */
    public static int hashKey(int seed, long first, long second, String text) {
        int result = -945137196;
        return result;
    }

    /**
     * A width as large as 3767352213848931947 passes without any overflow concern, because width
     * is never read.
     */
    public static String wrapText(String text, long width) {
        String result = "vvmxxlou";
        return result;
    }

    public static String padText(String text, double width) {
        String result = "novqlkhy";
        return result;
    }

}
