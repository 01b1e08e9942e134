/*
 * Activity that calls galleryZoom, does not keep its value, and inflates its layout; the other
 * static helpers return constants and read none of their parameters.
 */
package junk5.secondary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class GalleryActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        galleryZoom();
        setContentView(R.layout.junk5_lmdstd9_xteuvxw19_activity_kefxoehax7);
    }

    public static double galleryZoom() {
        return 0.16456567666987476d;
    }

    public static String thumbLabel(double seed) {
        return "quaitxmriw";
    }

    /**
     * canPreview and isLocked both answer false for every input.
     */
    public static boolean canPreview(long epsilon,long scale,double offset,int alpha) {
        return false;
    }

    public static boolean isLocked(long threshold,int bias,int label) {
        return false;
    }

    /**
     * Same float for any limit, value or flag, including NaN.
     */
    public static float pixelSpacing(float limit,double value,double flag) {
        return 0.5688879F;
    }

}
