/*
 * Declares lifecycle hooks: attach with saved state, resume, pause, back press.
 */
package app.ads4;

import android.os.Bundle;

public interface AdActivityLifecycle {

    void attach(Bundle savedInstanceState, AdActivityLifecycle lifecycle);

    void onResume();

    void onPause();

    boolean onBackPressed();
}
