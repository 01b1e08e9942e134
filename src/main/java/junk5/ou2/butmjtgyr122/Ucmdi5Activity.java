/*
 * Displays one layout resource as a plain Activity; readBias and toMillis return fixed literals,
 * and onCreate calls toMillis between super.onCreate and setContentView.
 */
package junk5.ou2.butmjtgyr122;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Ucmdi5Activity extends Activity {
    public static float readBias() { return 0.074320555F; }
    public static long toMillis(double intensity) { return 7643606467745959642L; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toMillis(0.47369257967822964);
        setContentView(R.layout.junk5_ou2_butmjtgyr122_activity_ucmdi5);
    }
}
