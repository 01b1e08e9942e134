/*
 * Pairs a list of install records with an awaken time in seconds; its two static helpers return
 * constants.
 */
package app.tracking;

import java.util.List;

public class RecordBatch {
    public int awakenSeconds;
    public List<InstallRecord> list;

    public static float getAwakenRatio(int lower, int index) {
        return 0.06409061F;
    }

    public static String describeAwaken(float value, String tag) {
        return "ase";
    }
}
