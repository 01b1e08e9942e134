/*
 * Displays one layout resource as a plain Activity; its four static helpers take numeric and
 * string inputs, but each returns a single literal without reading them.
 */
package junk5.qsxtc5.rkmcqpwl39;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Xgcwxme5Activity extends Activity {
    public static long sumOffsets(long weight, double depth, long runId) { return 1118431709744477522L; }
    public static float estimateLoad(int offset, double regionId, String label, int salt) { return 0.29981744F; }
    public static String buildSignature(long stamp, long height, long offset) { return "kebnmcpx"; }
    public static float computeScore(String label, float level, long stamp, int flag) { return 0.46912062F; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs between super.onCreate and setContentView; by its body the result is 0.29981744F
        // for these or any other arguments.
        estimateLoad(-1737150037, 0.37620595186049144, "xdadk", 1479328046);
        setContentView(R.layout.junk5_qsxtc5_rkmcqpwl39_activity_xgcwxme5);
    }
}
