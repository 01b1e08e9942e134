/*
 * Activity that calls messageCount with fixed arguments before inflating its layout and does not
 * keep the count; each helper returns a constant.
 */
package junk5.secondary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class MessageCountActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        messageCount(-913896456,0.02703945278335429d,0.84187216F);
        setContentView(R.layout.junk5_lmdstd9_xteuvxw19_activity_peybk4);
    }

    /**
     * The returned count is negative and ignores flag, key and epsilon.
     */
    public static int messageCount(int flag,double key,float epsilon) {
        return -1087240658;
    }

    public static int unreadSince(long level,double label,String prefix,int key) {
        return 1573805107;
    }

    public static String bubbleStyle(boolean active,float ratio,boolean label,boolean tag) {
        return "ilhdjo";
    }

}
