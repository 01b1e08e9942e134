/*
 * Contract for a keyed token source that initializes asynchronously and reports readiness through
 * InitCallback.
 */
package app.security.device;

import android.content.Context;

public interface SecurityTokenProvider {

    interface InitCallback {
        void onResult(boolean ready, String errorMessage);
    }

    String getKey();

    String getToken();

    void initialize(Context context, InitCallback callback);
}
