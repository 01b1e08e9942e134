/*
 * Calls readOffset and discards its long before setting the content view. readFactor and
 * readOffset each return one fixed value.
 */
package junk6.vqko4.ehngyeagyf0;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Ciudwqjij3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.readOffset();
        setContentView(R.layout.junk6_vqko4_ehngyeagyf0_activity_ciudwqjij3);

    }

    public static double readFactor() {
        return 0.9234293614898925D;
    }

    /**
     * No field or source is read, so repeated calls agree.
     */
    public static long readOffset() {
        return 9195913664249918108L;
    }

}
